/*
 * Binds one page of an order search result from JSON via fastjson, with the same paging envelope
 * as PageOrderModel and a records list of orders, their line items and tickets. Each order record
 * here declares more keys than PageOrderModel's: agreement, completion and refund times, pay
 * channel, pay end and pay times, and a payStatus string. Everything is public fields matched by
 * @JSONField key, with no parsing, checks or derived values.
 */
package com.pj.project.module.order.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * 搜索订单列表
 */
public class SearchOrderListModel extends CanCopyModel {

    /**
     * The paging counters are boxed and carried as sent. Nothing relates current, size, pages and
     * total, and a missing key leaves null.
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
    @JSONField(name = "total")
    public Integer total;
    /**
     * Untyped list, so its entries are not bound to any model class here.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * Order row of the search result. Time fields such as orderCompleteTime and refundableTime
     * stay as raw strings, so comparing or sorting them requires the caller to parse them in
     * whatever format the source uses.
     */
    public static class RecordsDTO extends CanCopyModel {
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
         * Integer here, not the primitive long of PageOrderModel.RecordsDTO, so an absent key
         * gives null and unboxing it throws NullPointerException.
         */
        @JSONField(name = "payCountdown")
        public Integer payCountdown;
        @JSONField(name = "payEndTime")
        public String payEndTime;
        /**
         * payStatus is a String while status is an Integer. The two are independent fields, and
         * nothing here maps one onto the other.
         */
        @JSONField(name = "payStatus")
        public String payStatus;
        @JSONField(name = "payTime")
        public String payTime;
        @JSONField(name = "productAmount")
        public Double productAmount;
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
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;

        /**
         * Line item of one search record. It has the same keys as the item types in the other
         * order models but is declared as its own nested type.
         */
        public static class SportOrderItemListDTO extends CanCopyModel {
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
             * Binds to the SportOrderTicketListDTO nested just below. These objects are therefore
             * not interchangeable with the ticket classes of OrderDetailModel or PageOrderModel,
             * even where the fields match.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            /**
             * Ticket under a line item, with no itemPic key bound here. count, price and amount
             * are stored independently, so count 3 with price 20.0 leaves amount as sent instead
             * of deriving 60.0.
             */
            public static class SportOrderTicketListDTO extends CanCopyModel {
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
