/*
 * Mirrors one page of an after-sale search result as nested public-field models for fastjson. The
 * outer class holds the paging numbers (current, size, total, pages) and the page's rows in
 * records. Each RecordsDTO row repeats the after-sale fields found in RefuseRefundModel and adds
 * showType plus one nested SportOrderItemDTO for the ordered item. Every number and flag is boxed,
 * so a key missing from the JSON stays null. Nothing here computes pages from total and size; the
 * values are stored exactly as received.
 */
package com.pj.project.module.mechanism.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class SearchMechanismAfterSaleModel extends CanCopyModel {

    /**
     * The paging fields current, size, total and pages are kept independent, and no consistency
     * between them is checked here.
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
     * The element type is a wildcard, so this model commits to no shape for the sort orders.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    /**
     * Typed as RecordsDTO so fastjson can build each row as that nested class.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * Static nested, so rows can be created without an outer instance, and the explicit public
     * no-argument constructor gives the JSON parser a way to instantiate it.
     */
    public static class RecordsDTO extends CanCopyModel {
        public RecordsDTO() {
        }

        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "applyReason")
        public String applyReason;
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
        /**
         * Only rows carry showType; the activity maps a value like this through ShowTypeEnum to
         * get the text it shows.
         */
        @JSONField(name = "showType")
        public String showType;
        /**
         * A single nested item per row, not a list; it is null when the key is absent.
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
         * Same pattern as RecordsDTO: static, public no-argument constructor, one boxed field per
         * JSON key.
         */
        public static class SportOrderItemDTO extends CanCopyModel {
            public SportOrderItemDTO() {
            }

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
            /**
             * The amount breakdown (discount, grain, logistics, pay) is stored as received, and no
             * total is derived from it here.
             */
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
             * Element type is left open, as with orders above.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<?> sportOrderTicketList;
        }
    }
}
