// Stands in for MobileIMSDK's PKickoutInfo (net.x52im.mobileimsdk.server.protocal.s), which no registry serves here:
// why the server ended this session.
package net.x52im.mobileimsdk.server.protocal.s;

public class PKickoutInfo {
    /** 同一账号在别处登录 */
    public static final int KICKOUT_FOR_DUPLICATE_LOGIN = 1;

    private final int code;
    private final String reason;

    public PKickoutInfo(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
