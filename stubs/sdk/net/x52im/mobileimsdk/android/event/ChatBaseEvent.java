// Stands in for MobileIMSDK's ChatBaseEvent (net.x52im.mobileimsdk.android.event), which no registry serves here:
// login, link-loss and kick-out notices, delivered on the main thread.
package net.x52im.mobileimsdk.android.event;

import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

public interface ChatBaseEvent {
    /** 登录（或掉线重连）结果，0 为成功 */
    void onLoginResponse(int errorCode);

    /** 与服务器的连接断开 */
    void onLinkClose(int errorCode);

    /** 被服务器踢出（如同一账号在别处登录） */
    void onKickout(PKickoutInfo kickoutInfo);
}
