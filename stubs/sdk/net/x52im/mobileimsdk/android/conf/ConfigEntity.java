// Stands in for MobileIMSDK's ConfigEntity (net.x52im.mobileimsdk.android.conf), which no registry serves here:
// where the IM server is (here: the backend stand-in's IM relay, reached over HTTP at http://serverIP:serverPort)
// and how soon a lost link is noticed and retried.
package net.x52im.mobileimsdk.android.conf;

public class ConfigEntity {
    public static String serverIP = "127.0.0.1";
    public static int serverPort = 8901;

    private static SenseMode senseMode = SenseMode.MODE_3S;

    public enum SenseMode {
        /** 3 秒感知掉线、3 秒重连一次 */
        MODE_3S(3);

        final int seconds;

        SenseMode(int seconds) {
            this.seconds = seconds;
        }
    }

    public static void setSenseMode(SenseMode mode) {
        senseMode = mode;
    }

    /** 掉线后重新登录的间隔（毫秒） */
    public static long getReconnectInterval() {
        return senseMode.seconds * 1000L;
    }
}
