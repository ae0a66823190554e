package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.copy;
import static stubserver.Store.now;
import static stubserver.Store.obj;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.found;
import static stubserver.StubServer.need;

/**
 * Messages and groups: the HTTP side the app calls (sessions, offline messages, customer service,
 * groups, reports) and the relay the IM SDK stand-in talks to: /im/login, /im/send, /im/poll, /im/logout.
 */
final class ImApi {
    private ImApi() {
    }

    static void routes(StubServer s) {
        Store st = s.store();

        s.post("/im/login", c -> {
            JSONObject b = c.b();
            String userId = need(b.getString("userId"), "userId不能为空");
            if (!userId.equals(st.tokens.get(b.getString("token"))) || st.get("user", userId) == null) throw new Fail("IM登录失败：token无效");
            String old = st.currentSession.get(userId), session = st.randomHex(16);
            if (old != null && st.sessions.containsKey(old)) st.sessions.get(old).put("kicked", true);
            st.sessions.put(session, obj("userId", userId, "kicked", false));
            st.currentSession.put(userId, session);
            c.msg = "ok";
            return obj("sessionId", session);
        });
        s.post("/im/send", c -> {
            JSONObject b = c.b(), session = session(st, b.getString("sessionId"));
            if (session.getBooleanValue("kicked")) throw new Fail("账号已在其他设备登录");
            JSONObject user = found(st.get("user", session.getString("userId")), "用户不存在");
            if (b.getString("from") != null && !b.getString("from").equals(user.getString("id"))) throw new Fail("发送者与登录用户不符");
            String to = b.getString("to"), data = b.getString("dataContent");
            JSONObject rec = new JSONObject();
            try {
                Object parsed = data == null ? null : JSON.parse(data);
                if (parsed instanceof JSONObject) rec = copy((JSONObject) parsed);
            } catch (RuntimeException notJson) {
                rec.put("content", data);
            }
            if (data != null && rec.isEmpty()) rec.put("content", data);
            JSONObject group = st.get("group", to);
            if (group == null && "GROUP_CHAT".equals(rec.getString("chatType"))) group = st.get("group", rec.getString("groupId"));
            List<String> recipients = new ArrayList<>();
            if (group != null) {
                String gid = group.getString("id");
                if (st.one("gmember", m -> m.getString("groupId").equals(gid) && m.getString("userId").equals(user.getString("id"))) == null) throw new Fail("您不是该群成员");
                for (JSONObject m : st.rows("gmember", m -> m.getString("groupId").equals(gid))) if (!m.getString("userId").equals(user.getString("id"))) recipients.add(m.getString("userId"));
                rec.putAll(obj("chatType", "GROUP_CHAT", "groupId", gid, "groupName", group.getString("name"), "receiveId", null));
                to = gid;
            } else {
                if (st.get("user", to) == null) to = rec.getString("receiveId");
                JSONObject peer = found(st.get("user", to), "接收者不存在");
                recipients.add(peer.getString("id"));
                rec.putAll(obj("chatType", "USER_CHAT", "receiveId", peer.getString("id")));
                rec.putIfAbsent("receiveName", peer.getString("nickName"));
            }
            rec.remove("id");
            rec.put("sendId", user.getString("id"));
            rec.putIfAbsent("sendName", user.getString("nickName"));
            rec.putIfAbsent("sendAvatar", user.getString("avatar"));
            rec.putIfAbsent("msgType", "MSG_TEXT");
            rec.put("readFlag", "UNREAD");
            if (Store.ms(rec.getString("sendTime")) == 0) rec.put("sendTime", now());
            String fp = b.getString("fp") == null ? st.randomHex(16) : b.getString("fp");
            st.deliver(rec, data, recipients, to, b.getIntValue("typeu"), fp);
            c.msg = "ok";
            return obj("fp", fp);
        });
        s.get("/im/poll", c -> {
            JSONObject session = session(st, c.p("sessionId"));
            List<JSONObject> messages = new ArrayList<>();
            if (!session.getBooleanValue("kicked")) {
                List<JSONObject> q = st.pending.remove(session.getString("userId"));
                if (q != null) messages.addAll(q);
            }
            c.msg = "ok";
            return obj("kicked", session.getBooleanValue("kicked"), "messages", messages);
        });
        s.post("/im/logout", c -> {
            String id = c.b().getString("sessionId");
            JSONObject session = st.sessions.remove(id);
            if (session != null) st.currentSession.remove(session.getString("userId"), id);
            c.msg = "ok";
            return null;
        });

        s.post("/sportim/msg/session/list", c -> {
            JSONObject u = c.user();
            String me = u.getString("id");
            Map<String, JSONObject> sessions = new LinkedHashMap<>();
            for (JSONObject r : st.rows("imRecord", r -> "USER_CHAT".equals(r.getString("chatType")) && (me.equals(r.getString("sendId")) || me.equals(r.getString("receiveId"))))) {
                String peerId = me.equals(r.getString("sendId")) ? r.getString("receiveId") : r.getString("sendId");
                JSONObject peer = st.get("user", peerId);
                if (peer == null || sessions.containsKey(peerId)) continue;
                sessions.put(peerId, obj("id", r.getString("id"), "targetId", peerId, "chatType", "USER_CHAT", "msgType", r.getString("msgType"), "receiveId", me,
                        "receiveName", u.getString("nickName"), "sendName", peer.getString("nickName"), "sendAvatar", peer.getString("avatar"),
                        "orgId", r.getString("orgId"), "orgName", r.getString("orgName")));
            }
            for (JSONObject m : st.rows("gmember", m -> me.equals(m.getString("userId")))) {
                JSONObject g = st.get("group", m.getString("groupId"));
                if (g != null) sessions.put(g.getString("id"), obj("id", g.getString("id"), "targetId", g.getString("id"), "chatType", "GROUP_CHAT",
                        "msgType", "MSG_TEXT", "receiveId", me, "receiveName", u.getString("nickName"), "sendName", g.getString("name"), "sendAvatar", "",
                        "orgId", g.getString("orgId"), "orgName", g.getString("orgName")));
            }
            return new ArrayList<>(sessions.values());
        });
        s.post("/sportim/msg/offline", c -> {
            String me = c.uid();
            int current = Math.max(1, c.n("current", 1)), size = Math.max(1, c.n("size", 10));
            List<JSONObject> out = new ArrayList<>();
            for (Object o : c.a()) {
                JSONObject ask = (JSONObject) o;
                String target = ask.getString("targetId"), last = ask.getString("lastTime");
                boolean group = "GROUP_CHAT".equals(ask.getString("chatType"));
                List<JSONObject> all = st.rows("imRecord", r -> (group ? target != null && target.equals(r.getString("groupId")) && !me.equals(r.getString("sendId"))
                        : "USER_CHAT".equals(r.getString("chatType")) && target != null && target.equals(r.getString("sendId")) && me.equals(r.getString("receiveId")))
                        && (last == null || r.getString("sendTime").compareTo(last) > 0));
                all.sort((x, y) -> x.getString("sendTime").compareTo(y.getString("sendTime")));
                int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
                if (from == to) continue;
                out.add(obj("chatType", ask.getString("chatType"), "targetId", target, "lastTime", last, "hasNext ", to < all.size(), "hasNext", to < all.size(),
                        "records", reversed(all.subList(from, to).stream().map(r -> group ? Store.forMember(r, me) : r).collect(Collectors.toList()))));
            }
            return out;
        });
        s.get("/sportim/msg/kf/staff", c -> {
            c.user();
            JSONObject item = st.item(c.p("targetId"));
            JSONObject org = found(item != null ? st.get("org", item.getString("orgId")) : st.get("org", c.p("targetId")), "未找到对应机构");
            JSONObject m = found(st.one("member", x -> x.getString("orgId").equals(org.getString("id")) && "MAIN_ADMIN".equals(x.getString("identity"))), "该机构暂无客服");
            JSONObject p = Store.person(found(st.get("user", m.getString("coachId")), "该机构暂无客服"));
            p.put("orgId", org.getString("id"));
            p.put("orgName", org.getString("orgName"));
            return p;
        });

        s.post("/sportorg/group/create", c -> {
            JSONObject u = c.user(), b = c.b();
            String orgId = need(b.getString("orgId"), "请选择机构");
            st.memberOf(orgId, u.getString("id"));
            JSONObject org = found(st.get("org", orgId), "机构不存在");
            JSONObject g = st.add("group", obj("orgId", orgId, "orgName", org.getString("orgName"), "name", need(b.getString("name"), "群名称不能为空"),
                    "intro", b.getString("intro"), "notice", b.getString("notice"), "courseType", b.getString("courseType"), "courseTypeId", b.getString("courseTypeId"),
                    "maxNum", 500, "applyNum", 0, "status", "NORMAL", "chatType", "GROUP_CHAT", "msgType", "MSG_TEXT"));
            join(st, g, u, "GROUP_LEADER");
            c.msg = "群组创建成功";
            return copy(g);
        });
        s.get("/sportorg/group/page", c -> {
            JSONObject u = c.userOpt();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : st.rows("group", g -> (c.p("courseTypeId") == null || c.p("courseTypeId").equals(g.getString("courseTypeId"))) && Store.has(g.getString("name"), c.p("groupName")))) {
                JSONObject v = copy(g);
                List<JSONObject> members = st.rows("gmember", m -> m.getString("groupId").equals(g.getString("id")));
                v.put("memberAvatarList", members.stream().limit(9).map(m -> avatar(st, m)).collect(Collectors.toList()));
                v.put("identity", identity(st, g, u));
                out.add(v);
            }
            return c.page(out);
        });
        s.get("/sportorg/group/{Id}", c -> {
            JSONObject u = c.user(), g = found(st.get("group", c.v(0)), "群组不存在");
            JSONArray members = new JSONArray();
            for (JSONObject m : st.rows("gmember", m -> m.getString("groupId").equals(g.getString("id")))) {
                JSONObject v = copy(m), mu = st.get("user", m.getString("userId"));
                if (mu != null) v.putAll(obj("nickName", mu.getString("nickName"), "avatar", mu.getString("avatar")));
                members.add(v);
            }
            return obj("sportImGroup", copy(g), "sportImGroupMemberList", members, "identity", identity(st, g, u), "nickName", u.getString("nickName"));
        });
        s.post("/sportorg/group/join", c -> {
            JSONObject u = c.user(), g = found(st.get("group", c.p("groupId")), "群组不存在");
            if (!"VISITOR".equals(identity(st, g, u))) {
                c.msg = "您已在群中";
                return null;
            }
            if (g.getIntValue("applyNum") >= g.getIntValue("maxNum")) throw new Fail("群成员已满");
            join(st, g, u, "GROUP_MEMBER");
            c.msg = "加入成功";
            return null;
        });
        s.post("/sportorg/group/quit", c -> {
            String me = c.uid();
            JSONObject m = found(st.one("gmember", x -> x.getString("groupId").equals(c.p("id")) && x.getString("userId").equals(me)), "您不在该群中");
            if ("GROUP_LEADER".equals(m.getString("identity"))) throw new Fail("群主不能退出群组，请解散群组");
            leave(st, m);
            c.msg = "已退出群组";
            return null;
        });
        s.post("/sportorg/group/removeGroup", c -> {
            String me = c.uid();
            JSONObject g = found(st.get("group", c.p("id")), "群组不存在");
            if (!"GROUP_LEADER".equals(identity(st, g, st.get("user", me)))) throw new Fail("只有群主可以解散群组");
            st.rows("gmember", m -> m.getString("groupId").equals(g.getString("id"))).forEach(m -> st.remove("gmember", m.getString("id")));
            st.remove("group", g.getString("id"));
            c.msg = "群组已解散";
            return null;
        });
        s.post("/sportmine/report", c -> {
            JSONObject u = c.user(), b = c.b();
            st.add("report", obj("content", need(b.getString("content"), "请填写举报内容"), "pic", b.getString("pic"), "reportToId", b.getString("reportToId"),
                    "reportToName", b.getString("reportToName"), "reportFromId", u.getString("id"), "reportFromName", u.getString("nickName")));
            c.msg = "举报已提交";
            return true;
        });
    }

    /** Pages run forward in time from lastTime; each page lists its records newest first, as the app reads them. */
    private static List<JSONObject> reversed(List<JSONObject> page) {
        java.util.Collections.reverse(page);
        return page;
    }

    private static JSONObject session(Store st, String id) {
        return found(id == null ? null : st.sessions.get(id), "IM会话不存在，请重新登录");
    }

    private static String identity(Store st, JSONObject g, JSONObject u) {
        JSONObject m = u == null ? null : st.one("gmember", x -> x.getString("groupId").equals(g.getString("id")) && x.getString("userId").equals(u.getString("id")));
        return m == null ? "VISITOR" : m.getString("identity");
    }

    private static String avatar(Store st, JSONObject member) {
        JSONObject u = st.get("user", member.getString("userId"));
        return u == null || u.getString("avatar") == null ? "" : u.getString("avatar");
    }

    static void join(Store st, JSONObject g, JSONObject u, String identity) {
        st.add("gmember", obj("groupId", g.getString("id"), "groupName", g.getString("name"), "userId", u.getString("id"), "nickName", u.getString("nickName"),
                "avatar", u.getString("avatar"), "identity", identity, "joinTime", now(), "unreadNum", 0));
        g.put("applyNum", g.getIntValue("applyNum") + 1);
    }

    static void leave(Store st, JSONObject member) {
        st.remove("gmember", member.getString("id"));
        JSONObject g = st.get("group", member.getString("groupId"));
        if (g != null) g.put("applyNum", Math.max(0, g.getIntValue("applyNum") - 1));
    }
}
