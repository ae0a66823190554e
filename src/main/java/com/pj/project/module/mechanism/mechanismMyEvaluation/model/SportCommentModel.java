/*
 * Holds a single comment record, decoded by fastjson with each field named by its JSONField
 * annotation. It shares most fields with PageOrgCommentModel.RecordsDTO but adds avatar and
 * standardName, lacks nickName, orderAmount and orderCount, and stores reviewDay boxed. Its order
 * items use a nested class of its own.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class SportCommentModel extends CanCopyModel {

    /**
     * Boxed fields are null when their key is absent.
     */
    @JSONField(name = "availableFlag")
    public Boolean availableFlag;
    /**
     * PageOrgCommentModel.RecordsDTO has no such field.
     */
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "coachScore")
    public Integer coachScore;
    @JSONField(name = "commentContent")
    public String commentContent;
    @JSONField(name = "commentPic")
    public String commentPic;
    @JSONField(name = "commentReply")
    public String commentReply;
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
     * Integer here but int in RecordsDTO, so a missing key gives null here and 0 there.
     */
    @JSONField(name = "reviewDay")
    public Integer reviewDay;
    @JSONField(name = "reviewPic")
    public String reviewPic;
    @JSONField(name = "reviewReply")
    public String reviewReply;
    /**
     * Primitive, so a missing key leaves false.
     */
    @JSONField(name = "reviewStatus")
    public boolean reviewStatus;
    @JSONField(name = "reviewTime")
    public String reviewTime;
    @JSONField(name = "sourceType")
    public String sourceType;
    /**
     * Spelled standardName, while the order items use standardsName; each reads its own JSON key.
     */
    @JSONField(name = "standardName")
    public String standardName;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "username")
    public String username;
    /**
     * Decoded into this class's own SportOrderItemListDTO.
     */
    @JSONField(name = "sportOrderItemList")
    public List<SportOrderItemListDTO> sportOrderItemList;

    /**
     * Has the same fields as PageOrgCommentModel.RecordsDTO.SportOrderItemListDTO but is a
     * distinct type, so a list of one cannot hold the other.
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
         * Element type is unspecified.
         */
        @JSONField(name = "sportOrderTicketList")
        public List<?> sportOrderTicketList;
    }
}
