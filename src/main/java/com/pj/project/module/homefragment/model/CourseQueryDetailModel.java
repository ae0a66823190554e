/*
 * Describes the detail payload for a single course as fastjson maps it. The outer object gathers
 * the course, its organisation, coaches, recommended courses, chapters, comment and question
 * summaries and a collect flag. Each part is a static nested type bound key by key through
 * @JSONField. No type holds logic, so callers read the public fields directly after parsing.
 * Nested lists stay null when their key is absent, and two lists declare no element type.
 */
package com.pj.project.module.homefragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Top-level response object; recommendCourseList is filled from the key recommendItemList, so the
 * annotation, not the field name, decides the mapping, and changing the annotation stops the list
 * being filled.
 */
public class CourseQueryDetailModel extends CanCopyModel {

    //课程基本信息
    @JSONField(name = "sportCourse")
    public SportCourseDTO sportCourse;
    //机构基本信息
    @JSONField(name = "sportOrg")
    public SportOrgDTO sportOrg;
    //授课老师基本信息
    @JSONField(name = "sportCoachVOList")
    public List<SportCoachVOListDTO> sportCoachVOList;
    //推荐课程列表
    @JSONField(name = "recommendItemList")
    public List<RecommendCourseListVO> recommendCourseList;
    //课程章节
    @JSONField(name = "sportChapterList")
    public List<SportChapterListDTO> sportChapterList;
    //用户评价
    @JSONField(name = "sportCommentVO")
    public SportCommentVODTO sportCommentVO;
    //提问回答
    @JSONField(name = "sportQuestionVO")
    public SportQuestionVODTO sportQuestionVO;
    //是否收藏
    @JSONField(name = "collectFlag")
    public Boolean collectFlag;

