/*
 * Carries a title and a sortNo, both strings bound to the JSON keys of the same name, so sortNo is
 * kept as text.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class SectionReleaseModel extends CanCopyModel {

    @JSONField(name = "title")
    public String title;
    @JSONField(name = "sortNo")
    public String sortNo;
}
