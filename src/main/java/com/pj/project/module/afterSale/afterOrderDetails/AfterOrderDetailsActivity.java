/*
 * Shows one after-sales application and lets the user contact support about it or withdraw it.
 * initViews reads the application record passed in the intent and asks AfterOrderDetailsPresenter
 * for its details by id. The presenter's callbacks fill the text fields and build the order rows
 * for the RecyclerView. The contact button asks the presenter for a staff member and opens a chat
 * with them, and the cancel button confirms with a dialog before sending the withdrawal. The
 * record in applyCustomerModel is the state both buttons depend on, and neither button does
 * anything while it is null.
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
import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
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

public class AfterOrderDetailsActivity extends XBaseActivity<AfterOrderDetailsPresenter> implements IAfterOrderDetailsView, View.OnClickListener {
    @BindView(R.id.gv_title)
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
    @BindView(R.id.btn_contact_customer_service)
    public Button btnContactCustomerService;
    @BindView(R.id.btn_cancellation_application)
    public Button btnCancellationApplication;
    /**
     * Rows shown in rvOrderList, appended by showCustomerDetailSuccess and handed to the adapter
     * when it is first created.
     */
    private List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();
    private AfterOrderSubmitDetailsAdapter afterOrderDetailsAdapter;
    /**
     * The application passed in under the intent extra "recordsDTO"; its id drives the detail
     * request and the cancel request.
     */
    private CustomerSupportPageSupportModel.RecordsDTO applyCustomerModel;

    /**
     * Builds and attaches the adapter on the first call, and on later calls only tells the
     * existing adapter that the row list changed.
     */
    private void setAfterOrderDetailsAdapter() {
        if (afterOrderDetailsAdapter == null) {
            afterOrderDetailsAdapter = new AfterOrderSubmitDetailsAdapter(AfterOrderDetailsActivity.this, R.layout.item_after_order_details, sportOrderItemList);
            rvOrderList.setAdapter(afterOrderDetailsAdapter);
        } else {
            afterOrderDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_order_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title bar's back action closes this screen.
        this.gvTitle.setListener(this::finish);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);
        // getSerializableExtra returns null when the extra is absent, in which case no detail
        // request is sent and both buttons ignore clicks.
        applyCustomerModel = (CustomerSupportPageSupportModel.RecordsDTO) getIntent().getSerializableExtra("recordsDTO");
        if (applyCustomerModel != null) {
            presenter.getCustomerDetail(applyCustomerModel.id);
        }
    }

    @Override
    @OnClick({R.id.btn_contact_customer_service, R.id.btn_cancellation_application})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_customer_service:
                // A user who is not logged in is sent to the login screen and no staff request is
                // made.
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if (applyCustomerModel != null) {
                    Map<String, Object> params1 = new HashMap<>();
                    // The order item's id and the record's channel identify what the support
                    // request is about; sportOrderItem must be non-null here.
                    params1.put("targetId", applyCustomerModel.sportOrderItem.itemId);
                    params1.put("targetType", applyCustomerModel.orderItemChannel);
                    presenter.getMsgKfStaff(params1);
                }
                break;
            case R.id.btn_cancellation_application:
                if (applyCustomerModel != null) {
                    // Nothing is sent until the user confirms in the dialog.
                    DialogUtil.inviteCoachAlert("撤销申请", "是否撤销申请", "确认撤销", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            Map<String, Object> param = new HashMap<>();
                            param.put("id", applyCustomerModel.id);
                            // The body is a JSON object with the single key "id", so an id of "42"
                            // is sent as {"id":"42"}.
                            JSONObject jsonObject = new JSONObject(param);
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
    public AfterOrderDetailsPresenter createPresenter() {
        return new AfterOrderDetailsPresenter(this);
    }

    @Override
    public void showCancelCustomerSuccess(CancelAfterSalesModel model, String msg) {
        // On success the server's message is shown and the screen closes, because the application
        // it showed has been withdrawn.
        ToastUtil.show(msg);
        finish();
    }

    @Override
    public void showCancelCustomerFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCustomerDetailSuccess(CustomerDetailModel model, String msg) {
        // The amount is converted to a double before formatting, and the status and service type
        // codes are turned into display text through their enums.
        tvAfterRefundReason.setText(model.applyReason);
        tvAfterRefundAmount.setText(SytStringFormatUtil.setTextMoney￥(model.paymentAmount.doubleValue()));
        tvAfterServiceOrderNo.setText(model.serviceNo);
        tvAfterApplicationTime.setText(model.applyTime);
        tvAfterCurrentState.setText(AfterOrderEnum.getDescription(model.status).getDescription());
        tvAfterServiceType.setText(ServiceTypeEnum.getDescription(model.serviceType).getDescription());
        // The list is filled only when the main order item is present; tickets without a main item
        // produce no rows.
        if (model.sportOrderItem != null) {
            CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO = new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
            if (model.sportOrderItem != null) {
                // The main item becomes the first row, copied field by field into the row type the
                // adapter uses.
                CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO time = new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
                time.itemName = model.sportOrderItem.itemName;
                time.count = model.sportOrderItem.count;
                time.standardsName = model.sportOrderItem.standardsName;
                time.itemPrice = model.sportOrderItem.itemPrice;
                time.itemPic = model.sportOrderItem.itemPic;
                sportOrderItemList.add(time);
            }
            if (model.sportOrderTicketList != null) {
                // Each ticket becomes one more row, with its ticket name in the spec slot and its
                // price as the item price. For example, one item with two tickets gives three
                // rows, the item first. Rows are appended to whatever the list already holds.
                for (CustomerDetailModel.SportOrderTicketListDTO sportOrderTicketList : model.sportOrderTicketList) {
                    CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO text = new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
                    text.itemName = sportOrderTicketList.itemName;
                    text.count = sportOrderTicketList.count;
                    text.standardsName = sportOrderTicketList.ticketName;
                    text.itemPrice = sportOrderTicketList.price;
                    text.itemPic = sportOrderTicketList.itemPic;
                    sportOrderItemList.add(text);
                }
            }
            // Creates or refreshes the adapter only after all rows for this response have been
            // added.
            setAfterOrderDetailsAdapter();
        }
    }

    @Override
    public void showCustomerDetailFailed(String msg) {

    }

    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel model, String msg) {
        // The staff member's userId serves as both the org id and the conversation id of the new
        // chat.
        ConversationModel bean = new ConversationModel();
        bean.setOrgName(model.nickname);
        bean.setOrgId(model.userId);
        bean.setConversationId(model.userId);
        bean.setSendAvatar(model.avatar);
        bean.setOrgIdKeyword(model.orgName);
        bean.setOrgIdKeyword(model.orgId);
        bean.setChatType("USER_CHAT");
        // The conversation is passed to ChatActivity as a JSON string under the extra key
        // "conversation".
        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(bean));
    }

    @Override
    public void showMsgKfStaffFailed(String msg) {
        // A failed staff lookup only shows the server's message.
        ToastUtil.show(msg);
    }
}
