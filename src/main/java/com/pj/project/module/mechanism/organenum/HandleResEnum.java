/*
 * Lists the outcomes of handling a refund or exchange request, from APPLY and CANCELLED to agree
 * and refuse for each of refund and exchange; getDescription scans values() for the constant whose
 * status string equals the argument.
 */
package com.pj.project.module.mechanism.organenum;

public enum HandleResEnum {
    APPLY("APPLY","退款申请"),
    CANCELLED("CANCELLED","取消申请"),
    AGREE_REFUND("AGREE_REFUND","同意退款"),
    REFUSE_REFUND("REFUSE_REFUND","拒绝退款"),
    AGREE_EXCHANGE("AGREE_EXCHANGE","同意调换"),
    REFUSE_EXCHANGE("REFUSE_EXCHANGE","拒绝调换");

    private String status;
    private String description;

    private HandleResEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static HandleResEnum getDescription(String type) {
        HandleResEnum[] hres = HandleResEnum.values();
        for (int i = 0; i < hres.length; i++) {
            if (hres[i].getStatus().equals(type)) {
                return hres[i];
            }
        }
        // No match, including null, returns APPLY, so the result is never null.
        return hres[0];
    }
}
