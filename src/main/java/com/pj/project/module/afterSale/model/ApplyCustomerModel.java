/*
 * Holds one after-sale application as flat public fields that fastjson fills from, or writes to, a
 * JSON object whose keys match the @JSONField names. No method reads or changes the values, so
 * whatever sets the fields is responsible for keeping them consistent. Every field has a boxed or
 * reference type, so any key missing from the JSON leaves its field null rather than 0 or false.
 */
package com.pj.project.module.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

/*
{
	"applyNum": 0,
	"applyReason": "",
	"applyTime": "",
	"createDate": "",
	"createOperator": "",
	"id": "",
	"itemId": "",
	"itemName": "",
	"modifiedDate": "",
	"modifiedOperator": "",
	"orderAmount": 0,
	"orderId": "",
	"orderItemChannel": "",
	"orderItemId": "",
	"orgId": "",
	"orgName": "",
	"paymentAmount": 0,
	"serviceNo": "",
	"serviceType": "",
	"status": "",
	"userId": "",
	"userPhone": "",
	"username": ""
}
*/
public class ApplyCustomerModel extends CanCopyModel {

    /**
     * applyNum : 0
     * applyReason :
     * applyTime :
     * createDate :
     * createOperator :
     * id :
     * itemId :
     * itemName :
     * modifiedDate :
     * modifiedOperator :
     * orderAmount : 0
     * orderId :
     * orderItemChannel :
     * orderItemId :
     * orgId :
     * orgName :
     * paymentAmount : 0
     * serviceNo :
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
    /**
     * Kept as the raw string from the JSON, so no date parsing or time-zone handling happens here;
     * comparing two of these values compares text, not instants.
     */
    @JSONField(name = "applyTime")
    public String applyTime;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "itemId")
    public String itemId;
    @JSONField(name = "itemName")
    public String itemName;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    /**
     * Double, so a JSON integer such as 0 and a decimal such as 12.5 both bind; the value is
     * binary floating point, so sums of amounts may carry rounding error.
     */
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
    @JSONField(name = "serviceNo")
    public String serviceNo;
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
