package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend stand-in's memory: tables of JSON rows (newest last), accounts, tokens, verification
 * codes, stored files and the IM relay's sessions and queues. Every request runs while holding this
 * object's lock; the public methods are for tests.
 */
public class Store {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final long PAY_WINDOW = 15 * 60_000L, CONFIRM_WINDOW = 7 * 24 * 3600_000L;

    private final Map<String, LinkedHashMap<String, JSONObject>> tables = new HashMap<>();
    private long seq = 1000;
    final SecureRandom random = new SecureRandom();
    /** access token → user id */
    final Map<String, String> tokens = new HashMap<>();
    /** "phone|codeType" → {code, until, sent} */
    private final Map<String, JSONObject> codes = new HashMap<>();
    /** "phone|codeType" → time until which the phone counts as verified */
    private final Map<String, Long> verified = new HashMap<>();
    /** url → {bytes, content type} */
    final Map<String, Object[]> files = new HashMap<>();
    /** IM relay: session id → {userId, kicked}; user id → current session; user id → pending messages */
    final Map<String, JSONObject> sessions = new HashMap<>();
    final Map<String, String> currentSession = new HashMap<>();
    final Map<String, List<JSONObject>> pending = new HashMap<>();

    // ------------------------------------------------------------------ tables

    synchronized String id() {
        return String.valueOf(++seq);
    }

    JSONObject add(String table, JSONObject row) {
        if (row.getString("id") == null) row.put("id", id());
        row.putIfAbsent("createDate", now());
        row.put("modifiedDate", now());
        row.putIfAbsent("delFlag", false);
        tables.computeIfAbsent(table, k -> new LinkedHashMap<>()).put(row.getString("id"), row);
        return row;
    }

    /** The stored row (live), or null. */
    public synchronized JSONObject get(String table, String id) {
        return id == null ? null : tables.getOrDefault(table, new LinkedHashMap<>()).get(id);
    }

