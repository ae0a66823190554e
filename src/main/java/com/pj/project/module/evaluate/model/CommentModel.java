/*
 * Maps a paged evaluation response through fastjson, with the same paging fields as
 * AllEvaluationModel but with records that carry order data. Data nests three levels below the
 * envelope: each RecordsDTO holds a sportOrderItemList, and each item holds a
 * sportOrderTicketList. Every field is a boxed number, Boolean, String or List, so an absent key
 * leaves null. None of the lists is initialised, so a missing list key gives null and not an empty
 * list.
 */
package com.pj.project.module.evaluate.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class CommentModel extends CanCopyModel {

    /**
     * Paging counters are taken as sent and are not checked against the length of records.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * Null when the key is absent; check it before iterating.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Untyped list that fastjson fills with generic JSON values.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * Compared with AllEvaluationModel.RecordsDTO, this adds orderStatus, orderCount, orderAmount
     * and sportOrderItemList and lacks the reply and review fields such as commentReply,
     * reviewContent and reviewDay.
     */
    public static class RecordsDTO extends CanCopyModel{

        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * A separate key from status, which is a String; the two are read independently.
         */
        @JSONField(name = "orderStatus")
        public Integer orderStatus;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "itemScore")
        public Integer itemScore;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "finalReviewTime")
        public String finalReviewTime;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "commentTime")
        public String commentTime;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "availableFlag")
        public Boolean availableFlag;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "coachScore")
        public Integer coachScore;
        /**
         * Read as sent; nothing here derives it from the sizes or counts in sportOrderItemList.
         */
        @JSONField(name = "orderCount")
        public Integer orderCount;
        @JSONField(name = "commentPic")
        public String commentPic;
        @JSONField(name = "sourceType")
        public String sourceType;
        /**
         * Taken from the response as is, not summed from the nested item amounts.
         */
        @JSONField(name = "orderAmount")
        public Double orderAmount;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "commentContent")
        public String commentContent;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "publicFlag")
        public Boolean publicFlag;
        @JSONField(name = "itemId")
        public String itemId;
        /**
         * Null when the key is absent; code walking items, and then their tickets, needs a null
         * check at each level.
         */
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "orgScore")
        public Integer orgScore;

        /**
         * One ordered item line with its price, count and several amounts, plus its own ticket
         * list.
         */
        public static class SportOrderItemListDTO extends CanCopyModel{

            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "standardsName")
            public String standardsName;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "itemPic")
            public String itemPic;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "remarks")
            public String remarks;
            @JSONField(name = "standardsId")
            public String standardsId;
            /**
             * The amount fields are independent keys; this class computes no relation among
             * itemPrice, count, discountAmount, logisticsAmount, grainAmount and payAmount.
             */
            @JSONField(name = "discountAmount")
            public Double discountAmount;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "payAmount")
            public Double payAmount;
            @JSONField(name = "logisticsAmount")
            public Double logisticsAmount;
            @JSONField(name = "count")
            public Integer count;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "grainAmount")
            public Double grainAmount;
            /**
             * Null when absent, like the list above it.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;
            @JSONField(name = "itemPrice")
            public Double itemPrice;
            @JSONField(name = "sourceType")
            public String sourceType;
            @JSONField(name = "companyCode")
            public String companyCode;

            /**
             * One ticket line with price, count and amount as sent. orderId and itemId repeat keys
             * that the parents also hold, but nothing here checks that they match.
             */
            public static class SportOrderTicketListDTO extends CanCopyModel{

                @JSONField(name = "createOperator")
                public String createOperator;
                @JSONField(name = "amount")
                public Double amount;
                @JSONField(name = "delFlag")
                public Boolean delFlag;
                /**
                 * Read independently of amount and count; the class does not compute amount from
                 * price times count.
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
                @JSONField(name = "itemName")
                public String itemName;
                @JSONField(name = "companyCode")
                public String companyCode;

            }
        }
    }
}
