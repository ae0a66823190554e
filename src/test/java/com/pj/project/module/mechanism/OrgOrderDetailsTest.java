package com.pj.project.module.mechanism;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.mechanismorder.details.MechanismOrderDetailsActivity;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.pj.project.module.mechanism.OrgJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: an organisation order's page: details, copy the number, contact the buyer (I4), ship. */
@RunWith(RobolectricTestRunner.class)
public class OrgOrderDetailsTest extends OrgJobs {
    @Test
    public void showsCopiesContactsTheBuyerAndShips() {
        OrgJobs.Consumer buyer = new OrgJobs.Consumer("13970007214");
        JSONObject order = buyer.paidOrder();
        OrgJobs.loginOwner();
        PageOrgOrderModel.RecordsDTO record = new PageOrgOrderModel.RecordsDTO();
        record.id = order.getString("id");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MechanismOrderDetailsActivity.class).putExtra("recordsDTO", record);
        MechanismOrderDetailsActivity activity = Robolectric.buildActivity(MechanismOrderDetailsActivity.class, start).setup().get();
        TextView number = activity.findViewById(R.id.tv_order_order_num);
        await(() -> order.getString("orderNo").equals(number.getText().toString()));
        assertEquals("待发货", text(activity, R.id.tv_payment_status));
        assertEquals(order.getString("username"), text(activity, R.id.tv_order_details_name));
        assertEquals("学员7214", text(activity, R.id.tv_order_user_name));
        assertTrue(activity.findViewById(R.id.btn_confirm_shipment).isShown());

        TestServer.click(activity.findViewById(R.id.tv_order_num_copy));
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.getString("orderNo"), clip.getPrimaryClip().getItemAt(0).getText().toString());

        TestServer.click(activity.findViewById(R.id.btn_order_contact_buyer));
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        JSONObject conversation = JSON.parseObject(chat[0].getStringExtra("conversation"));
        assertEquals(buyer.id, conversation.getString("orgId"));
        assertEquals("USER_CHAT", conversation.getString("chatType"));
        ChatActivity talk = Robolectric.buildActivity(ChatActivity.class, chat[0]).setup().get();
        await(() -> OrgJobs.text(talk.getWindow().getDecorView(), order.getString("username")) != null);

        TestServer.click(activity.findViewById(R.id.btn_confirm_shipment));
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_invite_coach));
        await(activity::isFinishing);
        assertEquals(300, OrgJobs.store().get("order", order.getString("id")).getIntValue("status"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
    }

    private static String text(MechanismOrderDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
