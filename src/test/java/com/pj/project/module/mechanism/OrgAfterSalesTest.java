package com.pj.project.module.mechanism;

import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;

/** J15: after-sales requests: agreed with an amount no more than paid, or refused with a reason; the buyer then sees the outcome (F3). */
@RunWith(RobolectricTestRunner.class)
public class OrgAfterSalesTest extends OrgJobs {
    @Test
    public void agreesWithinThePaidAmountRefusesWithAReasonAndTheBuyersSeeIt() {
        Consumer agreed = new Consumer("13970007215"), refused = new Consumer("13970007216");
        JSONObject a = agreed.applyAfterSale(), r = refused.applyAfterSale();
        double paid = a.getDoubleValue("paymentAmount");
        loginOwner();
        MechanismAfterSalesListActivity activity = open(MechanismAfterSalesListActivity.class, "organFragmentModel", orgRecord());

        // Agree from the processing tab: more than paid is refused by the dialog, then a part refund goes through.
        View row = awaitRow(tabList(activity, MechanismAfterSalesProcessingFragment.class), a.getString("username"));
        TestServer.click(row.findViewById(R.id.btn_agree_refund));
        EditText amount = dialog().findViewById(R.id.edt_refund_price);
        amount.setText(String.valueOf(paid + 1));
        assertEquals("请输入不超过" + paid + "金额", ShadowToast.getTextOfLatestToast());
        amount.setText(String.valueOf(paid - 10));
        confirm(R.id.btn_refund_determine);
        awaitToast("已同意退款");
        JSONObject seen = (JSONObject) agreed.data("GET", "/sportmine/sportcustomersupport/detail/" + a.getString("id"), null);
        assertEquals("AGREE_REFUND", seen.getString("handleRes"));
        assertEquals(paid - 10, seen.getDoubleValue("refundAmount"), 0.001);

        // Refuse on the request's own page, opened from its row, with a reason.
        TestServer.click(awaitRow(tabList(activity, MechanismAfterSalesProcessingFragment.class), r.getString("username")));
        MechanismReturnApplicationActivity page = next(activity, MechanismReturnApplicationActivity.class);
        settle(() -> "课程时间冲突".equals(label(page.findViewById(R.id.tv_after_refund_reason))));
        TestServer.click(page.findViewById(R.id.btn_refuse_refund));
        ((EditText) dialog().findViewById(R.id.edt_content)).setText("课程已开始");
        confirm(R.id.tv_dialog_save);
        settle(page::isFinishing);
        seen = (JSONObject) refused.data("GET", "/sportmine/sportcustomersupport/detail/" + r.getString("id"), null);
        assertEquals("REFUSE_REFUND", seen.getString("handleRes"));
        assertEquals("课程已开始", seen.getString("handleView"));

        // The record tab opens the finished request's details with the reason.
        TestServer.click(awaitRow(tabList(activity, MechanismAfterSalesRecordFragment.class), r.getString("username")).findViewById(R.id.btn_view_details));
        MechanismReturnDetailsActivity details = next(activity, MechanismReturnDetailsActivity.class);
        settle(() -> "课程已开始".equals(label(details.findViewById(R.id.tv_reason_rejection))));

        // Search by the item's name finds the requests.
        TestServer.click(activity.findViewById(R.id.ll_search_text));
        SearchMechanismAfterSaleActivity search = next(activity, SearchMechanismAfterSaleActivity.class);
        ((SearchTextView) search.findViewById(R.id.view_search_text)).edtSearch.setText(a.getString("itemName"));
        awaitRow(search.findViewById(R.id.rv_after_sale_list), a.getString("username"));

        // Recreated by the system (a rotation), the restored tabs ask for the organisation's requests again.
        MechanismAfterSalesListActivity restored = Robolectric.buildActivity(MechanismAfterSalesListActivity.class, activity.getIntent()).setup().recreate().get();
        awaitRow(tabList(restored, MechanismAfterSalesRecordFragment.class), r.getString("username"));
    }
}
