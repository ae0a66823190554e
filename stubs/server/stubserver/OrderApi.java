/*
 * Serves the order routes of a sports-booking server: consumers submit orders priced as a group's
 * entry fee times the count, plus any spectator tickets, minus redeemed grains; they then pay,
 * cancel, confirm receipt, remove orders, and raise after-sales requests and comments.
 * Organisation members list the same rows, while admins ship orders and agree to or refuse
 * refunds. Each row sits in a Store table and passes own or orgRow before it changes. An order's
 * numeric status gains 1 while an after-sales request is open, and 10 when it is commented and
 * again when it is reviewed; close takes the 1 back off. Pay answers with a WeChat or Alipay
 * client payload that is built and signed in this class.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.copy;
import static stubserver.Store.money;
import static stubserver.Store.now;
import static stubserver.Store.obj;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.found;
import static stubserver.StubServer.need;

/** Orders, payment requests, after-sales and comments, on the consumer side and the organisation side. */
final class OrderApi {
    private static final Set<Integer> REFUNDABLE = Set.of(200, 300, 400, 410, 420), REMOVABLE = Set.of(400, 410, 420, 423, 999);
    private static final String WX_APP_ID = "wx0stub0app0id", WX_MCH_ID = "1900000109", ALI_APP_ID = "2021000000000000";
    /** The merchant secrets the stand-in signs pay requests with. */
    private static final String WX_KEY = new java.math.BigInteger(128, new java.security.SecureRandom()).toString(16);
    /**
     * The key pair is generated on the first Alipay payment and kept until the process ends.
     * Alipay verifies an app order string with the public key the merchant registered with it, so
     * strings signed with this key would not verify at Alipay.
     */
    private static KeyPair aliKey;

    private OrderApi() {
    }

