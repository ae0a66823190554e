// Stands in for MobileIMSDK's MessageQoSEvent (net.x52im.mobileimsdk.android.event), which no registry serves here:
// delivery receipts of sent messages, delivered on the main thread.
package net.x52im.mobileimsdk.android.event;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.util.ArrayList;

public interface MessageQoSEvent {
    void messagesLost(ArrayList<Protocal> lostMessages);

    /** 服务器已收下指纹为 theFingerPrint 的消息 */
    void messagesBeReceived(String theFingerPrint);
}
