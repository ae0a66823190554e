/*
 * Maps one page of organization-coach links from JSON with fastjson. The outer type holds the
 * paging data and the records list, each RecordsDTO links a coach to an organization, and its
 * nested SportOrgDTO holds that organization's details. OperatePresenter hands the records to the
 * operate view, which shows each one as a row and passes it as an extra to the screen a row action
 * opens.
 */
package com.pj.project.module.mechanism.fragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class OrganFragmentModel extends CanCopyModel {

    /**
     * This is the only part OperatePresenter forwards to the view. It may be null, and the
     * fragment ignores a null list.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Paging counters as the response gives them. The fragment reads none of them and keeps its
     * own page index instead.
     */
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    /**
     * Orders and whereParam are loosely typed, a wildcard list and an Object, so their contents
     * stay as parsed JSON.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "whereParam")
    public Object whereParam;

    /**
     * One link between an organization (orgId, orgName, sportOrg) and a coach (coachId, coachName,
     * identity). OperateFragment passes the whole record to the next screen when a row action is
     * chosen.
     */
    public static class RecordsDTO extends CanCopyModel {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "coachId")
        public String coachId;
        @JSONField(name = "coachName")
        public Object coachName;
        @JSONField(name = "identity")
        public String identity;
        @JSONField(name = "inviterId")
        public Object inviterId;
        @JSONField(name = "companyCode")
        public Object companyCode;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        /**
         * This is a boxed Boolean, so an absent key gives null, not false.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        /**
         * Nested organization details. The field is null when the response has no sportOrg key.
         */
        @JSONField(name = "sportOrg")
        public SportOrgDTO sportOrg;
        /**
         * These related lists and counters are untyped Objects, so fastjson leaves them as parsed
         * JSON structures instead of mapped classes.
         */
        @JSONField(name = "orgActivityVOList")
        public Object orgActivityVOList;
        @JSONField(name = "sportCourseList")
        public Object sportCourseList;
        @JSONField(name = "orgOperateCountVO")
        public Object orgOperateCountVO;
        @JSONField(name = "coach")
        public Object coach;
        @JSONField(name = "starFlag")
        public Object starFlag;

        /**
         * This is a primitive boolean, so it is false when the JSON has no isSelect key, and it is
         * the only field in RecordsDTO that can never be null.
         */
        @JSONField(name = "isSelect")
        public boolean isSelect;

        /**
         * Has the same fields as AddInstitutionsReturnModel plus courseTypeId, but detail, the
         * picture fields and logo are typed String here instead of Object.
         */
        public static class SportOrgDTO extends CanCopyModel {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "detail")
            public String detail;
            @JSONField(name = "orgType")
            public String orgType;
            @JSONField(name = "orgName")
            public String orgName;
            @JSONField(name = "courseTypeId")
            public String courseTypeId;
            @JSONField(name = "detailPic")
            public String detailPic;
            @JSONField(name = "orgPic")
            public String orgPic;
            @JSONField(name = "orgMainPic")
            public String orgMainPic;
            @JSONField(name = "orgAlias")
            public Object orgAlias;
            @JSONField(name = "longitude")
            public Double longitude;
            @JSONField(name = "latitude")
            public Double latitude;
            @JSONField(name = "geoCode")
            public String geoCode;
            @JSONField(name = "detailedAddress")
            public String detailedAddress;
            @JSONField(name = "joinTime")
            public Object joinTime;
            @JSONField(name = "qualifyPic")
            public String qualifyPic;
            @JSONField(name = "legalPerson")
            public String legalPerson;
            @JSONField(name = "legalIdCard")
            public String legalIdCard;
            @JSONField(name = "legalPhone")
            public Object legalPhone;
            @JSONField(name = "legalPicFront")
            public String legalPicFront;
            @JSONField(name = "legalPicBack")
            public String legalPicBack;
            @JSONField(name = "businessLicense")
            public String businessLicense;
            @JSONField(name = "registerPerson")
            public Object registerPerson;
            @JSONField(name = "registerPhone")
            public String registerPhone;
            @JSONField(name = "registerAddress")
            public String registerAddress;
            @JSONField(name = "businessAddress")
            public String businessAddress;
            @JSONField(name = "creditCode")
            public String creditCode;
            @JSONField(name = "status")
            public String status;
            @JSONField(name = "subStatus")
            public String subStatus;
            @JSONField(name = "intro")
            public Object intro;
            @JSONField(name = "logo")
            public String logo;
            @JSONField(name = "companyCode")
            public Object companyCode;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
        }
    }
}
