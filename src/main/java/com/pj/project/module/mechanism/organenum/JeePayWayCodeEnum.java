/*
 * Maps payment-channel codes to their display names and back; the lookup compares each constant's
 * status with equals in declaration order.
 */
package com.pj.project.module.mechanism.organenum;

/**
 * 支付方式
 */
public enum  JeePayWayCodeEnum {
    ALI_APP("ALI_APP","支付宝"),
    WX_APP("WX_APP","微信"),
    GRAIN("GRAIN","谷粒兑换"),
    WX_LITE("WX_LITE","微信小程序");

    private String status;
    private String description;

    private JeePayWayCodeEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A code like WX_LITE resolves to its own constant, but an unknown one resolves to ALI_APP.
     */
    public static JeePayWayCodeEnum getDescription(String type) {
        JeePayWayCodeEnum[] jpwces = JeePayWayCodeEnum.values();
        for (int i = 0; i < jpwces.length; i++) {
            if (jpwces[i].getStatus().equals(type)) {
                return jpwces[i];
            }
        }
        // Falling back to the first constant means an unrecognised payment code is reported as the
        // first channel rather than rejected.
        return jpwces[0];
    }
}
