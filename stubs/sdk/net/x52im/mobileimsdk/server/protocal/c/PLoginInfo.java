// Stands in for MobileIMSDK's PLoginInfo (net.x52im.mobileimsdk.server.protocal.c), which no registry serves here:
// who logs in to the IM server, with which token.
package net.x52im.mobileimsdk.server.protocal.c;

public class PLoginInfo {
    private final String loginUserId;
    private final String loginToken;

    public PLoginInfo(String loginUserId, String loginToken) {
        this.loginUserId = loginUserId;
        this.loginToken = loginToken;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getLoginToken() {
        return loginToken;
    }
}
