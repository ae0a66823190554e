/*
 * Maps an order detail response through fastjson annotations into four parts: an entrant record,
 * the order with its own nested item list, a single order item, and a typed list of tickets. Every
 * nested class extends CanCopyModel and binds public fields to the JSON keys named in the
 * annotations. Nothing here links the parts: ids such as the order's enterInfoId and each item's
 * orderId are plain Strings, and matching them up is left to the code that reads the model.
 */
package com.pj.project.module.mechanism.mechanismorder.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public  class SportOrderOrderDetailModel extends CanCopyModel {


        /**
         * sportEnterInfo is null if the response omits its key, like the other three top-level
         * parts.
         */
        @JSONField(name = "sportEnterInfo")
        public SportEnterInfoDTO sportEnterInfo;
        @JSONField(name = "sportOrder")
        public SportOrderDTO sportOrder;
        /**
         * sportOrderItem is a single item object, separate from the list inside sportOrder; both
         * can be present, and nothing here keeps them consistent.
         */
        @JSONField(name = "sportOrderItem")
        public SportOrderItemDTO sportOrderItem;

        /**
         * This top-level ticket list is typed as SportOrderTicketListDTO, while the item list
         * inside sportOrder keeps its tickets as an untyped wildcard list.
         */
        @JSONField(name = "sportOrderTicketList")
        public List<SportOrderTicketListDTO> sportOrderTicketList;

        /**
         * Entrant fields are all Strings apart from two Boolean flags, so values such as birthday
         * and sex pass through unvalidated.
         */
        public static class SportEnterInfoDTO extends CanCopyModel {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "enterName")
            public String enterName;
            @JSONField(name = "sex")
            public String sex;
            @JSONField(name = "rank")
            public String rank;
            /**
             * enterIdNum and certificatesType are independent Strings, and no check ties a number
             * format to a type.
             */
            @JSONField(name = "enterIdNum")
            public String enterIdNum;
            @JSONField(name = "birthday")
            public String birthday;
            @JSONField(name = "parentName")
            public String parentName;
            @JSONField(name = "parentPhone")
            public String parentPhone;
            @JSONField(name = "parentEmail")
            public String parentEmail;
            @JSONField(name = "certificatesType")
            public String certificatesType;
            @JSONField(name = "examInfo")
            public String examInfo;
            /**
             * examTrainFlag is a boxed Boolean and may be null, so unboxing it in a condition can
             * throw, while Boolean.TRUE.equals avoids that.
             */
            @JSONField(name = "examTrainFlag")
            public Boolean examTrainFlag;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "companyCode")
            public String companyCode;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
        }

        /**
         * Declares the same set of JSON keys as SearchMechanismOrderModel.RecordsDTO in a
         * different order, but as a separate class, so an instance of one cannot be assigned to
         * the other.
         */
        public static class SportOrderDTO  extends CanCopyModel {
            @JSONField(name = "id")
            public String id;
            /**
             * enterInfoId is a plain String and is not checked against sportEnterInfo.id anywhere
             * in this model.
             */
            @JSONField(name = "enterInfoId")
            public String enterInfoId;
            @JSONField(name = "orgId")
            public String orgId;
            @JSONField(name = "userId")
            public String userId;
            @JSONField(name = "username")
            public String username;
            @JSONField(name = "userPhone")
            public String userPhone;
            @JSONField(name = "orderNo")
            public String orderNo;
            @JSONField(name = "productAmount")
            public Double productAmount;
            @JSONField(name = "discountAmount")
            public Double discountAmount;
            @JSONField(name = "logisticsAmount")
            public Double logisticsAmount;
            @JSONField(name = "productCount")
            public Integer productCount;
            @JSONField(name = "payAmount")
            public Double payAmount;
            @JSONField(name = "grainAmount")
            public Double grainAmount;
            @JSONField(name = "payChannel")
            public String payChannel;
            @JSONField(name = "payStatus")
            public String payStatus;
            @JSONField(name = "payTime")
            public String payTime;
            @JSONField(name = "buyerAgreeTime")
            public String buyerAgreeTime;
            @JSONField(name = "orderTime")
            public String orderTime;
            @JSONField(name = "refundableTime")
            public String refundableTime;
            @JSONField(name = "orderCompleteTime")
            public String orderCompleteTime;
            @JSONField(name = "exchangeableTime")
            public String exchangeableTime;
            /**
             * status is a boxed Integer and payStatus a String, so each needs its own comparison
             * and a null check.
             */
            @JSONField(name = "status")
            public Integer status;
            @JSONField(name = "orgAgreeTime")
            public String orgAgreeTime;
            @JSONField(name = "remarks")
            public String remarks;
            @JSONField(name = "orgName")
            public String orgName;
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
            /**
             * orgAgreeCountdown is a primitive long, so a missing key leaves 0, which reads the
             * same as a countdown that is truly zero.
             */
            @JSONField(name = "orgAgreeCountdown")
            public long orgAgreeCountdown;
            @JSONField(name = "sportOrderItemList")
            public List<SportOrderItemListDTO> sportOrderItemList;

            /**
             * Item inside the order's list; its fields match SportOrderItemDTO plus a wildcard
             * ticket list, so tickets at this level are not bound to SportOrderTicketListDTO.
             */
            public static class SportOrderItemListDTO  extends CanCopyModel {
                @JSONField(name = "id")
                public String id;
                @JSONField(name = "orderId")
                public String orderId;
                @JSONField(name = "companyCode")
                public String companyCode;
                @JSONField(name = "itemId")
                public String itemId;
                @JSONField(name = "standardsId")
                public String standardsId;
                @JSONField(name = "itemName")
                public String itemName;
                @JSONField(name = "standardsName")
                public String standardsName;
                @JSONField(name = "itemPic")
                public String itemPic;
                @JSONField(name = "sourceType")
                public String sourceType;
                /**
                 * count is a boxed Integer, so multiplying it by itemPrice unboxes both and throws
                 * if either is null, as with count 2 and itemPrice null.
                 */
                @JSONField(name = "count")
                public Integer count;
                @JSONField(name = "grainAmount")
                public Double grainAmount;
                @JSONField(name = "payAmount")
                public Double payAmount;
                @JSONField(name = "discountAmount")
                public Double discountAmount;
                @JSONField(name = "logisticsAmount")
                public Double logisticsAmount;
                @JSONField(name = "itemPrice")
                public Double itemPrice;
                @JSONField(name = "remarks")
                public String remarks;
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
                /**
                 * Elements of this wildcard list are not bound to SportOrderTicketListDTO, so
                 * casting them to that class is not guaranteed to work.
                 */
                @JSONField(name = "sportOrderTicketList")
                public List<?> sportOrderTicketList;
            }
        }

        /**
         * A standalone item with the same fields as the nested item class minus the ticket list;
         * it holds no reference to any entry of sportOrderItemList.
         */
        public static class SportOrderItemDTO  extends CanCopyModel {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "companyCode")
            public String companyCode;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "standardsId")
            public String standardsId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "standardsName")
            public String standardsName;
            @JSONField(name = "itemPic")
            public String itemPic;
            @JSONField(name = "sourceType")
            public String sourceType;
            @JSONField(name = "count")
            public Integer count;
            @JSONField(name = "grainAmount")
            public Double grainAmount;
            /**
             * payAmount, discountAmount and logisticsAmount are stored as received, and nothing
             * here derives one from the others or from itemPrice times count.
             */
            @JSONField(name = "payAmount")
            public Double payAmount;
            @JSONField(name = "discountAmount")
            public Double discountAmount;
            @JSONField(name = "logisticsAmount")
            public Double logisticsAmount;
            @JSONField(name = "itemPrice")
            public Double itemPrice;
            @JSONField(name = "remarks")
            public String remarks;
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
        }

        /**
         * Typed ticket entry for the top-level list; it carries orderId and itemId as plain
         * Strings, with no object link to the order or the item.
         */
        public static class SportOrderTicketListDTO  extends CanCopyModel {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "companyCode")
            public String companyCode;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "count")
            public Integer count;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "itemPic")
            public String itemPic;
            /**
             * amount and price are separate Doubles, and no relation between them, or to count, is
             * enforced here.
             */
            @JSONField(name = "amount")
            public Double amount;
            @JSONField(name = "price")
            public Double price;
            @JSONField(name = "ticketId")
            public String ticketId;
            @JSONField(name = "ticketName")
            public String ticketName;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            /**
             * delFlag appears on every nested class as a boxed Boolean that stays null when its
             * key is absent.
             */
            @JSONField(name = "delFlag")
            public Boolean delFlag;
        }

}
