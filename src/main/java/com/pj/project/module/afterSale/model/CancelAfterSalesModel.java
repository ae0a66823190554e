package com.pj.project.module.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

/*
{
	"applyNum": 0,
	"applyReason": "",
	"applyTime": "",
	"completeTime": "",
	"createDate": "",
	"createOperator": "",
	"delFlag": true,
	"id": "",
	"modifiedDate": "",
	"modifiedOperator": "",
	"orderAmount": 0,
	"orderId": "",
	"orderItemChannel": "",
	"orderItemId": "",
	"orgId": "",
	"orgName": "",
	"paymentAmount": 0,
	"refundAmount": 0,
	"refundTime": "",
	"serviceNo": "",
	"serviceRes": "",
	"serviceType": "",
	"status": "",
	"userId": "",
	"userPhone": "",
	"username": ""
}


 */
public class CancelAfterSalesModel extends CanCopyModel {


    /**
     * applyNum : 0
     * applyReason :
     * applyTime :
     * completeTime :
     * createDate :
     * createOperator :
     * delFlag : true
     * id :
     * modifiedDate :
     * modifiedOperator :
     * orderAmount : 0
     * orderId :
     * orderItemChannel :
     * orderItemId :
     * orgId :
     * orgName :
     * paymentAmount : 0
     * refundAmount : 0
     * refundTime :
     * serviceNo :
     * serviceRes :
     * serviceType :
     * status :
     * userId :
     * userPhone :
     * username :
     */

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
    /**
     * delFlag is a boxed Boolean, so an absent key gives null rather than false.
     * Boolean.TRUE.equals tests it without unboxing null.
     */
    @JSONField(name = "delFlag")
    public Boolean delFlag;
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
    /**
     * No relation among refundAmount, paymentAmount and orderAmount is enforced here. Each holds
     * the number received, or null.
     */
    @JSONField(name = "refundAmount")
    public Double refundAmount;
    /**
     * refundTime and completeTime stay null until the JSON carries them.
     */
    @JSONField(name = "refundTime")
    public String refundTime;
    @JSONField(name = "serviceNo")
    public String serviceNo;
    @JSONField(name = "serviceRes")
    public String serviceRes;
    @JSONField(name = "serviceType")
    public String serviceType;
    /**
     * status is a String here, while order page records carry an Integer status. Comparing the two
     * needs a conversion.
     */
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "userPhone")
    public String userPhone;
    @JSONField(name = "username")
    public String username;

}
