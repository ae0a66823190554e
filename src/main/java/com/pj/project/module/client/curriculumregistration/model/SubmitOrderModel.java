/*
 * Holds an order-submission payload as public fields whose fastjson names match the Java names, so
 * serializing it yields the same keys. The top level carries organization id and name plus one
 * address, one order item and one entrant record, and the order item holds a list of ticket lines.
 * No field is validated or computed here, so callers must fill every value the receiving side
 * needs before serializing.
 */
package com.pj.project.module.client.curriculumregistration.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Extends CanCopyModel while its nested DTO classes do not, so whatever that base provides applies
 * to the outer object only.
 */
public class SubmitOrderModel extends CanCopyModel {

    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "sportAddress")
    public SportAddressDTO sportAddress;
    /**
     * A single order item, unlike SubmitOrderReturnModel, which carries a list of items.
     */
    @JSONField(name = "sportOrderItem")
    public SportOrderItemDTO sportOrderItem;
    @JSONField(name = "sportEnterInfo")
    public SportEnterInfoDTO sportEnterInfo;

    /**
     * Address record whose dates are kept as plain strings and never parsed here, so their format
     * is whatever the sender supplies.
     */
    public static class SportAddressDTO {
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "area")
        public String area;
        @JSONField(name = "city")
        public String city;
        @JSONField(name = "companyCode")
        public String companyCode;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * Boxed Boolean, so an absent key leaves it null rather than false; the same holds for
         * every Boolean and Integer field in this file.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "isDefault")
        public Boolean isDefault;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "province")
        public String province;
        @JSONField(name = "town")
        public String town;
        @JSONField(name = "userId")
        public String userId;
    }

    /**
     * Order line for one item and one standard; its amounts mix boxed Integer, boxed Double and
     * primitive double, which matters when a key is missing.
     */
    public static class SportOrderItemDTO {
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
        public Integer discountAmount;
        @JSONField(name = "grainAmount")
        public Integer grainAmount;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "itemPic")
        public String itemPic;
        /**
         * itemPrice is a Double that stays null when absent, whereas payAmount below is a
         * primitive.
         */
        @JSONField(name = "itemPrice")
        public Double itemPrice;
        @JSONField(name = "logisticsAmount")
        public Integer logisticsAmount;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orderId")
        public String orderId;
        /**
         * Primitive double: when the key is missing or the object is built without setting it, the
         * value is 0.0, so a zero here cannot be told apart from an unset amount.
         */
        @JSONField(name = "payAmount")
        public double payAmount;
        @JSONField(name = "remarks")
        public String remarks;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "standardsId")
        public String standardsId;
        @JSONField(name = "standardsName")
        public String standardsName;
        @JSONField(name = "sportOrderTicketList")
        public List<SportOrderTicketListDTO> sportOrderTicketList;

        /**
         * Ticket line within the order item; amount and price are primitive doubles defaulting to
         * 0.0, while count stays null when unset, so a ticket built with only ticketId set
         * serializes amount and price as 0.0.
         */
        public static class SportOrderTicketListDTO {
            @JSONField(name = "amount")
            public double amount;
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
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "orderId")
            public String orderId;
            @JSONField(name = "price")
            public double price;
            @JSONField(name = "ticketId")
            public String ticketId;
            @JSONField(name = "ticketName")
            public String ticketName;
        }
    }

    /**
     * Entrant details, including parent contact fields and an exam-training flag; all are plain
     * strings or boxed Booleans with no format checks.
     */
    public static class SportEnterInfoDTO {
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
        @JSONField(name = "joinTime")
        public String joinTime;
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
}
