/*
 * Describes a sub-institution's management state with a status string, a label and an R.color
 * resource id; getDescription(String) resolves a status string to the constant whose label and
 * colour are read through the getters.
 */
package com.pj.project.module.mechanism.organenum;

import com.pj.project.R;

/**
 * 子机构机构管理状态码
 *
 */
public enum  SubOrganEnum {
    NORMAL("NORMAL","正常",R.color.organ_cyan),
    CHANGE("CHANGE","变更中",R.color.organ_khaki),
    UNFREEZE("UNFREEZE","解冻中",R.color.organ_khaki),
    /**
     * Every state except NORMAL shares the khaki colour.
     */
    OTHER("OTHER","其他",R.color.organ_khaki);

    private String status;
    private String description;
    private int color;
    private SubOrganEnum(String status, String description,int color) {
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

    public static  SubOrganEnum getDescription(String type) {
        SubOrganEnum[] soes = SubOrganEnum.values();
        for (int i = 0; i < soes.length; i++) {
            if (soes[i].getStatus().equals(type)) {
                return soes[i];
            }
        }
        // Unmatched input returns NORMAL, the first constant, not OTHER, so an unrecognised state
        // displays as normal in cyan.
        return soes[0];
    }
}