    /** Rows of a table that pass the filter, newest first. */
    public synchronized List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : tables.getOrDefault(table, new LinkedHashMap<>()).values()) if (filter.test(r)) out.add(r);
        Collections.reverse(out);
        return out;
    }

    List<JSONObject> rows(String table) {
        return rows(table, r -> true);
    }

    JSONObject one(String table, Predicate<JSONObject> filter) {
        List<JSONObject> l = rows(table, filter);
        return l.isEmpty() ? null : l.get(0);
    }

    void remove(String table, String id) {
        tables.getOrDefault(table, new LinkedHashMap<>()).remove(id);
    }

    static JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long ms) {
        return new SimpleDateFormat(TIME).format(new Date(ms));
    }

    static long ms(String time) {
        try {
            return time == null ? 0 : new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean has(String text, String part) {
        return blank(part) || (text != null && text.contains(part.trim()));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ------------------------------------------------------------------ accounts

    JSONObject userByPhone(String phone) {
        return one("user", u -> phone != null && phone.equals(u.getString("phone")));
    }

    JSONObject userByToken(String token) {
        return token == null ? null : get("user", tokens.get(token));
    }

    JSONObject createUser(String phone, String password) {
        JSONObject u = add("user", obj("username", phone, "phone", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "identity", "GENERAL", "loginIdentity", "GENERAL", "status", "NORMAL", "enabled", true, "grainAmount", 0));
        u.put("userId", u.getString("id"));
        if (password != null) setPassword(u, password);
        grain(u, "FIRST_LOGIN", 100, null);
        return u;
    }

    void setPassword(JSONObject u, String password) {
        String salt = Long.toHexString(random.nextLong());
        u.put("salt", salt);
        u.put("password", hash(salt + password));
    }

    boolean passwordMatches(JSONObject u, String password) {
        return u.getString("password") != null && password != null && u.getString("password").equals(hash(u.getString("salt") + password));
    }

    static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Issues a token and answers the LoginModel the app stores. */
    JSONObject login(JSONObject u) {
        String token = randomHex(16);
        tokens.put(token, u.getString("id"));
        return obj("access_token", token, "token_type", "bearer", "refresh_token", randomHex(16), "expires_in", 2592000,
                "scope", "server", "license", "stub", "active", true, "user_info", userInfo(u));
    }

    void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    static JSONObject userInfo(JSONObject u) {
        return obj("userId", u.getString("id"), "username", u.getString("username"), "phone", u.getString("phone"),
                "nickName", u.getString("nickName"), "avatar", u.getString("avatar"), "identity", u.getString("identity"),
                "loginIdentity", u.getString("loginIdentity"), "realName", u.getString("realName"), "enabled", true,
                "accountNonExpired", true, "accountNonLocked", true, "credentialsNonExpired", true,
                "authorities", new JSONArray(), "status", u.getString("status"), "coachIdentity", new JSONObject());
    }

    /** A user as the org side and the buyer screens read one (both spellings of nickname). */
    static JSONObject person(JSONObject u) {
        return obj("id", u.getString("id"), "userId", u.getString("id"), "username", u.getString("username"),
                "nickName", u.getString("nickName"), "nickname", u.getString("nickName"),
                "realName", u.getString("realName") != null ? u.getString("realName") : u.getString("nickName"),
                "avatar", u.getString("avatar"), "phone", u.getString("phone"), "identity", u.getString("identity"), "status", u.getString("status"));
    }

    /** Makes a code for phone and type and sends it the way an SMS gateway would: on the console. */
    void sendCode(String phone, String type) {
        JSONObject old = codes.get(phone + "|" + type);
        if (old != null && System.currentTimeMillis() - old.getLongValue("sent") < 60_000L) throw new StubServer.Fail("验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, obj("code", code, "sent", System.currentTimeMillis(), "until", System.currentTimeMillis() + 5 * 60_000L));
        System.out.println("[SMS] " + phone + " " + type + " 验证码 " + code + "（5分钟内有效）");
    }

    /** Checks a code; a consumed code can no longer be used, a verified phone stays verified 10 minutes. */
    void checkCode(String phone, String type, String code, boolean consume) {
        JSONObject c = codes.get(phone + "|" + type);
        if (c == null || code == null || !code.trim().equals(c.getString("code")) || c.getLongValue("until") < System.currentTimeMillis()) {
            throw new StubServer.Fail("验证码错误或已过期");
        }
        verified.put(phone + "|" + type, System.currentTimeMillis() + 10 * 60_000L);
        if (consume) codes.remove(phone + "|" + type);
    }

    boolean isVerified(String phone, String type) {
        return verified.getOrDefault(phone + "|" + type, 0L) > System.currentTimeMillis();
    }

    /** The code last sent to phone for codeType (what the SMS would carry), or null. */
    public synchronized String code(String phone, String codeType) {
        JSONObject c = codes.get(phone + "|" + codeType);
        return c == null ? null : c.getString("code");
    }

    /** Changes a user's grains and writes the log row (orderAmount = balance after). */
    void grain(JSONObject u, String recordType, int amount, String orderId) {
        if (amount == 0) return;
        int balance = u.getIntValue("grainAmount") + amount;
        u.put("grainAmount", balance);
        add("grainLog", obj("userid", u.getString("id"), "userId", u.getString("id"), "username", u.getString("username"), "recordType", recordType,
                "handleType", amount > 0 ? "ADD" : "SUB", "amount", Math.abs(amount), "orderAmount", balance, "orderId", orderId));
    }

    // ------------------------------------------------------------------ organisations and items

    JSONObject member(String orgId, String userId) {
        return one("member", m -> m.getString("orgId").equals(orgId) && m.getString("coachId").equals(userId));
    }

    JSONObject memberOf(String orgId, String userId) {
        JSONObject m = orgId == null ? null : member(orgId, userId);
        if (m == null) throw new StubServer.Fail("您不是该机构成员");
        return m;
    }

    /** Members who may manage an org's goods and orders: MAIN_ADMIN and ADMIN. */
    JSONObject adminOf(String orgId, String userId) {
        JSONObject m = memberOf(orgId, userId);
        if ("COACH".equals(m.getString("identity"))) throw new StubServer.Fail("教练无权进行此操作");
        return m;
    }

    JSONObject item(String id) {
        JSONObject i = get("course", id);
        return i != null ? i : get("activity", id);
    }

    static boolean isCourse(JSONObject i) {
        return i.containsKey("courseName");
    }

    static String itemName(JSONObject i) {
        return isCourse(i) ? i.getString("courseName") : i.getString("activityName");
    }

    static String type(JSONObject i) {
        return isCourse(i) ? "COURSE" : i.getString("activityType");
    }

    static String first(String pics) {
        return blank(pics) ? pics : pics.split(",")[0];
    }

    /** Courses and activities of an org, newest first. */
    List<JSONObject> items(String orgId, boolean upOnly) {
        Predicate<JSONObject> p = i -> i.getString("orgId").equals(orgId) && (!upOnly || "UP".equals(i.getString("status")));
        List<JSONObject> all = rows("course", p);
        all.addAll(rows("activity", p));
        all.sort((a, b) -> Long.compare(Long.parseLong(b.getString("id")), Long.parseLong(a.getString("id"))));
        return all;
    }

    static JSONObject itemView(JSONObject i) {
        return obj("id", i.getString("id"), "itemName", itemName(i), "itemPic", first(i.getString("cover")), "itemPrice", i.getString("predictPrice"),
                "type", type(i), "status", i.getString("status"), "courseType", i.getString("courseType"), "courseTypeId", i.getString("courseTypeId"),
                "exposureNum", i.getIntValue("exposureNum"), "viewNum", i.getIntValue("viewNum"), "collectNum", i.getIntValue("collectNum"),
                "upTime", i.getString("upTime"), "updateTime", i.getString("modifiedDate"));
    }

    /** "min-max" of the standards' entry fees, or one number. */
    static String priceRange(JSONArray list, String key) {
        double min = Double.MAX_VALUE, max = 0;
        for (int k = 0; list != null && k < list.size(); k++) {
            double v = list.getJSONObject(k).getDoubleValue(key);
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        if (min == Double.MAX_VALUE) return "0";
        return min == max ? num(min) : num(min) + "-" + num(max);
    }

    static String num(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(money(v));
    }

    /** Coaches of a course joined with their users, as home and detail pages list them. */
    JSONArray coaches(JSONObject course) {
        JSONArray out = new JSONArray();
        JSONArray list = course.getJSONArray("coachList");
        for (int k = 0; list != null && k < list.size(); k++) {
            JSONObject u = get("user", list.getJSONObject(k).getString("coachId"));
            if (u != null) out.add(person(u));
        }
        return out;
    }

    /** The newest visible comment of an item with the item's comment count, or null. */
    JSONObject latestComment(String itemId) {
        List<JSONObject> l = rows("comment", c -> itemId.equals(c.getString("itemId")));
        if (l.isEmpty()) return null;
        JSONObject v = commentView(l.get(0), false);
        v.put("commentCount", l.size());
        return v;
    }

    // ------------------------------------------------------------------ orders, comments

    /** Lazily runs the clocks: unpaid orders past their pay window are cancelled, paid ones past the org's window shipped, sent ones past theirs received. */
    void tick() {
        long now = System.currentTimeMillis();
        for (JSONObject o : rows("order")) {
            int st = o.getIntValue("status");
            if (st == 100 && ms(o.getString("payEndTime")) < now) cancel(o);
            if (st == 200 && ms(o.getString("orgAgreeTime")) < now) send(o);
            if ((st == 300 || st == 301) && ms(o.getString("orgAgreeTime")) < now) receive(o);
        }
    }

    void cancel(JSONObject o) {
        o.put("status", 999);
        o.put("modifiedDate", now());
        JSONObject u = get("user", o.getString("userId"));
        if (u != null) grain(u, "REFUND", o.getIntValue("grainAmount"), o.getString("id"));
    }

    /** Ships a paid order: the buyer then has CONFIRM_WINDOW to receive it before it confirms itself. */
    void send(JSONObject o) {
        o.put("status", 300);
        o.put("sendTime", now());
        o.put("orgAgreeTime", fmt(System.currentTimeMillis() + CONFIRM_WINDOW));
    }

    void receive(JSONObject o) {
        o.put("status", o.getIntValue("status") + 100);
        o.put("orderCompleteTime", now());
        o.put("buyerAgreeTime", now());
    }

    /** An order as the lists read it: with the time left to pay, and before it ships (200) or confirms (300) itself. */
    static JSONObject orderView(JSONObject o) {
        JSONObject v = copy(o);
        int st = o.getIntValue("status");
        long now = System.currentTimeMillis();
        v.put("payCountdown", st == 100 ? Math.max(0, ms(o.getString("payEndTime")) - now) : 0);
        v.put("orgAgreeCountdown", st == 200 || st == 201 || st == 300 || st == 301 ? Math.max(0, ms(o.getString("orgAgreeTime")) - now) : 0);
        return v;
    }

    /** Status filters of the order tabs: a round status stands for its family (200 with 201, 400 with all after it). */
    static boolean inFamily(int status, String filter) {
        if (blank(filter) || "0".equals(filter.trim())) return true;
        int f = Integer.parseInt(filter.trim());
        if (f == 200 || f == 300) return status / 100 * 100 == f && status % 100 < 10;
        if (f == 400) return status >= 400 && status < 500;
        if (f == 40) return status == 400 || status == 401;
        return status == f;
    }

    static JSONObject firstItem(JSONObject order) {
        return order.getJSONArray("sportOrderItemList").getJSONObject(0);
    }

    /** A comment with what the screens derive: review day, reply state, its order; anonymous ones hide the author from others. */
    JSONObject commentView(JSONObject c, boolean own) {
        JSONObject v = copy(c);
        v.remove("userPhone");
        String review = c.getString("reviewTime");
        v.put("reviewDay", review == null ? 0 : (int) ((ms(review) - ms(c.getString("commentTime"))) / 86_400_000L));
        v.put("reviewStatus", "REVIEWED".equals(c.getString("status")) ? c.getString("reviewReply") != null : c.getString("commentReply") != null);
        JSONObject o = get("order", c.getString("orderId"));
        if (o != null) {
            v.put("orderStatus", o.getIntValue("status"));
            v.put("orderAmount", o.getDoubleValue("payAmount"));
            v.put("orderCount", o.getIntValue("productCount"));
            v.put("sportOrderItemList", copy(o).getJSONArray("sportOrderItemList"));
        }
        if (!own && c.getBooleanValue("publicFlag")) {
            v.put("username", "匿名用户");
            v.put("nickName", "匿名用户");
            v.remove("avatar");
        }
        return v;
    }

    // ------------------------------------------------------------------ IM

    /** A group message as fanned out to one member: addressed to that member, whom the app stores it under. */
    static JSONObject forMember(JSONObject record, String memberId) {
        JSONObject v = copy(record);
        v.put("receiveId", memberId);
        return v;
    }

    /**
     * Stores an IM record for the HTTP side and queues it for the poll of every recipient online at the relay; one who is
     * not gets it through /sportim/msg/offline, as from a real IM server.
     */
    void deliver(JSONObject record, String dataContent, List<String> recipients, String to, int typeu, String fp) {
        add("imRecord", record);
        String data = dataContent != null ? dataContent : JSON.toJSONString(record);
        for (String r : recipients) {
            if (!currentSession.containsKey(r)) continue;
            List<JSONObject> q = pending.computeIfAbsent(r, k -> new ArrayList<>());
            if (q.size() >= 1000) q.remove(0);
            String mine = "GROUP_CHAT".equals(record.getString("chatType")) ? JSON.toJSONString(forMember(record, r)) : data;
            q.add(obj("from", record.getString("sendId"), "to", to, "dataContent", mine, "typeu", typeu, "fp", fp, "time", System.currentTimeMillis()));
        }
    }
}
