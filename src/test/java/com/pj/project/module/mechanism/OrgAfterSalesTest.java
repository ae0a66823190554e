package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.afterSale.fragment.MechanismAfterSalesProcessingFragment;
import com.pj.project.module.mechanism.afterSale.fragment.MechanismAfterSalesRecordFragment;
import com.pj.project.module.mechanism.afterSale.list.MechanismAfterSalesListActivity;
import com.pj.project.module.mechanism.afterSale.returnDetails.MechanismReturnApplicationActivity;
import com.pj.project.module.mechanism.afterSale.returnDetails.MechanismReturnDetailsActivity;
import com.pj.project.module.mechanism.afterSale.searchAfterSale.SearchMechanismAfterSaleActivity;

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

/** J15: after-sales requests: agreed with an amount no more than paid, or refused with a reason; the buyer then sees the outcome (F3). */
@RunWith(RobolectricTestRunner.class)
public class OrgAfterSalesTest extends OrgJobs {
    @Test
    public void agreesWithinThePaidAmountRefusesWithAReasonAndTheBuyersSeeIt() {
        OrgJobs.Consumer agreed = new OrgJobs.Consumer("13970007215"), refused = new OrgJobs.Consumer("13970007216");
        JSONObject a = apply(agreed), r = apply(refused);
        double paid = a.getDoubleValue("paymentAmount");
        OrgJobs.loginOwner();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MechanismAfterSalesListActivity.class).putExtra("organFragmentModel", OrgJobs.orgRecord());
        MechanismAfterSalesListActivity activity = Robolectric.buildActivity(MechanismAfterSalesListActivity.class, start).setup().get();

        // Agree from the processing tab: more than paid is refused by the dialog, then a part refund goes through.
        View row = awaitRow(OrgJobs.tabList(activity, MechanismAfterSalesProcessingFragment.class), a.getString("username"));
        TestServer.click(row.findViewById(R.id.btn_agree_refund));
        EditText amount = OrgJobs.dialog().findViewById(R.id.edt_refund_price);
        amount.setText(String.valueOf(paid + 1));
        assertEquals("请输入不超过" + paid + "金额", ShadowToast.getTextOfLatestToast());
        amount.setText(String.valueOf(paid - 10));
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_refund_determine));
        await(() -> "COMPLETE".equals(OrgJobs.store().get("support", a.getString("id")).getString("status")));
        JSONObject seen = (JSONObject) agreed.data("GET", "/sportmine/sportcustomersupport/detail/" + a.getString("id"), null);
        assertEquals("AGREE_REFUND", seen.getString("handleRes"));
        assertEquals(paid - 10, seen.getDoubleValue("refundAmount"), 0.001);

        // Refuse on the request's own page, opened from its row, with a reason.
        TestServer.click(awaitRow(OrgJobs.tabList(activity, MechanismAfterSalesProcessingFragment.class), r.getString("username")));
        MechanismReturnApplicationActivity page = Robolectric.buildActivity(MechanismReturnApplicationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> "课程时间冲突".equals(((TextView) page.findViewById(R.id.tv_after_refund_reason)).getText().toString()));
        TestServer.click(page.findViewById(R.id.btn_refuse_refund));
        ((EditText) OrgJobs.dialog().findViewById(R.id.edt_content)).setText("课程已开始");
        TestServer.click(OrgJobs.dialog().findViewById(R.id.tv_dialog_save));
        await(page::isFinishing);
        seen = (JSONObject) refused.data("GET", "/sportmine/sportcustomersupport/detail/" + r.getString("id"), null);
        assertEquals("REFUSE_REFUND", seen.getString("handleRes"));
        assertEquals("课程已开始", seen.getString("handleView"));

        // The record tab opens the finished request's details with the reason.
        View done = awaitRow(OrgJobs.tabList(activity, MechanismAfterSalesRecordFragment.class), r.getString("username"));
        TestServer.click(done.findViewById(R.id.btn_view_details));
        MechanismReturnDetailsActivity details = Robolectric.buildActivity(MechanismReturnDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> "课程已开始".equals(((TextView) details.findViewById(R.id.tv_reason_rejection)).getText().toString()));

        // Search by the item's name finds the requests.
        TestServer.click(activity.findViewById(R.id.ll_search_text));
        SearchMechanismAfterSaleActivity search = Robolectric.buildActivity(SearchMechanismAfterSaleActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((SearchTextView) search.findViewById(R.id.view_search_text)).edtSearch.setText(a.getString("itemName"));
        assertTrue(awaitRow(search.findViewById(R.id.rv_after_sale_list), a.getString("username")).isShown());
    }

    /** A consumer's paid order with an after-sale request, as F2 makes it. */
    private static JSONObject apply(OrgJobs.Consumer buyer) {
        JSONObject body = JSONObject.parseObject("{\"applyReason\":\"课程时间冲突\",\"serviceType\":\"REFUND\"}");
        body.put("orderId", buyer.paidOrder().getString("id"));
        return (JSONObject) buyer.data("POST", "/sportmine/sportcustomersupport/apply", body);
    }
}
