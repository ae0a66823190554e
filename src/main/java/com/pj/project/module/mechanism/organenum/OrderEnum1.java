/*
 * Uses the same codes and constant names as OrderEnum but coarser labels: each sub-state shows its
 * parent's label, so the status codes stay distinct while the displayed text collapses.
 */
package com.pj.project.module.mechanism.organenum;

/**
 * 机构_工作台（编)订单状态码
 *
 */
public enum OrderEnum1 {
    ALL(0,"全部"),
    PENDINGPAYMENT(100,"待付款"),
    TOBESHIPPED(200,"待发货"),
    TOBESHIPPED_01(201,"待发货"),
    GOODSTOBERECEIVED(300,"待收货"),
    GOODSTOBERECEIVED_01(301,"待收货"),
    COMPLETED(400,"已完成"),
    COMPLETED_01(401,"已完成"),
    EVALUATED(410,"已完成"),
    EVALUATED_11(411,"已完成"),
    /**
     * From 400 through 423 every constant is labelled 已完成, so getDescription(411) returns
     * EVALUATED_11, whose text equals that of COMPLETED.
     */
    REVIEWED(420,"已完成"),
    COMPLETED_21(421,"已完成"),
    COMPLETED_23(423,"已完成"),
    CANCELLED(999,"已取消"),
    TOBEEVALUATED(40,"待评价");

    private int status;
    private String description;

    private OrderEnum1(int status, String description) {
        this.status = status;
        this.description= description;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public static OrderEnum1 getDescription(int code) {
        OrderEnum1[] oes = OrderEnum1.values();
        for (int i = 0; i < oes.length; i++) {
            if (oes[i].getStatus() ==code) {
                return oes[i];
            }
        }
        // A code with no constant, such as 500, returns ALL.
        return oes[0];
    }
}
