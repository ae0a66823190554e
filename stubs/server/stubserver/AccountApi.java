package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;

import static stubserver.Store.obj;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.found;
import static stubserver.StubServer.need;

/** Accounts, verification codes, profile, grains, file and video uploads. */
final class AccountApi {
    private static final List<String> CODE_TYPES = List.of("LOGIN", "REGISTER", "UPDATE_PHONE", "BIND_PHONE");

    private AccountApi() {
    }

    static String phone(String phone) {
        if (phone == null || !phone.trim().matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return phone.trim();
    }

    static void routes(StubServer s) {
        Store st = s.store();

        s.get("/sportmine/userinfo/sendVerificationCode", c -> {
            String phone = phone(c.p("phone")), type = need(c.p("codeType"), "验证码类型不能为空");
            if (!CODE_TYPES.contains(type)) throw new Fail("验证码类型错误");
            JSONObject owner = st.userByPhone(phone);
            if ("REGISTER".equals(type) && owner != null) throw new Fail("该手机号已注册");
            if ("BIND_PHONE".equals(type) && owner != null) throw new Fail("该手机号已被其他账号使用");
            st.sendCode(phone, type);
            c.msg = "验证码已发送";
            return null;
        });
        s.get("/sportmine/userinfo/verificationCode", c -> {
            st.checkCode(phone(c.p("phone")), c.p("codeType"), c.p("code"), false);
            c.msg = "验证成功";
            return null;
        });
        s.post("/sportauth/phoneLogin", c -> {
            JSONObject b = c.b();
            String phone = phone(b.getString("phone"));
            st.checkCode(phone, "LOGIN", b.getString("code"), true);
            JSONObject u = st.userByPhone(phone);
            if (u == null) u = st.createUser(phone, null);
            c.msg = "登录成功";
            return st.login(u);
        });
        s.post("/sportauth/oauth/token", c -> {
            JSONObject b = c.b(), u = st.userByPhone(b.getString("phone"));
            if (u == null || !st.passwordMatches(u, b.getString("password"))) throw new Fail("手机号或密码错误");
            c.msg = "登录成功";
            return st.login(u);
        });
        s.post("/sportauth/token/register", c -> {
            JSONObject b = c.b();
            String phone = phone(b.getString("phone")), password = need(b.getString("password"), "密码不能为空");
            if (st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            if (!st.isVerified(phone, "REGISTER")) throw new Fail("请先验证手机号");
            c.msg = "注册成功";
            return st.login(st.createUser(phone, password));
        });
        s.post("/sportmine/userinfo/resetPassword", c -> {
            JSONObject u = c.user(), b = c.b();
            st.setPassword(u, samePasswords(b));
            c.msg = "密码设置成功";
            return null;
        });
        s.post("/sportmine/user/updatePassword", c -> {
            JSONObject u = c.user(), b = c.b();
            if (u.getString("password") != null && !st.passwordMatches(u, b.getString("orderPassword"))) throw new Fail("原密码错误");
            st.setPassword(u, samePasswords(b));
            c.msg = "密码修改成功";
            return null;
        });
        s.get("/sportmine/user/getUserInfo", c -> {
            JSONObject u = c.user();
            String id = u.getString("id");
            List<JSONObject> orders = st.rows("order", o -> id.equals(o.getString("userId")) && !o.getBooleanValue("userRemoved"));
            int[] n = new int[4];
            for (JSONObject o : orders) {
                int status = o.getIntValue("status");
                if (status == 100) n[0]++;
                if (status == 200 || status == 201) n[1]++;
                if (status == 300 || status == 301) n[2]++;
                if ((status == 400 || status == 401) && o.getString("commentId") == null) n[3]++;
            }
            return obj("userId", id, "username", u.getString("username"), "phone", u.getString("phone"), "nickName", u.getString("nickName"),
                    "avatar", u.getString("avatar"), "unpaidCount", n[0], "paidCount", n[1], "shippedCount", n[2], "receivedCount", n[3],
                    "serviceCount", st.rows("support", x -> id.equals(x.getString("userId")) && ("APPLY".equals(x.getString("status")) || "HANDLE".equals(x.getString("status")))).size(),
                    "myUserCount", st.rows("collect", x -> id.equals(x.getString("userId")) && "ORG".equals(x.getString("collectType"))).size(),
                    "collectUserCount", st.rows("collect", x -> id.equals(x.getString("userId")) && !"ORG".equals(x.getString("collectType"))).size(),
                    "visitUserCount", st.rows("view", x -> id.equals(x.getString("userId"))).size());
        });
        s.get("/sportmine/userinfo/delUser", c -> {
            JSONObject u = c.user();
            st.remove("user", u.getString("id"));
            st.revokeTokens(u.getString("id"));
            st.rows("member", m -> m.getString("coachId").equals(u.getString("id")) && !"MAIN_ADMIN".equals(m.getString("identity")))
                    .forEach(m -> st.remove("member", m.getString("id")));
            st.rows("gmember", m -> m.getString("userId").equals(u.getString("id"))).forEach(m -> ImApi.leave(st, m));
            c.msg = "账号已注销";
            return null;
        });
        s.post("/sportauth/token/logout", c -> {
            if (c.token() != null) st.tokens.remove(c.token());
            c.msg = "已退出登录";
            return null;
        });
        s.get("/sportmine/userinfo/changeIdentity", c -> {
            JSONObject u = c.user();
            u.put("loginIdentity", "GENERAL".equals(u.getString("loginIdentity")) ? "ORG" : "GENERAL");
            c.msg = "切换成功";
            return null;
        });
        s.post("/sportmine/user/updateUserInfo", c -> {
            JSONObject u = c.user(), b = c.b();
            if (b.containsKey("nickname")) u.put("nickName", need(b.getString("nickname"), "昵称不能为空"));
            if (b.containsKey("avatar")) u.put("avatar", b.getString("avatar"));
            u.put("modifiedDate", Store.now());
            c.msg = "修改成功";
            return true;
        });
        s.get("/sportmine/userinfo/updatePhone", c -> {
            JSONObject u = c.user();
            String phone = phone(c.p("phone"));
            if (!st.isVerified(u.getString("phone"), "UPDATE_PHONE")) throw new Fail("请先验证原手机号");
            if (st.userByPhone(phone) != null) throw new Fail("该手机号已被其他账号使用");
            st.checkCode(phone, "BIND_PHONE", c.p("code"), true);
            if (u.getString("username").equals(u.getString("phone"))) u.put("username", phone);
            u.put("phone", phone);
            c.msg = "手机号修改成功";
            return null;
        });

        s.post("/sportmine/file/upload", c -> {
            JSONObject u = c.user();
            if (c.file == null) throw new Fail("请选择文件");
            String name = found(c.fileName, "请选择文件").replaceAll("[^A-Za-z0-9._-]", "_"), id = st.id(), url = "/files/" + id + "/" + name;
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(c.file));
            if (type == null) type = URLConnection.guessContentTypeFromName(name);
            st.files.put(url, new Object[]{c.file, type == null ? "application/octet-stream" : type});
            st.add("file", obj("id", id, "url", url, "fileName", name, "size", c.file.length, "ownerId", u.getString("id")));
            JSONObject video = st.one("video", v -> name.equals(v.getString("fileName")) && u.getString("id").equals(v.getString("userId")));
            if (video != null) video.put("url", url);
            c.msg = "上传成功";
            return obj("id", id, "url", url, "bucketName", "stub", "fileName", name, "error", null);
        });
        s.get("/sportmine/vod/createUploadVideo", c -> {
            JSONObject u = c.user();
            String fileName = need(c.p("fileName"), "文件名不能为空"), videoId = st.randomHex(16);
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".mp4";
            JSONObject v = st.add("video", obj("id", videoId, "videoId", videoId, "title", c.p("title"), "fileName", videoId + ext, "userId", u.getString("id")));
            return uploadTicket(c, v);
        });
        s.get("/sportmine/vod/refreshUploadVideo", c -> {
            String id = c.uid();
            JSONObject v = found(st.get("video", c.p("videoId")), "视频不存在");
            if (!id.equals(v.getString("userId"))) throw new Fail("视频不存在");
            return uploadTicket(c, v);
        });
        s.get("/sportmine/vod/getPlayInfo", c -> {
            c.user();
            JSONObject v = found(st.get("video", c.p("videoId")), "视频不存在");
            if (v.getString("url") == null) throw new Fail("视频尚未上传完成");
            Object[] f = st.files.get(v.getString("url"));
            // Real VOD's GetPlayInfo lists transcoded streams with their own addresses. This stub
            // returns one entry pointing straight at the uploaded file, with definition "OD" and
            // status "Normal" always fixed, and takes the format from the file name's extension.
            JSONObject play = obj("playURL", c.base + v.getString("url"), "format", v.getString("fileName").substring(v.getString("fileName").lastIndexOf('.') + 1),
                    "size", ((byte[]) f[0]).length, "status", "Normal", "definition", "OD", "streamType", "video");
            return obj("requestId", st.randomHex(8), "videoBase", obj("videoId", v.getString("videoId"), "title", v.getString("title"), "status", "Normal"),
                    "playInfoList", new JSONArray(List.of(play)));
        });

        s.get("/sportmine/grain/findGrain", c -> {
            JSONObject u = c.user();
            return obj("id", u.getString("id"), "userId", u.getString("id"), "username", u.getString("username"), "grainAmount", u.getIntValue("grainAmount"));
        });
        s.get("/sportmine/grain/maxDeductionAmount", c -> {
            int max = maxGrains(c.user(), parse(c.p("itemPrice")), parse(c.p("discountAmount")));
            c.msg = max > 0 ? "查询成功" : "暂无可抵扣的谷粒";
            return max;
        });
        s.get("/sportmine/log/grain/pageLog", c -> {
            String id = c.uid(), month = c.p("year") == null ? "" : c.p("year") + (c.p("month") == null ? "" : String.format("-%02d", Integer.parseInt(c.p("month"))));
            return c.page(st.rows("grainLog", g -> id.equals(g.getString("userId")) && g.getString("createDate").startsWith(month)));
        });
    }

    static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Grains usable on a price: the balance, but always leaving at least 0.01 to pay. */
    static int maxGrains(JSONObject u, double price, double discount) {
        return (int) Math.max(0, Math.min(u.getIntValue("grainAmount"), Math.floor(price - discount - 0.01)));
    }

    private static String samePasswords(JSONObject b) {
        String p = need(b.getString("newPassword"), "新密码不能为空");
        if (!p.equals(b.getString("reNewPassword"))) throw new Fail("两次输入的密码不一致");
        return p;
    }

    /**
     * The upload address and credentials, as VOD hands them out (base64 JSON). The video upload
     * stand-in sends the file as multipart part "file" named FileName to Endpoint + UploadPath with
     * "Authorization: Bearer " + SecurityToken; getPlayInfo then answers the stored file.
     */
    private static JSONObject uploadTicket(StubServer.Ctx c, JSONObject v) {
        Base64.Encoder b64 = Base64.getEncoder();
        // Real VOD upload addresses name an OSS endpoint and bucket. Here Endpoint is this
        // server's own base address. The UploadPath key, which real VOD does not send, points the
        // upload at this server's /sportmine/file/upload route.
        String address = obj("Endpoint", c.base, "Bucket", "vod", "FileName", v.getString("fileName"), "UploadPath", "/sportmine/file/upload").toJSONString();
        // Real VOD hands out temporary STS credentials for OSS. Here AccessKeyId is the fixed
        // "stub", the secret is fresh random hex, and SecurityToken is the caller's own login
        // token. The one-hour Expiration is only written into the ticket.
        String auth = obj("AccessKeyId", "stub", "AccessKeySecret", c.s.randomHex(16), "SecurityToken", c.token(),
                "Expiration", Store.fmt(System.currentTimeMillis() + 3600_000L)).toJSONString();
        return obj("videoId", v.getString("videoId"), "requestId", c.s.randomHex(8),
                "uploadAddress", b64.encodeToString(address.getBytes(StandardCharsets.UTF_8)), "uploadAuth", b64.encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
    }
}
