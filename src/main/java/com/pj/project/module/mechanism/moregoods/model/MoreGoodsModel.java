/*
 * Maps one page of an organization's goods list from JSON. It holds the page counters total, size,
 * current and pages, plus a records list. Each RecordsDTO row is the object the presenter passes
 * to its detail and shelf calls, which read only its id.
 */
package com.pj.project.module.mechanism.moregoods.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class MoreGoodsModel extends CanCopyModel {

    /**
     * Counters are boxed Integers and stay null when the server omits them, so paging arithmetic
     * must check for null first.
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
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * One list row. id is what the detail and shelf requests send, and type and courseType let the
     * view choose which request applies.
     */
    public static class RecordsDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "itemName")
        public String itemName;
        @JSONField(name = "itemPic")
        public String itemPic;
        @JSONField(name = "exposureNum")
        public Integer exposureNum;
        @JSONField(name = "viewNum")
        public Integer viewNum;
        @JSONField(name = "collectNum")
        public Integer collectNum;
        /**
         * itemPrice is a String, kept as the server formatted it.
         */
        @JSONField(name = "itemPrice")
        public String itemPrice;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "updateTime")
        public String updateTime;
        @JSONField(name = "type")
        public String type;
        @JSONField(name = "courseType")
        public String courseType;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;
    }
}
