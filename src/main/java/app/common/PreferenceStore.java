/*
 * Wraps one SharedPreferences file in a process-wide singleton. getInstance must run once with a
 * Context before any other method, because every accessor reads the static prefs field that it
 * fills. Writes go through apply, so they land in memory at once and on disk in the background.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.PageConstants;

public class PreferenceStore {

    private static final String PREFS_NAME = "SYT_SPF";
    /**
     * Static and set only on the first getInstance call; contexts passed in later are ignored.
     */
    private static SharedPreferences prefs;
    private static PreferenceStore instance;

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Saves the phone, password and remember-password flag, clears everything, then writes those
     * three back, so only these entries survive the reset.
     */
    public void clearKeepingLogin() {
        String username = getString("USER_PHONE");
        String password = getString("USER_PASSWORD");
        boolean rememberPwd = getBoolean(PageConstants.REMEMBER_PASSWORD, false);
        prefs.edit().clear().apply();
        putString("USER_PHONE", username);
        putString("USER_PASSWORD", password);
        putBoolean(PageConstants.REMEMBER_PASSWORD, rememberPwd);
    }

    /**
     * Wipes every entry, the saved login included.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public String getString(String key){
        return prefs.getString(key, null);
    }

    public String getStringOr(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean putString(String key, String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
        // Always returns true; the result does not reflect whether the write reached disk.
        return true;
    }

    public boolean putBoolean(String key, boolean value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
        return true;
    }
}
