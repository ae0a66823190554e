/*
 * Maps after-sale order status strings to their display text, and converts a status string back to
 * its constant by a linear scan over values().
 */
package com.pj.project.module.mechanism.organenum;

/**
 * 机构工作台--售后订单状态
 *
 */
public enum  AfterOrderEnum {
    APPLY("APPLY","提交申请"),//  APPLY,HANDLE,CANCELLED,COMPLETE
    HANDLE("HANDLE","机构已处理"),
    CANCELLED("CANCELLED","已取消"),
    COMPLETE("COMPLETE","已完成");

    private String status;
    private String description;

    private AfterOrderEnum(String status, String description) {
        this.status = status;
        this. description= description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public static  AfterOrderEnum getDescription(String type) {
        AfterOrderEnum[] oes = AfterOrderEnum.values();
        for (int i = 0; i < oes.length; i++) {
            // The match is case-sensitive, and a null type never equals a status, so the loop
            // falls through to the fallback below.
            if (oes[i].getStatus().equals(type)) {
                return oes[i];
            }
        }
        // Unmatched input yields APPLY, the first constant, and never null.
        return oes[0];
    }
}
