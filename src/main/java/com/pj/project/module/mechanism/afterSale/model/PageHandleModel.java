/*
 * Maps a paged list of after-sales records with the same paging envelope as AgreeRefundModel, but
 * each record has a smaller key set, without completeTime, handleTime, handleView, serviceRes or
 * refundTime. fastjson skips JSON keys with no matching field, so those values are dropped when a
 * response is read into this class. Each record nests its order item, whose ticket list is
 * untyped.
 */
package com.pj.project.module.mechanism.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class PageHandleModel extends CanCopyModel {

    /**
     * Paging values are stored as sent and never cross-checked; pages, for example, is not
     * computed here from total and size.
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
     * Wildcard element type, so orders entries are not bound to a model class.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    /**
     * Stays null, not empty, when the response has no records key.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;


    /**
     * Narrower than AgreeRefundModel.RecordsDTO; the two are unrelated types, so one cannot be
     * cast to the other.
     */
    public static class RecordsDTO extends CanCopyModel{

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
        /**
         * paymentAmount and refundAmount are Doubles that are null when absent, so arithmetic on
         * them must check for null first.
         */
        @JSONField(name = "paymentAmount")
        public Double paymentAmount;
        @JSONField(name = "refundAmount")
        public Double refundAmount;
        @JSONField(name = "serviceNo")
        public String serviceNo;
        /**
         * serviceType, showType and status are free strings; no set of allowed values is enforced
         * when parsing.
         */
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

        /**
         * Nested in RecordsDTO, so its full name is PageHandleModel.RecordsDTO.SportOrderItemDTO.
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
            /**
             * payAmount and itemPrice are separate Doubles; nothing here derives one from the
             * other or from count.
             */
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
             * Left untyped, as in AgreeRefundModel; entries are not bound to a ticket class.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<?> sportOrderTicketList;

        }
    }

}
