/*
 * Covers the buyer's order screens: the list with an all tab and four status tabs, search by item
 * name, the order detail page, and the cancel, delete and confirm-receipt actions. ordersOf gives
 * each test a user with four orders, one per state, created through API calls, two of them paid
 * and shipped by the organisation account. myOrders then opens the list and waits until the all
 * tab shows those four. Each test uses its own phone number, so the orders of one test do not show
 * up in another. Assertions read both the visible rows and the order records in the shared store.
 */
package com.pj.project.module.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.order.details.OrderDetailsActivity;
import com.pj.project.module.order.list.OrderListActivity;
import com.pj.project.module.order.searchOrderList.SearchOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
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

/** Jobs E1–E4: my orders by status, searching them, an order's page, and cancelling, deleting and confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Item names double as row labels, so rows are found by these names.
     */
    private static final String COURSE = "少儿篮球基础班", WALK = "周末亲子徒步", MATCH = "宁波青少年篮球联赛", RANK = "跆拳道春季考级";
    /**
     * Created per test instance, as JUnit builds a new instance for every test method.
     */
    private final Store st = TestServer.get().store();
    /**
     * Ids of the four orders ordersOf creates, read later against the store.
     */
    private String pending, cancelled, shipped, completed;

    /** The app's preferences outlive a test (PreferenceStore keeps them statically): log out for the next test. */
    @After
    public void logOut() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** A user with an order in each state: pending, cancelled, shipped by the organisation, and received. */
    private void ordersOf(String phone, String pw) {
        TestServer.login(phone, pw);
        pending = order(phone, pw, "course", COURSE);
        cancelled = order(phone, pw, "activity", WALK);
        // The cancel goes through the API right after creation, leaving this order cancelled.
        api(phone, pw, "POST", "/sportmine/sportorder/cancel", Map.of("id", cancelled));
        shipped = order(phone, pw, "activity", MATCH);
        completed = order(phone, pw, "activity", RANK);
        // Both are marked paid and shipped by the organisation account; only the last is then
        // received by the buyer, so the two end in different states.
        for (String id : List.of(shipped, completed)) {
            TestOrders.markPaid(st, id, "ALI_APP");
            api("13800000000", "123456", "POST", "/sportorg/sportorder/send", Map.of("id", id));
        }
        api(phone, pw, "POST", "/sportmine/sportorder/receive", Map.of("id", completed));
    }

    /**
     * Tab i's fragment is taken from the pager's adapter; requireView throws IllegalStateException
     * if that fragment has no view yet.
     */
    private static RecyclerView tab(OrderListActivity list, int i) {
        return ((FragmentPagerAdapter) list.vpAfterSales.getAdapter()).getItem(i).requireView().findViewById(R.id.rv_order_list);
    }

    /**
     * Collects each row's item name in adapter order, used both to compare whole lists and to find
     * a row's index.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(((TextView) item(rv, i).findViewById(R.id.tv_order_name)).getText().toString());
        return out;
    }

    /** The button of the row showing that item. */
    private static android.view.View button(RecyclerView rv, String name, int id) {
        // The row index comes from the names, so a name absent from the list gives index -1.
        return item(rv, names(rv).indexOf(name)).findViewById(id);
    }

    private static OrderListActivity myOrders() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("table", 0)).setup().get();
        // Exactly four rows is what ordersOf sets up; with any other number of orders this wait
        // never ends.
        settle(() -> tab(list, 0).getAdapter() != null && tab(list, 0).getAdapter().getItemCount() == 4);
        return list;
    }

    @Test
    public void e1ListsMyOrdersByStatusInFiveTabs() {
        ordersOf("13900000501", "pass501");
        OrderListActivity list = myOrders();
        // The all tab lists the four orders in reverse order of creation.
        assertEquals(List.of(RANK, MATCH, WALK, COURSE), names(tab(list, 0)));
        // Tabs 1 to 4 each hold one order: pending, shipped, received and cancelled, in that
        // order.
        String[] tabs = {COURSE, MATCH, RANK, WALK};
        for (int i = 1; i <= 4; i++) {
            RecyclerView rv = tab(list, i);
            // Each fragment is waited for separately, since its adapter may still be null when the
            // tab is first read.
            settle(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            assertEquals(List.of(tabs[i - 1]), names(rv));
        }
    }

    @Test
    public void e2SearchesMyOrdersByItemName() {
        ordersOf("13900000502", "pass502");
        OrderListActivity list = myOrders();
        click(list.findViewById(R.id.ll_search_text));
        SearchOrderListActivity search = open(SearchOrderListActivity.class);
        settle(() -> search.rvOrderList.getAdapter() != null && search.rvOrderList.getAdapter().getItemCount() == 4);
        // Typing alone filters, with no button pressed; only the walk order's name contains the
        // query, so four rows become one.
        search.viewSearchText.edtSearch.setText("徒步");
        settle(() -> search.rvOrderList.getAdapter().getItemCount() == 1);
        assertEquals(List.of(WALK), names(search.rvOrderList));
    }

    @Test
    public void e3ShowsAnOrdersItemsAmountsAndStatusAndCopiesItsNumber() {
        ordersOf("13900000503", "pass503");
        OrderListActivity list = myOrders();
        click(item(tab(list, 0), names(tab(list, 0)).indexOf(COURSE)));
        OrderDetailsActivity page = open(OrderDetailsActivity.class);
        JSONObject o = st.get("order", pending);
        settle(() -> text(page, R.id.tv_order_order_num).equals(o.getString("orderNo")));
        assertEquals("待付款", text(page, R.id.tv_payment_status));
        assertEquals(List.of(COURSE), names(page.rvOrder));
        // Item price and amount paid are joined into one string so both are checked in one
        // assertion.
        assertEquals("￥1200.00 ￥1200.00", text(page, R.id.tv_order_order_price) + " " + text(page, R.id.tv_actual_payment_price));
        click(page.tvOrderNumCopy);
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the order number itself.
        assertEquals(o.getString("orderNo"), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anOrdersPageOffersWhatItsStatusAllows() {
        ordersOf("13900000505", "pass505");
        OrderListActivity list = myOrders();
        click(item(tab(list, 0), names(tab(list, 0)).indexOf(COURSE)));
        OrderDetailsActivity unpaid = open(OrderDetailsActivity.class);
        settle(() -> unpaid.btnOrderImmediatePayment.getVisibility() == View.VISIBLE);
        // An unpaid order offers cancel and payment but neither delete nor confirm receipt.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), List.of(unpaid.btnOrderCancel.getVisibility(),
                unpaid.btnOrderDeleteOrder.getVisibility(), unpaid.btnOrderConfirmOrder.getVisibility()));
        click(unpaid.btnOrderImmediatePayment);
        Intent pay = next(CashierActivity.class);
        // Payment hands the cashier the order id with isOrder true.
        assertEquals(pending + " true", pay.getStringExtra("orderId") + " " + pay.getBooleanExtra("isOrder", false));
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, pay).setup().get();
        cashier.onBackPressed();
        assertTrue(cashier.isFinishing());
        // Backing out of the cashier finishes it without starting the order list again.
        assertNull(next(OrderListActivity.class));

        click(item(tab(list, 0), names(tab(list, 0)).indexOf(WALK)));
        OrderDetailsActivity gone = open(OrderDetailsActivity.class);
        settle(() -> "已取消".equals(text(gone, R.id.tv_payment_status)));
        // A cancelled order offers delete only.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), List.of(gone.btnOrderDeleteOrder.getVisibility(),
                gone.btnOrderCancel.getVisibility(), gone.btnOrderImmediatePayment.getVisibility()));
        click(gone.btnOrderDeleteOrder);
        // Deletion is confirmed through the dialog's btn_off_shelf_coach button.
        click(dialog().findViewById(R.id.btn_off_shelf_coach));
        settle(gone::isFinishing);
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
        // Deleting marks the order userRemoved in the store, and the all tab drops it: four rows
        // become three.
        assertTrue(st.get("order", cancelled).getBooleanValue("userRemoved"));
        settle(() -> tab(list, 0).getAdapter().getItemCount() == 3);
    }

    @Test
    public void e4CancelsDeletesAndConfirmsReceiptEachAfterItsDialogAndTheListsRefresh() {
        ordersOf("13900000504", "pass504");
        OrderListActivity list = myOrders();
        click(button(tab(list, 1), COURSE, R.id.btn_order_cancel));
        click(dialog().findViewById(R.id.btn_invite_coach));
        settle(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel the store holds 999 as the order's status.
        assertEquals(999, st.get("order", pending).getIntValue("status"));
        // The cancelled tab grows from one order to two and the pending tab empties.
        settle(() -> tab(list, 4).getAdapter().getItemCount() == 2 && tab(list, 1).getAdapter().getItemCount() == 0);

        click(button(tab(list, 4), WALK, R.id.btn_order_delete));
        click(dialog().findViewById(R.id.btn_off_shelf_coach));
        settle(() -> "订单已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(st.get("order", cancelled).getBooleanValue("userRemoved"));

        click(button(tab(list, 2), MATCH, R.id.btn_order_confirm_receipt));
        click(dialog().findViewById(R.id.btn_invite_coach));
        settle(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the shipped order's status to 400.
        assertEquals(400, st.get("order", shipped).getIntValue("status"));
        // The all tab shows three because the walk order was deleted; the received tab now holds
        // two orders.
        settle(() -> tab(list, 0).getAdapter().getItemCount() == 3 && tab(list, 3).getAdapter().getItemCount() == 2);
    }
}