    static void routes(StubServer s) {
        Store st = s.store();

        s.post("/sportmine/sportorder/submitOrder", c -> {
            JSONObject u = c.user(), b = c.b(), line = found(b.getJSONObject("sportOrderItem"), "请选择报名项目");
            JSONObject item = found("COURSE".equals(line.getString("sourceType")) ? st.get("course", line.getString("itemId")) : st.get("activity", line.getString("itemId")), "项目不存在");
            if (!"UP".equals(item.getString("status"))) throw new Fail("该项目已下架");
            JSONArray asked = line.getJSONArray("sportOrderTicketList");
            // Spectator tickets may be bought without a group (a match's tickets-only order).
            boolean ticketsOnly = line.getString("standardsId") == null && asked != null && !asked.isEmpty();
            JSONObject std = ticketsOnly ? new JSONObject() : found(byId(item.getJSONArray("sportStandardsList"), line.getString("standardsId")), "请选择规格");
            int count = Math.max(1, line.getIntValue("count"));
            if (std.getIntValue("maxNum") > 0 && std.getIntValue("applyNum") + count > std.getIntValue("maxNum")) throw new Fail("报名人数已满");
            String id = st.id(), name = Store.itemName(item), pic = Store.first(item.getString("cover"));
            double product = std.getDoubleValue("entryFee") * count;
            JSONArray tickets = new JSONArray();
            for (int k = 0; asked != null && k < asked.size(); k++) {
                JSONObject t = asked.getJSONObject(k), tk = found(byId(item.getJSONArray("sportActivityTicketList"), t.getString("ticketId")), "门票不存在");
                int n = t.getIntValue("count");
                if (n <= 0) continue;
                product += tk.getDoubleValue("price") * n;
                tickets.add(obj("id", st.id(), "orderId", id, "itemId", item.getString("id"), "itemName", name, "itemPic", pic, "ticketId", tk.getString("id"),
                        "ticketName", tk.getString("name"), "price", tk.getDoubleValue("price"), "count", n, "amount", money(tk.getDoubleValue("price") * n)));
            }
            product = money(product);
            int grains = line.getIntValue("grainAmount");
            if (grains < 0 || grains > AccountApi.maxGrains(u, product, 0)) throw new Fail("谷粒抵扣超出可用额度");
            double pay = money(product - grains);
            JSONObject enter = b.getJSONObject("sportEnterInfo") == null ? new JSONObject() : copy(b.getJSONObject("sportEnterInfo"));
            enter.put("id", st.id());
            JSONObject orderLine = obj("id", st.id(), "orderId", id, "itemId", item.getString("id"), "itemName", name, "itemPic", pic,
                    "itemPrice", std.getDoubleValue("entryFee"), "count", count, "payAmount", pay, "discountAmount", 0, "grainAmount", grains, "logisticsAmount", 0,
                    "sourceType", Store.isCourse(item) ? "COURSE" : "ACTIVITY", "standardsId", std.getString("id"), "standardsName", std.getString("name"),
                    "remarks", line.getString("remarks"), "sportOrderTicketList", tickets);
            long now = System.currentTimeMillis();
            JSONObject o = st.add("order", obj("id", id, "orderNo", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(now) + id, "userId", u.getString("id"),
                    "username", u.getString("nickName"), "userPhone", u.getString("phone"), "orgId", item.getString("orgId"), "orgName", item.getString("orgName"),
                    "enterInfoId", enter.getString("id"), "productAmount", product, "productCount", count, "discountAmount", 0, "logisticsAmount", 0,
                    "grainAmount", grains, "payAmount", pay, "payStatus", "UNPAID", "orderTime", Store.fmt(now), "payEndTime", Store.fmt(now + Store.PAY_WINDOW),
                    "status", 100, "sportOrderItemList", new JSONArray(List.of(orderLine)), "sportEnterInfo", enter));
            st.grain(u, "BUY_ITEM", -grains, id);
            c.msg = "订单提交成功";
            return Store.orderView(o);
        });
        s.post("/sportmine/sportorder/pay", c -> {
            JSONObject o = own(st, c, c.b().getString("orderId"), "order"), b = c.b();
            if (o.getIntValue("status") != 100) throw new Fail("订单不是待付款状态");
            String way = need(b.getString("wayCode"), "请选择支付方式");
            if (!way.equals("WX_APP") && !way.equals("ALI_APP")) throw new Fail("不支持的支付方式");
            JSONObject payment = st.add("payment", obj("orderId", o.getString("id"), "wayCode", way, "divisionMode", b.get("divisionMode"),
                    "amount", o.getDoubleValue("payAmount"), "mchOrderNo", o.getString("orderNo"), "state", "PAYING"));
            c.msg = "支付单已创建";
            return obj("payOrderId", payment.getString("id"), "mchOrderNo", o.getString("orderNo"), "orderState", 1,
                    "payDataType", way.equals("WX_APP") ? "wxApp" : "aliApp", "payData", way.equals("WX_APP") ? wechat(st, payment) : alipay(o, payment));
        });
        s.get("/sportmine/sportorder/pageOrder", c -> c.page(views(mine(st, c, "order", o -> Store.inFamily(o.getIntValue("status"), c.p("status"))))));
        s.get("/sportmine/sportorder/query", c -> c.page(views(mine(st, c, "order", o -> named(o, c.p("itemName"))))));
        s.get("/sportmine/sportorder/orderDetail/{Id}", c -> detail(own(st, c, c.v(0), "order")));
        s.post("/sportmine/sportorder/cancel", c -> {
            JSONObject o = own(st, c, c.b().getString("id"), "order");
            if (o.getIntValue("status") != 100) throw new Fail("只有待付款的订单可以取消");
            st.cancel(o);
            c.msg = "订单已取消";
            return true;
        });
        s.post("/sportmine/sportorder/receive", c -> {
            JSONObject o = own(st, c, c.b().getString("id"), "order");
            if (o.getIntValue("status") != 300 && o.getIntValue("status") != 301) throw new Fail("订单不是待收货状态");
            st.receive(o);
            c.msg = "已确认收货";
            return true;
        });
        s.post("/sportmine/sportorder/remove", c -> {
            List<JSONObject> orders = new ArrayList<>();
            for (Object id : c.a()) orders.add(own(st, c, String.valueOf(id), "order"));
            for (JSONObject o : orders) if (!REMOVABLE.contains(o.getIntValue("status"))) throw new Fail("该订单当前不可删除");
            orders.forEach(o -> o.put("userRemoved", true));
            c.msg = "订单已删除";
            return true;
        });

        // ------------------------------------------------ after-sales, consumer side
        s.get("/sportmine/sportcustomersupport/pageOrder", c -> c.page(views(mine(st, c, "order",
                o -> REFUNDABLE.contains(o.getIntValue("status")) && openSupport(st, o.getString("id")) == null))));
        s.post("/sportmine/sportcustomersupport/apply", c -> {
            JSONObject u = c.user(), b = c.b(), o = own(st, c, b.getString("orderId"), "order");
            if (!REFUNDABLE.contains(o.getIntValue("status")) || openSupport(st, o.getString("id")) != null) throw new Fail("该订单当前不可申请售后");
            JSONObject line = copy(Store.firstItem(o));
            JSONObject row = st.add("support", obj("serviceNo", "SH" + System.currentTimeMillis() / 1000 + st.id(), "orderId", o.getString("id"),
                    "orderItemId", line.getString("id"), "orderItemChannel", line.getString("sourceType"), "itemId", line.getString("itemId"),
                    "itemName", line.getString("itemName"), "userId", u.getString("id"), "username", u.getString("nickName"), "userPhone", u.getString("phone"),
                    "orgId", o.getString("orgId"), "orgName", o.getString("orgName"), "serviceType", b.getString("serviceType") == null ? "REFUND" : b.getString("serviceType"),
                    "applyReason", need(b.getString("applyReason"), "请填写申请原因"), "applyNum", o.getIntValue("productCount"), "applyTime", now(),
                    "orderAmount", o.getDoubleValue("productAmount"), "paymentAmount", o.getDoubleValue("payAmount"), "refundAmount", o.getDoubleValue("payAmount"),
                    "status", "APPLY", "handleRes", "APPLY", "showType", "REFUND_APPLY", "serviceRes", "REFUNDING",
                    "sportOrderItem", line, "sportOrderTicketList", line.getJSONArray("sportOrderTicketList")));
            o.put("status", o.getIntValue("status") + 1);
            c.msg = "售后申请已提交";
            return copy(row);
        });
        s.post("/sportmine/sportcustomersupport/cancel", c -> {
            JSONObject row = own(st, c, c.b().getString("id"), "support");
            if (!"APPLY".equals(row.getString("status"))) throw new Fail("该申请已处理，无法取消");
            close(st, row, "CANCELLED", "CANCELLED", "CANCELLED", "REFUND_FAIL");
            c.msg = "售后申请已取消";
            return copy(row);
        });
        s.post("/sportmine/sportcustomersupport/delete", c -> {
            JSONObject row = own(st, c, c.b().getString("id"), "support");
            if (!"CANCELLED".equals(row.getString("status")) && !"COMPLETE".equals(row.getString("status"))) throw new Fail("处理中的售后不能删除");
            row.put("userDeleted", true);
            c.msg = "删除成功";
            return null;
        });
        s.get("/sportmine/sportcustomersupport/pageSupport", c -> c.page(mine(st, c, "support",
                x -> !x.getBooleanValue("userDeleted") && ("APPLY".equals(x.getString("status")) || "HANDLE".equals(x.getString("status"))))));
        s.get("/sportmine/sportcustomersupport/pageAll", c -> c.page(mine(st, c, "support", x -> !x.getBooleanValue("userDeleted"))));
        s.get("/sportmine/sportcustomersupport/query", c -> c.page(mine(st, c, "support", x -> !x.getBooleanValue("userDeleted") && Store.has(x.getString("itemName"), c.p("itemName")))));
        s.get("/sportmine/sportcustomersupport/detail/{Id}", c -> copy(own(st, c, c.v(0), "support")));

        // ------------------------------------------------ comments, consumer side
        s.get("/sportmine/sportcomment/pageComment", c -> c.page(views(mine(st, c, "order",
                o -> (o.getIntValue("status") == 400 || o.getIntValue("status") == 401) && o.getString("commentId") == null))));
        s.post("/sportmine/sportcomment/submitComment", c -> {
            JSONObject u = c.user(), b = c.b(), o = own(st, c, b.getString("orderId"), "order");
            if ((o.getIntValue("status") != 400 && o.getIntValue("status") != 401) || o.getString("commentId") != null) throw new Fail("该订单当前不可评价");
            JSONObject line = Store.firstItem(o);
            JSONObject row = st.add("comment", obj("orderId", o.getString("id"), "orderNo", o.getString("orderNo"), "orderTime", o.getString("orderTime"),
                    "itemId", line.getString("itemId"), "itemName", line.getString("itemName"), "standardName", line.getString("standardsName"),
                    "sourceType", line.getString("sourceType"), "orgId", o.getString("orgId"), "orgName", o.getString("orgName"), "userId", u.getString("id"),
                    "username", u.getString("nickName"), "avatar", u.getString("avatar"), "phone", u.getString("phone"),
                    "itemScore", Math.round(b.getFloatValue("itemScore")), "orgScore", Math.round(b.getFloatValue("orgScore")), "coachScore", 0,
                    "commentContent", b.getString("commentContent"), "commentPic", b.getString("commentPic"), "commentTime", now(),
                    "publicFlag", b.getBooleanValue("publicFlag"), "availableFlag", true, "status", "COMMENTED"));
            o.put("commentId", row.getString("id"));
            o.put("status", o.getIntValue("status") + 10);
            c.msg = "评价成功";
            return true;
        });
        s.post("/sportmine/sportcomment/submitReview", c -> {
            JSONObject b = c.b(), row = own(st, c, b.getString("id"), "comment");
            if (!"COMMENTED".equals(row.getString("status"))) throw new Fail("该评价已追评");
            row.put("status", "REVIEWED");
            row.put("reviewContent", b.getString("reviewContent"));
            row.put("reviewPic", b.getString("reviewPic"));
            row.put("reviewTime", now());
            row.put("finalReviewTime", now());
            JSONObject o = st.get("order", row.getString("orderId"));
            if (o != null && (o.getIntValue("status") == 410 || o.getIntValue("status") == 411)) o.put("status", o.getIntValue("status") + 10);
            c.msg = "追评成功";
            return true;
        });
        s.get("/sportmine/sportcomment/getComment", c -> c.page(mine(st, c, "comment", x -> true).stream().map(x -> st.commentView(x, true)).collect(Collectors.toList())));
        s.get("/sportmine/sportcomment/detail/{Id}", c -> st.commentView(own(st, c, c.v(0), "comment"), true));
        s.get("/sportmine/sportcomment/query", c -> c.page(mine(st, c, "comment", x -> Store.has(x.getString("itemName"), c.p("itemName")))
                .stream().map(x -> st.commentView(x, true)).collect(Collectors.toList())));

        // ------------------------------------------------ organisation side
        s.get("/sportorg/sportorder/pageOrgOrder", c -> c.page(views(ofOrg(st, c, "order", o -> Store.inFamily(o.getIntValue("status"), c.p("status"))))));
        s.get("/sportorg/sportorder/query", c -> c.page(views(ofOrg(st, c, "order", o -> named(o, c.p("itemName"))))));
        s.get("/sportorg/sportorder/orderDetail/{Id}", c -> detail(orgRow(st, c, c.v(0), "order", false)));
        s.get("/sportorg/sportorder/buyer", c -> {
            String me = c.uid(), buyer = c.p("userId");
            if (st.one("order", o -> o.getString("userId").equals(buyer) && st.member(o.getString("orgId"), me) != null) == null) throw new Fail("无权查看该用户");
            return Store.person(found(st.get("user", buyer), "用户不存在"));
        });
        s.post("/sportorg/sportorder/send", c -> {
            JSONObject o = orgRow(st, c, c.b().getString("id"), "order", true);
            if (o.getIntValue("status") == 201) throw new Fail("该订单退款处理中，不可发货");
            if (o.getIntValue("status") != 200) throw new Fail("订单不是待发货状态");
            st.send(o);
            c.msg = "发货成功";
            return true;
        });
        s.get("/sportorg/customersupport/pageHandle", c -> c.page(ofOrg(st, c, "support", x -> "APPLY".equals(x.getString("status")))));
        s.get("/sportorg/customersupport/pageAllOrgSup", c -> c.page(ofOrg(st, c, "support", x -> true)));
        s.get("/sportorg/customersupport/query", c -> c.page(ofOrg(st, c, "support", x -> Store.has(x.getString("itemName"), c.p("itemName")))));
        s.get("/sportorg/customersupport/detail/{Id}", c -> copy(orgRow(st, c, c.v(0), "support", false)));
        s.post("/sportorg/customersupport/agreeRefund", c -> {
            JSONObject b = c.b(), row = orgRow(st, c, b.getString("customerSupportId"), "support", true);
            if (!"APPLY".equals(row.getString("status"))) throw new Fail("该申请已处理");
            double amount = b.getString("refundAmount") == null ? row.getDoubleValue("paymentAmount") : money(Double.parseDouble(b.getString("refundAmount")));
            if (amount < 0 || amount > row.getDoubleValue("paymentAmount")) throw new Fail("退款金额不能超过实付金额");
            row.put("refundAmount", amount);
            row.put("refundTime", now());
            close(st, row, "COMPLETE", "AGREE_REFUND", "REFUND_SUCCESS", "REFUND_SUCCESS");
            JSONObject o = st.get("order", row.getString("orderId")), u = st.get("user", row.getString("userId"));
            o.put("status", 423);
            if (u != null) st.grain(u, "REFUND", o.getIntValue("grainAmount"), o.getString("id"));
            c.msg = "已同意退款";
            return null;
        });
        s.post("/sportorg/customersupport/refuseRefund", c -> {
            JSONObject b = c.b(), row = orgRow(st, c, b.getString("id"), "support", true);
            if (!"APPLY".equals(row.getString("status"))) throw new Fail("该申请已处理");
            row.put("handleView", need(b.getString("refuseReason"), "请填写拒绝原因"));
            close(st, row, "COMPLETE", "REFUSE_REFUND", "ORG_REFUSE_REFUND", "REFUND_FAIL");
            c.msg = "已拒绝退款";
            return copy(row);
        });
        s.get("/sportorg/sportcomment/pageOrgComment", c -> c.page(ofOrg(st, c, "comment", x -> Store.has(x.getString("itemName"), c.p("itemName")))
                .stream().map(x -> st.commentView(x, false)).collect(Collectors.toList())));
        s.get("/sportorg/sportcomment/detail/{Id}", c -> st.commentView(orgRow(st, c, c.v(0), "comment", false), false));
        s.post("/sportorg/sportcomment/reply", c -> {
            JSONObject b = c.b(), row = orgRow(st, c, b.getString("id"), "comment", false);
            String text = need(b.getString("replyContent"), "回复内容不能为空");
            boolean review = "REVIEWED".equals(row.getString("status")) && row.getString("reviewReply") == null;
            row.put(review ? "reviewReply" : "commentReply", text);
            row.put(review ? "reviewReplyTime" : "commentReplyTime", now());
            c.msg = "回复成功";
            return true;
        });
    }

