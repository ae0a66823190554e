/*
 * Plain data holder that fastjson fills from the home recommendation response: five top-level
 * lists, each of its own static nested DTO type, with every field tied to a JSON key through
 * @JSONField. Nothing here validates, sorts or converts values. Timestamps stay as strings, and
 * counts, flags and coordinates use boxed types. Any list or field whose key is missing from the
 * JSON stays null, so readers must null-check before iterating or unboxing.
 */
package com.pj.project.module.homefragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * @Description: 主页首页推荐的model
 */
public class HomeIndexRecommendModel extends CanCopyModel {


    @JSONField(name = "indexBanner")
    public List<IndexBannerDTO> indexBanner;
    /**
     * Entries keep the order of the JSON array, since nothing in this class reorders them.
     */
    @JSONField(name = "indexCourse")
    public List<IndexCourseDTO> indexCourse;
    /**
     * IndexSelectDTO carries the same fields as IndexCourseDTO, but it is a separate type with its
     * own nested classes. Objects from one list cannot be assigned to the other; moving data
     * between them means copying field by field.
     */
    @JSONField(name = "indexSelect")
    public List<IndexSelectDTO> indexSelect;
    /**
     * MallBannerDTO matches IndexBannerDTO except that it has no orgName field, so mall banner
     * data cannot carry an organisation name through this model.
     */
    @JSONField(name = "mallBanner")
    public List<MallBannerDTO> mallBanner;
    @JSONField(name = "mallRecommend")
    public List<MallRecommendDTO> mallRecommend;

