/*
 * Holds one page of after-sale service records inside the same paging envelope used by
 * CustomerSupportPageOrderModel. Each record holds one order line in sportOrderItem, and that line
 * holds the ticket list. fastjson therefore binds an array of RecordsDTO, each with a single
 * SportOrderItemDTO, each with an array of SportOrderTicketListDTO. The paging numbers are stored
 * as sent and are not recomputed from the records.
 */
package com.pj.project.module.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Its RecordsDTO is a distinct type from the RecordsDTO classes in CustomerSupportPageOrderModel
 * and SearchAfterSaleModel even though the names match, so references must go through the
 * enclosing class to pick the right one.
 */
public class CustomerSupportPageSupportModel extends CanCopyModel {

    /**
     * current : 0
     * hitCount : true
     * optimizeCountSql : true
     * pages : 0
     * records : [{"applyNum":0,"applyReason":"","applyTime":"","createDate":"","createOperator":"","delFlag":true,"handleRes":"","id":"","modifiedDate":"","modifiedOperator":"","orderAmount":0,"orderId":"","orderItemChannel":"","orderItemId":"","orgId":"","orgName":"","paymentAmount":0,"refundAmount":0,"serviceNo":"","serviceType":"","showType":"","sportOrderItem":{"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","sportOrderTicketList":[{"amount":0,"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"id":"","itemId":"","itemName":"","modifiedDate":"","modifiedOperator":"","orderId":"","price":0,"ticketId":"","ticketName":""}],"standardsId":"","standardsName":""},"status":"","userId":"","userPhone":"","username":""}]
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
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "size")
    public Integer size;
    /**
     * Stored as sent. records.size() is the count on this page only and need not equal total.
     */
    @JSONField(name = "total")
    public Integer total;
    /**
     * Untyped list: elements stay as generic JSON values, and no model class here describes them.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * Unlike SearchAfterSaleModel.RecordsDTO, it has no completeTime, handleTime, handleView,
     * refundTime or serviceRes fields, so those keys are dropped when a search-shaped object is
     * bound to this class.
     */
    public static class RecordsDTO extends CanCopyModel {
        /**
         * applyNum : 0
         * applyReason :
         * applyTime :
         * createDate :
         * createOperator :
         * delFlag : true
         * handleRes :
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
         * serviceNo :
         * serviceType :
         * showType :
         * sportOrderItem : {"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","sportOrderTicketList":[{"amount":0,"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"id":"","itemId":"","itemName":"","modifiedDate":"","modifiedOperator":"","orderId":"","price":0,"ticketId":"","ticketName":""}],"standardsId":"","standardsName":""}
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
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "handleRes")
        public String handleRes;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        /**
         * orderAmount, paymentAmount and refundAmount are separate Doubles. A refundAmount larger
         * than paymentAmount, such as 80.0 against 50.0, binds without error because nothing here
         * compares them.
         */
        @JSONField(name = "orderAmount")
        public Double orderAmount;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "orderItemChannel")
        public String orderItemChannel;
        /**
         * A plain string, not checked against sportOrderItem.id or sportOrderItem.orderId.
         */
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
        @JSONField(name = "serviceNo")
        public String serviceNo;
        @JSONField(name = "serviceType")
        public String serviceType;
        @JSONField(name = "showType")
        public String showType;
        /**
         * A single object per record. A record without a line leaves it null, so reaching its
         * ticket list needs a null check here first.
         */
        @JSONField(name = "sportOrderItem")
        public SportOrderItemDTO sportOrderItem;
        /**
         * A String here, unlike the Integer status on the CustomerSupportPageOrderModel records.
         */
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "userPhone")
        public String userPhone;
        @JSONField(name = "username")
        public String username;

        /**
         * Static nested type holding its own typed ticket list, unlike SearchAfterSaleModel's
         * order-line class, whose ticket list is untyped.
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
             * sportOrderTicketList : [{"amount":0,"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"id":"","itemId":"","itemName":"","modifiedDate":"","modifiedOperator":"","orderId":"","price":0,"ticketId":"","ticketName":""}]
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
             * Typed list, so each element becomes a SportOrderTicketListDTO. An empty JSON array
             * gives an empty list, and a missing key gives null.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            /**
             * Has the same fields as the ticket class in CustomerSupportPageOrderModel but is a
             * separate type, so moving a ticket between the two needs a copy, not a cast.
             */
            public static class SportOrderTicketListDTO extends CanCopyModel{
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
                /**
                 * Boxed Boolean: true, false and absent (null) are three distinct states, so test
                 * it with Boolean.TRUE.equals rather than by unboxing.
                 */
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
