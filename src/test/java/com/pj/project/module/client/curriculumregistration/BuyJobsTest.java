/*
 * Drives the purchase screens under Robolectric against a StubServer, from a course or activity
 * page through the specification dialog, the entrant form and the settlement screen to the
 * cashier. It then checks the order the server stored. The statically imported Flow helpers open
 * the next activity, pick dialog rows, fill forms and read texts, while st, the server's store, is
 * queried directly for orders and payments. Each test logs in with its own phone, so orders(phone)
 * holds only that test's orders and index 0 is the one just created. The cashier tests instead
 * build the cashier from an existing order and check payments and toasts.
 */
package com.pj.project.module.client.curriculumregistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.client.curriculumregistration.activityinformation.ActivityRegistrationInformationActivity;
import com.pj.project.module.client.curriculumregistration.activitysettlement.ActivityShoppingSettlementActivity;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.client.curriculumregistration.matchinformation.MatchInformationActivity;
import com.pj.project.module.client.curriculumregistration.matchsettlement.MatchShoppingSettlementActivity;
import com.pj.project.module.client.curriculumregistration.parentinformation.ParentInformationActivity;
import com.pj.project.module.client.curriculumregistration.registrationinformation.CurriculumRegistrationInformationActivity;
import com.pj.project.module.client.curriculumregistration.settlement.ShoppingSettlementActivity;
import com.pj.project.module.dialog.ActivityDetailsDialog;
import com.pj.project.module.dialog.CourseDetailsDialog;
import com.pj.project.module.dialog.CourseMatchDetailsDialog;
import com.pj.project.module.dialog.GrainSelectionDialog;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.order.list.OrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import app.common.PreferenceStore;
import stubserver.Store;
import stubserver.TestOrders;

