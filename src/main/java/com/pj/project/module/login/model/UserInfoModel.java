/*
 * Holds a user's profile and count summary as parsed by fastjson, and MainActivity stores it as
 * JSON under "userInfo/" after a login event. The keys userId, username, phone, avatar and
 * nickName match those of LoginModel.UserInfoDTO.
 */
package com.pj.project.module.login.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class UserInfoModel extends CanCopyModel {

    /**
     * The counts are boxed, so a key missing from the response leaves its field null rather than
     * 0.
     */
    @JSONField(name = "myUserCount")
    public Integer myUserCount;
    @JSONField(name = "serviceCount")
    public Integer serviceCount;
    @JSONField(name = "collectUserCount")
    public Integer collectUserCount;
    @JSONField(name = "paidCount")
    public Integer paidCount;
    @JSONField(name = "receivedCount")
    public Integer receivedCount;
    @JSONField(name = "unpaidCount")
    public Integer unpaidCount;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "username")
    public String username;
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "visitUserCount")
    public Integer visitUserCount;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "nickName")
    public String nickName;
    @JSONField(name = "shippedCount")
    public Integer shippedCount;
}
