/*
 * Describes one activity-detail response as plain public fields that fastjson fills from the key
 * named in each JSONField annotation. The top level groups the activity itself, its organizer, a
 * comment summary, a question summary, recommended items, a collected flag and the chapter list.
 * Each group is a nested static class, and the activity group nests its own standard and ticket
 * lists. No field is computed or checked here: values keep whatever type and nullness the JSON
 * gives, so readers must handle missing keys themselves.
 */
package com.pj.project.module.client.activitydetails.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * The root and every nested class extend CanCopyModel. Boxed fields such as Boolean and Integer
 * stay null when a key is absent, unlike the few primitive fields.
 */
public class ActivityDetailModel extends CanCopyModel {

    @JSONField(name = "sportActivity")
    public SportActivityDTO sportActivity;
    @JSONField(name = "sportOrg")
    public SportOrgDTO sportOrg;
    @JSONField(name = "sportCommentVO")
    public SportCommentVODTO sportCommentVO;
    @JSONField(name = "sportQuestionVO")
    public SportQuestionVODTO sportQuestionVO;
    /**
     * The JSON key is recommendItemList while the field is recommendCourseList, so searching the
     * payload by the field name misses it. Renaming either side breaks the mapping.
     */
    @JSONField(name = "recommendItemList")
    public List<RecommendCourseListVO> recommendCourseList;
    /**
     * A Boolean, so it has three states: true, false, or null when the response omits the key.
     * Unboxing it directly in an if throws NullPointerException in the null case.
     */
    @JSONField(name = "collectFlag")
    public Boolean collectFlag;
    /**
     * Holds the element type that SectionFragment.setData takes, so this list can go straight to
     * the chapter view. It is null rather than empty when the key is missing.
     */
    @JSONField(name = "sportChapterList")
    public List<SportChapterListDTO> sportChapterList;

