/*
 * Holds one paged response of organization records as parsed by fastjson. The outer object carries
 * paging counters and a list of records; each record carries coach and organization details plus
 * its own list of sport items. Every field is public and mapped by @JSONField to a key spelled
 * exactly like the field, so renaming a Java field does not change the JSON key.
 */
package com.pj.project.module.mechanism.fragment.goods.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class OrganGoodsModel extends CanCopyModel {

    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    /**
     * The element type RecordsDTO decides how each JSON object in the records array is bound.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    /**
     * orders is declared as List<?>, so fastjson fills it without a target element type and any
     * reader must cast each element itself.
     */
    @JSONField(name = "orders")
    public List<?> orders;

    public static class RecordsDTO extends CanCopyModel {

        @JSONField(name = "coachId")
        public String coachId;
        @JSONField(name = "coachName")
        public String coachName;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "orgStatus")
        public String orgStatus;
        @JSONField(name = "createDate")
        public String createDate;
        @JSONField(name = "createOperator")
        public String createOperator;
        /**
         * delFlag is a boxed Boolean, so an absent key leaves it null rather than false; check for
         * null before unboxing it.
         */
        @JSONField(name = "delFlag")
        public Boolean delFlag;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "identity")
        public String identity;
        @JSONField(name = "modifiedDate")
        public String modifiedDate;
        @JSONField(name = "modifiedOperator")
        public String modifiedOperator;
        /**
         * Each record nests its own list of sport items, so one response is a two-level tree:
         * records on the page, then sport items per record.
         */
        @JSONField(name = "sportItemVOList")
        public List<SportItemVOListDTO> sportItemVOList;

        public static class SportItemVOListDTO extends CanCopyModel {

            @JSONField(name = "id")
            public String id;
            @JSONField(name = "itemName")
            public String itemName;
            @JSONField(name = "type")
            public String type;
            /**
             * itemPrice is kept as a String, so any arithmetic on prices needs an explicit parse
             * that handles blank or non-numeric text.
             */
            @JSONField(name = "itemPrice")
            public String itemPrice;
            @JSONField(name = "updateTime")
            public String updateTime;
            @JSONField(name = "itemPic")
            public String itemPic;
            @JSONField(name = "courseType")
            public String courseType;
            @JSONField(name = "courseTypeId")
            public String courseTypeId;
        }
    }
}
