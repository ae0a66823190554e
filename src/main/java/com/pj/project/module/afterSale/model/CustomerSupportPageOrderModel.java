/*
 * Holds one page of order results: a paging envelope (current page, size, pages, total and count
 * flags) around a records list of orders. Each record nests a list of order lines, and each line
 * nests a list of tickets, so fastjson binds three levels of arrays into RecordsDTO,
 * SportOrderItemListDTO and SportOrderTicketListDTO in turn. The class stores the envelope values
 * as sent and computes none of them, so pages, total and the length of records are only as
 * consistent as the JSON that filled them.
 */
package com.pj.project.module.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/*
{
	"current": 0,
	"hitCount": true,
	"optimizeCountSql": true,
	"orders": [],
	"pages": 0,
	"records": [{
		"applyNum": 0,
		"applyTime": "",
		"buyerAgreeTime": "",
		"createDate": "",
		"createOperator": "",
		"delFlag": true,
		"discountAmount": 0,
		"enterInfoId": "",
		"exchangeableTime": "",
		"grainAmount": 0,
		"id": "",
		"logisticsAmount": 0,
		"modifiedDate": "",
		"modifiedOperator": "",
		"orderAmount": 0,
		"orderCompleteTime": "",
		"orderNo": "",
		"orderTime": "",
		"orgAgreeTime": "",
		"orgId": "",
		"orgName": "",
		"payAmount": 0,
		"payChannel": "",
		"payStatus": "",
		"payTime": "",
		"productAmount": 0,
		"productCount": 0,
		"refundableTime": "",
		"remarks": "",
		"sportOrderItemList": [{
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
			"sportOrderTicketList": [{
				"amount": 0,
				"companyCode": "",
				"count": 0,
				"createDate": "",
				"createOperator": "",
				"delFlag": true,
				"id": "",
				"itemId": "",
				"itemName": "",
				"modifiedDate": "",
				"modifiedOperator": "",
				"orderId": "",
				"price": 0,
				"ticketId": "",
				"ticketName": ""
			}],
			"standardsId": "",
			"standardsName": ""
		}],
		"status": 0,
		"userId": "",
		"userPhone": "",
		"username": ""
	}],
	"searchCount": true,
	"size": 0,
	"total": 0
}
*/
public class CustomerSupportPageOrderModel extends CanCopyModel {

    /**
     * current : 0
     * hitCount : true
     * optimizeCountSql : true
     * pages : 0
     * records : [{"applyNum":0,"applyTime":"","buyerAgreeTime":"","createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"enterInfoId":"","exchangeableTime":"","grainAmount":0,"id":"","logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderAmount":0,"orderCompleteTime":"","orderNo":"","orderTime":"","orgAgreeTime":"","orgId":"","orgName":"","payAmount":0,"payChannel":"","payStatus":"","payTime":"","productAmount":0,"productCount":0,"refundableTime":"","remarks":"","sportOrderItemList":[{"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","standardsId":"","standardsName":""}],"status":0,"userId":"","userPhone":"","username":""}]
     * searchCount : true
     * size : 0
     * total : 0
     */

