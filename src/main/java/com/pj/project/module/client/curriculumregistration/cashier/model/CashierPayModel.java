/*
 * Holds a cashier payment order; fastjson reads and writes the public fields under the JSON keys
 * named in each JSONField annotation.
 */
package com.pj.project.module.client.curriculumregistration.cashier.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

/**
 * orderState is a boxed Integer, so it stays null when the JSON lacks that key.
 */
public class CashierPayModel extends CanCopyModel {
    /**
     * 商户订单号
     */
    @JSONField(name = "mchOrderNo")
    public String mchOrderNo;
    /**
     * 支付引导参数
     */
    @JSONField(name = "payData")
    public String payData;
    /**
     * 支付数据包类型
     */
    @JSONField(name = "payDataType")
    public String payDataType;
    /**
     * 支付订单号
     */
    @JSONField(name = "payOrderId")
    public String payOrderId;
    /**
     * 订单状态
     */
    @JSONField(name = "orderState")
    public Integer orderState;


}
