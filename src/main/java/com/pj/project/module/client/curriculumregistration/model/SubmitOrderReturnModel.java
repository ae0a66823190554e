/*
 * Holds the order record returned after submission, read through fastjson with keys equal to the
 * field names. The top level carries order number, user, organization, totals and status, and owns
 * a list of order items, each of which owns a list of ticket lines. Unlike the submit payload,
 * every amount here is a boxed Double or Integer, so a missing key reads as null rather than zero.
 */
package com.pj.project.module.client.curriculumregistration.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class SubmitOrderReturnModel extends CanCopyModel {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "orderNo")
    public String orderNo;

    @JSONField(name = "enterInfoId")
    public String enterInfoId;

    @JSONField(name = "userId")
    public String userId;

    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "userPhone")
    public String userPhone;
    @JSONField(name = "username")
    public String username;

    /**
     * Nullable Double: check for null before unboxing, because arithmetic on an absent payAmount
     * throws NullPointerException.
     */
    @JSONField(name = "payAmount")
    public Double payAmount;

    @JSONField(name = "productCount")
    public Integer productCount;

    /**
     * Times arrive as strings and are not parsed, so any comparison on them is textual unless the
     * caller converts them.
     */
    @JSONField(name = "exchangeableTime")
    public String exchangeableTime;

    @JSONField(name = "orderTime")
    public String orderTime;

    @JSONField(name = "productAmount")
    public Double productAmount;

    @JSONField(name = "discountAmount")
    public Integer discountAmount;

    @JSONField(name = "grainAmount")
    public Integer grainAmount;

    @JSONField(name = "logisticsAmount")
    public Integer logisticsAmount;

    @JSONField(name = "createOperator")
    public String createOperator;

    @JSONField(name = "createDate")
    public String createDate;

    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;

    @JSONField(name = "modifiedDate")
    public String modifiedDate;

    @JSONField(name = "remarks")
    public String remarks;

    /**
     * Status is a free string; no set of allowed values is enforced in this class.
     */
    @JSONField(name = "status")
    public String status;

    /**
     * A list of items, against the single sportOrderItem in SubmitOrderModel; it is null when the
     * key is absent.
     */
    @JSONField(name = "sportOrderItemList")
    public List<SportOrderItemListDTO> sportOrderItemList;


    /**
     * Unlike its counterpart in SubmitOrderModel, this nested class extends CanCopyModel, and so
     * does its ticket class.
     */
    public static class SportOrderItemListDTO extends CanCopyModel{

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "orderId")
        public String orderId;

        @JSONField(name = "itemId")
        public String itemId;

        @JSONField(name = "itemName")
        public String itemName;

        @JSONField(name = "itemPrice")
        public Double itemPrice;

        @JSONField(name = "count")
        public Integer count;

        @JSONField(name = "payAmount")
        public Double payAmount;

        @JSONField(name = "discountAmount")
        public Integer discountAmount;

        @JSONField(name = "grainAmount")
        public Integer grainAmount;

        @JSONField(name = "logisticsAmount")
        public Integer logisticsAmount;

        @JSONField(name = "createOperator")
        public String createOperator;

        @JSONField(name = "createDate")
        public String createDate;

        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;

        @JSONField(name = "modifiedDate")
        public String modifiedDate;

        @JSONField(name = "remarks")
        public String remarks;

        @JSONField(name = "delFlag")
        public Boolean delFlag;

        @JSONField(name = "companyCode")
        public String companyCode;

        @JSONField(name = "sourceType")
        public String sourceType;

        @JSONField(name = "standardsId")
        public String standardsId;

        @JSONField(name = "standardsName")
        public String standardsName;

        @JSONField(name = "itemPic")
        public String itemPic;

        @JSONField(name = "sportOrderTicketList")
        public List<SportOrderTicketListDTO> sportOrderTicketList;


        /**
         * Shares its simple name with the ticket class nested in SubmitOrderModel but is a
         * separate type, so an instance of one cannot be cast to the other.
         */
        public static class SportOrderTicketListDTO extends CanCopyModel{

            @JSONField(name = "id")
            public String id;

            @JSONField(name = "orderId")
            public String orderId;

            @JSONField(name = "itemId")
            public String itemId;

            @JSONField(name = "ticketId")
            public String ticketId;

            @JSONField(name = "ticketName")
            public String ticketName;

            @JSONField(name = "count")
            public Integer count;

            /**
             * price and amount are Doubles here, whereas the submit-side ticket uses primitive
             * doubles that default to 0.0.
             */
            @JSONField(name = "price")
            public Double price;

            @JSONField(name = "amount")
            public Double amount;

            @JSONField(name = "createOperator")
            public String createOperator;

            @JSONField(name = "createDate")
            public String createDate;

            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;

            @JSONField(name = "modifiedDate")
            public String modifiedDate;

            @JSONField(name = "itemName")
            public String itemName;

            @JSONField(name = "delFlag")
            public Boolean delFlag;

            @JSONField(name = "companyCode")
            public String companyCode;
        }





    }
}
