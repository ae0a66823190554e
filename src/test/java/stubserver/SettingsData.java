package stubserver;

import com.alibaba.fastjson.JSONObject;

/** Test helper for the settings jobs: reads and arranges a user's password and grain log in the stand-in. */
public final class SettingsData {
    public static boolean passwordIs(Store store, String phone, String password) {
        synchronized (store) {
            return store.passwordMatches(store.userByPhone(phone), password);
        }
    }

    /** A grain log row (and balance change) for the user, dated in the given month ("yyyy-MM"). */
    public static void grain(Store store, String phone, String recordType, int amount, String month) {
        synchronized (store) {
            JSONObject u = store.userByPhone(phone);
            store.grain(u, recordType, amount, null);
            JSONObject log = store.rows("grainLog").get(0);
            log.put("createDate", month + "-15 10:00:00");
            log.put("modifiedDate", month + "-15 10:00:00");
        }
    }
}
