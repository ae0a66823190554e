package stubserver;

import com.alibaba.fastjson.JSONObject;

/** Test helper: accounts made straight in the backend stand-in's store. */
public final class TestAccounts {
    public static JSONObject newUser(Store store, String phone, String password) {
        synchronized (store) {
            JSONObject u = store.userByPhone(phone);
            return u != null ? u : store.createUser(phone, password);
        }
    }
}
