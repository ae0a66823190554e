/*
 * Follows one paid order through the organisation's order list. It must appear in the all and
 * to-be-shipped tabs and be found by item name from the search screen. After shipping, it must
 * move from to-be-shipped to received-pending in the all tab. Rows are matched by the buyer's
 * username. The row taken from the to-be-shipped tab is the one clicked to ship. The buyer's side
 * is checked through the API, not the UI.
 */
package com.pj.project.module.mechanism;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.mechanismorder.list.MechanismOrderListActivity;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderAllFragment;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderToBeShippedFragment;
import com.pj.project.module.mechanism.mechanismorder.searchOrder.SearchMechanismOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J13: the organisation's orders by status and by search; shipping moves the order, and the buyer then has it to receive (E1). */
@RunWith(RobolectricTestRunner.class)
public class OrgOrdersTest extends OrgJobs {
    @Test
    public void listsSearchesAndShipsAnOrderTheBuyerThenReceives() {
        Consumer buyer = new Consumer("13970007213");
        JSONObject order = buyer.paidOrder();
        // The username and the first item's name come from the order itself; the item name becomes
        // the search query.
        String who = order.getString("username"), item = order.getJSONArray("sportOrderItemList").getJSONObject(0).getString("itemName");
        loginOwner();
        MechanismOrderListActivity activity = open(MechanismOrderListActivity.class, "organFragmentModel", orgRecord());
        // The list screen has four status tabs.
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tab_after_sales)).getTabCount());
        awaitRow(tabList(activity, MechanismOrderAllFragment.class), who);
        // awaitRow returns the row once it shows up, and the ship steps below reuse this row.
        View row = awaitRow(tabList(activity, MechanismOrderToBeShippedFragment.class), who);
        assertEquals("待发货", label(row.findViewById(R.id.tv_order_status)));

        // Search by the item's name, from the list's search box.
        TestServer.click(activity.findViewById(R.id.ll_search_text));
        SearchMechanismOrderListActivity search = next(activity, SearchMechanismOrderListActivity.class);
        ((SearchTextView) search.findViewById(R.id.view_search_text)).edtSearch.setText(item);
        awaitRow(search.findViewById(R.id.rv_mechanism_order_list), who);

        // Ship from the to-be-shipped tab, confirming in the dialog.
        View ship = row.findViewById(R.id.btn_order_confirm_order);
        // The ship button must be visible on a 待发货 row before it is clicked.
        assertTrue(ship.isShown());
        TestServer.click(ship);
        confirm(R.id.btn_invite_coach);
        awaitToast("发货成功");
        assertEquals(300, store().get("order", order.getString("id")).getIntValue("status"));
        // Polls the all tab until the order's row shows 待收货, since the list changes only after
        // shipping succeeds.
        settle(() -> {
            View all = row(tabList(activity, MechanismOrderAllFragment.class), who);
            return all != null && "待收货".equals(label(all.findViewById(R.id.tv_order_status)));
        });
        // row returns null once the order has left the to-be-shipped list.
        assertNull(row(tabList(activity, MechanismOrderToBeShippedFragment.class), who));

        // The buyer now finds it among the orders to receive (E1's tab, status 300).
        JSONArray toReceive = ((JSONObject) buyer.data("GET", "/sportmine/sportorder/pageOrder?current=1&size=50&status=300", null)).getJSONArray("records");
        assertTrue(toReceive.stream().anyMatch(o -> order.getString("id").equals(((JSONObject) o).getString("id"))));
    }
}
