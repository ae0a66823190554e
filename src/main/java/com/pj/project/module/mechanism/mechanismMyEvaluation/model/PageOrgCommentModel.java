/*
 * Holds one decoded page of organisation comments: paging totals plus that page's records, each
 * with its order items. Fastjson maps every field by the name in its JSONField annotation. The
 * list screen reads only records, appending them and advancing its page number when there are any.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class PageOrgCommentModel extends CanCopyModel {

    /**
     * The list screen reads none of this paging data; it judges a page only by whether records is
     * null or empty.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Declared with an open element type, so no field names are fixed for its entries.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "hitCount")
    public Boolean hitCount;

    /**
     * One comment row. Tapping it starts MyEvaluationDetailsActivity with this object under the
     * extra key orgCommentModel.
     */
    public static class RecordsDTO extends CanCopyModel {

        /**
         * Boxed fields stay null when their key is absent from the JSON.
         */
        @JSONField(name = "availableFlag")
        public Boolean availableFlag;
        @JSONField(name = "coachScore")
        public Integer coachScore;
        @JSONField(name = "commentContent")
        public String commentContent;
        @JSONField(name = "commentPic")
        public String commentPic;
        @JSONField(name = "commentReply")
        public String commentReply;
        /**
         * Times and dates stay as the raw strings from the JSON, unparsed.
         */
        @JSONField(name = "commentTime")
        public String commentTime;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "finalReviewTime")
        public String finalReviewTime;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "itemScore")
        public Integer itemScore;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "nickName")
        public String nickName;
        @JSONField(name = "orderAmount")
        public Double orderAmount;
        @JSONField(name = "orderCount")
        public Integer orderCount;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "orgScore")
        public Integer orgScore;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "publicFlag")
        public Boolean publicFlag;
        @JSONField(name = "reviewContent")
        public String reviewContent;
        /**
         * Primitive, unlike the boxed scores, so an absent key leaves 0 instead of null.
         */
        @JSONField(name = "reviewDay")
        public int reviewDay;
        @JSONField(name = "reviewPic")
        public String reviewPic;
        @JSONField(name = "reviewReply")
        public String reviewReply;
        /**
         * Also primitive: an absent key leaves false.
         */
        @JSONField(name = "reviewStatus")
        public boolean reviewStatus;
        @JSONField(name = "reviewTime")
        public String reviewTime;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "username")
        public String username;
        /**
         * Decoded into the nested SportOrderItemListDTO below.
         */
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;

        /**
         * A separate type from SportCommentModel.SportOrderItemListDTO despite identical fields,
         * so objects of one cannot be assigned to the other.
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
             * Open element type, as with orders.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<?> sportOrderTicketList;
        }
    }
}
