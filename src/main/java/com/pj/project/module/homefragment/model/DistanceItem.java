/*
 * Holds a distance value of any type together with a boolean flag, both set by the single
 * constructor.
 */
package com.pj.project.module.homefragment.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public  class DistanceItem extends CanCopyModel{
    @JSONField(name = "distance")
    public Object distance;
    @JSONField(name = "isDistance")
    public boolean isDistance;

    public DistanceItem(Object distance, boolean isDistance) {
        this.distance = distance;
        this.isDistance = isDistance;
    }
}
