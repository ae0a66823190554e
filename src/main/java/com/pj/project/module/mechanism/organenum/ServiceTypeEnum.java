/*
 * Distinguishes the kinds of after-sale service, namely refund, exchange or customer service, and
 * converts a type string back to its constant by comparing each status with equals.
 */
package com.pj.project.module.mechanism.organenum;

/**
 * 售后类型状态
 *
 */
public enum  ServiceTypeEnum {
    REFUND("REFUND","退款"),//        REFUND,EXCHANGE,CUSTOMER_SERVICE
    EXCHANGE("EXCHANGE","换货"),
    CUSTOMER_SERVICE("CUSTOMER_SERVICE","客服");

    private String status;
    private String description;

    private ServiceTypeEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static ServiceTypeEnum getDescription(String type) {
        ServiceTypeEnum[] stes = ServiceTypeEnum.values();
        for (int i = 0; i < stes.length; i++) {
            if (stes[i].getStatus().equals(type)) {
                return stes[i];
            }
        }
        // Any string that is not one of the three codes, including null, resolves to REFUND.
        return stes[0];
    }
}
