/*
 * Response model that maps the capitalised Token and UserInfoCompleted keys of the server JSON
 * onto a token string and a completion flag.
 */
package com.pj.project.service.entity.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

@SuppressWarnings("unused")
public class Token extends CanCopyModel {
    @JSONField(name = "Token")
    public String token;

    @JSONField(name = "UserInfoCompleted")
    public boolean userInfoCompleted;
}
