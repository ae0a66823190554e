/*
 * Maps a paged JSON reply, possibly of offline messages, that repeats GetOfflineModel's chatType,
 * lastTime and targetId keys and adds hasNext and a list of message records. Each record becomes
 * an ImRecordModel with sender, receiver, group, organisation, content and audit fields. Every key
 * is bound to a public field of the same name through fastjson.
 */
package com.pj.project.module.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class OfflineModel extends CanCopyModel {

    /**
     * chatType : string
     * lastTime : string
     * targetId : string
     * hasNext :
     * records : [{"chatType":"string","content":"string","createDate":"string","createOperator":"string",
     * "delFlag":true,"groupId":"string","groupName":"string","id":"string","modifiedDate":"string",
     * "modifiedOperator":"string","msgType":"string","orgId":"string","orgName":"string","readFlag":"string",
     * "receiveId":"string","receiveName":"string","sendAvatar":"string","sendId":"string","sendName":"string",
     * "sendTime":"string"}]
     */
    @JSONField(name = "chatType")
    public String chatType;
    @JSONField(name = "lastTime")
    public String lastTime;
    @JSONField(name = "targetId")
    public String targetId;
    /**
     * A primitive boolean, so a reply without this key reads as false, which means no next page.
     */
    @JSONField(name = "hasNext")
    public boolean hasNext;
    /**
     * Null if the key is missing, and empty if the reply sends an empty array.
     */
    @JSONField(name = "records")
    public List<ImRecordModel> records;

    /**
     * Declared static so fastjson can create records without an enclosing OfflineModel instance.
     */
    public static class ImRecordModel {
        /**
         * chatType : string
         * content : string
         * createDate : string
         * createOperator : string
         * delFlag : true
         * groupId : string
         * groupName : string
         * id : string
         * modifiedDate : string
         * modifiedOperator : string
         * msgType : string
         * orgId : string
         * orgName : string
         * readFlag : string
         * receiveId : string
         * receiveName : string
         * sendAvatar : string
         * sendId : string
         * sendName : string
         * sendTime : string
         */
        @JSONField(name = "chatType")
        public String chatType;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * A Boolean rather than a boolean, so a missing key stays null instead of becoming false.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "groupId")
        public String groupId;
        @JSONField(name = "groupName")
        public String groupName;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "msgType")
        public String msgType;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        /**
         * Kept as a String, so the code that reads it must compare it against the text values the
         * server sends.
         */
        @JSONField(name = "readFlag")
        public String readFlag;
        @JSONField(name = "receiveId")
        public String receiveId;
        @JSONField(name = "receiveName")
        public String receiveName;
        @JSONField(name = "sendAvatar")
        public String sendAvatar;
        @JSONField(name = "sendId")
        public String sendId;
        @JSONField(name = "sendName")
        public String sendName;
        @JSONField(name = "sendTime")
        public String sendTime;
    }
}
