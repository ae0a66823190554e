/*
 * Holds WeChat payment parameters; fastjson maps each public field to the JSON key in its
 * JSONField annotation.
 */
package com.pj.project.module.client.curriculumregistration.cashier.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class WeChatPayModel extends CanCopyModel {
    /**
     * 商户appId
     */
    @JSONField(name = "appId")
    public String appId;

    @JSONField(name = "nonceStr")
    public String nonceStr;

    /**
     * package is a Java keyword, so the field is named packageValue and the annotation restores
     * the key.
     */
    @JSONField(name = "package")
    public String packageValue;

    @JSONField(name = "partnerId")
    public String partnerId;

    @JSONField(name = "prepayId")
    public String prepayId;

    @JSONField(name = "sign")
    public String sign;

    @JSONField(name = "timeStamp")
    public String timeStamp;


}
