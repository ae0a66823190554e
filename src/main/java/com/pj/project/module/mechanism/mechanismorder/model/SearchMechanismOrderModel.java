/*
 * Maps a paged order search response through fastjson annotations, with the same paging fields as
 * PageOrgOrderModel but a larger order record that also carries payment, agreement, completion and
 * refund times. Each nested level extends CanCopyModel and binds its fields to the JSON keys named
 * in the annotations, so those names, not the Java names, must match the response.
 */
package com.pj.project.module.mechanism.mechanismorder.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public  class SearchMechanismOrderModel extends CanCopyModel {


        @JSONField(name = "current")
        public Integer current;
        @JSONField(name = "hitCount")
        public Boolean hitCount;
        @JSONField(name = "optimizeCountSql")
        public Boolean optimizeCountSql;
        /**
         * orders is a wildcard list whose elements are not bound to any class.
         */
        @JSONField(name = "orders")
        public List<?> orders;
        @JSONField(name = "pages")
        public Integer pages;
        /**
         * records stays null if its key is absent, which differs from an empty list, so both cases
         * need handling before iterating.
         */
        @JSONField(name = "records")
        public List<RecordsDTO> records;
        @JSONField(name = "searchCount")
        public Boolean searchCount;
        @JSONField(name = "size")
        public Integer size;
        @JSONField(name = "total")
        public Integer total;

        /**
         * Its fields are a superset of PageOrgOrderModel.RecordsDTO: it adds buyerAgreeTime,
         * orderCompleteTime, orgAgreeTime, payChannel, payStatus, payTime and refundableTime, and
         * the two record classes are separate types that cannot be assigned to each other.
         */
        public static class RecordsDTO extends CanCopyModel{
            /**
             * All time fields are raw Strings with no format fixed here, so parsing them is up to
             * the caller.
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
            @JSONField(name = "orderCompleteTime")
            public String orderCompleteTime;
            @JSONField(name = "orderNo")
            public String orderNo;
            @JSONField(name = "orderTime")
            public String orderTime;
            /**
             * A primitive long, so it reads 0 instead of null when the key is missing, and that 0
             * cannot be told apart from a real zero.
             */
            @JSONField(name = "orgAgreeCountdown")
            public long orgAgreeCountdown;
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
             * payStatus is a String while status is an Integer, so the two codes need different
             * comparisons.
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
            @JSONField(name = "sportOrderItemList")
            public List<SportOrderItemListDTO> sportOrderItemList;
            /**
             * Being a boxed Integer, status can be null, and comparing it with == against another
             * Integer compares references outside the small cached range.
             */
            @JSONField(name = "status")
            public Integer status;
            @JSONField(name = "userId")
            public String userId;
            @JSONField(name = "userPhone")
            public String userPhone;
            @JSONField(name = "username")
            public String username;

            /**
             * Line item with the same fields as PageOrgOrderModel's item class; its ticket list is
             * a wildcard list and stays untyped.
             */
            public static class SportOrderItemListDTO extends CanCopyModel{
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
                 * Prices and amounts are Double, so sums over them carry binary floating-point
                 * rounding: 0.1 + 0.2 gives 0.30000000000000004.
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
                @JSONField(name = "sportOrderTicketList")
                public List<?> sportOrderTicketList;
                @JSONField(name = "standardsId")
                public String standardsId;
                @JSONField(name = "standardsName")
                public String standardsName;
            }
        }

}
