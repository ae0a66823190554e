/*
 * Tests the owner's evaluation list, its detail page and a reply that the buyer then sees. A
 * buyer's paid order is moved through send (by the owner) and receive (by the buyer), then
 * commented on, all over HTTP. The owner opens the list, opens the comment's detail page and
 * replies through the dialog. The test then checks that the list row shows "已回复" and that the
 * reply section is hidden on reopening. Finally the buyer's own detail request must return the
 * reply and a true reviewStatus.
 */
package com.pj.project.module.mechanism;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.mechanismMyEvaluation.details.MyEvaluationDetailsActivity;
import com.pj.project.module.mechanism.mechanismMyEvaluation.list.MyEvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J18: customer evaluations: list, detail, and a reply the buyer then sees (G4). */
@RunWith(RobolectricTestRunner.class)
public class OrgEvaluationsTest extends OrgJobs {
    @Test
    public void listsOpensAndRepliesToAnEvaluation() {
        Consumer buyer = new Consumer("13970007220");
        // paidOrder buys one place of the organisation's item standard with the most free places,
        // then marks the order paid.
        JSONObject order = buyer.paidOrder(), id = new JSONObject();
        id.put("id", order.getString("id"));
        // A second Consumer logged in as the owner sends the order. The buyer then receives it
        // before commenting.
        new Consumer(OWNER, "123456").data("POST", "/sportorg/sportorder/send", id);
        buyer.data("POST", "/sportmine/sportorder/receive", id);
        // The comment is not public (publicFlag false), yet it must still reach the owner's list.
        JSONObject comment = JSONObject.parseObject("{\"itemScore\":4,\"orgScore\":5,\"commentContent\":\"教练很专业\",\"publicFlag\":false}");
        comment.put("orderId", order.getString("id"));
        buyer.data("POST", "/sportmine/sportcomment/submitComment", comment);
        // The comment's id is read from the order row in the store, for the buyer's detail request
        // at the end.
        String commentId = store().get("order", order.getString("id")).getString("commentId");

        loginOwner();
        MyEvaluationActivity activity = open(MyEvaluationActivity.class, "organModel", orgRecord());
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        View row = awaitRow(list, "教练很专业");
        assertEquals(order.getString("username"), label(row.findViewById(R.id.tv_evaluation_user_name)));

        TestServer.click(row);
        MyEvaluationDetailsActivity details = next(activity, MyEvaluationDetailsActivity.class);
        settle(() -> "教练很专业".equals(label(details.findViewById(R.id.tv_evaluation_content))));
        // Before any reply, the detail page shows the reply section.
        assertTrue(details.findViewById(R.id.ll_store_reply).isShown());
        TestServer.click(details.findViewById(R.id.tv_store_reply));
        ((EditText) dialog().findViewById(R.id.edt_content)).setText("感谢支持，下次见");
        confirm(R.id.tv_dialog_save);
        settle(details::isFinishing);
        awaitToast("回复成功");
        // The row is looked up again on each poll, since the list may rebind its rows when it
        // refreshes after the reply.
        settle(() -> {
            View r = row(list, "教练很专业");
            return r != null && "已回复".equals(label(r.findViewById(R.id.tv_evaluation_status)));
        });
        TestServer.click(row(list, "教练很专业"));
        MyEvaluationDetailsActivity replied = next(activity, MyEvaluationDetailsActivity.class);
        settle(() -> "教练很专业".equals(label(replied.findViewById(R.id.tv_evaluation_content))));
        // After a reply, the reopened detail page hides the reply section.
        assertFalse(replied.findViewById(R.id.ll_store_reply).isShown());

        JSONObject seen = (JSONObject) buyer.data("GET", "/sportmine/sportcomment/detail/" + commentId, null);
        assertEquals("感谢支持，下次见", seen.getString("commentReply"));
        assertTrue(seen.getBooleanValue("reviewStatus"));
    }
}
