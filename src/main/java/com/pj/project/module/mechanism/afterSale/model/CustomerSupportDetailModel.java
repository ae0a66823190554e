/*
 * Maps a single after-sales application, not a page, from a fastjson response: the top-level
 * fields match a record in AgreeRefundModel, and two nested types carry the order item and its
 * tickets. Unlike the list models, the ticket list here is bound to SportOrderTicketListDTO, while
 * the item's own ticket list stays untyped. Fields are boxed, so absent keys read as null.
 */
package com.pj.project.module.mechanism.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Read from one JSON object; unlike the paged models there are no paging fields and no records
 * wrapper.
 */
public class CustomerSupportDetailModel extends CanCopyModel {

        /**
         * applyNum is a boxed Integer, so a missing key leaves null and unboxing it into an int
         * would throw.
         */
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
        /**
         * delFlag is a Boolean object; Boolean.TRUE.equals(delFlag) tests it without unboxing a
         * null.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        /**
         * handleRes, handleTime and handleView are null whenever the response omits them; nothing
         * here derives them from status.
         */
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
         * orderAmount, paymentAmount and refundAmount are independent Doubles; no relation such as
         * refund not exceeding payment is checked here.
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
        /**
         * Null if the key is absent, so read it with a null check.
         */
        @JSONField(name = "sportOrderItem")
        public SportOrderItemDTO sportOrderItem;
        /**
         * Bound element by element to SportOrderTicketListDTO; the item's own sportOrderTicketList
         * below stays untyped.
         */
        @JSONField(name = "sportOrderTicketList")
        public List<SportOrderTicketListDTO> sportOrderTicketList;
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
         * refundTime and the other times are plain strings, so any ordering or formatting must
         * parse them first.
         */
        @JSONField(name = "refundTime")
        public String refundTime;


        /**
         * Same key set as the order item types in the two list models, but a separate class nested
         * directly in this model.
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
                /**
                 * discountAmount, grainAmount, logisticsAmount and payAmount are separate Doubles
                 * with no computed link between them; payAmount, for example, is not derived from
                 * itemPrice and count.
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
                @JSONField(name = "sportOrderTicketList")
                public List<?> sportOrderTicketList;

        }

        /**
         * One ticket line; amount, price and count arrive as separate values, and nothing here
         * checks amount against price times count.
         */
        public static class SportOrderTicketListDTO extends CanCopyModel{
                @JSONField(name = "amount")
                public Double amount;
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
                @JSONField(name = "id")
                public String id;
                @JSONField(name = "itemId")
                public String itemId;
                @JSONField(name = "itemName")
                public String itemName;
                @JSONField(name = "itemPic")
                public String itemPic;
                @JSONField(name = "modifiedDate")
                public String modifiedDate;
                @JSONField(name = "modifiedOperator")
                public String modifiedOperator;
                @JSONField(name = "orderId")
                public String orderId;
                @JSONField(name = "price")
                public Double price;
                @JSONField(name = "ticketId")
                public String ticketId;
                @JSONField(name = "ticketName")
                public String ticketName;


        }
}
