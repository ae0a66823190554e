/*
 * Supplies the text shown for each step of a refund's progress, keyed by status string, with a
 * lookup that scans values() in declaration order.
 */
package com.pj.project.module.mechanism.organenum;

/**
 * @description:售后订单状态
 */
public enum  ShowTypeEnum {
    REFUND_APPLY("REFUND_APPLY","已提交申请"),
    ORG_AGREE_REFUND("ORG_AGREE_REFUND","预计3个工作日内到账"),
    ORG_REFUSE_REFUND("ORG_REFUSE_REFUND","已拒绝退款"),
    /**
     * This label is a format pattern, not final text: String.format(description, 12.5) inserts the
     * amount as 12.50 after the currency sign.
     */
    REFUND_SUCCESS("REFUND_SUCCESS","已成功退款￥%1$.2f元"),
    REFUND_FAIL("REFUND_FAIL","退款失败"),
    CANCELLED("CANCELLED","已取消退款");

    private String status;
    private String description;

    private ShowTypeEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static ShowTypeEnum getDescription(String type) {
        ShowTypeEnum[] stes = ShowTypeEnum.values();
        for (int i = 0; i < stes.length; i++) {
            if (stes[i].getStatus().equals(type)) {
                return stes[i];
            }
        }
        // Unknown or null types fall back to REFUND_APPLY.
        return stes[0];
    }

}
