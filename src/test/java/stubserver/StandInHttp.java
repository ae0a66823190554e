package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Test helper: the backend stand-in's HTTP API as another client (a consumer's or the owner's device) calls it: a token
 * (logged in over /sportauth/oauth/token, or handed out by the store), then calls with {@code Authorization: Bearer}
 * answering the {@code {code,msg,data}} envelope.
 */
public final class StandInHttp {
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private StandInHttp() {
    }

    /** One call (token may be null; body is JSON text, an object sent as JSON, or null); answers the envelope, whatever its code. */
    public static JSONObject call(StubServer s, String token, String method, String path, Object body) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(s.url() + path.substring(1)));
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (body == null) {
            b.method(method, HttpRequest.BodyPublishers.noBody());
        } else {
            b.header("Content-Type", "application/json;charset=UTF-8");
            b.method(method, HttpRequest.BodyPublishers.ofString(body instanceof String ? (String) body : JSON.toJSONString(body)));
        }
        try {
            return JSON.parseObject(HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString()).body());
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A call that must succeed (code 0); answers the envelope's data. */
    public static Object data(StubServer s, String token, String method, String path, Object body) {
        JSONObject answer = call(s, token, method, path, body);
        if (answer.getIntValue("code") != 0) throw new AssertionError(path + ": " + answer.getString("msg"));
        return answer.get("data");
    }

    /** The user's token, logged in over HTTP as the app logs in. */
    public static String login(StubServer s, String phone, String password) {
        return ((JSONObject) data(s, null, "POST", "/sportauth/oauth/token", Store.obj("phone", phone, "password", password))).getString("access_token");
    }

    /** A fresh token for a known user, handed out by the store itself (no password needed). */
    public static String token(Store st, JSONObject user) {
        synchronized (st) {
            return st.login(user).getString("access_token");
        }
    }
}
