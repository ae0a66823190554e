package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the other party of a chat, another device talking plain HTTP to the stand-in (its API and its IM relay /im/*). */
public final class ImPeer {
    public final JSONObject user;
    public final String id, token;
    private final StubServer s;
    private String session;

    private ImPeer(StubServer s, JSONObject user) {
        this.user = user;
        this.id = user.getString("id");
        this.s = s;
        this.token = StandInHttp.token(s.store(), user);
    }

    /** The user (made if new) with a fresh token, logged in to the relay. */
    public static ImPeer login(StubServer s, String phone, String password) {
        ImPeer p = new ImPeer(s, TestAccounts.newUser(s.store(), phone, password));
        p.session = p.call("POST", "/im/login", JSON.toJSONString(Store.obj("userId", p.id, "token", p.token))).getJSONObject("data").getString("sessionId");
        return p;
    }

    /** A chat group at the stand-in led by this user, with these users as members; answers its id. */
    public String group(StubServer s, String name, ImPeer... members) {
        synchronized (s.store()) {
            JSONObject g = s.store().add("group", Store.obj("name", name, "intro", name + "的简介", "courseType", "篮球", "maxNum", 500, "applyNum", 0, "status", "NORMAL"));
            ImApi.join(s.store(), g, user, "GROUP_LEADER");
            for (ImPeer m : members) ImApi.join(s.store(), g, m.user, "GROUP_MEMBER");
            return g.getString("id");
        }
    }

    /** One call with this user's token; answers the envelope. */
    public JSONObject call(String method, String path, String json) {
        return StandInHttp.call(s, token, method, path, json);
    }

    /** Sends a chat record (the app's SportImRecordModel JSON, as the app fills it) to a user or group through the relay. */
    public JSONObject send(String to, JSONObject record) {
        if (!"GROUP_CHAT".equals(record.getString("chatType"))) record.putIfAbsent("receiveId", to);
        record.putIfAbsent("sendId", id);
        record.putIfAbsent("sendName", user.getString("nickName"));
        return call("POST", "/im/send", JSON.toJSONString(Store.obj("sessionId", session, "from", id, "to", to, "dataContent", record.toJSONString(), "typeu", 1)));
    }

    /** The records delivered to this user since the last poll. */
    public List<JSONObject> poll() {
        List<JSONObject> out = new ArrayList<>();
        for (Object m : call("GET", "/im/poll?sessionId=" + session, null).getJSONObject("data").getJSONArray("messages")) {
            out.add(JSON.parseObject(((JSONObject) m).getString("dataContent")));
        }
        return out;
    }
}
