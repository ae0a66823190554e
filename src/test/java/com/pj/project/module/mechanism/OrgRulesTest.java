/*
 * Checks, through the organisation's order and after-sales screens, the refusals that come back
 * for forbidden actions: a coach cannot ship, nobody ships an order under refund, a refund needs
 * an amount, and a withdrawn request cannot be agreed. Each test seeds data through consumer
 * accounts, logs in as the acting member, opens a list or detail screen and drives its confirm
 * dialog. It then reads the order or request back from the store to prove the refusal changed
 * nothing.
 */
package com.pj.project.module.mechanism;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules shipping and refunding rest on: who may act, on which orders and requests, with which amounts. */
@RunWith(RobolectricTestRunner.class)
public class OrgRulesTest extends OrgJobs {
    @Test
    public void aCoachMayNotShipAndNobodyShipsDuringARefund() {
        Consumer coach = new Consumer("13970007223").joinOrg(), buyer = new Consumer("13970007224");
        JSONObject order = buyer.paidOrder();
        TestServer.login(coach.phone, "pw" + coach.phone);
        // Only the id is filled in and the detail screen loads the rest, so the wait on the
        // order-number label is what shows the page has arrived.
        PageOrgOrderModel.RecordsDTO record = new PageOrgOrderModel.RecordsDTO();
        record.id = order.getString("id");
        MechanismOrderDetailsActivity details = open(MechanismOrderDetailsActivity.class, "recordsDTO", record);
        settle(() -> order.getString("orderNo").equals(label(details.findViewById(R.id.tv_order_order_num))));
        ship(details.findViewById(R.id.btn_confirm_shipment), "教练无权进行此操作");
        // The status read back is the one the paid order had, so the refused shipment left the
        // order as it was.
        assertEquals(200, status(order));

        // A refund request puts the order at 201: it stays among those to ship, but shipping is refused.
        JSONObject apply = JSONObject.parseObject("{\"applyReason\":\"临时有事\"}");
        apply.put("orderId", order.getString("id"));
        buyer.data("POST", "/sportmine/sportcustomersupport/apply", apply);
        loginOwner();
        MechanismOrderListActivity list = open(MechanismOrderListActivity.class, "organFragmentModel", orgRecord());
        // The row is found by the buyer's display name, which ends with the last four digits of
        // the buyer's phone.
        View row = awaitRow(tabList(list, MechanismOrderToBeShippedFragment.class), "用户7224");
        ship(row.findViewById(R.id.btn_order_confirm_order), "该订单退款处理中，不可发货");
        assertEquals(201, status(order));
    }

    @Test
    public void aRefundNeedsAnAmountAndIsAgreedOnlyOnce() {
        Consumer buyer = new Consumer("13970007225");
        JSONObject request = buyer.applyAfterSale();
        loginOwner();
        MechanismAfterSalesListActivity activity = open(MechanismAfterSalesListActivity.class, "organFragmentModel", orgRecord());
        View row = awaitRow(tabList(activity, MechanismAfterSalesProcessingFragment.class), "用户7225");

        TestServer.click(row.findViewById(R.id.btn_agree_refund));
        confirm(R.id.btn_refund_determine);
        assertEquals("请填写退款金额", ShadowToast.getTextOfLatestToast());
        // Dismissing the dialog lets the next tap on the agree button open a fresh one.
        dialog().dismiss();

        // The buyer withdraws meanwhile; agreeing from the stale row is then refused.
        JSONObject id = new JSONObject();
        id.put("id", request.getString("id"));
        buyer.data("POST", "/sportmine/sportcustomersupport/cancel", id);
        // The row is not refreshed after the withdrawal, so it still offers the agree button for a
        // request that no longer stands.
        TestServer.click(row.findViewById(R.id.btn_agree_refund));
        ((EditText) dialog().findViewById(R.id.edt_refund_price)).setText("1");
        confirm(R.id.btn_refund_determine);
        awaitToast("该申请已处理");
        assertEquals("CANCELLED", store().get("support", request.getString("id")).getString("status"));
    }

    /**
     * Asserting the button is shown first means the refusal comes from the action itself and not
     * from a hidden button; the confirmation is given through the dialog's btn_invite_coach
     * button.
     */
    private static void ship(View button, String refusal) {
        assertTrue(button.isShown());
        TestServer.click(button);
        confirm(R.id.btn_invite_coach);
        awaitToast(refusal);
    }

    /**
     * Reads the order anew from the store by id, so the value is the server's current state rather
     * than the object the test got when the order was made.
     */
    private static int status(JSONObject order) {
        return store().get("order", order.getString("id")).getIntValue("status");
    }
}
