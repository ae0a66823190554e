package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.mechanismMyEvaluation.details.MyEvaluationDetailsActivity;
import com.pj.project.module.mechanism.mechanismMyEvaluation.list.MyEvaluationActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** J18: customer evaluations: list, detail, and a reply the buyer then sees (G4). */
@RunWith(RobolectricTestRunner.class)
public class OrgEvaluationsTest extends OrgJobs {
    @Test
    public void listsOpensAndRepliesToAnEvaluation() {
        OrgJobs.Consumer buyer = new OrgJobs.Consumer("13970007220");
        JSONObject order = buyer.paidOrder(), id = new JSONObject();
        id.put("id", order.getString("id"));
        new OrgJobs.Consumer(OrgJobs.OWNER, "123456").data("POST", "/sportorg/sportorder/send", id);
        buyer.data("POST", "/sportmine/sportorder/receive", id);
        JSONObject comment = JSONObject.parseObject("{\"itemScore\":4,\"orgScore\":5,\"commentContent\":\"教练很专业\",\"publicFlag\":false}");
        comment.put("orderId", order.getString("id"));
        buyer.data("POST", "/sportmine/sportcomment/submitComment", comment);
        String commentId = OrgJobs.store().get("order", order.getString("id")).getString("commentId");

        OrgJobs.loginOwner();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MyEvaluationActivity.class).putExtra("organModel", OrgJobs.orgRecord());
        MyEvaluationActivity activity = Robolectric.buildActivity(MyEvaluationActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        View row = awaitRow(list, "教练很专业");
        assertEquals(order.getString("username"), ((TextView) row.findViewById(R.id.tv_evaluation_user_name)).getText().toString());

        TestServer.click(row);
        MyEvaluationDetailsActivity details = Robolectric.buildActivity(MyEvaluationDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> "教练很专业".contentEquals(((TextView) details.findViewById(R.id.tv_evaluation_content)).getText()));
        assertTrue(details.findViewById(R.id.ll_store_reply).isShown());
        TestServer.click(details.findViewById(R.id.tv_store_reply));
        ((EditText) OrgJobs.dialog().findViewById(R.id.edt_content)).setText("感谢支持，下次见");
        TestServer.click(OrgJobs.dialog().findViewById(R.id.tv_dialog_save));
        await(details::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        await(() -> {
            View r = OrgJobs.row(list, "教练很专业");
            return r != null && "已回复".contentEquals(((TextView) r.findViewById(R.id.tv_evaluation_status)).getText());
        });

        JSONObject seen = (JSONObject) buyer.data("GET", "/sportmine/sportcomment/detail/" + commentId, null);
        assertEquals("感谢支持，下次见", seen.getString("commentReply"));
        assertTrue(seen.getBooleanValue("reviewStatus"));
    }
}
