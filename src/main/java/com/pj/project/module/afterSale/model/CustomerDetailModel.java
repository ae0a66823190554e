/*
 * Holds the detail view of one after-sale service record, together with the order line it refers
 * to and that line's tickets, for fastjson to bind by the @JSONField key names. The outer record
 * carries the application, handling and refund fields. sportOrderItem holds a single order-line
 * object and sportOrderTicketList holds an array of ticket objects, and each binds into its own
 * static class. Nothing here validates or links the parts, so the orderId on the record and the
 * one on the nested item are not checked to agree.
 */
package com.pj.project.module.afterSale.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Its fields are public, so fastjson reads and writes them directly without getters or setters.
 */
public class CustomerDetailModel extends CanCopyModel {

    /**
     * applyNum : 0
     * applyReason :
     * applyTime :
     * completeTime :
     * createDate :
     * createOperator :
     * delFlag : true
     * handleRes :
     * handleTime :
     * handleView :
     * id :
     * itemId :
     * modifiedDate :
     * modifiedOperator :
     * orderAmount : 0
     * orderId :
     * orderItemChannel :
     * orderItemId :
     * orgId :
     * orgName :
     * paymentAmount : 0
     * refundAmount : 0
     * refundTime :
     * serviceNo :
     * serviceRes :
     * serviceType :
     * showType :
     * sportOrderItem : {"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"discountAmount":0,"grainAmount":0,"id":"","itemId":"","itemName":"","itemPic":"","itemPrice":0,"logisticsAmount":0,"modifiedDate":"","modifiedOperator":"","orderId":"","payAmount":0,"remarks":"","sourceType":"","standardsId":"","standardsName":""}
     * sportOrderTicketList : [{"amount":0,"companyCode":"","count":0,"createDate":"","createOperator":"","delFlag":true,"id":"","itemId":"","itemName":"","modifiedDate":"","modifiedOperator":"","orderId":"","price":0,"ticketId":"","ticketName":""}]
     * status :
     * userId :
     * userPhone :
     * username :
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
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    /**
     * handleRes, handleTime and handleView are present here but absent from ApplyCustomerModel;
     * the same JSON bound to that class would not keep these keys.
     */
    @JSONField(name = "handleRes")
    public String handleRes;
    @JSONField(name = "handleTime")
    public String handleTime;
    @JSONField(name = "handleView")
    public String handleView;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "itemId")
    public String itemId;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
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
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "paymentAmount")
    public Double paymentAmount;
    /**
     * Like the other amounts, it stays null rather than 0 when the key is missing, so arithmetic
     * on it needs a null check before unboxing.
     */
    @JSONField(name = "refundAmount")
    public Double refundAmount;
    @JSONField(name = "refundTime")
    public String refundTime;
    @JSONField(name = "serviceNo")
    public String serviceNo;
    @JSONField(name = "serviceRes")
    public String serviceRes;
    @JSONField(name = "serviceType")
    public String serviceType;
    @JSONField(name = "showType")
    public String showType;
    /**
     * A single nested object, not a list: a JSON array under this key would not bind to this type.
     */
    @JSONField(name = "sportOrderItem")
    public SportOrderItemDTO sportOrderItem;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "userPhone")
    public String userPhone;
    @JSONField(name = "username")
    public String username;
    /**
     * Tickets sit on the record itself here, beside sportOrderItem, whereas the support-page and
     * search models nest them inside the order-line object; JSON whose tickets are nested inside
     * the item will leave this list unset.
     */
    @JSONField(name = "sportOrderTicketList")
    public List<SportOrderTicketListDTO> sportOrderTicketList;

    /**
     * Static, so it can be created without an enclosing CustomerDetailModel. It is a separate type
     * from the similarly named classes in the other models, so values must be copied field by
     * field rather than cast.
     */
    public static class SportOrderItemDTO extends CanCopyModel {
        /**
         * companyCode :
         * count : 0
         * createDate :
         * createOperator :
         * delFlag : true
         * discountAmount : 0
         * grainAmount : 0
         * id :
         * itemId :
         * itemName :
         * itemPic :
         * itemPrice : 0
         * logisticsAmount : 0
         * modifiedDate :
         * modifiedOperator :
         * orderId :
         * payAmount : 0
         * remarks :
         * sourceType :
         * standardsId :
         * standardsName :
         */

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
         * discountAmount, grainAmount, logisticsAmount, itemPrice and payAmount are stored
         * independently; nothing here derives payAmount from the others, so whoever sets them must
         * keep them consistent.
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

    }

    /**
     * Binds one element of the ticket array. An empty JSON array yields an empty list, while a
     * missing key leaves the list field null.
     */
    public static class SportOrderTicketListDTO extends CanCopyModel {
        /**
         * amount : 0
         * companyCode :
         * count : 0
         * createDate :
         * createOperator :
         * delFlag : true
         * id :
         * itemId :
         * itemName :
         * modifiedDate :
         * modifiedOperator :
         * orderId :
         * price : 0
         * ticketId :
         * ticketName :
         */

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
        /**
         * Ticket entries in this model carry itemPic, which the ticket classes in
         * CustomerSupportPageOrderModel and CustomerSupportPageSupportModel do not have.
         */
        @JSONField(name = "itemPic")
        public String itemPic;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orderId")
        public String orderId;
        /**
         * price, count and amount are bound independently. Nothing here computes one from the
         * others, so a ticket with price 30.0, count 2 and amount 50.0 would bind without
         * complaint.
         */
        @JSONField(name = "price")
        public Double price;
        @JSONField(name = "ticketId")
        public String ticketId;
        @JSONField(name = "ticketName")
        public String ticketName;

    }
}
