/*
 * Maps one JSON record by fastjson onto public fields, including a grain amount, user fields and
 * creation and change audit fields.
 */
package com.pj.project.module.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class GrainFindGrainModel extends CanCopyModel {

    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    /**
     * It is an Integer, not an int, so a missing key leaves it null rather than 0.
     */
    @JSONField(name = "grainAmount")
    public Integer grainAmount;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "username")
    public String username;
}