    /** The caller's own row of a table (orders, after-sales, comments). */
    private static JSONObject own(Store st, StubServer.Ctx c, String id, String table) {
        String me = c.uid();
        JSONObject row = st.get(table, id);
        if (row == null || !me.equals(row.getString("userId")) || row.getBooleanValue("userRemoved")) throw new Fail("记录不存在");
        return row;
    }

    private static List<JSONObject> mine(Store st, StubServer.Ctx c, String table, Predicate<JSONObject> p) {
        String me = c.uid();
        return st.rows(table, r -> me.equals(r.getString("userId")) && !r.getBooleanValue("userRemoved") && p.test(r));
    }

    /** A row of an org the caller belongs to; manage = only MAIN_ADMIN and ADMIN. */
    private static JSONObject orgRow(Store st, StubServer.Ctx c, String id, String table, boolean manage) {
        String me = c.uid();
        JSONObject row = found(st.get(table, id), "记录不存在");
        if (manage) st.adminOf(row.getString("orgId"), me);
        else st.memberOf(row.getString("orgId"), me);
        return row;
    }

    private static List<JSONObject> ofOrg(Store st, StubServer.Ctx c, String table, Predicate<JSONObject> p) {
        String orgId = need(c.p("orgId"), "机构不能为空");
        st.memberOf(orgId, c.uid());
        return st.rows(table, r -> orgId.equals(r.getString("orgId")) && p.test(r));
    }

