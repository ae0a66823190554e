/*
 * Holds one goods category read from JSON by fastjson, with each field filled from the key named
 * in its @JSONField annotation.
 */
package com.pj.project.module.client.surpriseRecommendation.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

/**
 * 商品类型列表
 */
public class GoodsCategoryListModel extends CanCopyModel {
    @JSONField(name = "categoryCode")
    public String categoryCode;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "createOperator")
    public String createOperator;
    /**
     * Boxed types such as Boolean and Integer stay null when the key is absent, rather than
     * defaulting to false or 0.
     */
    @JSONField(name = "delFlag")
    public Boolean delFlag;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "parentId")
    public String parentId;
    @JSONField(name = "remarks")
    public String remarks;
    @JSONField(name = "sortNo")
    public Integer sortNo;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "title")
    public String title;
}
