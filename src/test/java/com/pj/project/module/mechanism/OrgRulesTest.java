package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.afterSale.fragment.MechanismAfterSalesProcessingFragment;
import com.pj.project.module.mechanism.afterSale.list.MechanismAfterSalesListActivity;
import com.pj.project.module.mechanism.mechanismorder.details.MechanismOrderDetailsActivity;
import com.pj.project.module.mechanism.mechanismorder.list.MechanismOrderListActivity;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderToBeShippedFragment;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.pj.project.module.mechanism.OrgJobs.await;
import static com.pj.project.module.mechanism.OrgJobs.awaitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules shipping and refunding rest on: who may act, on which orders and requests, with which amounts. */
@RunWith(RobolectricTestRunner.class)
public class OrgRulesTest extends OrgJobs {
    @Test
    public void aCoachMayNotShipAndNobodyShipsDuringARefund() {
        OrgJobs.Consumer coach = new OrgJobs.Consumer("13970007223").joinOrg(), buyer = new OrgJobs.Consumer("13970007224");
        JSONObject order = buyer.paidOrder();
        TestServer.login(coach.phone, "pw" + coach.phone);
        PageOrgOrderModel.RecordsDTO record = new PageOrgOrderModel.RecordsDTO();
        record.id = order.getString("id");
        MechanismOrderDetailsActivity details = Robolectric.buildActivity(MechanismOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MechanismOrderDetailsActivity.class).putExtra("recordsDTO", record)).setup().get();
        await(() -> order.getString("orderNo").contentEquals(((android.widget.TextView) details.findViewById(R.id.tv_order_order_num)).getText()));
        ship(details.findViewById(R.id.btn_confirm_shipment), "教练无权进行此操作");
        assertEquals(200, status(order));

        // A refund request puts the order at 201: it stays among those to ship, but shipping is refused.
        JSONObject apply = JSONObject.parseObject("{\"applyReason\":\"临时有事\"}");
        apply.put("orderId", order.getString("id"));
        buyer.data("POST", "/sportmine/sportcustomersupport/apply", apply);
        OrgJobs.loginOwner();
        MechanismOrderListActivity list = Robolectric.buildActivity(MechanismOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MechanismOrderListActivity.class).putExtra("organFragmentModel", OrgJobs.orgRecord())).setup().get();
        View row = awaitRow(OrgJobs.tabList(list, MechanismOrderToBeShippedFragment.class), "用户7224");
        ship(row.findViewById(R.id.btn_order_confirm_order), "该订单退款处理中，不可发货");
        assertEquals(201, status(order));
    }

    @Test
    public void aRefundNeedsAnAmountAndIsAgreedOnlyOnce() {
        OrgJobs.Consumer buyer = new OrgJobs.Consumer("13970007225");
        JSONObject apply = JSONObject.parseObject("{\"applyReason\":\"临时有事\"}");
        apply.put("orderId", buyer.paidOrder().getString("id"));
        JSONObject request = (JSONObject) buyer.data("POST", "/sportmine/sportcustomersupport/apply", apply);
        OrgJobs.loginOwner();
        MechanismAfterSalesListActivity activity = Robolectric.buildActivity(MechanismAfterSalesListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MechanismAfterSalesListActivity.class).putExtra("organFragmentModel", OrgJobs.orgRecord())).setup().get();
        View row = awaitRow(OrgJobs.tabList(activity, MechanismAfterSalesProcessingFragment.class), "用户7225");

        TestServer.click(row.findViewById(R.id.btn_agree_refund));
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_refund_determine));
        assertEquals("请填写退款金额", ShadowToast.getTextOfLatestToast());
        assertTrue(OrgJobs.dialog().isShowing());
        OrgJobs.dialog().dismiss();

        // The buyer withdraws meanwhile; agreeing from the stale row is then refused.
        JSONObject id = new JSONObject();
        id.put("id", request.getString("id"));
        buyer.data("POST", "/sportmine/sportcustomersupport/cancel", id);
        TestServer.click(row.findViewById(R.id.btn_agree_refund));
        ((EditText) OrgJobs.dialog().findViewById(R.id.edt_refund_price)).setText("1");
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_refund_determine));
        await(() -> "该申请已处理".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("CANCELLED", OrgJobs.store().get("support", request.getString("id")).getString("status"));
    }

    private static void ship(View button, String refusal) {
        assertTrue(button.isShown());
        TestServer.click(button);
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_invite_coach));
        await(() -> refusal.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static int status(JSONObject order) {
        return OrgJobs.store().get("order", order.getString("id")).getIntValue("status");
    }
}
