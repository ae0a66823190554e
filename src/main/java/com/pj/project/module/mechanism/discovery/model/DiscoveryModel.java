/*
 * Maps one page of the community discovery response: fastjson fills the paging fields by the names
 * in each JSONField annotation, and the records list holds the communities themselves. Each record
 * carries the community's identifiers, member limits, owning organization, course type and member
 * avatar strings.
 */
package com.pj.project.module.mechanism.discovery.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * @describe：发现社区
 */

public class DiscoveryModel extends CanCopyModel {

    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    /**
     * Kept untyped, since none of the shown code reads the order entries.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    public static class RecordsDTO extends CanCopyModel{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "intro")
        public String intro;
        @JSONField(name = "notice")
        public String notice;
        /**
         * Primitive int, so a record whose JSON lacks this key keeps Java's default of 0, and the
         * community adapter then shows 0 as the member count.
         */
        @JSONField(name = "applyNum")
        public int applyNum;
        @JSONField(name = "maxNum")
        public Integer maxNum;
        @JSONField(name = "identity")
        public String identity;
        @JSONField(name = "orgName")
        public String orgName;
        /**
         * Avatar strings that the community adapter passes to the nine-cell builder to draw one
         * combined picture per row.
         */
        @JSONField(name = "memberAvatarList")
        public List<String> memberAvatarList;
        @JSONField(name = "status")
        public String status;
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
        @JSONField(name = "courseType")
        public  String courseType;
        @JSONField(name = "courseTypeId")
        public String courseTypeId;

    }
}