import static com.pj.project.TestServer.click;
import static com.pj.project.TestServer.waitFor;
import static com.pj.project.TestServer.settle;
import static com.pj.project.module.client.curriculumregistration.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs D1–D4: enrolling, signing up, entering a match or buying tickets, and paying, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    /**
     * The server's store, fetched once per test instance; rows filters a table with a predicate,
     * and get is used here to fetch an order by id.
     */
    private final Store st = TestServer.get().store();

    /** The app's preferences outlive a test (PreferenceStore keeps them statically): log out for the next test. */
    @After
    public void logOut() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    private List<JSONObject> orders(String phone) {
        // Orders are matched on their userPhone field, and callers take index 0 as the order just
        // created.
        return st.rows("order", o -> phone.equals(o.getString("userPhone")));
    }

    /** Creates the order on a settlement screen: the cashier opens with the new order's id and the amount the stand-in asks. */
    private CashierActivity cashier(Activity settlement, String phone) {
        // Tapping create order sends the order to the server, and the cashier's intent appears
        // only after the answer, hence the wait below.
        click(settlement.findViewById(R.id.btn_create_order));
        // A one-slot array lets the wait's lambda pass the intent it found back out.
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = next(CashierActivity.class)) != null);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        // The intent must carry the new order's id and the payAmount the server stored, compared
        // within 0.001 because it travels as a double.
        assertEquals(orders(phone).get(0).getString("id"), i[0].getStringExtra("orderId"));
        assertEquals(orders(phone).get(0).getDoubleValue("payAmount"), i[0].getDoubleExtra("payAmount", 0), 0.001);
        return Robolectric.buildActivity(CashierActivity.class, i[0]).setup().get();
    }

    /** An activity's page (ACTIVITY or MATCH), loaded, with "buy" tapped. */
    private void activityPage(String type, String name) {
        HomeActivityListModel.RecordsDTO r = new HomeActivityListModel.RecordsDTO();
        // The activity is looked up by name in the store, and only its id is put on the list
        // model.
        r.id = st.rows("activity", a -> name.equals(a.getString("activityName"))).get(0).getString("id");
        HomeActivityDetailsActivity page = TestServer.firstLayout(Robolectric.buildActivity(HomeActivityDetailsActivity.class,
                new Intent().putExtra("activityType", type).putExtra("recordsDTO", r))).get();
        // The buy tap waits until the page shows the activity's name, which appears only once its
        // detail has loaded.
        settle(() -> text(page, R.id.tv_home_activity_name).equals(name));
        click(page.findViewById(R.id.tv_buy_now));
    }

    /**
     * Enrols in a course. The dialog refuses a missing specification, the form checks the name,
     * the 18-digit ID number and the parent's phone, and the grain dialog caps the grains, so the
     * payable drops by the grains used.
     */
    @Test
    public void d1EnrolsInACourseWithGrainsAndOpensTheCashier() {
        String phone = "13900000101";
        TestServer.login(phone, "pass101");
        CurriculumOrderCourseModel.OrderCourseDTO m = new CurriculumOrderCourseModel.OrderCourseDTO();
        m.id = st.rows("course", r -> "少儿篮球基础班".equals(r.getString("courseName"))).get(0).getString("id");
        CourseDetailsActivity page = TestServer.firstLayout(Robolectric.buildActivity(CourseDetailsActivity.class, new Intent().putExtra("courseModel", m))).get();
        settle(() -> text(page, R.id.tv_course_name).equals("少儿篮球基础班"));
        click(page.findViewById(R.id.tv_buy_now));
        CourseDetailsDialog spec = dialog();
        click(spec.btnApply);
        // With no specification row picked, apply only shows a toast and no form opens.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // Row 1 is the ￥99 specification, which the settlement later shows as a one-lesson trial.
        row(spec.rvDialogCourseSpecifications, 1);
        assertEquals("￥99.0", spec.tvDialogCoursePrice.getText().toString());
        click(spec.btnApply);

        CurriculumRegistrationInformationActivity form = open(CurriculumRegistrationInformationActivity.class);
        click(form.btnSubmit);
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_status_name, "王小明");
        // Seventeen digits, one short of the 18 the form requires.
        type(form, R.id.tv_id_type_num, "33020320150305123");
        click(form.btnSubmit);
        assertEquals("请输入18位身份证号码", ShadowToast.getTextOfLatestToast());
        fill(form, true);
        // A 7-digit parent phone is refused; the 11-digit number typed next is accepted.
        type(form, R.id.tv_parent_phone, "1391234");
        click(form.btnSubmit);
        assertEquals("请输入正确家长电话号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_parent_phone, "13912345678");
        // Female is chosen here, and the stored entrant records it as WOMAN.
        click(form.radioSexFemale);
        click(form.btnSubmit);

        ShoppingSettlementActivity pay = open(ShoppingSettlementActivity.class);
        assertEquals("体验课（1课时）", text(pay, R.id.tv_commodity_parameters));
        assertEquals("330203201503051234", text(pay, R.id.tv_shop_id));
        click(pay.tvShopGrainPrice);
        waitFor(() -> dialog() instanceof GrainSelectionDialog);
        GrainSelectionDialog grains = dialog();
        // The dialog loads the grain balance asynchronously; it shows 100, of which only 98 may be
        // used on this order.
        waitFor(() -> grains.tvGrainNum.getText().toString().equals("100"));
        assertEquals("本单您可使用98个谷粒哦", grains.tvAvailable.getText().toString());
        click(grains.clCustom);
        // Entering 99, above the 98 allowed, is refused with a toast and the field resets to 0 at
        // once, without any save.
        grains.edtCustomGrainNum.setText("99");
        assertEquals("请输入不超过98谷粒", ShadowToast.getTextOfLatestToast());
        assertEquals("0", grains.edtCustomGrainNum.getText().toString());
        grains.edtCustomGrainNum.setText("20");
        click(grains.tvGrainSave);
        // ￥99 minus 20 grains leaves ￥79.00, so one grain counts as one yuan here.
        assertEquals("￥79.00", text(pay, R.id.tv_payable));

        CashierActivity cashier = cashier(pay, phone);
        JSONObject o = orders(phone).get(0);
        assertEquals("￥79.00", cashier.tvToBePaid.getText().toString());
        // A new order is stored with status 100, along with the grains and the payable sent by the
        // settlement screen.
        assertEquals(100, o.getIntValue("status"));
        assertEquals(20, o.getIntValue("grainAmount"));
        assertEquals(79.0, o.getDoubleValue("payAmount"), 0.001);
        JSONObject enter = o.getJSONObject("sportEnterInfo");
        // The entrant details sent by the form, including the birthday 2015-03-05, which matches
        // digits 7 to 14 of the ID number.
        assertEquals("王小明 330203201503051234 2015-03-05 WOMAN 王大明 13912345678 wang@example.com", String.join(" ", enter.getString("enterName"),
                enter.getString("enterIdNum"), enter.getString("birthday"), enter.getString("sex"), enter.getString("parentName"), enter.getString("parentPhone"), enter.getString("parentEmail")));
    }

    /**
     * Signs up for an activity with the use-all grain option: 79 grains are spent and ￥1.00 is
     * left to pay.
     */
    @Test
    public void d2SignsUpForAnActivityUsingAllGrainsAllowedAndOpensTheCashier() {
        String phone = "13900000201";
        TestServer.login(phone, "pass201");
        activityPage("ACTIVITY", "周末亲子徒步");
        ActivityDetailsDialog spec = dialog();
        // Row 0 is the specification whose name the stored order line carries.
        row(spec.rvDialogCourseSpecifications, 0);
        click(spec.btnApply);
        ActivityRegistrationInformationActivity form = open(ActivityRegistrationInformationActivity.class);
        fill(form, true);
        click(form.btnSubmit);
        ActivityShoppingSettlementActivity pay = open(ActivityShoppingSettlementActivity.class);
        assertEquals("周末亲子徒步", text(pay, R.id.tv_shopping_order_name));
        click(pay.findViewById(R.id.tv_shop_grain_price));
        waitFor(() -> dialog() instanceof GrainSelectionDialog);
        GrainSelectionDialog grains = dialog();
        click(grains.clUseAll);
        click(grains.tvGrainSave);
        CashierActivity cashier = cashier(pay, phone);
        assertEquals("￥1.00", cashier.tvToBePaid.getText().toString());
        assertEquals(79, orders(phone).get(0).getIntValue("grainAmount"));
        JSONObject line = orders(phone).get(0).getJSONArray("sportOrderItemList").getJSONObject(0);
        // The order line carries the ACTIVITY source type and the chosen specification, and the
        // entrant's name is the one filled in on the form.
        assertEquals("ACTIVITY 一大一小 王小明", line.getString("sourceType") + " " + line.getString("standardsName") + " "
                + orders(phone).get(0).getJSONObject("sportEnterInfo").getString("enterName"));
    }

    /**
     * Enters a match with two spectator tickets, then switches specification on the settlement
     * screen. Worked: the first total of 360 minus 60 for the tickets leaves 300 for row 0, and
     * the added U10 group at 200 plus the same 60 gives 260.
     */
    @Test
    public void d3EntersAMatchWithSpectatorTickets() {
        String phone = "13900000301";
        TestServer.login(phone, "pass301");
        JSONObject match = st.rows("activity", a -> "宁波青少年篮球联赛".equals(a.getString("activityName"))).get(0);
        // The extra U10 specification is appended in place to the seeded match row, under the
        // store's monitor, so the server's next answer for this match lists it.
        synchronized (st) {
            match.getJSONArray("sportStandardsList").add(new JSONObject().fluentPut("id", "u10-" + match.getString("id")).fluentPut("itemId", match.getString("id"))
                    .fluentPut("itemName", "宁波青少年篮球联赛").fluentPut("sourceType", "ACTIVITY").fluentPut("name", "U10组报名").fluentPut("entryFee", 200).fluentPut("price", 200).fluentPut("maxNum", 16));
        }
        activityPage("MATCH", "宁波青少年篮球联赛");
        CourseMatchDetailsDialog spec = dialog();
        row(spec.rvDialogCourseSpecifications, 0);
        ViewGroup counter = item(spec.rvDialogSpectators, 0).findViewById(R.id.num_addition_subtraction);
        // The counter's child at index 2 raises the ticket count; two taps give the count of 2
        // stored on the ticket below.
        click(counter.getChildAt(2));
        click(counter.getChildAt(2));
        assertEquals("￥360.00", spec.tvDialogCoursePrice.getText().toString());
        click(spec.btnApply);
        MatchInformationActivity form = open(MatchInformationActivity.class);
        fill(form, true);
        click(form.btnSubmit);
        MatchShoppingSettlementActivity pay = open(MatchShoppingSettlementActivity.class);
        assertEquals("￥360.00", text(pay, R.id.tv_payable));
        // Tapping the parameters line opens a specification dialog again, this time an
        // ActivityDetailsDialog, in which row 1 is the appended U10 group.
        click(pay.findViewById(R.id.tv_commodity_parameters));
        ActivityDetailsDialog other = dialog();
        row(other.rvDialogCourseSpecifications, 1);
        click(other.btnApply);
        assertEquals("U10组报名 ￥200.00 ￥260.00 ￥260.00", String.join(" ", text(pay, R.id.tv_commodity_parameters), text(pay, R.id.tv_shopping_price),
                text(pay, R.id.tv_shop_order_price), text(pay, R.id.tv_payable)));
        CashierActivity cashier = cashier(pay, phone);
        assertEquals("￥260.00", cashier.tvToBePaid.getText().toString());
        assertEquals("U10组报名", orders(phone).get(0).getJSONArray("sportOrderItemList").getJSONObject(0).getString("standardsName"));
        JSONObject ticket = orders(phone).get(0).getJSONArray("sportOrderItemList").getJSONObject(0).getJSONArray("sportOrderTicketList").getJSONObject(0);
        // Both tickets are stored as one ticket line with count 2 and a total amount of 60.0.
        assertEquals("观赛票 2 60.0", ticket.getString("ticketName") + " " + ticket.getIntValue("count") + " " + ticket.getDoubleValue("amount"));
    }

    /**
     * Buys tickets without a specification. Apply first refuses an empty choice, and a ticket-only
     * purchase opens the parent form instead of the entrant form.
     */
    @Test
    public void d3BuysSpectatorTicketsOnlyWithTheParentsDetails() {
        String phone = "13900000302";
        TestServer.login(phone, "pass302");
        activityPage("MATCH", "宁波青少年篮球联赛");
        CourseMatchDetailsDialog spec = dialog();
        click(spec.btnApply);
        assertEquals("请选择规格或者门票", ShadowToast.getTextOfLatestToast());
        click(((ViewGroup) item(spec.rvDialogSpectators, 0).findViewById(R.id.num_addition_subtraction)).getChildAt(2));
        click(spec.btnApply);
        ParentInformationActivity form = open(ParentInformationActivity.class);
        click(form.btnSubmit);
        assertEquals("请输入家长姓名", ShadowToast.getTextOfLatestToast());
        fill(form, false);
        click(form.btnSubmit);
        MatchShoppingSettlementActivity pay = open(MatchShoppingSettlementActivity.class);
        CashierActivity cashier = cashier(pay, phone);
        // One ticket costs ￥30.00, half the 60 charged for two tickets in the match test.
        assertEquals("￥30.00", cashier.tvToBePaid.getText().toString());
        JSONObject line = orders(phone).get(0).getJSONArray("sportOrderItemList").getJSONObject(0);
        // No specification was picked, so the order line has no standardsId.
        assertNull(line.getString("standardsId"));
        assertEquals(1, line.getJSONArray("sportOrderTicketList").getJSONObject(0).getIntValue("count"));
    }

    /**
     * Opens the cashier straight from an order id with a fixed payAmount of 99.0, skipping the
     * settlement screens.
     */
    private CashierActivity cashierFor(String id) {
        return Robolectric.buildActivity(CashierActivity.class, new Intent().putExtra("orderId", id).putExtra("payAmount", 99.0)).setup().get();
    }

    /**
     * Each pay tap creates a payment row, but none of them pays the order, so it stays at status
     * 100 and leaving the cashier opens the order list.
     */
    @Test
    public void d4PayingIsNotPaidHereSoTheOrderStaysPendingAndTheUserLandsOnTheOrderList() {
        String phone = "13900000401";
        TestServer.login(phone, "pass401");
        String id = order(phone, "pass401", "course", "少儿篮球基础班");
        CashierActivity cashier = cashierFor(id);
        click(cashier.radioAlipay);
        click(cashier.btnImmediatePayment);
        waitFor(() -> st.rows("payment", p -> id.equals(p.getString("orderId"))).size() == 1);
        // Either failure toast is accepted, since no payment app answers inside the test.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && List.of("订单支付失败", "重复请求").contains(ShadowToast.getTextOfLatestToast()));
        click(cashier.radioWechat);
        click(cashier.btnImmediatePayment);
        waitFor(() -> st.rows("payment", p -> id.equals(p.getString("orderId"))).size() == 2);
        // Payments come back newest first: the WX_APP request was sent second but is listed first.
        assertEquals("WX_APP ALI_APP", st.rows("payment", p -> id.equals(p.getString("orderId"))).stream()
                .map(p -> p.getString("wayCode")).reduce((a, b) -> a + " " + b).get());
        assertEquals(100, st.get("order", id).getIntValue("status"));
        cashier.onBackPressed();
        // Going back from the cashier opens OrderListActivity with table 0; -1 is only the
        // default, so a missing extra fails the check.
        assertEquals(0, next(OrderListActivity.class).getIntExtra("table", -1));
    }

    @Test
    public void d4APaidAlipayAnswerShowsSuccessAndOpensTheOrderList() {
        String phone = "13900000402";
        TestServer.login(phone, "pass402");
        String id = order(phone, "pass402", "course", "少儿篮球基础班");
        CashierActivity cashier = cashierFor(id);
        click(cashier.radioAlipay);
        click(cashier.btnImmediatePayment);
        waitFor(() -> "重复请求".equals(ShadowToast.getTextOfLatestToast()) || "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay answering paid, as only a test may make it answer: its result handed to the cashier the way
        // doAliPay hands it over (Robolectric cannot shadow PayTask: instrumenting its obfuscated bytecode fails in ASM).
        Handler alipay = ReflectionHelpers.getField(cashier, "mHandler");
        // Posts message what=1 with the result map to the cashier's own handler; the test then
        // expects that to produce the success toast.
        alipay.sendMessage(Message.obtain(alipay, 1, Map.of("resultStatus", "9000", "result", "{}", "memo", "")));
        // The store is marked paid separately, so the status 200 checked below comes from this
        // call and not from the handler message.
        TestOrders.markPaid(st, id, "ALI_APP");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, next(OrderListActivity.class).getIntExtra("table", -1));
        assertEquals(200, st.get("order", id).getIntValue("status"));
    }

    @Test
    public void d4ACancelledOrderCannotBePaid() {
        String phone = "13900000403";
        TestServer.login(phone, "pass403");
        String id = order(phone, "pass403", "course", "少儿篮球基础班");
        // The order is cancelled through the order API as this user before the cashier opens.
        api(phone, "pass403", "POST", "/sportmine/sportorder/cancel", Map.of("id", id));
        CashierActivity cashier = cashierFor(id);
        click(cashier.btnImmediatePayment);
        waitFor(() -> "订单不是待付款状态".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment leaves no payment row behind.
        assertTrue(st.rows("payment", p -> id.equals(p.getString("orderId"))).isEmpty());
    }
}
