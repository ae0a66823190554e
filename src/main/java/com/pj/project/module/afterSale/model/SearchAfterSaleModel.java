/*
 * Holds one page of after-sale search results: a paging envelope around records, where each record
 * carries the application, handling, completion and refund fields plus one nested order line.
 * Unlike in the support page model, the order line's ticket list is declared List<?>, so fastjson
 * leaves ticket elements as generic JSON values instead of binding them to a ticket class. The
 * envelope numbers are kept as received, and nothing in the class checks them against the records
 * list.
 */
package com.pj.project.module.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * "current": 1,
 *     "pages": 1,
 *     "size": 10,
 *     "total": 1,
 *     "records": [
 */
/*
{
	"current": 0,
	"hitCount": true,
	"optimizeCountSql": true,
	"orders": [],
	"pages": 0,
	"records": [{
		"applyNum": 0,
		"applyReason": "",
		"applyTime": "",
		"completeTime": "",
		"createDate": "",
		"createOperator": "",
		"delFlag": true,
		"handleRes": "",
		"handleTime": "",
		"handleView": "",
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
		"showType": "",
		"sportOrderItem": {
			"companyCode": "",
			"count": 0,
			"createDate": "",
			"createOperator": "",
			"delFlag": true,
			"discountAmount": 0,
			"grainAmount": 0,
			"id": "",
			"itemId": "",
			"itemName": "",
			"itemPic": "",
			"itemPrice": 0,
			"logisticsAmount": 0,
			"modifiedDate": "",
			"modifiedOperator": "",
			"orderId": "",
			"payAmount": 0,
			"remarks": "",
			"sourceType": "",
			"sportOrderTicketList": [],
			"standardsId": "",
			"standardsName": ""
		},
		"status": "",
		"userId": "",
		"userPhone": "",
		"username": ""
	}],
	"searchCount": true,
	"size": 0,
	"total": 0
}
*/
public class SearchAfterSaleModel extends CanCopyModel {

    /**
     * current : 0
     * hitCount : true
     * optimizeCountSql : true
     * pages : 0
     * records : [{"applyNum":0,"applyReason":"","applyTime":"","completeTime":"","createDate":"","createOperator":"","delFlag":true,"handleRes":"","handleTime":"","handleView":"","id":"","modifiedDate":"","modifiedOperator":"","orderAmount":0,"orderId":"","orderItemChannel":"","orderItemId":"","orgId":"","orgName":"","paymentAmount":0,"refundAmount":0,"refundTime":"","serviceNo":"","serviceRes":"","serviceType":"","showType":"","sportOrderItem":{"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","sportOrderTicketList":[],"standardsId":"","standardsName":""},"status":"","userId":"","userPhone":"","username":""}]
     * searchCount : true
     * size : 0
     * total : 0
     */

    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    /**
     * Nothing here derives pages from total and size, so a sender could pass total 1, size 10 and
     * pages 0, and all three would bind unchanged.
     */
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    /**
     * A size of zero or null is accepted as is, so any code that divides by it must guard both
     * cases.
     */
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "orders")
    public List<?> orders;
    /**
     * Binds each element to this file's RecordsDTO. A missing key leaves null rather than an empty
     * list.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * The widest after-sale record in these models: it adds completeTime, handleTime, handleView,
     * refundTime and serviceRes to the fields of the support page records, so it can hold every
     * top-level key those records carry.
     */
    public static class RecordsDTO extends CanCopyModel {
        /**
         * applyNum : 0
         * applyReason :
         * applyTime :
         * completeTime :
         * createDate :
         * createOperator :
         * delFlag : true
         * handleRes :
         * handleTime :
         * handleView :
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
         * showType :
         * sportOrderItem : {"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","sportOrderTicketList":[],"standardsId":"","standardsName":""}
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
        /**
         * completeTime, like handleTime and refundTime, is a raw string, so no ordering between
         * these times is checked here.
         */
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
        /**
         * refundAmount and refundTime are independent, so one may be set while the other is null.
         */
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
        @JSONField(name = "showType")
        public String showType;
        /**
         * A single order-line object per record. Its ticket list is untyped, so binding stops
         * being typed at that level.
         */
        @JSONField(name = "sportOrderItem")
        public SportOrderItemDTO sportOrderItem;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "userPhone")
        public String userPhone;
        @JSONField(name = "username")
        public String username;

        /**
         * Has the same fields as the order-line class in CustomerSupportPageSupportModel, except
         * that its ticket list is untyped.
         */
        public static class SportOrderItemDTO extends CanCopyModel {
            /**
             * companyCode :
             * count : 0
             * createDate :
             * createOperator :
             * delFlag : true
             * discountAmount : 0
             * grainAmount : 0
             * id :
             * itemId :
             * itemName :
             * itemPic :
             * itemPrice : 0
             * logisticsAmount : 0
             * modifiedDate :
             * modifiedOperator :
             * orderId :
             * payAmount : 0
             * remarks :
             * sourceType :
             * sportOrderTicketList : []
             * standardsId :
             * standardsName :
             */

            @JSONField(name = "companyCode")
            public String companyCode;
            @JSONField(name = "count")
            public Integer count;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "discountAmount")
            public Double discountAmount;
            @JSONField(name = "grainAmount")
            public Double grainAmount;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "itemPic")
            public String itemPic;
            /**
             * itemPrice and count are not multiplied anywhere here: with itemPrice 25.0 and count
             * 3, payAmount stays whatever was sent, not 75.0.
             */
            @JSONField(name = "itemPrice")
            public Double itemPrice;
            @JSONField(name = "logisticsAmount")
            public Double logisticsAmount;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "payAmount")
            public Double payAmount;
            @JSONField(name = "remarks")
            public String remarks;
            @JSONField(name = "sourceType")
            public String sourceType;
            @JSONField(name = "standardsId")
            public String standardsId;
            @JSONField(name = "standardsName")
            public String standardsName;
            /**
             * List<?> means each ticket arrives as an untyped element rather than a ticket object,
             * so code must convert it before reading fields such as price or ticketId.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<?> sportOrderTicketList;

        }
    }
}
