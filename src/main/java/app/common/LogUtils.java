/*
 * Writes debug, error and verbose messages to the Android log, splitting long messages into pieces
 * of at most 3072 characters so each log call stays short. The three methods share the same steps
 * and differ only in the Log level they call.
 */
package app.common;

import android.util.Log;

/**
 * 日志管理
 *
 */
public class LogUtils {

    /**
     * 输出debug日志
     *
     * @param tag     日志tag
     * @param message 日志内容
     */
    public static void logDebug(String tag, String message) {
        // A null or empty tag or message writes nothing.
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = message.length();
        // A message of 7000 characters skips this branch and is logged as 3072, 3072 and 856
        // characters.
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.d(tag, message);
        } else {
            // The loop stops once at most 3072 characters remain, so the final call after it
            // always has text. A message of exactly 6144 characters ends with one full piece
            // there.
            while (message.length() > segmentSize) {// 循环分段打印日志
                String logContent = message.substring(0, segmentSize);
                message = message.substring(segmentSize);
                Log.d(tag, logContent);
            }
            Log.d(tag, message);// 打印剩余日志
        }
    }

    /**
     * 输出error日志
     *
     * @param tag     日志tag
     * @param message 日志内容
     */
    public static void logError(String tag, String message) {
        // Same splitting as logDebug, written at the error level.
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = message.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, message);
        } else {
            while (message.length() > segmentSize) {// 循环分段打印日志

                String logContent = message.substring(0, segmentSize);
                message = message.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.e(tag, message);// 打印剩余日志
        }
    }

    /**
     * 输出verbose日志
     *
     * @param tag     日志tag
     * @param message 日志内容
     */
    public static void logVerbose(String tag, String message) {
        // Same splitting as logDebug, written at the verbose level.
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = message.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.v(tag, message);
        } else {
            while (message.length() > segmentSize) {// 循环分段打印日志
                String logContent = message.substring(0, segmentSize);
                message = message.substring(segmentSize);
                Log.v(tag, logContent);
            }
            Log.v(tag, message);// 打印剩余日志
        }
    }

}
