/*
 * Holds a paged response that fastjson deserializes. The top level has page counters and flags and
 * a list of RecordsDTO. Each record has a list of SportOrderItemListDTO, and each of those has a
 * list of SportOrderTicketListDTO. Every field is public and carries a JSONField annotation with
 * its exact JSON key, so renaming a Java field leaves the wire format alone but editing an
 * annotation changes it. Every field is boxed, a String or a List, so any key missing from the
 * JSON leaves its field null rather than zero or false. No methods are declared; data arrives only
 * through deserialization or direct assignment.
 */
package com.pj.project.module.evaluate.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class PageCommentModel extends CanCopyModel {



    /**
     * Boxed Integer, so callers must null-check before unboxing; the same applies to size, current
     * and pages. Nothing here derives one of these from another.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    /**
     * The three Boolean flags are stored exactly as sent, and a missing key yields null, not
     * false.
     */
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * The element type is fixed to RecordsDTO, so each JSON array entry becomes a typed object. An
     * absent or null array leaves this field null rather than an empty list.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Wildcard element type: entries keep whatever generic form the parser produces, so readers
     * must cast and check each element themselves.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * Static nested class, so instances can be created without an enclosing PageCommentModel.
     */
    public static class RecordsDTO extends CanCopyModel{

        @JSONField(name = "id")
        public String id;
        /**
         * Timestamps here and below are raw Strings with no parsing, so their format is whatever
         * the JSON carries and any comparison is textual.
         */
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "userPhone")
        public String userPhone;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderCount")
        public Integer orderCount;
        /**
         * Amounts are Double, so arithmetic on them is subject to binary floating-point rounding.
         * None of them is checked against the others here.
         */
        @JSONField(name = "orderAmount")
        public Double orderAmount;
        @JSONField(name = "payAmount")
        public Double payAmount;
        @JSONField(name = "discountAmount")
        public Double discountAmount;
        @JSONField(name = "grainAmount")
        public Double grainAmount;
        @JSONField(name = "logisticsAmount")
        public Double logisticsAmount;
        @JSONField(name = "payStatus")
        public String payStatus;
        @JSONField(name = "payTime")
        public String payTime;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "orderCompleteTime")
        public String orderCompleteTime;
        @JSONField(name = "buyerAgreeTime")
        public String buyerAgreeTime;
        @JSONField(name = "orgAgreeTime")
        public String orgAgreeTime;
        @JSONField(name = "exchangeableTime")
        public String exchangeableTime;
        @JSONField(name = "refundableTime")
        public String refundableTime;
        /**
         * Numeric status is held as an Integer, while payStatus above is a String; each is stored
         * as received.
         */
        @JSONField(name = "status")
        public Integer status;
        @JSONField(name = "enterInfoId")
        public String enterInfoId;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "productAmount")
        public Double productAmount;
        @JSONField(name = "productCount")
        public Integer productCount;
        @JSONField(name = "remarks")
        public String remarks;
        /**
         * This record's order items; it follows the same null-when-absent rule as records.
         */
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;

        /**
         * Second nesting level. From outside it is referenced as
         * PageCommentModel.RecordsDTO.SportOrderItemListDTO, which is distinct from the same-named
         * type in SearchEvaluateListModel.
         */
        public static class SportOrderItemListDTO extends CanCopyModel {

            @JSONField(name = "id")
            public String id;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "companyCode")
            public String companyCode;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "sourceType")
            public String sourceType;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "itemPic")
            public String itemPic;
            @JSONField(name = "standardsId")
            public String standardsId;
            @JSONField(name = "standardsName")
            public String standardsName;
            /**
             * count and itemPrice are independent fields, and no total is computed from them in
             * this class.
             */
            @JSONField(name = "count")
            public Integer count;
            @JSONField(name = "itemPrice")
            public Double itemPrice;
            @JSONField(name = "payAmount")
            public Double payAmount;
            @JSONField(name = "discountAmount")
            public Double discountAmount;
            @JSONField(name = "grainAmount")
            public Double grainAmount;
            @JSONField(name = "logisticsAmount")
            public Double logisticsAmount;
            @JSONField(name = "remarks")
            public String remarks;
            /**
             * Third nesting level: the ticket entries belonging to this order item.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            public static class SportOrderTicketListDTO extends CanCopyModel {

                @JSONField(name = "id")
                public String id;
                @JSONField(name = "createDate")
                public String createDate;
                @JSONField(name = "modifiedDate")
                public String modifiedDate;
                @JSONField(name = "createOperator")
                public String createOperator;
                @JSONField(name = "modifiedOperator")
                public String modifiedOperator;
                @JSONField(name = "delFlag")
                public Boolean delFlag;
                @JSONField(name = "companyCode")
                public String companyCode;
                @JSONField(name = "orderId")
                public String orderId;
                @JSONField(name = "itemId")
                public String itemId;
                @JSONField(name = "itemName")
                public String itemName;
                @JSONField(name = "ticketId")
                public String ticketId;
                @JSONField(name = "ticketName")
                public String ticketName;
                /**
                 * price, amount and count are kept as separate fields, and nothing here relates
                 * one to another.
                 */
                @JSONField(name = "price")
                public Double price;
                @JSONField(name = "amount")
                public Double amount;
                @JSONField(name = "count")
                public Integer count;
            }
        }
    }
}
