/*
 * Maps one session entry from JSON into public fields, each bound to the key named in its
 * annotation. Every field is a String except delFlag, so dates such as createDate stay as raw text
 * and any parsing is left to callers.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class MsgSessionListModel extends CanCopyModel {
    @JSONField(name = "chatType")
    public String chatType;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    /**
     * Null when the key is absent, since the type is boxed.
     */
    @JSONField(name = "delFlag")
    public Boolean delFlag;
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
    @JSONField(name = "receiveId")
    public String receiveId;
    @JSONField(name = "receiveName")
    public String receiveName;
    @JSONField(name = "sendAvatar")
    public String sendAvatar;
    @JSONField(name = "sendName")
    public String sendName;
    @JSONField(name = "targetId")
    public String targetId;
}
