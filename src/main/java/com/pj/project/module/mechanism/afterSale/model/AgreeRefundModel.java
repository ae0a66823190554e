/*
 * Maps one paged server response of after-sales records with fastjson: top-level fields carry
 * paging counters and a records list, and each record holds an application's amounts, times,
 * status and user plus the order item it concerns. Each JSONField name equals its Java field name,
 * pinning the JSON keys against renaming. Numbers and flags are boxed types, so a key missing from
 * the JSON leaves the field null rather than zero or false.
 */
package com.pj.project.module.mechanism.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class AgreeRefundModel extends CanCopyModel {

        /**
         * Page counters come straight from the response; nothing here derives pages from total and
         * size or checks them against records.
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
         * Declared with a wildcard, so its elements are not bound to any model class.
         */
        @JSONField(name = "orders")
        public List<?> orders;
        /**
         * Stays null, not an empty list, when the response has no records key.
         */
        @JSONField(name = "records")
        public List<RecordsDTO> records;


    /**
     * One after-sales application; CustomerSupportDetailModel carries the same keys and
     * PageHandleModel.RecordsDTO a subset, but the classes are separate types and one cannot stand
     * in for another.
     */
    public static class RecordsDTO extends CanCopyModel{
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "applyReason")
            public String applyReason;
            /**
             * Times such as applyTime and completeTime stay strings; no date parsing happens on
             * deserialization, so the format is whatever the server sends.
             */
            @JSONField(name = "applyTime")
            public String applyTime;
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
            /**
             * Money amounts are Double, so sums or comparisons built from them carry binary
             * floating-point rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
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
            @JSONField(name = "paymentAmount")
            public Double paymentAmount;
            @JSONField(name = "refundAmount")
            public Double refundAmount;
            @JSONField(name = "serviceNo")
            public String serviceNo;
            @JSONField(name = "serviceRes")
            public String serviceRes;
            @JSONField(name = "serviceType")
            public String serviceType;
            @JSONField(name = "showType")
            public String showType;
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
            @JSONField(name = "orgName")
            public String orgName;
            @JSONField(name = "refundTime")
            public String refundTime;


        /**
         * Declared inside RecordsDTO, so its full name is
         * AgreeRefundModel.RecordsDTO.SportOrderItemDTO, distinct from the same-named classes in
         * the other models.
         */
        public static class SportOrderItemDTO extends CanCopyModel{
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
                 * Ticket list left untyped here; CustomerSupportDetailModel reads tickets into a
                 * typed list at its top level instead.
                 */
                @JSONField(name = "sportOrderTicketList")
                public List<?> sportOrderTicketList;

        }
    }

}
