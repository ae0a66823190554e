/*
 * Maps a staff member's avatar, names, organisation and user id from JSON by fastjson, with every
 * field a String that stays null if its key is missing.
 */
package com.pj.project.module.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class MsgKfStaffModel extends CanCopyModel {

    /**
     * avatar : string
     * nickname : string
     * orgId : string
     * orgName : string
     * realName : string
     * userId : string
     */
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "orgId")
    public String orgId;
    @JSONField(name = "orgName")
    public String orgName;
    @JSONField(name = "realName")
    public String realName;
    @JSONField(name = "userId")
    public String userId;
}
