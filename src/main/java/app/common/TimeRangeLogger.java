/*
 * Measures wall-clock spans under string keys. startTimer records the current time; logElapsed
 * logs the milliseconds since then under the tag TIME_RANGE and forgets the key, so each start
 * pairs with one log. Both methods are synchronized on the class to guard the shared map, and
 * setEnabled(false) turns both into no-ops.
 */
package app.common;

import android.util.Log;

import java.util.HashMap;

public class TimeRangeLogger {
    private static HashMap<String, Long> startTimes = new HashMap<>();
    private static boolean enabled = true;

    public static synchronized void startTimer(String key) {
        if (!enabled) {
            return;
        }
        if (startTimes.containsKey(key)) {
            Log.d("TIME_RANGE", "exists key:" + key);
        }
        // A repeated start only logs a note and then overwrites, so the span is measured from the
        // latest start.
        startTimes.put(key, System.currentTimeMillis());
    }

    public static synchronized void logElapsed(String key) {
        if (!enabled) {
            return;
        }
        if (!startTimes.containsKey(key)) {
            Log.d("TIME_RANGE", "not found key:" + key);
            return;
        }
        Log.d("TIME_RANGE", "key:" + key + "  use time:" + (System.currentTimeMillis() - startTimes.get(key)));
        startTimes.remove(key);
    }

    public static void setEnabled(boolean enabled) {
        TimeRangeLogger.enabled = enabled;
    }
}
