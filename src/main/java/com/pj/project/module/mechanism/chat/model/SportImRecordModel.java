/*
 * Holds one chat message record as read from or written to JSON. It covers the group, sender,
 * receiver and owning organisation, plus the read flag, message and chat types, content and send
 * time. Every field is a String, mapped by fastjson's @JSONField to a JSON key spelled the same as
 * the field. One constructor sets all fifteen fields, and the other builds an empty instance to be
 * filled field by field.
 */
package com.pj.project.module.mechanism.chat.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class SportImRecordModel extends CanCopyModel {

    /**
     * 主键id
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 群聊ID
     */
    @JSONField(name = "groupId")
    public String groupId;
    /**
     * 群聊名称
     */
    @JSONField(name = "groupName")
    public String groupName;
    /**
     * 发送者ID
     */
    @JSONField(name = "sendId")
    public String sendId;
    /**
     * 发送者昵称
     */
    @JSONField(name = "sendName")
    public String sendName;
    /**
     * 群主 组织ID/社区ID
     */
    @JSONField(name = "orgId")
    public String orgId;
    /**
     * 群主 组织名称/社区名称
     */
    @JSONField(name = "orgName")
    public String orgName;
    /**
     * 发送人头像URL
     */
    @JSONField(name = "sendAvatar")
    public String sendAvatar;
    /**
     * 接收人ID
     */
    @JSONField(name = "receiveId")
    public String receiveId;
    /**
     * 接收人名称
     */
    @JSONField(name = "receiveName")
    public String receiveName;
    /**
     * 阅读标志
     */
    @JSONField(name = "readFlag")
    public String readFlag;
    /**
     * 消息类型
     */
    @JSONField(name = "msgType")
    public String msgType;
    /**
     * 会话类型
     */
    @JSONField(name = "chatType")
    public String chatType;
    /**
     * 消息内容
     */
    @JSONField(name = "content")
    public String content;
    /**
     * 发送时间
     */
    @JSONField(name = "sendTime")
    public String sendTime;

    /**
     * Arguments are assigned in the order of the field declarations. Because all fifteen are
     * Strings, swapping two of them, such as sendId and sendName, still compiles and silently
     * stores the values in the wrong fields.
     */
    public SportImRecordModel(String id, String groupId, String groupName, String sendId, String sendName, String orgId,
                              String orgName, String sendAvatar, String receiveId, String receiveName, String readFlag,
                              String msgType, String chatType, String content, String sendTime) {
        this.id = id;
        this.groupId = groupId;
        this.groupName = groupName;
        this.sendId = sendId;
        this.sendName = sendName;
        this.orgId = orgId;
        this.orgName = orgName;
        this.sendAvatar = sendAvatar;
        this.receiveId = receiveId;
        this.receiveName = receiveName;
        this.readFlag = readFlag;
        this.msgType = msgType;
        this.chatType = chatType;
        this.content = content;
        this.sendTime = sendTime;
    }

    /**
     * Leaves every field null until it is assigned directly or by deserialisation.
     */
    public SportImRecordModel() {
    }
}
