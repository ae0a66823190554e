/*
 * Holds the detail of one organization's activity as parsed from JSON by fastjson. Each field's
 * JSONField name equals the field name, so renaming a Java field does not change the JSON key. The
 * activity carries three nested lists: standards with fees and capacity, tickets with prices, and
 * chapters with titles and order. All types extend CanCopyModel. Dates and times stay as raw
 * strings, and no parsing or validation happens here.
 */
package com.pj.project.module.mechanism.moregoods.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Boxed fields such as Double, Boolean and Integer, and every list, stay null when their key is
 * absent from the JSON, so readers must check them before unboxing or iterating.
 */
public class ActivityOrgModel extends CanCopyModel {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "activityName")
    public String activityName;
    @JSONField(name = "activityType")
    public String activityType;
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
    /**
     * Start, end and apply window times are plain strings, so any comparison between them is
     * textual unless a caller parses them first.
     */
    @JSONField(name = "startTime")
    public String startTime;
    @JSONField(name = "endTime")
    public String endTime;
    @JSONField(name = "applyStartTime")
    public String applyStartTime;
    @JSONField(name = "applyEndTime")
    public String applyEndTime;
    @JSONField(name = "holdOrg")
    public String holdOrg;
    /**
     * charges, examTrain and predictPrice are strings rather than numbers, so a price arrives
     * exactly as the server formatted it.
     */
    @JSONField(name = "charges")
    public String charges;
    @JSONField(name = "examTrain")
    public String examTrain;
    @JSONField(name = "predictPrice")
    public String predictPrice;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "geoCode")
    public String geoCode;
    /**
     * latitude and longitude are boxed Doubles; an activity without coordinates leaves them null,
     * and unboxing them then throws.
     */
    @JSONField(name = "latitude")
    public Double latitude;
    @JSONField(name = "longitude")
    public Double longitude;
    @JSONField(name = "detailedAddress")
    public String detailedAddress;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "sportStandardsList")
    public List<SportStandardsListDTO> sportStandardsList;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    /**
     * A Boolean and not a primitive, so a missing delFlag is null rather than false.
     */
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    @JSONField(name = "sportActivityTicketList")
    public List<SportActivityTicketListDTO> sportActivityTicketList;
    @JSONField(name = "sportChapterList")
    public List<SportChapterListDTO> sportChapterList;

    /**
     * One entry in the activity's standards list, carrying a fee and capacity per item.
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
         * entryFee is a primitive float, so an absent key reads as 0 and cannot be told apart from
         * a free entry.
         */
        @JSONField(name = "entryFee")
        public float entryFee;
        /**
         * maxNum and applyNum are Integers that may be null, so any remaining-places arithmetic
         * such as maxNum minus applyNum must handle null first.
         */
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
     * A ticket option of the activity, which has both a price and an entryFee, each a primitive
     * float that defaults to 0 when missing.
     */
    public static class SportActivityTicketListDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "price")
        public float price;
        @JSONField(name = "entryFee")
        public float entryFee;
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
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
     * One chapter of the activity. sortNo is a String, so sorting by it as text puts "10" before
     * "2".
     */
    public static class SportChapterListDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "sortNo")
        public String sortNo;
        @JSONField(name = "title")
        public String title;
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
}
