package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.copy;
import static stubserver.Store.now;
import static stubserver.Store.obj;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.found;
import static stubserver.StubServer.need;

/** The organisation workspace: organisations, their members and coaches, their courses and activities. */
final class OrgApi {
    /** Fields a request may not set on an org or an item: the server keeps them. */
    private static final Set<String> KEPT = Set.of("id", "orgId", "orgName", "status", "subStatus", "joinTime", "upTime", "downTime", "applyNum", "viewNum",
            "collectNum", "exposureNum", "predictPrice", "maxNum", "recommendFlag", "createDate", "modifiedDate", "delFlag",
            "sportStandardsList", "sportChapterList", "sportActivityTicketList", "coachList");

    private OrgApi() {
    }

    static void routes(StubServer s) {
        Store st = s.store();

        s.post("/sportorg/org/save", c -> {
            JSONObject u = c.user(), b = c.b();
            need(b.getString("orgName"), "机构名称不能为空");
            JSONObject org;
            if (b.getString("id") != null) {
                org = found(st.get("org", b.getString("id")), "机构不存在");
                mainAdmin(st, org.getString("id"), u.getString("id"));
            } else {
                org = st.add("org", obj("status", "NORMAL", "subStatus", "NORMAL", "joinTime", now(), "collectNum", 0, "viewNum", 0,
                        "registerPerson", u.getString("nickName"), "registerPhone", u.getString("phone")));
                st.add("member", obj("orgId", org.getString("id"), "coachId", u.getString("id"), "userId", u.getString("id"),
                        "coachName", u.getString("nickName"), "identity", "MAIN_ADMIN"));
            }
            merge(st, org, b);
            org.put("status", "NORMAL");
            c.msg = "机构信息已提交";
            return copy(org);
        });
        s.post("/sportorg/org/updateDetail", c -> {
            JSONObject b = c.b(), org = found(st.get("org", b.getString("id")), "机构不存在");
            mainAdmin(st, org.getString("id"), c.uid());
            merge(st, org, b);
            c.msg = "机构信息已修改";
            return null;
        });
        s.get("/sportorg/org/findMyOrg", c -> c.page(memberships(st, c, org -> true)));
        s.get("/sportorg/org/findOperate", c -> c.page(memberships(st, c, org -> "NORMAL".equals(org.getString("status")))));
        s.get("/sportorg/group/queryMyOrg", c -> c.page(memberships(st, c, org -> "NORMAL".equals(org.getString("status")))));
        s.get("/sportmine/userinfo/getCoachIdentity", c -> obj("coachId", st.memberOf(c.p("orgId"), c.uid()).getString("identity")));
        s.get("/sportorg/coach/page/org", c -> {
            String orgId = c.p("orgId");
            st.memberOf(orgId, c.uid());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : st.rows("member", m -> m.getString("orgId").equals(orgId))) {
                JSONObject u = st.get("user", m.getString("coachId"));
                if (u == null) continue;
                JSONObject p = Store.person(u);
                p.put("orgIdentity", m.getString("identity"));
                out.add(p);
            }
            Collections.reverse(out);
            return c.page(out);
        });
        s.get("/sportorg/coach/searchCoach/{Id}", c -> {
            c.user();
            return Store.person(found(st.userByPhone(c.v(0)), "未找到该手机号的用户"));
        });
        s.post("/sportorg/coach/inviteCoach", c -> {
            JSONObject u = c.user(), b = c.b();
            String orgId = b.getString("orgId"), coachId = b.getString("coachId");
            st.adminOf(orgId, u.getString("id"));
            JSONObject org = found(st.get("org", orgId), "机构不存在"), coach = found(st.get("user", coachId), "用户不存在");
            if (st.member(orgId, coachId) != null) throw new Fail("该用户已是机构成员");
            JSONObject old = st.one("invite", x -> x.getString("orgId").equals(orgId) && x.getString("coachId").equals(coachId));
            if (old != null) st.remove("invite", old.getString("id"));
            st.add("invite", obj("orgId", orgId, "orgName", org.getString("orgName"), "coachId", coachId, "coachName", coach.getString("nickName"),
                    "inviterId", u.getString("id"), "inviterName", u.getString("nickName"), "state", "PENDING"));
            JSONObject record = obj("chatType", "USER_CHAT", "msgType", "ADD_COACH", "sendId", u.getString("id"), "sendName", u.getString("nickName"),
                    "sendAvatar", u.getString("avatar"), "receiveId", coachId, "receiveName", coach.getString("nickName"), "orgId", orgId,
                    "orgName", org.getString("orgName"), "content", "邀请您加入" + org.getString("orgName"), "readFlag", "UNREAD", "sendTime", now());
            st.deliver(record, null, List.of(coachId), coachId, 0, st.randomHex(16));
            c.msg = "邀请已发送";
            return null;
        });
        s.post("/sportorg/coach/agreeJoinOrg", c -> {
            JSONObject u = c.user(), b = c.b();
            String orgId = b.getString("orgId");
            if (!u.getString("id").equals(b.getString("coachId"))) throw new Fail("只能由被邀请人本人接受邀请");
            JSONObject invite = found(st.one("invite", x -> x.getString("orgId").equals(orgId) && x.getString("coachId").equals(u.getString("id"))), "邀请不存在或已失效");
            if (st.member(orgId, u.getString("id")) == null) {
                st.add("member", obj("orgId", orgId, "coachId", u.getString("id"), "userId", u.getString("id"), "coachName", u.getString("nickName"),
                        "identity", "COACH", "inviterId", invite.getString("inviterId")));
            }
            invite.put("state", "ACCEPTED");
            c.msg = "已加入" + invite.getString("orgName");
            return null;
        });
        s.put("/sportorg/coach/manage/up", c -> role(st, c, "COACH", "ADMIN", "已设为管理员"));
        s.put("/sportorg/coach/manage/down", c -> role(st, c, "ADMIN", "COACH", "已取消管理员"));
        s.post("/sportorg/coach/stop", c -> {
            String orgId = c.p("orgId"), coachId = c.p("coachId");
            st.adminOf(orgId, c.uid());
            JSONObject m = found(st.member(orgId, coachId), "该教练不是机构成员");
            if ("MAIN_ADMIN".equals(m.getString("identity"))) throw new Fail("不能移除机构创建者");
            st.remove("member", m.getString("id"));
            for (JSONObject course : st.rows("course", i -> i.getString("orgId").equals(orgId))) {
                course.getJSONArray("coachList").removeIf(x -> coachId.equals(((JSONObject) x).getString("coachId")));
            }
            c.msg = "已停用该教练";
            return null;
        });

