/*
 * Shows a submitted after-sale application and lets the user contact customer service or withdraw
 * it. initViews reads two intent extras: a list of order items for the RecyclerView and an
 * ApplyCustomerModel that fills the detail text views. Both buttons go through onClick, which
 * hands requests to AfterOrderDetailsPresenter. The presenter answers through the
 * IAfterOrderDetailsView callbacks below. Both buttons depend on applyCustomerModel being set in
 * initViews; while it is null, pressing either one does nothing.
 */
package com.pj.project.module.afterSale.afterOrderDetails;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.afterSale.adapter.AfterOrderSubmitDetailsAdapter;
import com.pj.project.module.afterSale.model.ApplyCustomerModel;
import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
import com.pj.project.module.mechanism.organenum.ServiceTypeEnum;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.JsonUtils;
import app.common.ToastUtil;

/**
 * 提交申请页面
 */
public class AfterOrderSubmitDetailsActivity extends XBaseActivity<AfterOrderDetailsPresenter>
        implements View.OnClickListener, IAfterOrderDetailsView {


    @BindView(R.id.gvTitle)
    public GlobalTitleView gvTitle;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    @BindView(R.id.tv_after_refund_reason_title)
    public TextView tvAfterRefundReasonTitle;
    @BindView(R.id.tv_after_refund_reason)
    public TextView tvAfterRefundReason;
    @BindView(R.id.tv_after_refund_amount_title)
    public TextView tvAfterRefundAmountTitle;
    @BindView(R.id.tv_after_refund_amount)
    public TextView tvAfterRefundAmount;
    @BindView(R.id.tv_after_service_order_no_title)
    public TextView tvAfterServiceOrderNoTitle;
    @BindView(R.id.tv_after_service_order_no)
    public TextView tvAfterServiceOrderNo;
    @BindView(R.id.tv_after_application_time_title)
    public TextView tvAfterApplicationTimeTitle;
    @BindView(R.id.tv_after_application_time)
    public TextView tvAfterApplicationTime;
    @BindView(R.id.tv_after_current_state_title)
    public TextView tvAfterCurrentStateTitle;
    @BindView(R.id.tv_after_current_state)
    public TextView tvAfterCurrentState;
    @BindView(R.id.tv_after_service_type_title)
    public TextView tvAfterServiceTypeTitle;
    @BindView(R.id.tv_after_service_type)
    public TextView tvAfterServiceType;
    @BindView(R.id.btn_cancellation_application)
    public Button btnCancellationApplication;

    /**
     * Created on the first call to setAfterOrderDetailsAdapter and reused after that.
     */
    private AfterOrderSubmitDetailsAdapter afterOrderDetailsAdapter;

    /**
     * Starts empty, then is replaced in initViews by the intent extra. That extra can be null, and
     * in that case no adapter is ever created.
     */
    private List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();

    /**
     * Read once from the intent. If it is null, the detail fields stay blank and neither button
     * sends a request.
     */
    private ApplyCustomerModel applyCustomerModel;

    /**
     * On the first call, creates the adapter around the list current at that moment and attaches
     * it. Later calls only refresh it. The adapter keeps that first list, so a list assigned to
     * the field afterwards would not reach it; edit the existing list in place before calling this
     * again.
     */
    private void setAfterOrderDetailsAdapter() {
        if (afterOrderDetailsAdapter == null) {
            afterOrderDetailsAdapter = new AfterOrderSubmitDetailsAdapter(this, R.layout.item_after_order_details, sportOrderItemList);
            rvOrderList.setAdapter(afterOrderDetailsAdapter);
        } else {
            afterOrderDetailsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        // The title bar's back action just closes the screen.
        gvTitle.setListener(() -> {
            finish();
        });
        // The layout manager is set before any adapter is attached, because RecyclerView cannot
        // lay out rows without one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);
        // Unchecked cast of a serializable extra. If the extra is absent, the result is null and
        // the list area stays empty.
        sportOrderItemList = (List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO>) getIntent().getSerializableExtra("sportOrderItemList");
        if (sportOrderItemList != null) {
            setAfterOrderDetailsAdapter();
        }

        applyCustomerModel = (ApplyCustomerModel) getIntent().getSerializableExtra("applyCustomerModel");
        if (applyCustomerModel != null) {
            tvAfterRefundReason.setText(applyCustomerModel.applyReason);
            // paymentAmount is turned into a double before SytStringFormatUtil.setTextMoney￥
            // formats it for display.
            tvAfterRefundAmount.setText(SytStringFormatUtil.setTextMoney￥(applyCustomerModel.paymentAmount.doubleValue()));
            tvAfterServiceOrderNo.setText(applyCustomerModel.serviceNo);
            tvAfterApplicationTime.setText(applyCustomerModel.applyTime);
            // The raw status and service-type codes are turned into display text through their
            // enums.
            tvAfterCurrentState.setText(AfterOrderEnum.getDescription(applyCustomerModel.status).getDescription());
            tvAfterServiceType.setText(ServiceTypeEnum.getDescription(applyCustomerModel.serviceType).getDescription());
        }

    }


    @Override
    @OnClick({R.id.btn_contact_customer_service, R.id.btn_cancellation_application})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_customer_service:
                // A user who is not logged in is sent to the login screen, and nothing further
                // happens on this click.
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if (applyCustomerModel != null) {
                    // The staff lookup is keyed by the item id and its channel. The answer arrives
                    // in showMsgKfStaffSuccess or showMsgKfStaffFailed.
                    Map<String, Object> map = new HashMap<>();
                    map.put("targetId", applyCustomerModel.itemId);
                    map.put("targetType", applyCustomerModel.orderItemChannel);
                    presenter.getMsgKfStaff(map);
                }


                break;
            case R.id.btn_cancellation_application:

                if (applyCustomerModel != null) {
                    // A confirmation dialog guards cancellation. Only the confirm action sends the
                    // request; the back action does nothing.
                    DialogUtil.inviteCoachAlert(
                            "撤销申请",
                            "是否撤销申请",
                            "确认撤销",
                            new InviteCoachDialog.InviteCoachListener() {
                                @Override
                                public void onInviteCoachClick() {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", applyCustomerModel.id);
                                    // The application id is sent as a JSON string body holding a
                                    // single "id" key.
                                    JSONObject jsonObject = new JSONObject(map);

                                    presenter.cancelCustomer(jsonObject.toString());
                                }

                                @Override
                                public void onInviteBackClick() {

                                }
                            });
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_order_details;
    }

    @Override
    public AfterOrderDetailsPresenter createPresenter() {
        return new AfterOrderDetailsPresenter(this);
    }


    /**
     * Cancelling succeeded: show the server message and close this screen.
     */
    @Override
    public void showCancelCustomerSuccess(CancelAfterSalesModel model, String message) {
        ToastUtil.show(message);
        finish();
    }

    @Override
    public void showCancelCustomerFailed(String message) {
        ToastUtil.show(message);
    }


    /**
     * These detail callbacks are required by the interface. This screen never asks for details, so
     * both are left empty.
     */
    @Override
    public void showCustomerDetailSuccess(CustomerDetailModel model, String message) {

    }

    @Override
    public void showCustomerDetailFailed(String message) {

    }

    /**
     * Builds a chat conversation from the returned staff member and opens ChatActivity, passing it
     * as JSON under the "conversation" extra. The staff userId serves as both the org id and the
     * conversation id.
     */
    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel model, String message) {

        ConversationModel conversationModel = new ConversationModel();
        conversationModel.setOrgName(model.nickname);
        conversationModel.setOrgId(model.userId);
        conversationModel.setConversationId(model.userId);
        conversationModel.setSendAvatar(model.avatar);
        conversationModel.setOrgIdKeyword(model.orgName);
        conversationModel.setOrgIdKeyword(model.orgId);
        conversationModel.setChatType("USER_CHAT");
        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModel));
    }

    @Override
    public void showMsgKfStaffFailed(String message) {
        ToastUtil.show(message);
    }
}
