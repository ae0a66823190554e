/*
 * Carries the reply to a refuse-refund request as a flat set of public fields that fastjson fills
 * by key. Each @JSONField pins the JSON key to the field's own name, so renaming a Java field does
 * not change the wire format. The activity's showRefuseRefundSuccess receives this model but shows
 * only the body text, so nothing on that screen reads these fields. Times are kept as plain
 * strings and amounts as Double, with no parsing. Every field uses a boxed type, so a key that is
 * absent from the JSON leaves its field null rather than zero or false.
 */
package com.pj.project.module.mechanism.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

/**
 * Extends CanCopyModel like the other after-sale models, and adds no behaviour of its own beyond
 * the annotated fields.
 */
public class RefuseRefundModel  extends CanCopyModel {

    @JSONField(name = "applyNum")
    public Integer applyNum;
    @JSONField(name = "applyReason")
    public String applyReason;
    @JSONField(name = "applyTime")
    public String applyTime;
    @JSONField(name = "completeTime")
    public String completeTime;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    @JSONField(name = "handleRes")
    public String handleRes;
    @JSONField(name = "handleTime")
    public String handleTime;
    @JSONField(name = "handleView")
    public String handleView;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "orderAmount")
    public Double orderAmount;
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "orderItemChannel")
    public String orderItemChannel;
    @JSONField(name = "orderItemId")
    public String orderItemId;
    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "paymentAmount")
    public Double paymentAmount;
    @JSONField(name = "refundAmount")
    public Double refundAmount;
    @JSONField(name = "refundTime")
    public String refundTime;
    @JSONField(name = "serviceNo")
    public String serviceNo;
    @JSONField(name = "serviceRes")
    public String serviceRes;
    @JSONField(name = "serviceType")
    public String serviceType;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "userPhone")
    public String userPhone;
    @JSONField(name = "username")
    public String username;
}
