/*
 * Holds one goods item as parsed from JSON by fastjson, with each public field mapped to the key
 * named in its JSONField annotation. The top-level fields describe the item itself, while the
 * nested TagListDTO and SpecListDTO types hold the elements of its tagList and specList arrays.
 * Every field is a boxed or reference type, so a key missing from the JSON leaves the field null
 * rather than zero or false.
 */
package com.pj.project.module.client.surpriseDetails.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class SurpriseDetailsModel extends CanCopyModel {

    /**
     * One element of the tagList array; it carries the same delFlag, date and operator keys as the
     * outer model and SpecListDTO.
     */
    public static class TagListDTO extends CanCopyModel {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "title")
        public String title;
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
     * One element of the specList array, with its own goodsId, goodsCode, sku and pic keys beside
     * the specName/specValue pair, price and stock count.
     */
    public static class SpecListDTO extends CanCopyModel {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "goodsId")
        public String goodsId;
        @JSONField(name = "parentId")
        public String parentId;
        @JSONField(name = "specName")
        public String specName;
        @JSONField(name = "specValue")
        public String specValue;
        /**
         * Read as Integer, so an absent price stays null and must be checked before unboxing.
         */
        @JSONField(name = "price")
        public Integer price;
        @JSONField(name = "stockNum")
        public Integer stockNum;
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
        @JSONField(name = "payType")
        public String payType;
        @JSONField(name = "goodsCode")
        public String goodsCode;
        @JSONField(name = "sku")
        public String sku;
        @JSONField(name = "pic")
        public String pic;
    }

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "goodsName")
    public String goodsName;
    @JSONField(name = "categoryName")
    public String categoryName;
    @JSONField(name = "categoryId")
    public String categoryId;
    @JSONField(name = "tagName")
    public String tagName;
    @JSONField(name = "banner")
    public String banner;
    @JSONField(name = "detail")
    public String detail;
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
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "goodsCode")
    public String goodsCode;
    /**
     * Null when the JSON has no tagList key; otherwise fastjson builds one TagListDTO per array
     * element, in array order.
     */
    @JSONField(name = "tagList")
    public List<TagListDTO> tagList;
    /**
     * Null when the JSON has no specList key; otherwise holds one SpecListDTO per array element,
     * in array order.
     */
    @JSONField(name = "specList")
    public List<SpecListDTO> specList;
}
