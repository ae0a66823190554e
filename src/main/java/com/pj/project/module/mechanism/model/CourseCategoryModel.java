/*
 * Maps one category entry from JSON, with each public field bound to the key in its annotation.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class CourseCategoryModel extends CanCopyModel {
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    @JSONField(name = "eduFlag")
    public String eduFlag;
    @JSONField(name = "id")
    public String id;
    /**
     * Primitive boolean defaults to false when the JSON omits it, unlike the boxed delFlag beside
     * it.
     */
    @JSONField(name = "isSelect")
    public boolean isSelect;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "sortNo")
    public String sortNo;
    @JSONField(name = "title")
    public String title;
    /**
     * The Object type keeps any JSON value here untyped.
     */
    @JSONField(name = "companyCode")
    public Object companyCode;
}
