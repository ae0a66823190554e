/*
 * Holds the detail of one organization's course as parsed from JSON by fastjson, with each field
 * bound to the JSON key of the same name. It mirrors the activity model's fields but adds a coach
 * list and course-level capacity counts. Its nested types are separate classes of their own and
 * are not shared with the activity model. Chapters here also carry a section list whose element
 * type is left open. Strings keep dates, prices and status as the server sent them.
 */
package com.pj.project.module.mechanism.moregoods.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Any list or boxed field absent from the JSON stays null, so callers must null-check coachList,
 * sportChapterList and sportStandardsList before iterating.
 */
public class CourseOrgModel extends CanCopyModel {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "courseName")
    public String courseName;
    @JSONField(name = "intro")
    public String intro;
    @JSONField(name = "instruction")
    public String instruction;
    @JSONField(name = "media")
    public String media;
    @JSONField(name = "cover")
    public String cover;
    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "courseTypeId")
    public String courseTypeId;
    @JSONField(name = "courseType")
    public String courseType;
    @JSONField(name = "startTime")
    public String startTime;
    @JSONField(name = "endTime")
    public String endTime;
    @JSONField(name = "applyStartTime")
    public String applyStartTime;
    @JSONField(name = "applyEndTime")
    public String applyEndTime;
    /**
     * charges and predictPrice are strings, so numeric use requires parsing by the caller.
     */
    @JSONField(name = "charges")
    public String charges;
    @JSONField(name = "predictPrice")
    public String predictPrice;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "geoCode")
    public String geoCode;
    /**
     * latitude and longitude are nullable Doubles, and a course without a location leaves both
     * null.
     */
    @JSONField(name = "latitude")
    public Double latitude;
    @JSONField(name = "longitude")
    public Double longitude;
    @JSONField(name = "detailedAddress")
    public String detailedAddress;
    @JSONField(name = "status")
    public String status;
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
    @JSONField(name = "sportStandardsList")
    public List<SportStandardsListDTO> sportStandardsList;
    @JSONField(name = "sportChapterList")
    public List<SportChapterListDTO> sportChapterList;
    @JSONField(name = "coachList")
    public List<CoachListDTO> coachList;
    /**
     * Course-level maxNum and applyNum are nullable Integers, separate from the per-standard
     * counts held in SportStandardsListDTO.
     */
    @JSONField(name = "maxNum")
    public Integer maxNum;
    @JSONField(name = "applyNum")
    public Integer applyNum;

    /**
     * Same shape as the activity model's standards entry but a separate class, so a change to one
     * does not reach the other.
     */
    public static class SportStandardsListDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "name")
        public String name;
        /**
         * A primitive float, so a missing entryFee becomes 0.
         */
        @JSONField(name = "entryFee")
        public float entryFee;
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
    }

    /**
     * A course chapter. sortNo is a String, so ordering by it as text ranks "10" before "2".
     */
    public static class SportChapterListDTO extends CanCopyModel {

        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "sortNo")
        public String sortNo;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "title")
        public String title;
        /**
         * Declared with a wildcard, so the element type is not fixed by this class and readers
         * must convert each element themselves.
         */
        @JSONField(name = "sportSectionList")
        public List<?> sportSectionList;
    }

    /**
     * Links one coach to this course, carrying both coach and course ids and names, so it can be
     * shown without another lookup.
     */
    public static class CoachListDTO extends CanCopyModel {

        @JSONField(name = "coachId")
        public String coachId;
        @JSONField(name = "coachName")
        public String coachName;
        @JSONField(name = "courseId")
        public String courseId;
        @JSONField(name = "courseName")
        public String courseName;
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
    }
}
