/*
 * Holds a paged result as fastjson maps it from JSON: the page counters and flags sit on the outer
 * object, and each list entry becomes a RecordsDTO. Every field is public and bound to the JSON
 * key named in its annotation, so renaming a Java field leaves the wire format unchanged.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class CoachDialogModel extends CanCopyModel {
    @JSONField(name = "current")
    public Integer current;
    @JSONField(name = "hitCount")
    public Boolean hitCount;
    @JSONField(name = "optimizeCountSql")
    public Boolean optimizeCountSql;
    @JSONField(name = "pages")
    public Integer pages;
    @JSONField(name = "searchCount")
    public Boolean searchCount;
    @JSONField(name = "size")
    public Integer size;
    @JSONField(name = "total")
    public Integer total;
    /**
     * Typed as Object, so fastjson keeps whatever JSON shape arrives here without a fixed class.
     */
    @JSONField(name = "whereParam")
    public Object whereParam;
    /**
     * The wildcard element type leaves the entries untyped, so callers must cast them.
     */
    @JSONField(name = "orders")
    public List<?> orders;
    @JSONField(name = "records")
    public List<RecordsDTO> records;

    public static class RecordsDTO {
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "award")
        public Object award;
        @JSONField(name = "experience")
        public Object experience;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "identity")
        public String identity;
        /**
         * Primitive, so an entry whose JSON lacks this key reads as false rather than null.
         */
        @JSONField(name = "isSelect")
        public boolean isSelect;
        @JSONField(name = "mainCourse")
        public Object mainCourse;
        @JSONField(name = "nickName")
        public String nickName;
        @JSONField(name = "orgIdentity")
        public String orgIdentity;
        @JSONField(name = "otherInfo")
        public Object otherInfo;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "realName")
        public String realName;
        @JSONField(name = "status")
        public Object status;
    }
}