    /**
     * Core course record; every date and time field, from upTime to endTime, is kept as a raw
     * string and never parsed here.
     */
    public static class SportCourseDTO extends CanCopyModel{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        /**
         * Price-like values charges and predictPrice are strings, so callers must parse them
         * before any arithmetic.
         */
        @JSONField(name = "charges")
        public String charges;
        /**
         * Boxed Double: an absent coordinate reads as null, and unboxing it without a check throws
         * NullPointerException.
         */
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "media")
        public String media;
        @JSONField(name = "intro")
        public String intro;
        /**
         * Counters are boxed Integers, so zero and missing differ: 0 means the server sent 0, and
         * null means there was no key.
         */
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "predictPrice")
        public String predictPrice;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        /**
         * maxNum and applyNum are two separate boxed counts; nothing here keeps applyNum at or
         * below maxNum.
         */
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
        /**
         * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
         */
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
         * Nested standard entries; the list is null, not empty, when the key is missing.
         */
        @JSONField(name = "sportStandardsList")
        public List<SportStandardsListDTO> sportStandardsList;


        /**
         * One standard under the course, pointing back to it by itemId and itemName; it repeats
         * maxNum and applyNum at this level with its own values.
         */
        public static class SportStandardsListDTO extends CanCopyModel{
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "sourceType")
            public String sourceType;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            /**
             * Unlike the course's string prices, this fee is a boxed Double; for example, a key
             * value of 99.5 arrives as 99.5 and a missing key as null.
             */
            @JSONField(name = "entryFee")
            public Double entryFee;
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
            /**
             * Primitive boolean, so it starts false when the JSON lacks the key and is never null,
             * unlike delFlag above.
             */
            @JSONField(name = "isSelect")
            public boolean isSelect;
        }
    }

    /**
     * Organisation record; as in the course record, coordinates are boxed Doubles and every date
     * is an unparsed string.
     */
    public static class SportOrgDTO extends CanCopyModel{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "orgPic")
        public String orgPic;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "orgType")
        public String orgType;
        @JSONField(name = "creditCode")
        public String creditCode;
        @JSONField(name = "businessLicense")
        public String businessLicense;
        @JSONField(name = "legalPerson")
        public String legalPerson;
        @JSONField(name = "legalIdCard")
        public String legalIdCard;
        @JSONField(name = "legalPicFront")
        public String legalPicFront;
        @JSONField(name = "legalPicBack")
        public String legalPicBack;
        @JSONField(name = "businessAddress")
        public String businessAddress;
        @JSONField(name = "qualifyPic")
        public String qualifyPic;
        @JSONField(name = "registerPerson")
        public String registerPerson;
        @JSONField(name = "registerPhone")
        public String registerPhone;
        @JSONField(name = "registerAddress")
        public String registerAddress;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "subStatus")
        public String subStatus;
        @JSONField(name = "joinTime")
        public String joinTime;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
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

    /**
     * One coach entry; all six fields are strings, so a missing key leaves null.
     */
    public static class SportCoachVOListDTO extends CanCopyModel{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "identity")
        public String identity;
        @JSONField(name = "nickname")
        public String nickname;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "phone")
        public String phone;
    }

    /**
     * Element type of the outer recommendCourseList; viewNum, collectNum and exposureNum are boxed
     * Integers and itemPrice is text.
     */
    public static class RecommendCourseListVO extends CanCopyModel{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "itemPic")
        public String itemPic;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "upTime")
        public String upTime;
        @JSONField(name = "updateTime")
        public String updateTime;
        @JSONField(name = "itemPrice")
        public String itemPrice;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "viewNum")
        public Integer viewNum;
    }

    /**
     * One chapter of the course; it carries both an Integer no and a String sortNo, so sorting by
     * sortNo compares text, where "10" orders before "9".
     */
    public static class SportChapterListDTO extends CanCopyModel{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "no")
        public Integer no;
        @JSONField(name = "sortNo")
        public String sortNo;
        @JSONField(name = "sourceType")
        public String sourceType;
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
        /**
         * Declared as List<?>, so the elements carry no type here and each must be cast or
         * converted by whoever reads them.
         */
        @JSONField(name = "sportSectionList")
        public List<?> sportSectionList;
    }

    /**
     * Single comment entry plus a total count; the three scores for organisation, course item and
     * coach are kept as separate boxed Integers.
     */
    public static class SportCommentVODTO extends CanCopyModel{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "standardName")
        public String standardName;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "avatar")
        public String avatar;
        /**
         * Scores are stored as given, and nothing here bounds their range.
         */
        @JSONField(name = "orgScore")
        public Integer orgScore;
        @JSONField(name = "itemScore")
        public Integer itemScore;
        @JSONField(name = "coachScore")
        public Integer coachScore;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "reviewTime")
        public String reviewTime;
        @JSONField(name = "commentPic")
        public String commentPic;
        @JSONField(name = "commentContent")
        public String commentContent;
        @JSONField(name = "commentTime")
        public String commentTime;
        @JSONField(name = "reviewReplyTime")
        public String reviewReplyTime;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "reviewContent")
        public String reviewContent;
        @JSONField(name = "reviewReply")
        public String reviewReply;
        @JSONField(name = "availableFlag")
        public Boolean availableFlag;
        @JSONField(name = "publicFlag")
        public Boolean publicFlag;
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
        /**
         * Primitive int, so a missing count reads as 0 and cannot be told apart from a real count
         * of 0, unlike the boxed scores above.
         */
        @JSONField(name = "commentCount")
        public int commentCount;
        @JSONField(name = "reviewPic")
        public String reviewPic;
        @JSONField(name = "finalReviewTime")
        public String finalReviewTime;
    }


    /**
     * Question section: a boxed questionCount and an untyped list, with no check that the count
     * matches the list size.
     */
    public static class SportQuestionVODTO extends CanCopyModel{
        @JSONField(name = "questionCount")
        public Integer questionCount;
        /**
         * Untyped like sportSectionList, so callers cast each element themselves.
         */
        @JSONField(name = "sportQuestionList")
        public List<?> sportQuestionList;
    }
}
