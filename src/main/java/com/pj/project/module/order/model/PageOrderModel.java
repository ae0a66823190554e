/*
 * Binds one page of an order listing from JSON via fastjson: paging counters and flags at the top,
 * the orders in records, and under each order its line items and their tickets. All members are
 * public fields with @JSONField keys and no logic, so values pass through as sent. The record,
 * item and ticket types are declared here as their own nested classes, separate from the
 * same-named ones in OrderDetailModel and SearchOrderListModel.
 */
package com.pj.project.module.order.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * current, size, pages and total are boxed and not checked against each other. With total 45 and
 * size 10, pages would be expected to read 5, but nothing here computes or verifies that, and a
 * missing key leaves null.
 */
public class PageOrderModel extends CanCopyModel {

    @JSONField(name = "current")
    public Integer current;
    /**
     * hitCount, optimizeCountSql and searchCount are only carried as Boolean values; no code in
     * this class acts on them.
     */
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
     * orders is a List<?> with no element type, so fastjson has no model to bind its entries to.
     * Callers get whatever generic objects it produces.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * One order in the page. Unlike OrderDetailModel.SportOrderDTO, it declares no payChannel,
     * payEndTime or payTime field, so those keys are not bound here.
     */
    public static class RecordsDTO extends CanCopyModel {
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
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "payAmount")
        public Double payAmount;
        /**
         * payCountdown is a primitive long, so a record whose JSON has no such key keeps 0, which
         * cannot be told apart from a real countdown of 0. The other order models declare this key
         * as Integer, where absence shows as null.
         */
        @JSONField(name = "payCountdown")
        public long payCountdown;
        @JSONField(name = "productAmount")
        public Double productAmount;
        @JSONField(name = "productCount")
        public Integer productCount;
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
         * Line item of one record, with its ticket list. It has the same keys as the item types in
         * the other order models but is declared again here as its own type.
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
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            /**
             * Ticket under a line item. Unlike the ticket types in OrderDetailModel, it declares
             * no itemPic, so that key is not bound on this path.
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