    @JSONField(name = "current")
    public Integer current;
    /**
     * hitCount, optimizeCountSql and searchCount are boxed Booleans. An absent key leaves null,
     * and using that null directly in an if test throws a NullPointerException on unboxing.
     */
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    /**
     * Not derived from total and size: with total 25 and size 10 a caller might expect 3, but the
     * field holds whatever number arrived, including 0.
     */
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "size")
    public Integer size;
    /**
     * Integer, like current and size. A missing key leaves null, so code that divides total by
     * size must check both for null and check size for zero.
     */
    @JSONField(name = "total")
    public Integer total;
    /**
     * Declared as List<?>, so its elements are not bound to any model class and remain generic
     * JSON values.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    /**
     * Each element binds to RecordsDTO. An empty page gives an empty list, and a missing key
     * leaves null, so check for null before iterating.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * One order in the page. Its status is an Integer, unlike the String status in the after-sale
     * models, so the two cannot be compared or copied without conversion.
     */
    public static class RecordsDTO extends CanCopyModel {
        /**
         * applyNum : 0
         * applyTime :
         * buyerAgreeTime :
         * createDate :
         * createOperator :
         * delFlag : true
         * discountAmount : 0
         * enterInfoId :
         * exchangeableTime :
         * grainAmount : 0
         * id :
         * logisticsAmount : 0
         * modifiedDate :
         * modifiedOperator :
         * orderAmount : 0
         * orderCompleteTime :
         * orderNo :
         * orderTime :
         * orgAgreeTime :
         * orgId :
         * orgName :
         * payAmount : 0
         * payChannel :
         * payStatus :
         * payTime :
         * productAmount : 0
         * productCount : 0
         * refundableTime :
         * remarks :
         * sportOrderItemList : [{"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","standardsId":"","standardsName":""}]
         * status : 0
         * userId :
         * userPhone :
         * username :
         */

        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "applyTime")
        public String applyTime;
        /**
         * buyerAgreeTime, orgAgreeTime, exchangeableTime and refundableTime are raw strings, and
         * no ordering between them is enforced here.
         */
        @JSONField(name = "buyerAgreeTime")
        public String buyerAgreeTime;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "discountAmount")
        public Double discountAmount;
        @JSONField(name = "enterInfoId")
        public String enterInfoId;
        @JSONField(name = "exchangeableTime")
        public String exchangeableTime;
        @JSONField(name = "grainAmount")
        public Double grainAmount;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "logisticsAmount")
        public Double logisticsAmount;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        /**
         * orderAmount, productAmount, payAmount, discountAmount, grainAmount and logisticsAmount
         * are bound separately. For example, a record with productAmount 100.0, discountAmount
         * 10.0 and payAmount 95.0 binds exactly as given, because nothing here sums or checks
         * them.
         */
        @JSONField(name = "orderAmount")
        public Double orderAmount;
        @JSONField(name = "orderCompleteTime")
        public String orderCompleteTime;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "orgAgreeTime")
        public String orgAgreeTime;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "payAmount")
        public Double payAmount;
        @JSONField(name = "payChannel")
        public String payChannel;
        /**
         * payStatus is a String while status is an Integer, so each needs its own comparison:
         * equals on the string, and a null check before comparing the number.
         */
        @JSONField(name = "payStatus")
        public String payStatus;
        @JSONField(name = "payTime")
        public String payTime;
        @JSONField(name = "productAmount")
        public Double productAmount;
        /**
         * Taken as sent. It is not recomputed from the size of sportOrderItemList or from the line
         * counts.
         */
        @JSONField(name = "productCount")
        public Integer productCount;
        @JSONField(name = "refundableTime")
        public String refundableTime;
        @JSONField(name = "remarks")
        public String remarks;
        @JSONField(name = "status")
        public Integer status;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "userPhone")
        public String userPhone;
        @JSONField(name = "username")
        public String username;
        /**
         * Each order has a list of lines here, unlike the single sportOrderItem object in the
         * after-sale models; an order with three lines yields three SportOrderItemListDTO entries.
         */
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;

        /**
         * Static nested class, so it can be created without an enclosing RecordsDTO. Each instance
         * holds its own ticket list.
         */
        public static class SportOrderItemListDTO extends CanCopyModel {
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
             * sportOrderTicketList : [{"amount":0,"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"id":"","itemId":"","itemName":"","modifiedDate":"","modifiedOperator":"","orderId":"","price":0,"ticketId":"","ticketName":""}]
             * standardsId :
             * standardsName :
             */

            @JSONField(name = "companyCode")
            public String companyCode;
            /**
             * Boxed count for this line. Together with itemPrice it is not checked against
             * payAmount.
             */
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
             * Tickets nest inside each line here, so reaching a ticket goes through records, then
             * sportOrderItemList, then this list. Each level may be absent and needs a null check.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            /**
             * Has no itemPic field, so an itemPic key in a ticket object is not kept when the
             * object is bound to this class.
             */
            public static class SportOrderTicketListDTO extends CanCopyModel {
                /**
                 * amount : 0
                 * companyCode :
                 * count : 0
                 * createDate :
                 * createOperator :
                 * delFlag : true
                 * id :
                 * itemId :
                 * itemName :
                 * modifiedDate :
                 * modifiedOperator :
                 * orderId :
                 * price : 0
                 * ticketId :
                 * ticketName :
                 */

                @JSONField(name = "amount")
                public Double amount;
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
                @JSONField(name = "orderId")
                public String orderId;
                /**
                 * price is a Double, count an Integer and amount a Double, all independent;
                 * nothing here makes amount equal price times count.
                 */
                @JSONField(name = "price")
                public Double price;
                @JSONField(name = "ticketId")
                public String ticketId;
                @JSONField(name = "ticketName")
                public String ticketName;

            }
        }
    }
}
