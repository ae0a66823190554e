/*
 * Holds a login response parsed by fastjson. Each JSONField maps a snake_case key such as
 * "access_token" onto a field such as accessToken, and "user_info" fills the nested UserInfoDTO.
 * Boxed fields stay null when their key is absent.
 */
package com.pj.project.module.login.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class LoginModel extends CanCopyModel {

    @JSONField(name = "license")
    public String license;

    @JSONField(name = "access_token")
    public String accessToken;

    @JSONField(name = "user_info")
    public UserInfoDTO userInfo;

    @JSONField(name = "token_type")
    public String tokenType;

    @JSONField(name = "refresh_token")
    public String refreshToken;

    @JSONField(name = "scope")
    public String scope;

    /**
     * This is Integer rather than int, so a missing expires_in stays null, and unboxing it without
     * a check throws.
     */
    @JSONField(name = "expires_in")
    public Integer expiresIn;

    @JSONField(name = "active")
    public Boolean active;

    public static class UserInfoDTO {

        /**
         * Object-typed fields keep whatever JSON value arrives, whether string, number or null,
         * without conversion.
         */
        @JSONField(name = "idCard")
        public Object idCard;
        @JSONField(name = "realName")
        public Object realName;

        @JSONField(name = "accountNonExpired")
        public Boolean accountNonExpired;
        @JSONField(name = "accountNonLocked")
        public Boolean accountNonLocked;
        @JSONField(name = "coachIdentity")
        public CoachIdentityDTO coachIdentity;
        @JSONField(name = "credentialsNonExpired")
        public Boolean credentialsNonExpired;
        @JSONField(name = "enabled")
        public Boolean enabled;
        @JSONField(name = "identity")
        public String identity;
        /**
         * Untyped list whose elements keep whatever form the parser gave them.
         */
        @JSONField(name = "authorities")
        public List<?> authorities;
        @JSONField(name = "loginIdentity")
        public String loginIdentity;
        @JSONField(name = "password")
        public String password;
        @JSONField(name = "status")
        public Object status;
        @JSONField(name = "userId")
        public String userId;
        @JSONField(name = "username")
        public String username;
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "nickName")
        public String nickName;

        /**
         * Has no fields, so whatever object arrives under coachIdentity yields an empty instance.
         */
        public static class CoachIdentityDTO {
        }
    }
}
