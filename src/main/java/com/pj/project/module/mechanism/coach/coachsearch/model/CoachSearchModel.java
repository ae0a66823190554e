/*
 * Holds one coach row from a search as plain strings, with fastjson reading and writing each field
 * under a JSON key spelled the same as the field, including the identity and status flags.
 */
package com.pj.project.module.mechanism.coach.coachsearch.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class CoachSearchModel extends CanCopyModel {

    /**id*/
    @JSONField(name = "id")
    public String id;

    /**头像*/
    @JSONField(name = "avatar")
    public String avatar;

    /**昵称*/
    @JSONField(name = "nickname")
    public String nickname;
    /**真实姓名*/
    @JSONField(name = "realName")
    public String realName;

    /**是否认证*/
    @JSONField(name = "identity")
    public String identity;
    /**手机号*/
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "status")
    public String status;

}
