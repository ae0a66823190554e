/*
 * Lists the result of a refund or exchange as success, in progress or failure; getDescription
 * scans values() for the constant whose status equals the given string, case-sensitively.
 */
package com.pj.project.module.mechanism.organenum;

public enum ReturnDetailsEnum {
    REFUND_SUCCESS("REFUND_SUCCESS","退款成功"),
    REFUNDING("REFUNDING","退款中"),
    REFUND_FAIL("REFUND_FAIL","退款失败"),
    EXCHANGE_SUCCESS("EXCHANGE_SUCCESS","换货成功"),
    EXCHANGE_FAIL("EXCHANGE_FAIL","换货失败");

    private String status;
    private String description;

    /**
     * The constructor has no modifier, which for an enum is implicitly private.
     */
    ReturnDetailsEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static  ReturnDetailsEnum getDescription(String type) {
        ReturnDetailsEnum[] rdes = ReturnDetailsEnum.values();
        for (int i = 0; i < rdes.length; i++) {
            if (rdes[i].getStatus().equals(type)) {
                return rdes[i];
            }
        }
        // Without a match the method returns REFUND_SUCCESS, so an unknown result reads as a
        // successful refund.
        return rdes[0];
    }
}