    /**
     * Core fields of the activity. Times, prices and codes are kept as strings exactly as
     * received; nothing here parses or validates them.
     */
    public static class SportActivityDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "activityName")
        public String activityName;
        @JSONField(name = "activityType")
        public String activityType;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "intro")
        public String intro;
        @JSONField(name = "cover")
        public String cover;
        @JSONField(name = "media")
        public String media;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "endTime")
        public String endTime;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "detailedAddress")
        public String detailedAddress;
        @JSONField(name = "applyStartTime")
        public String applyStartTime;
        @JSONField(name = "applyEndTime")
        public String applyEndTime;
        @JSONField(name = "instruction")
        public String instruction;
        /**
         * The price arrives as a String here, while standards carry entryFee as Double and tickets
         * carry price as double, so price math needs a conversion that differs per source.
         */
        @JSONField(name = "predictPrice")
        public String predictPrice;
        /**
         * maxNum and applyNum are boxed. Computing remaining places as maxNum - applyNum unboxes
         * both and throws NullPointerException if either key was absent, for example maxNum 30
         * with applyNum missing.
         */
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "charges")
        public String charges;
        /**
         * Coordinates are boxed Doubles and each stays null when its key is absent, so check both
         * before placing a map point.
         */
        @JSONField(name = "longitude")
        public Double longitude;
        @JSONField(name = "latitude")
        public Double latitude;
        @JSONField(name = "geoCode")
        public String geoCode;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        @JSONField(name = "upTime")
        public String upTime;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "holdOrg")
        public String holdOrg;
        /**
         * Both lists are null when absent. The standard and ticket entries each carry an isSelect
         * flag alongside the server fields.
         */
        @JSONField(name = "sportStandardsList")
        public List<SportStandardsListDTO> sportStandardsList;
        @JSONField(name = "sportActivityTicketList")
        public List<SportActivityTicketListDTO> sportActivityTicketList;

        /**
         * One standard option of the activity, with its own capacity counters and entry fee.
         */
        public static class SportStandardsListDTO extends CanCopyModel {
            /**
             * A primitive boolean, so it reads false when the JSON has no isSelect key instead of
             * staying null.
             */
            @JSONField(name = "isSelect")
            public boolean isSelect;//是否选中

            @JSONField(name = "id")
            public String id;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "sourceType")
            public String sourceType;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            /**
             * Boxed Double: an absent fee stays null, which differs from a fee of 0.0.
             */
            @JSONField(name = "entryFee")
            public Double entryFee;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
        }



        /**
         * One ticket type of the activity. Unlike the standards, price and admissionTicket are
         * primitives, so absent keys read as 0 and cannot be told apart from a real zero.
         */
        public static class SportActivityTicketListDTO extends CanCopyModel {

            @JSONField(name = "id")
            public String id;
            @JSONField(name = "activityId")
            public String activityId;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "price")
            public double price;
            @JSONField(name = "admissionTicket")
            public int admissionTicket;
            @JSONField(name = "isSelect")
            public boolean isSelect;
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
        }
    }

    /**
     * Organizer record. Both this class and SportActivityDTO declare an orgName, each filled from
     * its own JSON object, so the two can differ.
     */
    public static class SportOrgDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "subStatus")
        public String subStatus;
        @JSONField(name = "joinTime")
        public String joinTime;
        @JSONField(name = "registerPerson")
        public String registerPerson;
        @JSONField(name = "registerPhone")
        public String registerPhone;
        @JSONField(name = "creditCode")
        public String creditCode;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "logo")
        public String logo;
        @JSONField(name = "intro")
        public String intro;
        @JSONField(name = "orgPic")
        public String orgPic;
        @JSONField(name = "orgMainPic")
        public String orgMainPic;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
    }

    /**
     * Comment summary for the activity. Scores are boxed Integers that stay null when absent,
     * while commentCount is a primitive int that reads 0 when absent.
     */
    public static class SportCommentVODTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "sourceType")
        public String sourceType;
        @JSONField(name = "status")
        public String status;
        /**
         * coachScore, orgScore and itemScore are separate boxed scores. Any arithmetic on them,
         * such as averaging the three, unboxes them and throws on a missing one.
         */
        @JSONField(name = "coachScore")
        public Integer coachScore;
        @JSONField(name = "standardName")
        public String standardName;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "reviewPic")
        public String reviewPic;
        @JSONField(name = "reviewContent")
        public String reviewContent;
        @JSONField(name = "finalReviewTime")
        public String finalReviewTime;
        @JSONField(name = "reviewReplyTime")
        public String reviewReplyTime;
        @JSONField(name = "reviewTime")
        public String reviewTime;
        @JSONField(name = "reviewReply")
        public String reviewReply;
        @JSONField(name = "orderId")
        public String orderId;
        @JSONField(name = "orgScore")
        public Integer orgScore;
        @JSONField(name = "orderNo")
        public String orderNo;
        @JSONField(name = "itemScore")
        public Integer itemScore;
        @JSONField(name = "orderTime")
        public String orderTime;
        @JSONField(name = "commentCount")
        public int commentCount;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "publicFlag")
        public Boolean publicFlag;
        @JSONField(name = "availableFlag")
        public Boolean availableFlag;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "commentPic")
        public String commentPic;
        @JSONField(name = "commentTime")
        public String commentTime;
        @JSONField(name = "commentContent")
        public String commentContent;
    }

    /**
     * Question summary: a count plus a list whose element type is left open as List<?>, so each
     * element must be checked or cast before use.
     */
    public static class SportQuestionVODTO extends CanCopyModel {

        /**
         * questionCount is taken from the JSON as sent and is not derived from the list size, so
         * the two can disagree.
         */
        @JSONField(name = "questionCount")
        public Integer questionCount;
        @JSONField(name = "sportQuestionList")
        public List<?> sportQuestionList;
    }

    /**
     * One recommended item. itemPrice is a String, and collectNum, viewNum and exposureNum are
     * boxed counters that stay null when absent.
     */
    public static class RecommendCourseListVO extends CanCopyModel {

        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "updateTime")
        public String updateTime;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
        @JSONField(name = "itemPrice")
        public String itemPrice;
        @JSONField(name = "viewNum")
        public Integer viewNum;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        @JSONField(name = "itemPic")
        public String itemPic;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "upTime")
        public String upTime;
    }

    /**
     * One chapter: the row type that SectionFragment passes to SectionFragmentAdapter.
     */
    public static class SportChapterListDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "sourceType")
        public String sourceType;
        /**
         * sortNo is a String, so ordering by it as-is is textual: "10" sorts before "9". Convert
         * it to a number before sorting chapters.
         */
        @JSONField(name = "sortNo")
        public String sortNo;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        /**
         * Sections are typed List<?>, so this model does not fix their element type and each entry
         * must be checked before use.
         */
        @JSONField(name = "sportSectionList")
        public List<?> sportSectionList;
    }
}
