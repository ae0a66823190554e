/*
 * Maps Alipay payment result status codes to enum constants. Each constant pairs a code string
 * with a Chinese description. The static lookup walks values() in declaration order and compares
 * each constant's status with the given code using equals.
 */
package com.pj.project.module.client.curriculumregistration.cashier.enumPay;

public enum AliPayResultStatusEnum {
    PAY_SUCCESS("9000", "订单支付成功"),
    PAY_PROCESSING("8000", "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态"),
    PAY_ERROR("4000", "订单支付失败"),
    PAY_REPEAT_REQUEST("5000", "重复请求"),
    PAY_CANCEL("6001", "用户中途取消"),
    PAY_NETWORK_CONNECTION_ERROR("6002", "网络连接出错"),
    PAY_RESULT_UNKNOWN("6004", "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态"),
    /**
     * Its status is the literal text 其他 rather than a numeric code, so in the lookup only that
     * exact string matches it.
     */
    PAY_OTHER("其他", "其他支付错误");

    private String status;
    private String description;

    AliPayResultStatusEnum(String status, String description) {
        this.status = status;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the matching constant itself, not a description string.
     */
    public static AliPayResultStatusEnum getDescription(String code) {
        AliPayResultStatusEnum[] alipayOrderStatus = AliPayResultStatusEnum.values();
        for (int i = 0; i < alipayOrderStatus.length; i++) {
            if (alipayOrderStatus[i].getStatus().equals(code)) {
                return alipayOrderStatus[i];
            }
        }
        return alipayOrderStatus[0];
    }
}
