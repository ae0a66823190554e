/*
 * Holds one page of evaluation search results that fastjson deserializes; presenter callbacks
 * deliver it to SearchEvaluateListActivity. The top level carries page counters and flags plus a
 * records list. Each record has order, score, comment and review fields and a nested list of order
 * items, and each item has its own nested list of tickets. Fields are public, annotated with their
 * exact JSON keys, and boxed, String or List, so any missing key leaves null. The activity reads
 * records for display. When a row is tapped it reads id and, from the first order item only,
 * itemPic, itemName, standardsName and count.
 */
package com.pj.project.module.evaluate.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class SearchEvaluateListModel extends CanCopyModel {

    /**
     * Boxed page counters; the activity never reads them. It decides when results have run out
     * only from records being empty.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * The activity appends these entries to its displayed list. If this is null or empty, the
     * activity returns early without advancing its page index, so the next load-more requests the
     * same page again.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Wildcard element type, so entries must be cast and checked by whoever reads them.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    public static class RecordsDTO extends CanCopyModel{

        /**
         * On row click this id is copied into the CommentModel.RecordsDTO passed to
         * CommodityEvaluationActivity.
         */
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
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "itemName")
        public String itemName;
        /**
         * Scores are Integer here, whereas SubmitCommentModel sends itemScore and orgScore as
         * float; moving a value between the two needs an explicit conversion.
         */
        @JSONField(name = "orgScore")
        public Integer orgScore;
        @JSONField(name = "coachScore")
        public Integer coachScore;
        @JSONField(name = "itemScore")
        public Integer itemScore;
        @JSONField(name = "commentContent")
        public String commentContent;
        /**
         * status is a String and orderStatus below is an Integer; they are separate keys and
         * nothing here links them.
         */
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "commentReply")
        public String commentReply;
        /**
         * Comment and review times are unparsed Strings, so any ordering between them is not
         * checked here.
         */
        @JSONField(name = "commentTime")
        public String commentTime;
        @JSONField(name = "commentReplyTime")
        public String commentReplyTime;
        @JSONField(name = "reviewContent")
        public String reviewContent;
        @JSONField(name = "reviewPic")
        public String reviewPic;
        @JSONField(name = "reviewReply")
        public String reviewReply;
        @JSONField(name = "reviewTime")
        public String reviewTime;
        @JSONField(name = "reviewReplyTime")
        public String reviewReplyTime;
        @JSONField(name = "finalReviewTime")
        public String finalReviewTime;
        /**
         * Nullable Booleans: a missing key gives null, so callers must null-check before unboxing.
         */
        @JSONField(name = "availableFlag")
        public Boolean availableFlag;
        @JSONField(name = "publicFlag")
        public Boolean publicFlag;
        @JSONField(name = "orderStatus")
        public Integer orderStatus;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "commentPic")
        public String commentPic;
        /**
         * The activity's click handler uses only element 0 of this list and ignores any further
         * items. A null or empty list means only id reaches the next screen.
         */
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;

        /**
         * Order item of a search record; its itemPic, itemName, standardsName and count are the
         * fields copied into CommentModel on row click.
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
            @JSONField(name = "count")
            public Integer count;
            /**
             * Money values are Double and are stored exactly as received, with no rounding or
             * cross-check.
             */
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
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            /**
             * Ticket entry per order item; the activity shown does not read any of its fields.
             */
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
