/*
 * Maps one paged goods response from JSON through fastjson: page metadata at the top level, the
 * goods in records, and each record's tags nested inside. The fragment appends records and
 * advances its page only when records is non-empty. The adapter reads goodsName, the first tagList
 * title, priceRange and banner from each record.
 */
package com.pj.project.module.client.surpriseRecommendation.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * 商品信息分页
 */
public class GoodsInfoPageModel extends CanCopyModel {
    /**
     * Paging metadata as returned; the fragment reads none of these fields and tracks its own page
     * number.
     */
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * When this is null or empty, the fragment neither appends nor advances its index.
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
     * One goods entry; it is passed whole to SurpriseDetailsActivity when its cell is tapped.
     */
    public static class RecordsDTO extends CanCopyModel {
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
         * Kept as a String and shown with 谷粒 appended, so range text such as "50-80" appears as
         * given.
         */
        @JSONField(name = "priceRange")
        public String priceRange;
        @JSONField(name = "status")
        public String status;
        /**
         * Only the first element's title is displayed, and the list may be null.
         */
        @JSONField(name = "tagList")
        public List<TagListDTO> tagList;
        @JSONField(name = "tagName")
        public String tagName;
        @JSONField(name = "totalStock")
        public Integer totalStock;

        /**
         * A tag attached to a goods record; its title is the text shown on the card label.
         */
        public static class TagListDTO extends CanCopyModel {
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
