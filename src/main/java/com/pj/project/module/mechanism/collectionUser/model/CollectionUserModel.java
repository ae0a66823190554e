/*
 * Holds one page of the collectors response, mapped from JSON by fastjson field names. The page
 * object carries the record list plus paging figures such as total, size, current and pages. Each
 * RecordsDTO describes one collection: who collected it, what was collected, and which
 * organization it belongs to.
 */
package com.pj.project.module.mechanism.collectionUser.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class CollectionUserModel extends CanCopyModel {

    /**
     * Entries for this page; the activity treats null or empty as no more data.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    @JSONField(name = "total")
    public Integer total;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "pages")
    public Integer pages;

    /**
     * One collection record. On this screen, realName, avatar, collectType and targetName feed the
     * row, and collectType selects its label.
     */
    public static class RecordsDTO extends CanCopyModel {

        @JSONField(name = "id")
        public String id;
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
         * One of "COURSE", "MATCH", "TEST_RANK", "ACTIVITY" or "ORG" gets a label in the adapter;
         * any other value shows an empty label.
         */
        @JSONField(name = "collectType")
        public String collectType;
        @JSONField(name = "targetId")
        public String targetId;
        @JSONField(name = "targetName")
        public String targetName;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "orgId")
        public String orgId;
        @JSONField(name = "orgName")
        public String orgName;
        @JSONField(name = "realName")
        public String realName;
        @JSONField(name = "avatar")
        public String avatar;
    }
}
