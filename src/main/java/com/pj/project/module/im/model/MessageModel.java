/*
 * Carries one chat message as plain mutable fields: the sender's id and display name, a message
 * id, the text and its type, the chat type, the send time as text, group and organization labels,
 * and read and own-message flags. Nothing in it computes or validates anything; it offers a full
 * positional constructor, an empty constructor and a getter and setter per field. The chatType,
 * msgType, orgId, orgName, picStr and reserve fields mirror same-named fields in
 * ConversationModel.
 */
package com.pj.project.module.im.model;

/**
 * 信息Model
 */
public class MessageModel {

    /**
     * Boxed Boolean, as is isRead, so both may be null; using a getter's result directly in an if
     * or with ! unboxes it and throws NullPointerException on null.
     */
    private Boolean isUser;
    private String msgContent;
    private String userName;
    private Boolean isRead;
    private String header;
    private String msgType;
    private String chatType;
    /**
     * Send time is kept as text, not a date type, so ordering by it depends on the string format
     * the caller chose.
     */
    private String sendTime;
    private String orgId;
    private String orgName;
    private String messageId;
    private String userId;
    private Long id;
    private String picStr;
    private String reserve;

    /**
     * All fifteen arguments are positional; the two Booleans sit among Strings (isUser fourth,
     * isRead seventh), and the twelve Strings can be swapped without a compile error.
     */
    public MessageModel(Long id, String userId, String messageId, Boolean isUser, String msgContent, String userName, Boolean isRead, String header, String msgType, String chatType, String sendTime, String orgId, String orgName, String picStr, String reserve) {
        this.id = id;
        this.userId = userId;
        this.messageId = messageId;
        this.isUser = isUser;
        this.msgContent = msgContent;
        this.userName = userName;
        this.isRead = isRead;
        this.header = header;
        this.msgType = msgType;
        this.chatType = chatType;
        this.sendTime = sendTime;
        this.orgId = orgId;
        this.orgName = orgName;
        this.picStr = picStr;
        this.reserve = reserve;
    }

    public String getChatType() {
        return chatType;
    }

    public String getHeader() {
        return header;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public Boolean getIsUser() {
        return isUser;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPicStr() {
        return picStr;
    }

    public String getReserve() {
        return reserve;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsUser(Boolean isUser) {
        this.isUser = isUser;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every field null, including both Boolean flags, until setters run.
     */
    public MessageModel() {
    }
}
