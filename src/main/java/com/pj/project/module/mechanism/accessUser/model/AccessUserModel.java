/*
 * Plain data holder for a paged result. fastjson maps each JSON key one-to-one onto a public field
 * of the same name, and the page rows are carried as a list of nested RecordsDTO entries. Both
 * classes extend CanCopyModel and expose mutable public fields with no accessors or checks, so any
 * field may be null when its key is absent.
 */
package com.pj.project.module.mechanism.accessUser.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

/**
 * Paged list of users who visited an organization.
 */
public class AccessUserModel extends CanCopyModel {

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
    /**
     * Rows of the current page; each entry combines visit data (viewType, targetId, targetName)
     * with the visitor's profile and organization name.
     */
    @JSONField(name = "records")
    public List<RecordsDTO> records;
    @JSONField(name = "orders")
    public List<?> orders;

    /**
     * One visit row; its dates are kept as raw strings rather than parsed date values.
     */
    public static class RecordsDTO extends CanCopyModel{

       @JSONField(name = "id")
       public String id;
       @JSONField(name = "userId")
       public String userId;
       @JSONField(name = "orgId")
       public String orgId;
       @JSONField(name = "viewType")
       public String viewType;
       @JSONField(name = "targetId")
       public String targetId;
       @JSONField(name = "targetName")
       public String targetName;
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
       @JSONField(name = "nickname")
       public String nickname;
       @JSONField(name = "realName")
       public String realName;
       @JSONField(name = "avatar")
       public String avatar;
       @JSONField(name = "orgName")
       public String orgName;
    }
}
