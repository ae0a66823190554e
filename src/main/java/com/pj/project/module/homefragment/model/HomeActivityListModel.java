/*
 * Maps one page of activity results from JSON through fastjson, with the same paging fields as the
 * course page model and a list of activity records; nothing here computes or checks any value.
 */
package com.pj.project.module.homefragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class HomeActivityListModel extends CanCopyModel {

    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * Unlike the course page model, this field keeps the JSON name records.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * Untyped list; its elements must be cast by readers.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * One activity record; it mixes course fields such as courseType with activity fields such as
     * activityType, activityName and holdOrg.
     */
    public static class RecordsDTO extends CanCopyModel{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        /**
         * charges is text while entryFee below is a boxed Double, so only entryFee can be used in
         * arithmetic without parsing.
         */
        @JSONField(name = "charges")
        public String charges;
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "media")
        public String media;
        @JSONField(name = "intro")
        public String intro;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        /**
         * maxNum and applyNum are separate boxed counts, each null when absent, and nothing here
         * ties one to the other.
         */
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "instruction")
        public String instruction;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "status")
        public String status;
        /**
         * upTime and downTime, like every other time field here, are raw strings that nothing in
         * this type parses or compares.
         */
        @JSONField(name = "upTime")
        public String upTime;
        @JSONField(name = "downTime")
        public String downTime;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "activityType")
        public String activityType;
        @JSONField(name = "activityName")
        public String activityName;
        @JSONField(name = "applyStartTime")
        public String applyStartTime;
        @JSONField(name = "applyEndTime")
        public String applyEndTime;
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "endTime")
        public String endTime;
        @JSONField(name = "holdOrg")
        public String holdOrg;
        /**
         * Boxed, so a missing fee reads as null, which is not the same as a fee of 0.0.
         */
        @JSONField(name = "entryFee")
        public Double entryFee;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "cover")
        public String cover;
    }
}
