/*
 * Holds the parsed form of a single order-detail JSON document, which fastjson reads and writes
 * through the @JSONField key on each public field. The root holds four parts side by side: an
 * entrant record, the order with its own nested item and ticket lists, one item object, and a
 * ticket list kept at the root. No method here reads, checks or derives any value, so every amount
 * and time string is exactly what the JSON held. Each type extends CanCopyModel, and each nested
 * type is static, so it can be created without an enclosing root object.
 */
package com.pj.project.module.order.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Every field in these types is public and either boxed or a reference, so a key absent from the
 * JSON leaves the field null rather than zero or false. Code that unboxes such a field, for
 * example by adding payAmount to a double, throws NullPointerException in that case.
 */
public class OrderDetailModel extends CanCopyModel {

    @JSONField(name = "sportEnterInfo")
    public SportEnterInfoDTO sportEnterInfo;
    @JSONField(name = "sportOrder")
    public SportOrderDTO sportOrder;
    @JSONField(name = "sportOrderItem")
    public SportOrderItemDTO sportOrderItem;
    /**
     * The simple name here resolves to the member class declared at the end of this class. It does
     * not resolve to the same-named class nested inside SportOrderItemListDTO, because that class
     * is only in scope within its own enclosing types.
     */
    @JSONField(name = "sportOrderTicketList")
    public List<SportOrderTicketListDTO> sportOrderTicketList;

    /**
     * Flat entrant record made of strings and two Boolean flags. birthday and the date fields stay
     * as raw text, so their format is whatever the source sent, and the caller must parse them.
     */
    public static class SportEnterInfoDTO extends CanCopyModel {
        @JSONField(name = "birthday")
        public String birthday;
        @JSONField(name = "certificatesType")
        public String certificatesType;
        @JSONField(name = "companyCode")
        public String companyCode;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * delFlag and examTrainFlag are Boolean objects, so each has three states: true, false, or
         * null when the key is missing. Test them with Boolean.TRUE.equals(...) to treat null as
         * false.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "enterIdNum")
        public String enterIdNum;
        @JSONField(name = "enterName")
        public String enterName;
        @JSONField(name = "examInfo")
        public String examInfo;
        @JSONField(name = "examTrainFlag")
        public Boolean examTrainFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "parentEmail")
        public String parentEmail;
        @JSONField(name = "parentName")
        public String parentName;
        @JSONField(name = "parentPhone")
        public String parentPhone;
        @JSONField(name = "rank")
        public String rank;
        @JSONField(name = "sex")
        public String sex;
    }

    /**
     * Order header plus its line items. The amounts are independent Double fields with no sum or
     * check. For example, productAmount 100.0 with discountAmount 20.0 does not force payAmount to
     * 80.0; whatever the JSON held is kept.
     */
    public static class SportOrderDTO extends CanCopyModel {
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "discountAmount")
        public Double discountAmount;
        @JSONField(name = "enterInfoId")
        public String enterInfoId;
        @JSONField(name = "exchangeableTime")
        public String exchangeableTime;
        @JSONField(name = "grainAmount")
        public Double grainAmount;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "logisticsAmount")
        public Double logisticsAmount;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "payAmount")
        public Double payAmount;
        @JSONField(name = "payChannel")
        public String payChannel;
        /**
         * payCountdown is an Integer here, unlike the primitive long used for the same key in
         * PageOrderModel.RecordsDTO. A missing key therefore gives null here, not 0.
         */
        @JSONField(name = "payCountdown")
        public Integer payCountdown;
        @JSONField(name = "payEndTime")
        public String payEndTime;
        @JSONField(name = "payTime")
        public String payTime;
        @JSONField(name = "productAmount")
        public Double productAmount;
        @JSONField(name = "productCount")
        public Integer productCount;
        @JSONField(name = "remarks")
        public String remarks;
        @JSONField(name = "status")
        public Integer status;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "userPhone")
        public String userPhone;
        @JSONField(name = "username")
        public String username;
        /**
         * Each element binds to the SportOrderItemListDTO nested just below. That is a separate
         * type from the root SportOrderItemDTO, although both declare the same keys apart from the
         * ticket list.
         */
        @JSONField(name = "sportOrderItemList")
        public List<SportOrderItemListDTO> sportOrderItemList;

        /**
         * Line item nested in the order. Besides the item keys it carries its own ticket list, so
         * tickets can appear both here per item and in the root sportOrderTicketList. Nothing here
         * keeps the two in step.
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
            /**
             * orderId is kept as text, with no check that it matches the enclosing order's id.
             */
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
             * Binds to the SportOrderTicketListDTO declared inside this class. It has the same
             * fields as the root-level class of that name but is a different type, so a list of
             * one cannot be assigned to a field of the other without conversion.
             */
            @JSONField(name = "sportOrderTicketList")
            public List<SportOrderTicketListDTO> sportOrderTicketList;

            /**
             * Ticket row under one line item. count, price and amount are separate fields with no
             * computed relation: count 2 and price 50.0 leave amount as sent rather than making it
             * 100.0.
             */
            public static class SportOrderTicketListDTO extends CanCopyModel {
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
    }

    /**
     * Single item at the root, declared with the same keys as SportOrderItemListDTO but with no
     * ticket list of its own. The root-level sportOrderTicketList sits beside it instead.
     */
    public static class SportOrderItemDTO extends CanCopyModel {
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
    }

    /**
     * Root-level ticket type, used by the root sportOrderTicketList field. It has the same fields
     * as the nested ticket type, including itemPic, which the ticket types in PageOrderModel and
     * SearchOrderListModel do not declare.
     */
    public static class SportOrderTicketListDTO extends CanCopyModel {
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
