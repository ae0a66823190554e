// Stands in for MobileIMSDK's ChatMessageEvent (net.x52im.mobileimsdk.android.event), which no registry serves here:
// incoming messages and the server's error answers, delivered on the main thread.
package net.x52im.mobileimsdk.android.event;

public interface ChatMessageEvent {
    void onRecieveMessage(String fingerPrint, String userId, String dataContent, int typeu);

    void onErrorResponse(int errorCode, String errorMsg);
}