    private static List<JSONObject> views(List<JSONObject> orders) {
        return orders.stream().map(Store::orderView).collect(Collectors.toList());
    }

    private static boolean named(JSONObject order, String name) {
        return Store.has(Store.firstItem(order).getString("itemName"), name);
    }

    private static JSONObject detail(JSONObject o) {
        JSONObject v = Store.orderView(o), line = v.getJSONArray("sportOrderItemList").getJSONObject(0);
        return obj("sportEnterInfo", v.get("sportEnterInfo"), "sportOrder", v, "sportOrderItem", line, "sportOrderTicketList", line.get("sportOrderTicketList"));
    }

    static JSONObject byId(JSONArray list, String id) {
        for (int k = 0; list != null && id != null && k < list.size(); k++) if (id.equals(list.getJSONObject(k).getString("id"))) return list.getJSONObject(k);
        return null;
    }

    private static JSONObject openSupport(Store st, String orderId) {
        return st.one("support", x -> orderId.equals(x.getString("orderId")) && ("APPLY".equals(x.getString("status")) || "HANDLE".equals(x.getString("status"))));
    }

    /** Ends an after-sale request; unless refunded the order goes back to where it was. */
    private static void close(Store st, JSONObject row, String status, String handleRes, String showType, String serviceRes) {
        row.put("status", status);
        row.put("handleRes", handleRes);
        row.put("showType", showType);
        row.put("serviceRes", serviceRes);
        row.put("handleTime", now());
        row.put("completeTime", now());
        JSONObject o = st.get("order", row.getString("orderId"));
        if (o != null && o.getIntValue("status") % 10 == 1) o.put("status", o.getIntValue("status") - 1);
    }

