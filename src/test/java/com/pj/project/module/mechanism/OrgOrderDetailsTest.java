/*
 * Checks one organisation order's detail screen for a freshly paid order. The screen is opened
 * with only the order id and must load the rest itself. The test then copies the number, contacts
 * the buyer and ships, in that order. Shipping comes last because confirming it finishes the
 * activity, and the store's order status then shows the outcome.
 */
package com.pj.project.module.mechanism;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.mechanismorder.details.MechanismOrderDetailsActivity;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14: an organisation order's page: details, copy the number, contact the buyer (I4), ship. */
@RunWith(RobolectricTestRunner.class)
public class OrgOrderDetailsTest extends OrgJobs {
    @Test
    public void showsCopiesContactsTheBuyerAndShips() {
        Consumer buyer = new Consumer("13970007214");
        JSONObject order = buyer.paidOrder();
        loginOwner();
        // Only the id is set; every label asserted below has to come from the screen's own
        // request.
        PageOrgOrderModel.RecordsDTO record = new PageOrgOrderModel.RecordsDTO();
        record.id = order.getString("id");
        MechanismOrderDetailsActivity activity = open(MechanismOrderDetailsActivity.class, "recordsDTO", record);
        // Once the order number appears, the other labels are assumed loaded and are read without
        // waiting.
        settle(() -> order.getString("orderNo").equals(label(activity.findViewById(R.id.tv_order_order_num))));
        assertEquals("待发货", label(activity.findViewById(R.id.tv_payment_status)));
        assertEquals(order.getString("username"), label(activity.findViewById(R.id.tv_order_details_name)));
        // The expected name pairs a fixed prefix with the last four digits of the buyer's number,
        // 7214.
        assertEquals("学员7214", label(activity.findViewById(R.id.tv_order_user_name)));
        assertTrue(activity.findViewById(R.id.btn_confirm_shipment).isShown());

        TestServer.click(activity.findViewById(R.id.tv_order_num_copy));
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.getString("orderNo"), clip.getPrimaryClip().getItemAt(0).getText().toString());

        TestServer.click(activity.findViewById(R.id.btn_order_contact_buyer));
        ChatActivity chat = next(activity, ChatActivity.class);
        JSONObject conversation = JSON.parseObject(chat.getIntent().getStringExtra("conversation"));
        // The conversation's orgId field carries the buyer's id, since this is a USER_CHAT with a
        // person rather than an organisation.
        assertEquals(buyer.id, conversation.getString("orgId"));
        assertEquals("USER_CHAT", conversation.getString("chatType"));
        // text returns null until a view in the chat window shows the buyer's username.
        settle(() -> text(chat.getWindow().getDecorView(), order.getString("username")) != null);

        TestServer.click(activity.findViewById(R.id.btn_confirm_shipment));
        // Confirms the shipping dialog; its confirm button has the id btn_invite_coach.
        confirm(R.id.btn_invite_coach);
        settle(activity::isFinishing);
        // 300 is the status a shipped order holds; OrgOrdersTest finds the same value in the
        // buyer's to-receive query.
        assertEquals(300, store().get("order", order.getString("id")).getIntValue("status"));
        awaitToast("发货成功");
    }
}
