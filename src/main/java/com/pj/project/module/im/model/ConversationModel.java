/*
 * Holds one chat conversation entry as plain mutable fields: its owner, the conversation key, the
 * last message's time, text and type, an unread count, and group and organization labels. It has
 * no behavior beyond a full positional constructor, an empty constructor and a getter and setter
 * per field. In the shown code, the introduction activity builds one after a group join by using
 * the empty constructor and the setters. It puts the group id in both conversationId and orgId,
 * and the group's organization id and name in the two keyword fields. It then hands the object to
 * the database controller to insert or update.
 */
package com.pj.project.module.im.model;

public class ConversationModel {

    private String time;
    /**
     * Primitive, so an instance made by the empty constructor starts at 0 unread rather than null;
     * the join flow still sets 0 explicitly.
     */
    private long unread;
    private String orgId;
    private String orgName;
    private String messageContent;
    private String msgType;
    private String chatType;
    private String sendAvatar;

    private String userId;
    /**
     * Boxed, unlike unread, so it can hold null; the join flow in the activity never sets it
     * before inserting or updating.
     */
    private Long id;
    private String conversationId;
    private String orgIdKeyword;
    private String orgNameKeyword;
    private String picStr;
    private String reserve;

    /**
     * Arguments are positional and almost all Strings, and their order differs from the field
     * order (chatType comes before msgType here, with sendAvatar between them), so swapped
     * arguments compile without error and land in the wrong fields.
     */
    public ConversationModel(Long id, String userId, String conversationId, String time, long unread, String orgId, String orgName, String messageContent, String chatType, String sendAvatar, String msgType, String orgIdKeyword, String orgNameKeyword, String picStr, String reserve) {
        this.id = id;
        this.userId = userId;
        this.conversationId = conversationId;
        this.time = time;
        this.unread = unread;
        this.orgId = orgId;
        this.orgName = orgName;
        this.messageContent = messageContent;
        this.chatType = chatType;
        this.sendAvatar = sendAvatar;
        this.msgType = msgType;
        this.orgIdKeyword = orgIdKeyword;
        this.orgNameKeyword = orgNameKeyword;
        this.picStr = picStr;
        this.reserve = reserve;
    }

    public String getChatType() {
        return chatType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Long getId() {
        return id;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgIdKeyword() {
        return orgIdKeyword;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgNameKeyword() {
        return orgNameKeyword;
    }

    public String getPicStr() {
        return picStr;
    }

    public String getReserve() {
        return reserve;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public String getTime() {
        return time;
    }

    public long getUnread() {
        return unread;
    }

    public String getUserId() {
        return userId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgIdKeyword(String orgIdKeyword) {
        this.orgIdKeyword = orgIdKeyword;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgNameKeyword(String orgNameKeyword) {
        this.orgNameKeyword = orgNameKeyword;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves every String and the id null and unread 0; callers fill the fields afterwards with
     * the setters.
     */
    public ConversationModel() {
    }
}
