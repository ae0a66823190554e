/*
 * Maps a paged order-list response through fastjson annotations: the outer class carries paging
 * fields plus a list of order records, and each record nests a list of order items, with every
 * level extending CanCopyModel. Each field is bound to the JSON key in its annotation, so renaming
 * a Java field keeps the binding, while changing the annotation name breaks it.
 */
package com.pj.project.module.mechanism.mechanismorder.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class PageOrgOrderModel extends CanCopyModel {
        @JSONField(name = "current")
        public Integer current;
        @JSONField(name = "hitCount")
        public Boolean hitCount;
        @JSONField(name = "optimizeCountSql")
        public Boolean optimizeCountSql;
        /**
         * orders is a wildcard list, so its elements are not bound to any class here and their
         * type cannot be assumed.
         */
        @JSONField(name = "orders")
        public List<?> orders;
        @JSONField(name = "pages")
        public Integer pages;
        /**
         * records holds one RecordsDTO per order; like the boxed paging numbers around it, it
         * stays null when its key is absent, and unboxing a null Integer throws.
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
         * One order record: amounts are Double and dates are kept as unparsed Strings, so any
         * arithmetic or date handling falls to the caller.
         */
        public static class RecordsDTO extends CanCopyModel {
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            /**
             * delFlag is a boxed Boolean that may be null, so Boolean.TRUE.equals(delFlag) is
             * needed rather than unboxing it in a condition.
             */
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
            /**
             * Unlike the boxed fields, this primitive long cannot be null; when the key is absent
             * it keeps the Java default of 0.
             */
            @JSONField(name = "orgAgreeCountdown")
            public long orgAgreeCountdown;
            @JSONField(name = "orgId")
            public String orgId;
            @JSONField(name = "orgName")
            public String orgName;
            @JSONField(name = "payAmount")
            public Double payAmount;
            @JSONField(name = "productAmount")
            public Double productAmount;
            @JSONField(name = "productCount")
            public Integer productCount;
            @JSONField(name = "remarks")
            public String remarks;
            @JSONField(name = "sportOrderItemList")
            public List<SportOrderItemListDTO> sportOrderItemList;
            /**
             * status is a boxed Integer, so it may be null, and == between two Integer values
             * compares references outside the small cached range; use equals after a null check.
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
             * One line item of the order; its sportOrderTicketList is a wildcard list, so ticket
             * entries arrive untyped at this level.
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
                /**
                 * itemPrice, count and payAmount are stored separately, and nothing here derives
                 * one from the others.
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
