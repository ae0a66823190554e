/*
 * Holds one page of the user's collected items as fastjson maps it from a response: a page
 * envelope whose records list carries one RecordsDTO per collected entry, and each entry may nest
 * a SportActivityDTO and a SportCourseDTO. Every field has a @JSONField name equal to its Java
 * name, so the JSON key stays fixed even if the field is renamed. The collection fragment reads
 * only records from the envelope. From each record it reads the collect type, the target id and
 * name, and the org id and name, and it tracks paging with its own counter instead of the
 * envelope's fields.
 */
package com.pj.project.module.client.collection.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * 文件描述：CollectionOrderModel
 */
public class CollectionOrderModel extends CanCopyModel {

    /**
     * Numeric and boolean fields are boxed, so they stay null when the response leaves out their
     * keys instead of defaulting to 0 or false.
     */
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    /**
     * The list elements have no declared type, and the shown code never reads them.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * The fragment appends these entries, in order, to its displayed list on every successful
     * load, so a refresh must clear that list before requesting page 1.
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
     * One collected entry: targetId and targetName identify the collected item, and collectType
     * chooses which detail screen a tap opens.
     */
    public static class RecordsDTO extends CanCopyModel {

        @JSONField(name = "avatar")
        public String avatar;
        /**
         * The fragment's click handler compares this exactly with COURSE, then with MATCH,
         * TEST_RANK and ACTIVITY; any other value opens no screen.
         */
        @JSONField(name = "collectType")
        public String collectType;
        /**
         * Dates in this model stay as the raw strings from the JSON; no parsing or time zone
         * handling happens here.
         */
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
         * fastjson fills this nested object from the sportActivity key and leaves it null when the
         * key is absent; the shown click handling builds its detail models from the flat fields
         * instead.
         */
        @JSONField(name = "sportActivity")
        public SportActivityDTO sportActivity;
        @JSONField(name = "sportCourse")
        public SportCourseDTO sportCourse;
        /**
         * Becomes the id of the partial detail model handed to the course or activity screen,
         * together with orgId, orgName and targetName.
         */
        @JSONField(name = "targetId")
        public String targetId;
        @JSONField(name = "targetName")
        public String targetName;
        @JSONField(name = "userId")
        public String userId;

        /**
         * Activity snapshot nested in a record; prices such as charges and predictPrice are kept
         * as strings, and the coordinates as boxed Doubles.
         */
        public static class SportActivityDTO extends CanCopyModel {

            @JSONField(name = "activityName")
            public String activityName;
            @JSONField(name = "activityType")
            public String activityType;
            @JSONField(name = "address")
            public String address;
            @JSONField(name = "applyEndTime")
            public String applyEndTime;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "applyStartTime")
            public String applyStartTime;
            @JSONField(name = "charges")
            public String charges;
            @JSONField(name = "collectNum")
            public Integer collectNum;
            @JSONField(name = "courseType")
            public String courseType;
            @JSONField(name = "courseTypeId")
            public String courseTypeId;
            @JSONField(name = "cover")
            public String cover;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "detailedAddress")
            public String detailedAddress;
            @JSONField(name = "downTime")
            public String downTime;
            @JSONField(name = "endTime")
            public String endTime;
            @JSONField(name = "exposureNum")
            public Integer exposureNum;
            @JSONField(name = "geoCode")
            public String geoCode;
            @JSONField(name = "holdOrg")
            public String holdOrg;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "instruction")
            public String instruction;
            @JSONField(name = "intro")
            public String intro;
            /**
             * Latitude and longitude are separate boxed Doubles, so a missing coordinate is null
             * rather than 0.0.
             */
            @JSONField(name = "latitude")
            public Double latitude;
            @JSONField(name = "longitude")
            public Double longitude;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "media")
            public String media;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "orgId")
            public String orgId;
            @JSONField(name = "orgName")
            public String orgName;
            @JSONField(name = "predictPrice")
            public String predictPrice;
            @JSONField(name = "startTime")
            public String startTime;
            @JSONField(name = "status")
            public String status;
            @JSONField(name = "upTime")
            public String upTime;
            @JSONField(name = "viewNum")
            public Integer viewNum;
        }

        /**
         * Course snapshot nested in a record; it has courseName where the activity has
         * activityName, and it holds a numeric price next to the string predictPrice.
         */
        public static class SportCourseDTO extends CanCopyModel {

            @JSONField(name = "address")
            public String address;
            @JSONField(name = "applyEndTime")
            public String applyEndTime;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "applyStartTime")
            public String applyStartTime;
            @JSONField(name = "charges")
            public String charges;
            @JSONField(name = "collectNum")
            public Integer collectNum;
            @JSONField(name = "courseName")
            public String courseName;
            @JSONField(name = "courseType")
            public String courseType;
            @JSONField(name = "courseTypeId")
            public String courseTypeId;
            @JSONField(name = "cover")
            public String cover;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "endTime")
            public String endTime;
            @JSONField(name = "exposureNum")
            public Integer exposureNum;
            @JSONField(name = "geoCode")
            public String geoCode;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "instruction")
            public String instruction;
            @JSONField(name = "intro")
            public String intro;
            @JSONField(name = "latitude")
            public Double latitude;
            @JSONField(name = "longitude")
            public Double longitude;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "media")
            public String media;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "orgId")
            public String orgId;
            @JSONField(name = "orgName")
            public String orgName;
            @JSONField(name = "predictPrice")
            public String predictPrice;
            @JSONField(name = "price")
            public Double price;
            @JSONField(name = "startTime")
            public String startTime;
            @JSONField(name = "status")
            public String status;
            @JSONField(name = "upTime")
            public String upTime;
        }
    }
}