        s.get("/sportorg/course/pageOrgItem", c -> c.page(memberships(st, c, org -> true).stream().map(m -> {
            m.put("orgStatus", m.getJSONObject("sportOrg").getString("status"));
            m.put("sportItemVOList", st.items(m.getString("orgId"), false).stream().limit(3).map(Store::itemView).collect(Collectors.toList()));
            m.remove("sportOrg");
            return m;
        }).collect(Collectors.toList())));
        s.get("/sportorg/course/pageItem", c -> {
            String orgId = c.p("orgId");
            st.memberOf(orgId, c.uid());
            return c.page(st.items(orgId, false).stream().map(Store::itemView).collect(Collectors.toList()));
        });
        s.post("/sportorg/course/save", c -> saveItem(st, c, "course", false));
        s.put("/sportorg/course/update", c -> saveItem(st, c, "course", true));
        s.get("/sportorg/course/{orgId}", c -> memberItem(st, c, "course"));
        s.post("/sportorg/course/upShelf/{Id}", c -> shelf(st, c, "course", "UP"));
        s.post("/sportorg/course/downShelf/{Id}", c -> shelf(st, c, "course", "DOWN"));
        s.post("/sportorg/activity/save", c -> saveItem(st, c, "activity", false));
        s.post("/sportorg/activity/update", c -> saveItem(st, c, "activity", true));
        s.get("/sportorg/activity/{orgId}", c -> memberItem(st, c, "activity"));
        s.post("/sportorg/activity/upShelf/{Id}", c -> shelf(st, c, "activity", "UP"));
        s.post("/sportorg/activity/downShelf/{Id}", c -> shelf(st, c, "activity", "DOWN"));
    }

    private static void mainAdmin(Store st, String orgId, String userId) {
        if (!"MAIN_ADMIN".equals(st.memberOf(orgId, userId).getString("identity"))) throw new Fail("只有机构创建者可以修改机构信息");
    }

    /** Copies the request's fields onto an org; a new name reaches its members, items and groups. */
    private static void merge(Store st, JSONObject org, JSONObject b) {
        for (String k : b.keySet()) if (!KEPT.contains(k) && b.get(k) != null) org.put(k, b.get(k));
        String name = b.getString("orgName");
        if (name != null) {
            org.put("orgName", name);
            for (String t : new String[]{"member", "course", "activity", "group"}) {
                st.rows(t, r -> org.getString("id").equals(r.getString("orgId"))).forEach(r -> r.put("orgName", name));
            }
        }
        org.put("modifiedDate", now());
    }

    /** The caller's memberships, each with its org, newest first. */
    private static List<JSONObject> memberships(Store st, StubServer.Ctx c, Predicate<JSONObject> orgFilter) {
        JSONObject u = c.user();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : st.rows("member", m -> m.getString("coachId").equals(u.getString("id")))) {
            JSONObject org = st.get("org", m.getString("orgId"));
            if (org == null || !orgFilter.test(org)) continue;
            JSONObject v = copy(m);
            v.put("orgName", org.getString("orgName"));
            v.put("sportOrg", copy(org));
            v.put("coach", Store.person(u));
            out.add(v);
        }
        return out;
    }

    private static Object role(Store st, StubServer.Ctx c, String from, String to, String msg) {
        String orgId = c.p("orgId");
        mainAdmin(st, orgId, c.uid());
        JSONObject m = found(st.member(orgId, c.p("coachId")), "该教练不是机构成员");
        if (!from.equals(m.getString("identity"))) throw new Fail("该成员当前身份不能进行此操作");
        m.put("identity", to);
        c.msg = msg;
        return null;
    }

    private static JSONObject memberItem(Store st, StubServer.Ctx c, String table) {
        JSONObject item = found(st.get(table, c.v(0)), "项目不存在");
        st.memberOf(item.getString("orgId"), c.uid());
        return copy(item);
    }

    private static Object shelf(Store st, StubServer.Ctx c, String table, String status) {
        JSONObject item = found(st.get(table, c.v(0)), "项目不存在");
        st.adminOf(item.getString("orgId"), c.uid());
        if ("FORCE_DOWN".equals(item.getString("status"))) throw new Fail("该项目已被强制下架");
        item.put("status", status);
        item.put("UP".equals(status) ? "upTime" : "downTime", now());
        c.msg = "UP".equals(status) ? "上架成功" : "下架成功";
        return null;
    }

    /** Creates or replaces a course or an activity with its standards, tickets, chapters and coaches. */
    private static Object saveItem(Store st, StubServer.Ctx c, String table, boolean update) {
        JSONObject b = c.b();
        JSONObject old = update ? found(st.get(table, b.getString("id")), "项目不存在") : null;
        String orgId = update ? old.getString("orgId") : need(b.getString("orgId"), "请选择机构");
        st.adminOf(orgId, c.uid());
        JSONObject org = found(st.get("org", orgId), "机构不存在");
        if (!"NORMAL".equals(org.getString("status"))) throw new Fail("机构未认证，暂不能发布");
        boolean course = "course".equals(table);
        String name = need(b.getString(course ? "courseName" : "activityName"), "名称不能为空");
        if (!course && !Set.of("ACTIVITY", "MATCH", "TEST_RANK").contains(update && b.getString("activityType") == null ? old.getString("activityType") : b.getString("activityType"))) {
            throw new Fail("活动类型错误");
        }
        JSONObject row = update ? old : new JSONObject();
        for (String k : b.keySet()) if (!KEPT.contains(k)) row.put(k, b.get(k));
        String id = update ? old.getString("id") : st.id(), source = course ? "COURSE" : "ACTIVITY";
        row.put("id", id);
        row.put("orgId", orgId);
        row.put("orgName", org.getString("orgName"));
        JSONArray standards = children(st, b.getJSONArray("sportStandardsList"), old == null ? null : old.getJSONArray("sportStandardsList"), id, name, source);
        if (standards.isEmpty()) throw new Fail("请至少添加一个规格");
        row.put("sportStandardsList", standards);
        row.put("sportChapterList", children(st, b.getJSONArray("sportChapterList"), old == null ? null : old.getJSONArray("sportChapterList"), id, name, source));
        row.put("predictPrice", Store.priceRange(standards, "entryFee"));
        row.put("maxNum", standards.stream().mapToInt(x -> ((JSONObject) x).getIntValue("maxNum")).sum());
        if (course) {
            JSONArray coaches = new JSONArray();
            JSONArray asked = b.getJSONArray("coachList");
            for (int k = 0; asked != null && k < asked.size(); k++) {
                JSONObject x = asked.getJSONObject(k);
                JSONObject m = found(st.member(orgId, x.getString("coachId")), "教练不是机构成员");
                coaches.add(obj("id", st.id(), "coachId", m.getString("coachId"), "coachName", x.getString("coachName"), "courseId", id, "courseName", name));
            }
            row.put("coachList", coaches);
        } else {
            row.put("sportActivityTicketList", children(st, b.getJSONArray("sportActivityTicketList"), old == null ? null : old.getJSONArray("sportActivityTicketList"), id, name, source));
        }
        if (update) {
            row.put("modifiedDate", now());
            c.msg = "修改成功";
        } else {
            row.putAll(obj("status", "UP", "upTime", now(), "applyNum", 0, "exposureNum", 0, "viewNum", 0, "collectNum", 0));
            st.add(table, row);
            c.msg = "发布成功";
        }
        return null;
    }

    /** Child rows of an item; a child sent back with its id keeps it and its sign-up count. */
    private static JSONArray children(Store st, JSONArray asked, JSONArray old, String itemId, String itemName, String source) {
        JSONArray out = new JSONArray();
        for (int k = 0; asked != null && k < asked.size(); k++) {
            JSONObject x = copy(asked.getJSONObject(k)), was = OrderApi.byId(old, x.getString("id"));
            x.put("id", was == null ? st.id() : was.getString("id"));
            x.put("applyNum", was == null ? 0 : was.getIntValue("applyNum"));
            x.put("itemId", itemId);
            x.put("itemName", itemName);
            x.put("sourceType", source);
            if (x.containsKey("title")) x.put("sportSectionList", new JSONArray());
            out.add(x);
        }
        return out;
    }
}
