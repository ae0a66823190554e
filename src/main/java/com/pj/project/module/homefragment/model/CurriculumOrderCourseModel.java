/*
 * Maps one page of course results from JSON through fastjson. The outer type holds the paging
 * numbers and the page's records. Each record is a course with a distance and a coach list, and
 * each coach entry links a course to a coach by id and name. No type holds logic.
 */
package com.pj.project.module.homefragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * 课程分页数据
 */
public class CurriculumOrderCourseModel extends CanCopyModel {

    /**
     * Paging values are boxed Integers, so any of them may be null when the key is absent; nothing
     * here checks that pages, total and size agree.
     */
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
     * The key records fills the field orderCourseRecords, so the Java name and the JSON key
     * differ, and changing the annotation stops parsing from filling it.
     */
    @JSONField(name = "records")
    public List<OrderCourseDTO> orderCourseRecords;
    /**
     * Untyped list; its elements carry no declared type and must be cast by readers.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    public static class OrderCourseDTO extends CanCopyModel{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        /**
         * Text, like predictPrice, so it needs parsing before arithmetic.
         */
        @JSONField(name = "charges")
        public String charges;
        /**
         * Boxed coordinates, null when absent.
         */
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
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "predictPrice")
        public String predictPrice;
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "instruction")
        public String instruction;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "upTime")
        public String upTime;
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
        @JSONField(name = "applyStartTime")
        public String applyStartTime;
        @JSONField(name = "applyEndTime")
        public String applyEndTime;
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "endTime")
        public String endTime;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "courseName")
        public String courseName;
        /**
         * Price appears twice, as predictPrice in text and as price in a boxed Double, and nothing
         * here keeps the two in step.
         */
        @JSONField(name = "price")
        public Double price;
        /**
         * distance is numeric and distanceText is a separate string; neither is derived from the
         * other here, so both come as sent.
         */
        @JSONField(name = "distance")
        public Double distance;
        @JSONField(name = "distanceText")
        public String distanceText;
        @JSONField(name = "coachList")
        public List<CoachListDTO> coachList;
        /**
         * Untyped like orders above.
         */
        @JSONField(name = "activityList")
        public List<?> activityList;

        /**
         * Join entry linking one course to one coach by courseId and coachId, with both names
         * copied alongside.
         */
        public static class CoachListDTO extends CanCopyModel{
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "courseId")
            public String courseId;
            @JSONField(name = "courseName")
            public String courseName;
            @JSONField(name = "coachId")
            public String coachId;
            @JSONField(name = "coachName")
            public String coachName;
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
        }
    }
}
