package stubserver;

import com.alibaba.fastjson.JSONObject;

/** Test helper: what the backend stand-in holds about an account (Store's package-private parts). */
public final class StandInAccounts {
    /** The phone of the user a token logs in, or null when the stand-in no longer knows the token. */
    public static String phoneOf(Store store, String token) {
        synchronized (store) {
            JSONObject u = store.userByToken(token);
            return u == null ? null : u.getString("phone");
        }
    }

    public static boolean passwordMatches(Store store, String phone, String password) {
        synchronized (store) {
            JSONObject u = store.userByPhone(phone);
            return u != null && store.passwordMatches(u, password);
        }
    }

    /** A row for the user (userId set), e.g. a collect or a visit log. */
    public static void addFor(Store store, String phone, String table, Object... kv) {
        synchronized (store) {
            store.add(table, Store.obj(kv)).put("userId", store.userByPhone(phone).getString("id"));
        }
    }
}
