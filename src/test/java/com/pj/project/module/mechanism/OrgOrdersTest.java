package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.mechanismorder.list.MechanismOrderListActivity;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderAllFragment;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderToBeShippedFragment;
import com.pj.project.module.mechanism.mechanismorder.searchOrder.SearchMechanismOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.pj.project.module.mechanism.OrgJobs.await;
import static com.pj.project.module.mechanism.OrgJobs.awaitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the organisation's orders by status and by search; shipping moves the order, and the buyer then has it to receive (E1). */
@RunWith(RobolectricTestRunner.class)
public class OrgOrdersTest extends OrgJobs {
    @Test
    public void listsSearchesAndShipsAnOrderTheBuyerThenReceives() {
        OrgJobs.Consumer buyer = new OrgJobs.Consumer("13970007213");
        JSONObject order = buyer.paidOrder();
        String who = order.getString("username"), item = order.getJSONArray("sportOrderItemList").getJSONObject(0).getString("itemName");
        OrgJobs.loginOwner();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MechanismOrderListActivity.class).putExtra("organFragmentModel", OrgJobs.orgRecord());
        MechanismOrderListActivity activity = Robolectric.buildActivity(MechanismOrderListActivity.class, start).setup().get();
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_after_sales)).getTabCount());
        awaitRow(OrgJobs.tabList(activity, MechanismOrderAllFragment.class), who);
        View row = awaitRow(OrgJobs.tabList(activity, MechanismOrderToBeShippedFragment.class), who);
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());

        // Search by the item's name, from the list's search box.
        TestServer.click(activity.findViewById(R.id.ll_search_text));
        Intent next = shadowOf(activity).getNextStartedActivity();
        SearchMechanismOrderListActivity search = Robolectric.buildActivity(SearchMechanismOrderListActivity.class, next).setup().get();
        ((SearchTextView) search.findViewById(R.id.view_search_text)).edtSearch.setText(item);
        awaitRow(search.findViewById(R.id.rv_mechanism_order_list), who);

        // Ship from the to-be-shipped tab, confirming in the dialog.
        View ship = row.findViewById(R.id.btn_order_confirm_order);
        assertTrue(ship.isShown());
        TestServer.click(ship);
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_invite_coach));
        await(() -> store(order).getIntValue("status") == 300);
        await(() -> "发货成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        await(() -> {
            View all = OrgJobs.row(OrgJobs.tabList(activity, MechanismOrderAllFragment.class), who);
            return all != null && "待收货".contentEquals(((TextView) all.findViewById(R.id.tv_order_status)).getText());
        });
        assertNull(OrgJobs.row(OrgJobs.tabList(activity, MechanismOrderToBeShippedFragment.class), who));

        // The buyer now finds it among the orders to receive (E1's tab, status 300).
        JSONArray toReceive = ((JSONObject) buyer.data("GET", "/sportmine/sportorder/pageOrder?current=1&size=50&status=300", null)).getJSONArray("records");
        assertTrue(toReceive.stream().anyMatch(o -> order.getString("id").equals(((JSONObject) o).getString("id"))));
    }

    private static JSONObject store(JSONObject order) {
        return OrgJobs.store().get("order", order.getString("id"));
    }
}