    /**
     * Declared static with an implicit no-argument constructor, so fastjson can create instances
     * without an enclosing HomeIndexRecommendModel. The other nested DTOs follow the same pattern.
     */
    public static class IndexBannerDTO {
        /**
         * Dates are kept exactly as the server sends them. Parse them before comparing or
         * formatting, because string order only matches time order when the format is fixed-width.
         */
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * A Boolean that is null when the key is absent, so a plain if (delFlag) would throw
         * NullPointerException. Boolean.TRUE.equals(delFlag) treats the missing case as false.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemCover")
        public String itemCover;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "itemTypeId")
        public String itemTypeId;
        @JSONField(name = "itemTypeName")
        public String itemTypeName;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "positionId")
        public String positionId;
        @JSONField(name = "positionName")
        public String positionName;
        @JSONField(name = "recommendNo")
        public String recommendNo;
        /**
         * No code here orders banners by sortNo. A caller that sorts on it must handle null,
         * because comparing a null Integer by unboxing throws.
         */
        @JSONField(name = "sortNo")
        public Integer sortNo;
        @JSONField(name = "status")
        public String status;
        /**
         * Kept as a raw string; what each value means is left to the code that reads it.
         */
        @JSONField(name = "targetType")
        public String targetType;
    }

    /**
     * Course entry, holding schedule strings, counters, location and two nested lists of coaches
     * and sport standards.
     */
    public static class IndexCourseDTO {
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "applyEndTime")
        public String applyEndTime;
        /**
         * applyNum, collectNum, exposureNum and maxNum are boxed, so any of them can be null. For
         * example, computing maxNum - applyNum throws when either key is missing.
         */
        @JSONField(name = "applyNum")
        public Integer applyNum;
        @JSONField(name = "applyStartTime")
        public String applyStartTime;
        /**
         * charges and predictPrice are text rather than numbers, so parse them before any
         * arithmetic and expect that parsing can fail.
         */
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
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "instruction")
        public String instruction;
        @JSONField(name = "intro")
        public String intro;
        /**
         * latitude and longitude are null when absent. Unboxing them for a distance or map call
         * throws, so check both before use; geoCode is stored separately and is not derived from
         * them.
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
        /**
         * Both nested lists are null when their keys are missing, and they are not replaced with
         * empty lists.
         */
        @JSONField(name = "indexCoachList")
        public List<IndexCoachListDTO> indexCoachList;
        @JSONField(name = "sportStandardsList")
        public List<SportStandardsListDTO> sportStandardsList;

        /**
         * Coach summary with avatar, id, nickname and realName only. This type is distinct from
         * the identically named class nested in IndexSelectDTO.
         */
        public static class IndexCoachListDTO {
            @JSONField(name = "avatar")
            public String avatar;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "nickname")
            public String nickname;
            @JSONField(name = "realName")
            public String realName;
        }

        /**
         * Sport standard entry for a course. Its own applyNum and maxNum are separate from the
         * course-level counters of the same names.
         */
        public static class SportStandardsListDTO {
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            /**
             * entryFee is an Integer, unlike the course-level charges and predictPrice, which are
             * strings, so the two kinds of amount cannot be compared without converting one of
             * them.
             */
            @JSONField(name = "entryFee")
            public Integer entryFee;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "sourceType")
            public String sourceType;
        }
    }

    /**
     * Same layout as IndexCourseDTO, field for field, so a change to one usually needs the same
     * change here.
     */
    public static class IndexSelectDTO {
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
        @JSONField(name = "startTime")
        public String startTime;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "upTime")
        public String upTime;
        /**
         * These nested lists use the classes declared inside IndexSelectDTO, not the ones inside
         * IndexCourseDTO.
         */
        @JSONField(name = "indexCoachList")
        public List<IndexCoachListDTO> indexCoachList;
        @JSONField(name = "sportStandardsList")
        public List<SportStandardsListDTO> sportStandardsList;

        public static class IndexCoachListDTO {
            @JSONField(name = "avatar")
            public String avatar;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "nickname")
            public String nickname;
            @JSONField(name = "realName")
            public String realName;
        }

        public static class SportStandardsListDTO {
            @JSONField(name = "applyNum")
            public Integer applyNum;
            @JSONField(name = "createDate")
            public String createDate;
            @JSONField(name = "createOperator")
            public String createOperator;
            @JSONField(name = "delFlag")
            public Boolean delFlag;
            @JSONField(name = "entryFee")
            public Integer entryFee;
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemId")
            public String itemId;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "maxNum")
            public Integer maxNum;
            @JSONField(name = "modifiedDate")
            public String modifiedDate;
            @JSONField(name = "modifiedOperator")
            public String modifiedOperator;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "sourceType")
            public String sourceType;
        }
    }

    /**
     * Mall banner entry. Apart from the missing orgName it has the same fields as IndexBannerDTO,
     * but the two types are unrelated.
     */
    public static class MallBannerDTO {
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemCover")
        public String itemCover;
        @JSONField(name = "itemId")
        public String itemId;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "itemTypeId")
        public String itemTypeId;
        @JSONField(name = "itemTypeName")
        public String itemTypeName;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "positionId")
        public String positionId;
        @JSONField(name = "positionName")
        public String positionName;
        @JSONField(name = "recommendNo")
        public String recommendNo;
        /**
         * Same as the home banner: an Integer that may be null, and one that no code here sorts
         * by.
         */
        @JSONField(name = "sortNo")
        public Integer sortNo;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "targetType")
        public String targetType;
    }

    /**
     * Mall goods entry, holding display strings, a stock count and a nested tag list.
     */
    public static class MallRecommendDTO {
        @JSONField(name = "banner")
        public String banner;
        @JSONField(name = "categoryId")
        public String categoryId;
        @JSONField(name = "categoryName")
        public String categoryName;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "detail")
        public String detail;
        @JSONField(name = "goodsCode")
        public String goodsCode;
        @JSONField(name = "goodsName")
        public String goodsName;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        /**
         * The price range is one string, so bounds must be parsed out by the caller.
         */
        @JSONField(name = "priceRange")
        public String priceRange;
        @JSONField(name = "status")
        public String status;
        /**
         * tagName and tagList are filled independently from their own keys, and nothing keeps them
         * consistent with each other.
         */
        @JSONField(name = "tagName")
        public String tagName;
        /**
         * A null totalStock means the key was missing, which is different from a stock of zero.
         */
        @JSONField(name = "totalStock")
        public Integer totalStock;
        @JSONField(name = "tagList")
        public List<TagListDTO> tagList;

        /**
         * Tag entry; only title carries display text, and the rest are record bookkeeping fields.
         */
        public static class TagListDTO {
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
            @JSONField(name = "title")
            public String title;
        }
    }
}
