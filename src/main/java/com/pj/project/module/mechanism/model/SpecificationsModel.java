/*
 * Maps a specification with a primitive int maxNum and float price and entryFee, so any key
 * missing from the JSON leaves its field at zero rather than null.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class SpecificationsModel extends CanCopyModel {

    @JSONField(name = "maxNum")
    public int maxNum;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "price")
    public float price;
    @JSONField(name = "entryFee")
    public float entryFee;
}
