/*
 * Names the events that change a grain balance, each as a status string plus label, and resolves a
 * string back to its constant by scanning values() with a case-sensitive equals.
 */
package com.pj.project.module.mechanism.organenum;

public enum GrainEnum {
    FIRST_LOGIN("FIRST_LOGIN","首次登录"),//FIRST_LOGIN,INVITE_USER,BUY_ITEM,REFUND
    INVITE_USER("INVITE_USER","邀请用户"),
    BUY_ITEM("BUY_ITEM","购买商品"),
    REFUND("REFUND","回退谷粒");

    private String status;
    private String description;

    private GrainEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static  GrainEnum getDescription(String type) {
        GrainEnum[] ges = GrainEnum.values();
        for (int i = 0; i < ges.length; i++) {
            if (ges[i].getStatus().equals(type)) {
                return ges[i];
            }
        }
        // Unknown or null input returns FIRST_LOGIN, so an unrecognised event is reported as a
        // first login.
        return ges[0];
    }
}
