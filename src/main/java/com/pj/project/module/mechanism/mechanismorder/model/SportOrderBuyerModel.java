/*
 * Maps a buyer account response through fastjson annotations, binding each public field to the
 * JSON key of the same name; every field is a String or a boxed Boolean and stays null when its
 * key is absent.
 */
package com.pj.project.module.mechanism.mechanismorder.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class SportOrderBuyerModel extends CanCopyModel {

    @JSONField(name = "id")
    public String id;
    /**
     * status is a String here, unlike the Integer order status in the order models.
     */
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "username")
    public String username;
    @JSONField(name = "password")
    public String password;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "realName")
    public String realName;
    @JSONField(name = "identity")
    public String identity;
    @JSONField(name = "createDate")
    public String createDate;
    @JSONField(name = "modifiedDate")
    public String modifiedDate;
    @JSONField(name = "modifiedOperator")
    public String modifiedOperator;
    @JSONField(name = "delFlag")
    public Boolean delFlag;


}
