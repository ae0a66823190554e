/*
 * Carries a coach's id and name as two public fields bound to the JSON keys coachId and coachName.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class CoachReleaseModel extends CanCopyModel {
    @JSONField(name = "coachId")
    public String coachId;
    @JSONField(name = "coachName")
    public String coachName;
}
