/*
 * Maps the detail of a single evaluation through fastjson. The record's fields sit at the top
 * level instead of inside a paged records list, followed by sportOrderItemList with nested ticket
 * lists carrying the same keys as CommentModel's. Compared with CommentModel.RecordsDTO, it adds
 * reviewDay, reviewContent, reviewPic, reviewReply, reviewReplyTime, commentReply and
 * commentReplyTime, and it lacks orderStatus, orderCount and orderAmount. The nested classes are
 * distinct types from CommentModel's, so an instance of one cannot be passed where the other is
 * expected.
 */
package com.pj.project.module.evaluate.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class EvaluatedDetailsModel extends CanCopyModel {
    /**
     * This is the one primitive field here, so a missing key reads as 0, the same as an explicit
     * 0.
     */
    @JSONField(name = "reviewDay")
    public int reviewDay;
    /**
     * Review text and picture come as plain strings; the picture string is not split or parsed
     * here.
     */
    @JSONField(name = "reviewContent")
    public String reviewContent;
    @JSONField(name = "reviewPic")
    public String reviewPic;
    /**
     * The reply and its time are separate keys, so either can be null without the other.
     */
    @JSONField(name = "reviewReply")
    public String reviewReply;
    @JSONField(name = "reviewReplyTime")
    public String reviewReplyTime;
    @JSONField(name = "availableFlag")
    public Boolean availableFlag;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    /**
     * Scores are boxed and stay null when the key is missing; nothing here range-checks or
     * combines them.
     */
    @JSONField(name = "itemScore")
    public Integer itemScore;
    @JSONField(name = "username")
    public String username;
    @JSONField(name = "finalReviewTime")
    public String finalReviewTime;
    @JSONField(name = "coachScore")
    public Integer coachScore;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "commentTime")
    public String commentTime;
    @JSONField(name = "orderNo")
    public String orderNo;
    @JSONField(name = "orderTime")
    public String orderTime;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "commentContent")
    public String commentContent;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "itemName")
    public String itemName;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    @JSONField(name = "commentPic")
    public String commentPic;
    @JSONField(name = "sourceType")
    public String sourceType;
    @JSONField(name = "orgScore")
    public Integer orgScore;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "publicFlag")
    public Boolean publicFlag;
    @JSONField(name = "itemId")
    public String itemId;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    /**
     * A separate key from reviewReply, read independently of it.
     */
    @JSONField(name = "commentReply")
    public String commentReply;
    @JSONField(name = "commentReplyTime")
    public String commentReplyTime;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * Null when the key is absent; check it before iterating, and check each item's ticket list
     * the same way.
     */
    @JSONField(name = "sportOrderItemList")
    public List<SportOrderItemListDTO> sportOrderItemList;

    /**
     * One ordered item line. Its amounts are independent Double keys with no relation computed
     * among itemPrice, count, discountAmount, logisticsAmount, grainAmount and payAmount.
     */
    public static class SportOrderItemListDTO extends CanCopyModel{
        @JSONField(name = "discountAmount")
        public Double discountAmount;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "standardsName")
        public String standardsName;
        @JSONField(name = "count")
        public Integer count;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemPic")
        public String itemPic;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "remarks")
        public String remarks;
        @JSONField(name = "standardsId")
        public String standardsId;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "payAmount")
        public Double payAmount;
        @JSONField(name = "logisticsAmount")
        public Double logisticsAmount;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "grainAmount")
        public Double grainAmount;
        /**
         * Null when the key is absent, not an empty list.
         */
        @JSONField(name = "sportOrderTicketList")
        public List<SportOrderTicketListDTO> sportOrderTicketList;
        @JSONField(name = "companyCode")
        public String companyCode;
        @JSONField(name = "itemPrice")
        public Double itemPrice;
        @JSONField(name = "sourceType")
        public String sourceType;

        /**
         * One ticket line with price, count and amount as sent. Its orderId and itemId repeat the
         * parents' keys, and nothing here checks that they agree.
         */
        public static class SportOrderTicketListDTO extends CanCopyModel{
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "amount")
            public Double amount;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            /**
             * Read independently of amount and count; amount is not computed from price times
             * count.
             */
            @JSONField(name = "price")
            public Double price;
            @JSONField(name = "count")
            public Integer count;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "ticketName")
            public String ticketName;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "ticketId")
            public String ticketId;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "companyCode")
            public String companyCode;

        }
    }
}
