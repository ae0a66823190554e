/*
 * Holds one page of collected organisations as fastjson maps it: the same page envelope as the
 * collected-items model, with each RecordsDTO nesting a SportOrgDTO under the sportOrg key. Each
 * @JSONField name equals its field name, which pins the JSON key independently of the Java name.
 * Reference-typed fields keep null for any key the response leaves out.
 */
package com.pj.project.module.client.collection.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * 文件描述：CollectionOrganModel
 */
public class CollectionOrganModel extends CanCopyModel {

    /**
     * current, size, total and pages are boxed Integers, so any of them is null when the response
     * omits it, and reading one as an int needs a null check.
     */
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * One RecordsDTO per collected organisation, in the order the response lists them.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "total")
    public Integer total;

    /**
     * Carries the same flat collection fields as the item record (collect type, target id and
     * name, org id and name, user), with the organisation's own data nested in sportOrg instead of
     * an activity or a course.
     */
    public static class RecordsDTO extends CanCopyModel {

        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "collectType")
        public String collectType;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "realName")
        public String realName;
        /**
         * Null when the response has no sportOrg key, so code reading its nested fields must check
         * it first.
         */
        @JSONField(name = "sportOrg")
        public SportOrgDTO sportOrg;
        @JSONField(name = "targetId")
        public String targetId;
        @JSONField(name = "targetName")
        public String targetName;
        @JSONField(name = "userId")
        public String userId;

        /**
         * Organisation profile; image fields such as logo, orgPic and the two legalPic fields are
         * plain strings, and joinTime, createDate and modifiedDate stay unparsed strings.
         */
        public static class SportOrgDTO extends CanCopyModel {

            @JSONField(name = "businessAddress")
            public String businessAddress;
            @JSONField(name = "businessLicense")
            public String businessLicense;
            @JSONField(name = "collectNum")
            public Integer collectNum;
            @JSONField(name = "courseTypeId")
            public String courseTypeId;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "creditCode")
            public String creditCode;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "detail")
            public String detail;
            @JSONField(name = "detailPic")
            public String detailPic;
            @JSONField(name = "detailedAddress")
            public String detailedAddress;
            @JSONField(name = "geoCode")
            public String geoCode;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "intro")
            public String intro;
            @JSONField(name = "joinTime")
            public String joinTime;
            @JSONField(name = "latitude")
            public Double latitude;
            @JSONField(name = "legalIdCard")
            public String legalIdCard;
            @JSONField(name = "legalPerson")
            public String legalPerson;
            @JSONField(name = "legalPicBack")
            public String legalPicBack;
            @JSONField(name = "legalPicFront")
            public String legalPicFront;
            @JSONField(name = "logo")
            public String logo;
            @JSONField(name = "longitude")
            public Double longitude;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "orgMainPic")
            public String orgMainPic;
            @JSONField(name = "orgName")
            public String orgName;
            @JSONField(name = "orgPic")
            public String orgPic;
            @JSONField(name = "orgType")
            public String orgType;
            @JSONField(name = "qualifyPic")
            public String qualifyPic;
            @JSONField(name = "registerAddress")
            public String registerAddress;
            @JSONField(name = "registerPerson")
            public String registerPerson;
            @JSONField(name = "registerPhone")
            public String registerPhone;
            /**
             * status and subStatus are free strings, and this class enforces no set of allowed
             * values for them.
             */
            @JSONField(name = "status")
            public String status;
            @JSONField(name = "subStatus")
            public String subStatus;
        }
    }
}
