/*
 * Holds one page of course results read from JSON with fastjson: paging counters at the top, then
 * a list of course records, each with its own list of sport standard entries. Every class here
 * only holds data, with public fields and no methods, so callers and the JSON mapper read and
 * write fields directly. Each JSONField name equals its field's name and fixes the JSON key, so
 * renaming a Java field does not change what it reads.
 */
package com.pj.project.module.shop.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * The counters are boxed types, so a key missing from the JSON leaves the field null rather than
 * zero or false, and callers must check before unboxing.
 */
public class QueryCourseModel extends CanCopyModel {

    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    /**
     * No element type is given, so entries are not bound to any model class and must be inspected
     * as generic objects.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    /**
     * Null if the JSON has no records key, and empty if the key holds an empty array.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    /**
     * One course entry. Times, dates, charges and the predicted price stay as the raw strings from
     * the JSON, and nothing here parses or checks them.
     */
    public static class RecordsDTO extends CanCopyModel{

        @JSONField(name = "courseName")
        public String courseName;
        @JSONField(name = "applyStartTime")
        public String applyStartTime;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "sportStandardsList")
        public List<SportStandardsListDTO> sportStandardsList;
        @JSONField(name = "charges")
        public String charges;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "downTime")
        public String downTime;
        @JSONField(name = "applyEndTime")
        public String applyEndTime;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        @JSONField(name = "instruction")
        public String instruction;
        @JSONField(name = "isJoinActivity")
        public Boolean isJoinActivity;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "endTime")
        public String endTime;
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "orgName")
        public String orgName;
        /**
         * Latitude and longitude are boxed doubles, so a missing coordinate stays null instead of
         * reading as zero.
         */
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "upTime")
        public String upTime;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "intro")
        public String intro;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "media")
        public String media;
        @JSONField(name = "predictPrice")
        public String predictPrice;

        /**
         * One standard entry of a course. It has the same keys as the entry class nested in
         * UserShopModel's course class, but it is a separate type, so one cannot be passed for the
         * other without copying fields.
         */
        public static class SportStandardsListDTO extends CanCopyModel {

            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            /**
             * entryFee is numeric, unlike the string price fields of the course, so comparing them
             * needs a parse step.
             */
            @JSONField(name = "entryFee")
            public Double entryFee;
            @JSONField(name = "sourceType")
            public String sourceType;
        }
    }
}