    /** WeChat's APP pay request, signed the way WeChat signs it (MD5 over the sorted fields and the merchant key). */
    private static String wechat(Store st, JSONObject payment) throws Exception {
        // The prepayid is built here from the clock and the payment id. With WeChat Pay, the
        // prepay id comes back from its unified order call.
        Map<String, String> m = new TreeMap<>(Map.of("appid", WX_APP_ID, "partnerid", WX_MCH_ID, "prepayid", "wx" + System.currentTimeMillis() + payment.getString("id"),
                "noncestr", st.randomHex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay"));
        String text = m.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=" + WX_KEY;
        StringBuilder sign = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02X", x));
        return obj("appId", m.get("appid"), "partnerId", m.get("partnerid"), "prepayId", m.get("prepayid"), "nonceStr", m.get("noncestr"),
                "timeStamp", m.get("timestamp"), "package", m.get("package"), "sign", sign.toString()).toJSONString();
    }

    /** Alipay's app order string, signed RSA2 (SHA256withRSA) with the stand-in's merchant key. */
    private static String alipay(JSONObject o, JSONObject payment) throws Exception {
        if (aliKey == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            aliKey = gen.generateKeyPair();
        }
        JSONObject biz = obj("out_trade_no", o.getString("orderNo"), "total_amount", String.format("%.2f", o.getDoubleValue("payAmount")),
                "subject", Store.firstItem(o).getString("itemName"), "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "15m", "passback_params", payment.getString("id"));
        // The app id is a fixed constant, not one Alipay has issued. The timestamp comes from
        // Store.now, so it has whatever format that method gives.
        Map<String, String> m = new TreeMap<>(Map.of("app_id", ALI_APP_ID, "biz_content", biz.toJSONString(), "charset", "utf-8", "format", "JSON",
                "method", "alipay.trade.app.pay", "sign_type", "RSA2", "timestamp", now(), "version", "1.0"));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(aliKey.getPrivate());
        signer.update(m.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")).getBytes(StandardCharsets.UTF_8));
        m.put("sign", Base64.getEncoder().encodeToString(signer.sign()));
        return m.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
    }
}
