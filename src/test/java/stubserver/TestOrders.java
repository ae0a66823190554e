package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Test helper: orders made at the backend stand-in through its own endpoints, paid only by markPaid, which the stand-in itself lacks. */
public final class TestOrders {
    public static final int UNPAID = 0, PAID = 1, RECEIVED = 2;

    /** An order of the named seed item's first standard by phone's user, brought to stage. */
    public static JSONObject order(StubServer s, String phone, String itemName, int stage) {
        Store st = s.store();
        JSONObject item = st.rows("course", i -> itemName.equals(i.getString("courseName"))).stream().findFirst()
                .orElseGet(() -> st.rows("activity", i -> itemName.equals(i.getString("activityName"))).get(0));
        JSONObject line = Store.obj("itemId", item.getString("id"), "count", 1, "sourceType", Store.isCourse(item) ? "COURSE" : "ACTIVITY",
                "standardsId", item.getJSONArray("sportStandardsList").getJSONObject(0).getString("id"));
        String buyer = token(st, phone);
        String id = ((JSONObject) send(s, buyer, "/sportmine/sportorder/submitOrder", Store.obj("sportOrderItem", line,
                "sportEnterInfo", Store.obj("studentName", "小明")))).getString("id");
        if (stage >= PAID) markPaid(st, id, "ALI_APP");
        if (stage >= RECEIVED) {
            send(s, token(st, "13800000000"), "/sportorg/sportorder/send", Store.obj("id", id));
            send(s, buyer, "/sportmine/sportorder/receive", Store.obj("id", id));
        }
        return st.get("order", id);
    }

    /**
     * The payment provider's notice that an order was paid, as only a test may give it: the stand-in keeps every
     * order unpaid. Moves 100 to 200 and counts the sign-up on the item.
     */
    public static JSONObject markPaid(Store st, String orderId, String payChannel) {
        synchronized (st) {
            JSONObject o = st.get("order", orderId);
            if (o == null || o.getIntValue("status") != 100) throw new IllegalStateException("order not awaiting payment: " + orderId);
            o.put("status", 200);
            o.put("payStatus", "PAID");
            o.put("payTime", Store.now());
            o.put("payChannel", payChannel);
            o.put("orgAgreeTime", Store.fmt(System.currentTimeMillis() + Store.CONFIRM_WINDOW));
            JSONObject line = Store.firstItem(o), item = st.item(line.getString("itemId"));
            if (item != null) {
                item.put("applyNum", item.getIntValue("applyNum") + line.getIntValue("count"));
                for (Object s : item.getJSONArray("sportStandardsList")) {
                    JSONObject std = (JSONObject) s;
                    if (std.getString("id").equals(line.getString("standardsId"))) std.put("applyNum", std.getIntValue("applyNum") + line.getIntValue("count"));
                }
                JSONArray tickets = item.getJSONArray("sportActivityTicketList");
                for (Object t : line.getJSONArray("sportOrderTicketList")) {
                    for (int k = 0; tickets != null && k < tickets.size(); k++) {
                        JSONObject tk = tickets.getJSONObject(k);
                        if (tk.getString("id").equals(((JSONObject) t).getString("ticketId"))) tk.put("applyNum", tk.getIntValue("applyNum") + ((JSONObject) t).getIntValue("count"));
                    }
                }
            }
            return o;
        }
    }

    /** An after-sale refund request on the order, filed through the stand-in's apply endpoint. */
    public static JSONObject support(StubServer s, String phone, String orderId, String reason) {
        String id = ((JSONObject) send(s, token(s.store(), phone), "/sportmine/sportcustomersupport/apply",
                Store.obj("orderId", orderId, "applyReason", reason, "serviceType", "REFUND"))).getString("id");
        return s.store().get("support", id);
    }

    /** The organisation's owner agrees to refund the request in full. */
    public static void refund(StubServer s, String supportId) {
        send(s, token(s.store(), "13800000000"), "/sportorg/customersupport/agreeRefund", Store.obj("customerSupportId", supportId));
    }

    /** A POST by phone's user (or the organisation's owner, 13800000000) to the stand-in; answers the envelope's data. */
    public static Object post(StubServer s, String phone, String path, JSONObject body) {
        return send(s, token(s.store(), phone), path, body);
    }

    private static Object send(StubServer s, String token, String path, JSONObject body) {
        return StandInHttp.data(s, token, "POST", path, body);
    }

    private static String token(Store st, String phone) {
        synchronized (st) {
            return StandInHttp.token(st, st.userByPhone(phone));
        }
    }
}
