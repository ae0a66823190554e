/*
 * Holds one group record as public fields. Each field carries a fastjson @JSONField annotation
 * naming a JSON key identical to the field name, so parsing and serialising use those keys. The
 * dates are kept as plain strings and are never parsed here.
 */
package com.pj.project.module.mechanism.construction.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class ConstructionGroupModel extends CanCopyModel {

    @JSONField(name = "applyNum")
    public Integer applyNum;
    @JSONField(name = "chatType")
    public String chatType;
    @JSONField(name = "courseType")
    public String courseType;
    @JSONField(name = "courseTypeId")
    public String courseTypeId;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "intro")
    public String intro;
    /**
     * Integer rather than int, like applyNum, so a key missing from the JSON leaves it null, and
     * unboxing it without a check throws a NullPointerException.
     */
    @JSONField(name = "maxNum")
    public Integer maxNum;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "msgType")
    public String msgType;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "status")
    public String status;
}
