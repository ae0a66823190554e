/*
 * Maps one JSON payload into a group record plus the list of its members, with an identity and
 * nickName at the top level. fastjson fills the nested SportImGroupDTO from the sportImGroup key
 * and builds one SportImGroupMemberListDTO per element of sportImGroupMemberList. Both nested
 * types extend CanCopyModel like the outer class, and every field is public and bound to its
 * annotated key.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class CommunityDetailsModel extends CanCopyModel {
    @JSONField(name = "sportImGroup")
    public SportImGroupDTO sportImGroup;
    /**
     * Left null, not empty, when the key is missing from the JSON, so callers should check before
     * iterating.
     */
    @JSONField(name = "sportImGroupMemberList")
    public List<SportImGroupMemberListDTO> sportImGroupMemberList;
    @JSONField(name = "identity")
    public String identity;
    @JSONField(name = "nickName")
    public String nickName;

    public static class SportImGroupDTO extends CanCopyModel {
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * Boxed Boolean, so three states are possible: true, false, or null when the key is
         * absent.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "intro")
        public String intro;
        /**
         * Boxed Integer, null when absent, so unboxing it for arithmetic without a check would
         * throw.
         */
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "notice")
        public String notice;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "status")
        public String status;
    }

    public static class SportImGroupMemberListDTO extends CanCopyModel {
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "groupId")
        public String groupId;
        @JSONField(name = "groupName")
        public String groupName;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "identity")
        public String identity;
        @JSONField(name = "joinTime")
        public String joinTime;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "nickName")
        public String nickName;
        /**
         * Boxed like the other counters, so a missing key yields null rather than zero.
         */
        @JSONField(name = "unreadNum")
        public Integer unreadNum;
        @JSONField(name = "userId")
        public String userId;
    }
}
