/*
 * Plain fastjson data holder for one course category: every field is public and bound by
 * @JSONField to a key of the same name, and no method reads or checks the values.
 */
package com.pj.project.module.homefragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

/**
 * 课程分类model
 */
public class CourseCategoryClientModel extends CanCopyModel {

    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "level")
    public Integer level;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "parentId")
    public String parentId;
    @JSONField(name = "sortNo")
    public Integer sortNo;
    @JSONField(name = "title")
    public String title;
    /**
     * Primitive, unlike the boxed delFlag, so it reads false rather than null when the key is
     * absent.
     */
    @JSONField(name = "isSelect")
    public boolean isSelect;
}
