/*
 * Maps a paged evaluation response through fastjson. The outer fields hold paging data, and
 * records holds one RecordsDTO per evaluation. Each field binds to the JSON key named in its
 * JSONField annotation, so renaming a Java field keeps the mapping, while changing the name
 * attribute changes which key is read. Boxed fields stay null when their key is absent, and
 * reviewDay, the one primitive field, reads as 0 instead.
 */
package com.pj.project.module.evaluate.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class AllEvaluationModel extends CanCopyModel {

    /**
     * Paging counters are copied from the response as given; nothing here checks that they agree
     * with the size of records.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    /**
     * These three flags are stored as sent and not read anywhere in this class.
     */
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * Null, not empty, when the key is absent, so callers need to check it before iterating.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Declared without an element type, so fastjson fills it with generic JSON values.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * One evaluation record. Scores are boxed Integers that stay null when missing, and dates and
     * times stay as raw strings with no parsing here.
     */
    public static class RecordsDTO extends CanCopyModel{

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
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "commentContent")
        public String commentContent;
        @JSONField(name = "commentTime")
        public String commentTime;
        /**
         * Held as a single string; this class does no splitting or decoding of it.
         */
        @JSONField(name = "commentPic")
        public String commentPic;
        @JSONField(name = "finalReviewTime")
        public String finalReviewTime;
        /**
         * The three scores are separate keys; nothing here combines or range-checks them.
         */
        @JSONField(name = "itemScore")
        public Integer itemScore;
        @JSONField(name = "orgScore")
        public Integer orgScore;
        @JSONField(name = "coachScore")
        public Integer coachScore;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name="itemName")
        public String itemName;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "commentReply")
        public String commentReply;
        @JSONField(name = "commentReplyTime")
        public String commentReplyTime;
        @JSONField(name = "availableFlag")
        public Boolean availableFlag;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "publicFlag")
        public Boolean publicFlag;
        @JSONField(name = "reviewContent")
        public String reviewContent;
        /**
         * Unlike the boxed scores, this is a primitive int, so a missing key and an explicit 0
         * both read as 0.
         */
        @JSONField(name = "reviewDay")
        public int reviewDay;
        @JSONField(name = "reviewPic")
        public String reviewPic;
        @JSONField(name = "reviewReply")
        public String reviewReply;
        @JSONField(name = "reviewReplyTime")
        public String reviewReplyTime;
        @JSONField(name = "reviewTime")
        public String reviewTime;
        @JSONField(name = "standardName")
        public String standardName;
    }
}
