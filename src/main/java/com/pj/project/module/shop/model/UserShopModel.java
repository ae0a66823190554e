/*
 * Holds the detail of one sports organisation read from JSON with fastjson: the organisation
 * record, a collect flag, and lists of activities, coaches and courses tied to it. Courses nest
 * their own standard entries, so the data runs from organisation to course to standard. All types
 * here only hold data, with public fields and no methods. Each field's JSONField name equals its
 * Java name and fixes the JSON key, so a rename does not change what the field reads.
 */
package com.pj.project.module.shop.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Each part is filled independently, and any of them is null when its key is missing from the
 * JSON, so readers check each one before use.
 */
public class UserShopModel extends CanCopyModel {

    @JSONField(name = "sportOrg")
    public SportOrgDTO sportOrg;
    /**
     * Boxed, so an absent key leaves it null rather than false, and unboxing it without a check
     * throws.
     */
    @JSONField(name = "collectFlag")
    public Boolean collectFlag;
    @JSONField(name = "activityVOList")
    public List<ActivityVOListDTO> activityVOList;
    /**
     * No element type is given, so coach entries are not bound to any model class and must be
     * handled as generic objects.
     */
    @JSONField(name = "sportCoachVOList")
    public List<?> sportCoachVOList;
    @JSONField(name = "sportCourseList")
    public List<SportCourseListDTO> sportCourseList;

    /**
     * The organisation record. Dates, status codes and picture fields are raw strings straight
     * from the JSON, and nothing here parses or checks them.
     */
    public static class SportOrgDTO extends CanCopyModel {

        /**
         * Coordinates are boxed doubles, so a missing value stays null instead of becoming zero,
         * which would be a real point on the map.
         */
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "legalPicBack")
        public String legalPicBack;
        @JSONField(name = "legalIdCard")
        public String legalIdCard;
        @JSONField(name = "registerPhone")
        public String registerPhone;
        @JSONField(name = "orgType")
        public String orgType;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "businessLicense")
        public String businessLicense;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "registerAddress")
        public String registerAddress;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "detail")
        public String detail;
        @JSONField(name = "detailPic")
        public String detailPic;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "subStatus")
        public String subStatus;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "joinTime")
        public String joinTime;
        @JSONField(name = "creditCode")
        public String creditCode;
        @JSONField(name = "legalPerson")
        public String legalPerson;
        @JSONField(name = "orgPic")
        public String orgPic;
        @JSONField(name = "businessAddress")
        public String businessAddress;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "legalPicFront")
        public String legalPicFront;
        @JSONField(name = "registerPerson")
        public String registerPerson;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "qualifyPic")
        public String qualifyPic;
        @JSONField(name = "orgMainPic")
        public String orgMainPic;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "status")
        public String status;
    }

    /**
     * One activity summary. Unlike the other nested classes here, it does not extend CanCopyModel,
     * so whatever that base type offers is not available on it.
     */
    public static class ActivityVOListDTO {

        @JSONField(name = "activityType")
        public String activityType;
        @JSONField(name = "viewNum")
        public Integer viewNum;
        @JSONField(name = "activityId")
        public String activityId;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        /**
         * The price is text, not a number, so any arithmetic on it needs a parse step first.
         */
        @JSONField(name = "predictPrice")
        public String predictPrice;
        @JSONField(name = "activityName")
        public String activityName;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
    }

    /**
     * One course under the organisation. It shares most keys with QueryCourseModel's record class,
     * adds recommendFlag and viewNum, and lacks isJoinActivity. The two classes are distinct and
     * cannot be passed for each other.
     */
    public static class SportCourseListDTO extends CanCopyModel {

        /**
         * Kept as a string, not a Boolean, so it holds whatever text the JSON sends.
         */
        @JSONField(name = "recommendFlag")
        public String recommendFlag;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        /**
         * Mapped to the nested class below, not to the class of the same name in QueryCourseModel.
         */
        @JSONField(name = "sportStandardsList")
        public List<SportStandardsListDTO> sportStandardsList;
        @JSONField(name = "media")
        public String media;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "courseName")
        public String courseName;
        @JSONField(name = "charges")
        public String charges;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "applyEndTime")
        public String applyEndTime;
        @JSONField(name = "upTime")
        public String upTime;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "instruction")
        public String instruction;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "intro")
        public String intro;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "endTime")
        public String endTime;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "predictPrice")
        public String predictPrice;
        @JSONField(name = "viewNum")
        public Integer viewNum;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "downTime")
        public String downTime;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        @JSONField(name = "applyStartTime")
        public String applyStartTime;

        /**
         * Has the same keys as QueryCourseModel's entry class in a different order. The order does
         * not matter, because JSON mapping matches by key.
         */
        public static class SportStandardsListDTO extends CanCopyModel {

            @JSONField(name = "name")
            public String name;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "entryFee")
            public Double entryFee;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "sourceType")
            public String sourceType;
        }
    }
}
