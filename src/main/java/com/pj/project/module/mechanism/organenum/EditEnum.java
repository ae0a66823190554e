/*
 * Enumerates input-restriction kinds for edit boxes, each with an int code in steps of 100 and a
 * label; getDescription(int) finds the constant by comparing codes with ==.
 */
package com.pj.project.module.mechanism.organenum;

/**
 * Describe:  编辑框输入限制类型
 *
 */
public enum  EditEnum {
    CHINESE(100,"中文"),
    NUMBER_SIGNED(200,"不带小数点数字"),
    NUMBER_DECIMAL(300,"带小数点数字"),
    NUMBER_ID(400,"身份证号"),
    EMAIL_ADDRESS(500,"邮箱"),
    PHONE(600,"手机号");

    private int status;
    private String description;

    private EditEnum(int status, String description) {
        this.status = status;
        this.description=description;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public static  EditEnum getDescription(int code) {
        EditEnum[] ees = EditEnum.values();
        for (int i = 0; i < ees.length; i++) {
            // For example, code 400 returns NUMBER_ID, while 450 matches nothing.
            if (ees[i].getStatus() ==code) {
                return ees[i];
            }
        }
        // Any unmatched code, including 0, falls back to CHINESE.
        return ees[0];
    }

}
