/*
 * Drives the consumer's after-sales screens under Robolectric against a StubServer, then checks
 * both what the screens show and what the server's store holds afterwards. Each test logs in with
 * its own phone number, seeds orders and support requests through TestOrders, builds an activity
 * by hand and then polls with until. Polling is needed because answers arrive on other threads and
 * lists fill only after the main looper runs. The static helpers until, login, rows, texts, list
 * and started are shared: the collection tests import several of them. logOut runs after every
 * test, so the next test's login wait starts from an empty preference store.
 */
package com.pj.project.module.afterSale;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import app.common.PreferenceStore;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.afterSale.fragment.AfterSalesApplicationRecordFragment;
import com.pj.project.module.afterSale.fragment.AfterSalesApplyFragment;
import com.pj.project.module.afterSale.fragment.AfterSalesProcessingFragment;
import com.pj.project.module.afterSale.afterOrderDetails.AfterOrderDetailsActivity;
import com.pj.project.module.afterSale.afterOrderDetails.AfterOrderSubmitDetailsActivity;
import com.pj.project.module.afterSale.searchAfterSale.SearchAfterSaleActivity;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.afterSale.list.AfterSalesListActivity;
import com.pj.project.module.afterSale.refundApplication.RefundApplicationActivity;
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.pj.project.module.dialog.ReturnReasonDialog;
import com.pj.project.module.dialog.SuccessfulApplicationDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs F1–F4: the consumer's after-sales, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    /** Logs out after each test: the app's preference store outlives a test, and later tests expect no one logged in. */
    @After
    public void logOut() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** Idles the main looper, letting its clock run (list refreshes animate), until the condition holds; 10 s at most. */
    public static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's clock, so a condition that never holds
        // fails after ten real seconds however much virtual time has passed.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is tested before any idling, so a condition that already holds returns at
        // once without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            // Each round moves the main looper's clock 50 ms, running due callbacks and animation
            // frames, then sleeps 20 ms so network threads can deliver; the ten seconds allow at
            // most roughly 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // until declares no checked exceptions, so an interrupt during the sleep becomes an
            // AssertionError and ends the test.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * TestServer.login, then waits until this user's login has answered: an earlier test's token can
     * still be stored, and TestServer.login returns as soon as any token is.
     */
    public static void login(String phone, String password) {
        TestServer.login(phone, password);
        until(() -> phone.equals(PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getString("USER_PHONE")));
    }

    /** The rows a list shows now, laid out at a phone's size. */
    public static List<View> rows(RecyclerView rv) {
        // Width is exactly 1080 px and height at most 5000 px, so the list sizes itself to its
        // content up to that cap. The layout that follows is what makes RecyclerView attach its
        // rows; rows below the cap are not laid out and are not counted.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        // Only attached children are returned, in child order, so index 0 is the first row laid
        // out.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** All the texts of a view's visible text views, joined by '|'. */
    public static String texts(View v) {
        // A hidden or gone view contributes nothing, and neither does anything under it.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Any TextView subclass, buttons and edit fields included, ends the descent here, and an
        // empty text still adds a lone '|'. Example: a row with visible texts A and B and a gone C
        // gives "A|B|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The list of the activity's fragment of that class, or null while there is none. */
    public static RecyclerView list(FragmentActivity a, Class<?> type) {
        // Fragments whose view is not yet created are skipped, so a tab that has not come up
        // yields null rather than an exception; the first matching fragment with a view wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_order_list);
        return null;
    }

    /** The rows the list of that fragment class shows once it shows n. */
    public static List<View> rows(FragmentActivity a, Class<?> type, int n) {
        // Waits for exactly n rows, not at least n, so an extra or stale row keeps the wait going
        // until the 10 s failure.
        until(() -> list(a, type) != null && rows(list(a, type)).size() == n);
        // The list is looked up and laid out again after the wait, because the condition cannot
        // hand back what it found.
        return rows(list(a, type));
    }

    /**
     * Two paid orders: the one without a request should be offered on the apply tab. The other
     * carries a seeded refund request, so it should show on the processing tab and again in the
     * record at tab index 2.
     */
    @Test
    public void f1HubShowsEligibleOrdersRequestsInProgressAndTheRecord() {
        StubServer s = TestServer.get();
        login("13960000001", "pw0001");
        TestOrders.order(s, "13960000001", "少儿篮球基础班", TestOrders.PAID);
        JSONObject pending = TestOrders.order(s, "13960000001", "周末亲子徒步", TestOrders.PAID);
        TestOrders.support(s, "13960000001", pending.getString("id"), "时间冲突");

        AfterSalesListActivity hub = Robolectric.buildActivity(AfterSalesListActivity.class).setup().get();
        String apply = texts(rows(hub, AfterSalesApplyFragment.class, 1).get(0));
        assertTrue(apply, apply.contains("少儿篮球基础班") && apply.contains("宁波星辰体育俱乐部") && apply.contains("待发货"));
        String processing = texts(rows(hub, AfterSalesProcessingFragment.class, 1).get(0));
        assertTrue(processing, processing.contains("周末亲子徒步") && processing.contains("退款"));
        // Selecting tab index 2 brings up the record fragment that the next wait looks for.
        hub.tabAfterSales.getTabAt(2).select();
        String record = texts(rows(hub, AfterSalesApplicationRecordFragment.class, 1).get(0));
        assertTrue(record, record.contains("周末亲子徒步"));
    }

    /**
     * Takes the next intent from the application's queue of started activities, so each call
     * consumes one launch; the test then builds the activity from that intent itself.
     */
    public static Intent started(Class<?> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares the target class by name, so the test fails if the screen opened something else
        // or launched its screens in another order.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Follows a refund from the apply tab's button, through the reason dialog, to the stored
     * support row and to the details page opened from the success dialog.
     */
    @Test
    public void f2ApplyForARefundStoresTheReasonAndOpensItsDetails() {
        StubServer s = TestServer.get();
        login("13960000002", "pw0002");
        JSONObject order = TestOrders.order(s, "13960000002", "少儿篮球基础班", TestOrders.PAID);
        AfterSalesListActivity hub = Robolectric.buildActivity(AfterSalesListActivity.class).setup().get();
        TestServer.click(rows(hub, AfterSalesApplyFragment.class, 1).get(0).findViewById(R.id.btn_order_after_sale));
        RefundApplicationActivity form = Robolectric.buildActivity(RefundApplicationActivity.class, started(RefundApplicationActivity.class)).setup().get();
        // The form shows the seeded order's full amount, with one decimal place.
        assertEquals("￥1200.0", form.tvRefundAmount.getText().toString());

        TestServer.click(form.tvRefundReason);
        ReturnReasonDialog reasons = (ReturnReasonDialog) ShadowDialog.getLatestDialog();
        TestServer.click(reasons.radioSchoolHours);
        TestServer.click(reasons.tvRefundReasonSave);
        assertEquals("上课时间不合适", form.tvRefundReason.getText().toString());
        TestServer.click(form.btnReturnSubmit);
        // The submit is answered on another thread, so the test waits for the success dialog
        // instead of checking right after the tap.
        until(() -> ShadowDialog.getLatestDialog() instanceof SuccessfulApplicationDialog);
        assertTrue(TestServer.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("申请成功|订单详情|返回首页|查看订单|"));
        // The request is found in the store by order id; get(0) fails the test if none was
        // written.
        JSONObject stored = s.store().rows("support", r -> order.getString("id").equals(r.getString("orderId"))).get(0);
        assertEquals("上课时间不合适", stored.getString("applyReason"));
        assertEquals("APPLY", stored.getString("status"));

        // The hub, still open behind, moves the order from the apply tab to the processing tab.
        until(() -> rows(list(hub, AfterSalesApplyFragment.class)).isEmpty() && rows(list(hub, AfterSalesProcessingFragment.class)).size() == 1);
        // Tapping view-order finishes the form and opens the details of the submitted request,
        // which must show the stored service number.
        TestServer.click(((SuccessfulApplicationDialog) ShadowDialog.getLatestDialog()).btnViewOrder);
        assertTrue(form.isFinishing());
        AfterOrderSubmitDetailsActivity details = Robolectric.buildActivity(AfterOrderSubmitDetailsActivity.class, started(AfterOrderSubmitDetailsActivity.class)).setup().get();
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("上课时间不合适") && shown.contains(stored.getString("serviceNo")) && shown.contains("提交申请") && shown.contains("退款"));
    }

    /**
     * Checks three refusals in turn: no reason chosen, an empty free-text reason, and a second
     * request for an order that already has one.
     */
    @Test
    public void f2RefusesAMissingReasonAnEmptyOtherReasonAndASecondRequest() {
        StubServer s = TestServer.get();
        login("13960000003", "pw0003");
        JSONObject order = TestOrders.order(s, "13960000003", "少儿篮球基础班", TestOrders.PAID);
        AfterSalesListActivity hub = Robolectric.buildActivity(AfterSalesListActivity.class).setup().get();
        TestServer.click(rows(hub, AfterSalesApplyFragment.class, 1).get(0).findViewById(R.id.btn_order_after_sale));
        RefundApplicationActivity form = Robolectric.buildActivity(RefundApplicationActivity.class, started(RefundApplicationActivity.class)).setup().get();
        TestServer.click(form.btnReturnSubmit);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        TestServer.click(form.tvRefundReason);
        ReturnReasonDialog reasons = (ReturnReasonDialog) ShadowDialog.getLatestDialog();
        TestServer.click(reasons.radioOtherReasons);
        assertEquals(View.VISIBLE, reasons.edtReasonContent.getVisibility());
        TestServer.click(reasons.tvRefundReasonSave);
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // An empty other-reason keeps the dialog open so a reason can still be typed.
        assertTrue(reasons.isShowing());
        reasons.edtReasonContent.setText("  报错班级了  ");
        TestServer.click(reasons.tvRefundReasonSave);
        // Leading and trailing spaces are dropped before the reason is shown on the form.
        assertEquals("报错班级了", form.tvRefundReason.getText().toString());

        // A request seeded behind the form's back makes the order ineligible. The refusal toast
        // arrives asynchronously, hence the wait, and the count afterwards shows that no second
        // row was added.
        TestOrders.support(s, "13960000003", order.getString("id"), "先行申请");
        TestServer.click(form.btnReturnSubmit);
        until(() -> "该订单当前不可申请售后".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, s.store().rows("support", r -> order.getString("id").equals(r.getString("orderId"))).size());
    }

    /**
     * Seeds one pending request and one the organisation has already refunded, so the processing
     * tab holds exactly one row.
     */
    @Test
    public void f3FollowARequestShowsItsStatusAndAmountsAndWithdrawsIt() {
        StubServer s = TestServer.get();
        login("13960000004", "pw0004");
        JSONObject order = TestOrders.order(s, "13960000004", "少儿篮球基础班", TestOrders.PAID);
        JSONObject request = TestOrders.support(s, "13960000004", order.getString("id"), "拍错了");
        JSONObject walk = TestOrders.order(s, "13960000004", "周末亲子徒步", TestOrders.PAID);
        // refund is given the request's id, not the order's, and moves that request out of
        // processing.
        TestOrders.refund(s, TestOrders.support(s, "13960000004", walk.getString("id"), "孩子不喜欢").getString("id"));
        AfterSalesListActivity hub = Robolectric.buildActivity(AfterSalesListActivity.class).setup().get();
        TestServer.click(rows(hub, AfterSalesProcessingFragment.class, 1).get(0));
        AfterOrderDetailsActivity details = Robolectric.buildActivity(AfterOrderDetailsActivity.class, started(AfterOrderDetailsActivity.class)).setup().get();
        // The details screen fills its fields after the page is built, so the test waits for the
        // state text to become non-empty.
        until(() -> details.tvAfterCurrentState.getText().length() > 0);
        assertEquals("提交申请", details.tvAfterCurrentState.getText().toString());
        assertEquals("拍错了", details.tvAfterRefundReason.getText().toString());
        assertEquals(request.getString("serviceNo"), details.tvAfterServiceOrderNo.getText().toString());
        assertTrue(details.tvAfterRefundAmount.getText().toString().contains("1200"));

        TestServer.click(details.btnCancellationApplication);
        // The withdrawal is confirmed through an InviteCoachDialog, whose btnInviteCoach acts as
        // the confirm button here.
        TestServer.click(((InviteCoachDialog) ShadowDialog.getLatestDialog()).btnInviteCoach);
        until(details::isFinishing);
        assertEquals("售后申请已取消", ShadowToast.getTextOfLatestToast());
        // request is the object TestOrders.support returned, so this check relies on it being the
        // stored row that the server updates; the order itself stays paid, with status 200.
        assertEquals("CANCELLED", request.getString("status"));
        assertEquals(200, order.getIntValue("status"));

        // A request the organisation refunded opens, from the record tab, the return details.
        hub.tabAfterSales.getTabAt(2).select();
        // Two rows once the withdrawn request joins the refunded one; the first row's details
        // button is expected to lead to the refunded request.
        TestServer.click(rows(hub, AfterSalesApplicationRecordFragment.class, 2).get(0).findViewById(R.id.btn_view_details));
        ReturnDetailsActivity done = Robolectric.buildActivity(ReturnDetailsActivity.class, started(ReturnDetailsActivity.class)).setup().get();
        until(() -> done.tvReturnStatus.getText().length() > 0);
        String shown = texts(done.getWindow().getDecorView());
        assertTrue(shown, shown.contains("同意退款") && shown.contains("已成功退款￥80.00元") && shown.contains("孩子不喜欢") && shown.contains("退款成功"));
    }

    /**
     * Lists all of this user's requests and narrows them by a word from the item name. It then
     * withdraws the match and deletes it; the delete button appears only once the request is
     * cancelled.
     */
    @Test
    public void f4SearchFindsRecordsByItemNameWithdrawsAndDeletesThem() {
        StubServer s = TestServer.get();
        login("13960000005", "pw0005");
        JSONObject course = TestOrders.support(s, "13960000005", TestOrders.order(s, "13960000005", "少儿篮球基础班", TestOrders.PAID).getString("id"), "拍错了");
        TestOrders.support(s, "13960000005", TestOrders.order(s, "13960000005", "周末亲子徒步", TestOrders.PAID).getString("id"), "拍错了");
        SearchAfterSaleActivity search = Robolectric.buildActivity(SearchAfterSaleActivity.class).setup().get();
        until(() -> rows(search.rvAfterSaleList).size() == 2);
        // Setting the search text is expected to refilter without any submit; the wait checks both
        // the row count and which item remains.
        search.viewSearchText.edtSearch.setText("篮球");
        until(() -> rows(search.rvAfterSaleList).size() == 1 && texts(rows(search.rvAfterSaleList).get(0)).contains("少儿篮球基础班"));

        View row = rows(search.rvAfterSaleList).get(0);
        // A request still in progress offers no delete button.
        assertEquals(View.GONE, row.findViewById(R.id.btn_delete_record).getVisibility());
        TestServer.click(row.findViewById(R.id.btn_cancellation_application));
        TestServer.click(((InviteCoachDialog) ShadowDialog.getLatestDialog()).btnInviteCoach);
        until(() -> "CANCELLED".equals(course.getString("status")) && rows(search.rvAfterSaleList).size() == 1
                && rows(search.rvAfterSaleList).get(0).findViewById(R.id.btn_delete_record).getVisibility() == View.VISIBLE);
        assertTrue(texts(rows(search.rvAfterSaleList).get(0)).contains("已取消"));

        TestServer.click(rows(search.rvAfterSaleList).get(0).findViewById(R.id.btn_delete_record));
        TestServer.click(((ConfirmOffShelfDialog) ShadowDialog.getLatestDialog()).btnOffShelfCoach);
        // Deleting sets userDeleted on the stored request instead of removing the row, and the
        // search list drops it.
        until(() -> course.getBooleanValue("userDeleted") && rows(search.rvAfterSaleList).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
