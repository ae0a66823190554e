/*
 * Represents an institution's certification state as a status string, a label and a colour
 * resource; getDescription(String) turns a status string into the constant whose label and colour
 * are then read through the getters.
 */
package com.pj.project.module.mechanism.organenum;

import com.pj.project.R;

/**
 * 机构_工作台状态码
 *      APPROVE 待审核,NORMAL 正常审核通过,ABNORMAL"异常",FREEZE 冻结,CANCEL 注销,SUBMIT,提交
 *      ABNORMAL 和 SUBMIT  审核不通过
 */
public enum OrganEnum {
    APPROVE("APPROVE","认证中",R.color.organ_khaki),
    NORMAL("NORMAL","已认证",R.color.organ_cyan),
    ABNORMAL("ABNORMAL","异常",R.color.organ_red),
    FREEZE("FREEZE","已冻结",R.color.organ_red),
    CANCEL("CANCEL","注销",R.color.organ_light_gray),
    /**
     * ABNORMAL, FREEZE and SUBMIT share the red colour, so colour alone does not identify the
     * state.
     */
    SUBMIT("SUBMIT","认证失败",R.color.organ_red);

    private String status;
    private String description;
    /**
     * Holds an Android R.color resource id, not a packed colour value, so it needs resolving
     * through the app's resources before drawing.
     */
    private int color;

    private OrganEnum(String status, String description,int color) {
        this.status = status;
        this. description= description;
        this. color= color;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static  OrganEnum getDescription(String type) {
        OrganEnum[] oes =OrganEnum.values();
        for (int i = 0; i < oes.length; i++) {
            if (oes[i].getStatus().equals(type)) {
                return oes[i];
            }
        }
        // Unknown or null status yields APPROVE, shown as in certification with khaki.
        return oes[0];
    }
}
