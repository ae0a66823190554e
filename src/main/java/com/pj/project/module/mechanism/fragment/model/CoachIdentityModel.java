/*
 * Holds a single coach id, bound by fastjson to the JSON key coachId.
 */
package com.pj.project.module.mechanism.fragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class CoachIdentityModel extends CanCopyModel {


    @JSONField(name = "coachId")
    public String coachId;
}
