/*
 * Gives each order state an int code and a label; after-sale sub-states take a code just above
 * their parent, so 300 is awaiting receipt and 301 is the same order with an after-sale request
 * open. getDescription(int) finds a constant by exact code.
 */
package com.pj.project.module.mechanism.organenum;

/**
 * 机构_工作台（编)订单状态码
 *
 */
public enum OrderEnum {
    ALL(0,"全部"),
    PENDINGPAYMENT(100,"待付款"),
    TOBESHIPPED(200,"待发货"),
    TOBESHIPPED_01(201,"申请退款中"),
    GOODSTOBERECEIVED(300,"待收货"),
    GOODSTOBERECEIVED_01(301,"申请售后中"),
    COMPLETED(400,"已完成"),
    COMPLETED_01(401,"申请售后中"),
    EVALUATED(410,"已评价"),
    EVALUATED_11(411,"申请售后中"),
    REVIEWED(420,"已追评"),
    COMPLETED_21(421,"申请售后中"),
    COMPLETED_23(423,"售后完成"),
    CANCELLED(999,"已取消"),
    /**
     * Code 40 sits outside the hundreds scheme and is declared last, so looking it up scans every
     * constant.
     */
    TOBEEVALUATED(40,"待评价");

    private int status;
    private String description;

    private OrderEnum(int status, String description) {
        this.status = status;
        this.description= description;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public static  OrderEnum getDescription(int code) {
        OrderEnum[] oes = OrderEnum.values();
        for (int i = 0; i < oes.length; i++) {
            if (oes[i].getStatus() ==code) {
                return oes[i];
            }
        }
        // Unmatched codes fall back to ALL, whose code is 0.
        return oes[0];
    }
}
