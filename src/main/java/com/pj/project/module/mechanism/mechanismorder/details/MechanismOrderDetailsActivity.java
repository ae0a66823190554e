/*
 * Loads one order's details when the screen opens and renders them: buyer contact, item and ticket
 * rows in a list, registrant data, payment data and amounts. initViews reads the serialized record
 * passed in the intent and asks the presenter for details by its id. The presenter answers through
 * the IMechanismOrderDetailsView callbacks, and showPageOrgOrderSuccess stores the model that
 * every later click action reads. For TOBESHIPPED orders a confirm-shipment button is shown, with
 * a countdown when one is given; confirming sends the order id and closes the screen on success.
 * The contact button looks up the buyer and opens a chat with them.
 */
package com.pj.project.module.mechanism.mechanismorder.details;

import app.base.ActivityStack;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.mechanismorder.adapter.MechanismOrderDetailsAdapter;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderBuyerModel;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderOrderDetailModel;
import com.pj.project.module.mechanism.organenum.JeePayWayCodeEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import app.common.DateUtils;
import app.common.JsonUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * @Description:
 *     订单详情
 * </pre>
 */

public class MechanismOrderDetailsActivity extends XBaseActivity<MechanismOrderDetailsPresenter> implements IMechanismOrderDetailsView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.iv_order_line)
    public ImageView ivOrderLine;
    @BindView(R.id.tv_payment_status)
    public TextView tvPaymentStatus;
    @BindView(R.id.tv_order_details_name)
    public TextView tvOrderDetailsName;
    @BindView(R.id.tv_order_details_phone)
    public TextView tvOrderDetailsPhone;
    @BindView(R.id.tv_distribution_mode)
    public TextView tvDistributionMode;
    @BindView(R.id.tv_order_details_address)
    public TextView tvOrderDetailsAddress;
    @BindView(R.id.tv_order_user_name)
    public TextView tvOrderUserName;
    @BindView(R.id.tv_order_user_sex)
    public TextView tvOrderUserSex;
    @BindView(R.id.tv_order_user_certificate_no)
    public TextView tvOrderUserCertificateNo;
    @BindView(R.id.tv_order_user_date_of_birth)
    public TextView tvOrderUserDateOfBirth;
    @BindView(R.id.tv_order_user_parent_name)
    public TextView tvOrderUserParentName;
    @BindView(R.id.tv_order_user_parent_phone)
    public TextView tvOrderUserParentPhone;
    @BindView(R.id.tv_order_user_parent_email)
    public TextView tvOrderUserParentEmail;
    @BindView(R.id.tv_order_order_num)
    public TextView tvOrderOrderNum;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_payment_method)
    public TextView tvPaymentMethod;
    @BindView(R.id.tv_payment_time)
    public TextView tvPaymentTime;
    @BindView(R.id.tv_order_order_price)
    public TextView tvOrderOrderPrice;
    @BindView(R.id.tv_order_preferential_amount)
    public TextView tvOrderPreferentialAmount;
    @BindView(R.id.tv_order_freight_amount)
    public TextView tvOrderFreightAmount;
    @BindView(R.id.tv_order_grain_deduction)
    public TextView tvOrderGrainDeduction;
    @BindView(R.id.tv_actual_payment)
    public TextView tvActualPayment;
    @BindView(R.id.tv_actual_payment_price)
    public TextView tvActualPaymentPrice;
    @BindView(R.id.tv_order_user_registration_information)
    public TextView tvOrderUserRegistrationInformation;
    @BindView(R.id.ll_payment_time)
    public LinearLayout llPaymentTime;
    @BindView(R.id.ll_payment_method)
    public LinearLayout llPaymentMethod;
    @BindView(R.id.ll_distribution_mode)
    public LinearLayout llDistributionMode;
    @BindView(R.id.tv_time_confirmation)
    public TextView tvTimeConfirmation;
    @BindView(R.id.btn_order_contact_buyer)
    public Button btnOrderContactBuyer;
    @BindView(R.id.tv_order_num_copy)
    public TextView tvOrderNumCopy;

    /**
     * Created only for TOBESHIPPED orders with a positive countdown, and kept so onDestroy can
     * cancel it; otherwise it would keep ticking and writing to the views of a destroyed screen.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created lazily on the first render by setOrderDetailsAdapter.
     */
    private MechanismOrderDetailsAdapter detailsAdapter;

    /**
     * Backing list handed to the adapter by reference, so rows added here appear once the adapter
     * is created or notified.
     */
    private List<SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();

    /**
     * Null until the presenter delivers the order; each click action that reads it checks for null
     * first.
     */
    private SportOrderOrderDetailModel detailModel;

    /**
     * Read from the "recordsDTO" intent extra; only its id is used, to request the details.
     */
    private PageOrgOrderModel.RecordsDTO recordsDTO;
    @BindView(R.id.tv_order_user_name_title)
    public TextView tvOrderUserNameTitle;
    @BindView(R.id.tv_order_user_sex_title)
    public TextView tvOrderUserSexTitle;
    @BindView(R.id.tv_order_user_certificate_no_title)
    public TextView tvOrderUserCertificateNoTitle;
    @BindView(R.id.tv_order_user_date_of_birth_title)
    public TextView tvOrderUserDateOfBirthTitle;

    /**
     * The first call builds the adapter around sportOrderItemList and attaches it. Later calls
     * only notify it, because it already holds the same list.
     */
    private void setOrderDetailsAdapter() {
        if (detailsAdapter == null) {
            detailsAdapter = new MechanismOrderDetailsAdapter(this, R.layout.item_order_details, sportOrderItemList);
            rvOrder.setAdapter(detailsAdapter);
        } else {
            detailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills every section from detailModel, so callers must set detailModel first, as
     * showPageOrgOrderSuccess does.
     */
    private void setSportOrderOrderDetail() {
        tvOrderDetailsName.setText(detailModel.sportOrder.username);
        tvOrderDetailsPhone.setText(detailModel.sportOrder.userPhone);
        tvPaymentStatus.setText(OrderEnum.getDescription(detailModel.sportOrder.status).getDescription());
        // The list shows the single order item first, when present, and then one row per ticket in
        // list order; each is copied into the row type the adapter expects.
        if (detailModel.sportOrderItem != null) {
            SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO sportOrder = new SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO();
            sportOrder.itemName = detailModel.sportOrderItem.itemName;
            sportOrder.standardsName = detailModel.sportOrderItem.standardsName;
            sportOrder.itemPrice = detailModel.sportOrderItem.itemPrice;
            sportOrder.count = detailModel.sportOrderItem.count;
            sportOrder.itemPic = detailModel.sportOrderItem.itemPic;
            sportOrderItemList.add(sportOrder);
        }
        if(detailModel.sportOrderTicketList != null) {
            for (SportOrderOrderDetailModel.SportOrderTicketListDTO ticket : detailModel.sportOrderTicketList) {
                SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO sportOrder = new SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO();
                sportOrder.itemName = ticket.itemName;
                // A ticket's name fills the standards field and its price fills the item price, so
                // tickets render like item rows.
                sportOrder.standardsName = ticket.ticketName;
                sportOrder.itemPrice = ticket.price;
                sportOrder.count = ticket.count;
                sportOrder.itemPic = ticket.itemPic;
                sportOrderItemList.add(sportOrder);
            }
        }
        setOrderDetailsAdapter();
        // For each registrant field, a blank value hides both the value and its title label
        // instead of showing an empty row.
        if (!StringUtil.isBlank(detailModel.sportEnterInfo.enterName)) {
            tvOrderUserName.setText(detailModel.sportEnterInfo.enterName);
        }else {
            tvOrderUserName.setVisibility(View.GONE);
            tvOrderUserNameTitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isBlank(detailModel.sportEnterInfo.sex)) {
            // Any non-blank value other than "MAN" is shown as 女.
            tvOrderUserSex.setText(detailModel.sportEnterInfo.sex.equals("MAN") ? "男" : "女");
        }else {
            tvOrderUserSex.setVisibility(View.GONE);
            tvOrderUserSexTitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isBlank(detailModel.sportEnterInfo.enterIdNum)) {
            tvOrderUserCertificateNo.setText(detailModel.sportEnterInfo.enterIdNum);
        }else {
            tvOrderUserCertificateNo.setVisibility(View.GONE);
            tvOrderUserCertificateNoTitle.setVisibility(View.GONE);
        }

        if (!StringUtil.isBlank(detailModel.sportEnterInfo.birthday)) {
            tvOrderUserDateOfBirth.setText(detailModel.sportEnterInfo.birthday);
        }else {
            tvOrderUserDateOfBirth.setVisibility(View.GONE);
            tvOrderUserDateOfBirthTitle.setVisibility(View.GONE);
        }
        tvOrderUserParentName.setText(detailModel.sportEnterInfo.parentName);
        tvOrderUserParentPhone.setText(detailModel.sportEnterInfo.parentPhone);
        tvOrderUserParentEmail.setText(detailModel.sportEnterInfo.parentEmail);
        tvOrderOrderNum.setText(detailModel.sportOrder.orderNo);
        tvOrderTime.setText(detailModel.sportOrder.orderTime);
        // Payment method and time are made visible for every status except PENDINGPAYMENT and
        // CANCELLED. This method only ever sets them visible and never hides them.
        if (detailModel.sportOrder.status != OrderEnum.PENDINGPAYMENT.getStatus() && detailModel.sportOrder.status != OrderEnum.CANCELLED.getStatus()) {
            llPaymentMethod.setVisibility(View.VISIBLE);
            llPaymentTime.setVisibility(View.VISIBLE);
            // A blank pay channel skips the enum lookup and leaves the method text unchanged.
            if (!StringUtil.isBlank(detailModel.sportOrder.payChannel)) {
                tvPaymentMethod.setText(JeePayWayCodeEnum.getDescription(detailModel.sportOrder.payChannel).getDescription());
            }
            //支付时间
            tvPaymentTime.setText(detailModel.sportOrder.payTime);
        }
        // Each amount is converted with doubleValue before formatting; the discount and grain
        // deduction are shown with a leading minus sign.
        tvOrderOrderPrice.setText(SytStringFormatUtil.setTextMoney￥(detailModel.sportOrder.productAmount.doubleValue()));
        tvOrderPreferentialAmount.setText("-" + SytStringFormatUtil.setTextMoney￥(detailModel.sportOrder.discountAmount.doubleValue()));
        tvOrderFreightAmount.setText(SytStringFormatUtil.setTextMoney￥(detailModel.sportOrder.logisticsAmount.doubleValue()));
        tvOrderGrainDeduction.setText("-" + SytStringFormatUtil.setTextMoney￥(detailModel.sportOrder.grainAmount.doubleValue()));
        tvActualPaymentPrice.setText(SytStringFormatUtil.setTextMoney￥(detailModel.sportOrder.payAmount.doubleValue()));

        // The confirm-shipment button shows only for TOBESHIPPED orders; any other status hides
        // it.
        if (detailModel.sportOrder.status == OrderEnum.TOBESHIPPED.getStatus()) {
            btnConfirmShipment.setVisibility(View.VISIBLE);
            // orgAgreeCountdown is passed to CountDownTimer as milliseconds, with a tick every
            // 1000 ms. For example, 90000 gives about 90 ticks, each rewriting tvPleasePay, and
            // then onFinish runs.
            if(detailModel.sportOrder.orgAgreeCountdown > 0) {
                tvPleasePay.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(detailModel.sportOrder.orgAgreeCountdown, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = " 后自动确认";
                        // formatDuration receives two patterns, one with three fields and one with
                        // two, both ending in the suffix; DateUtils decides which one applies to a
                        // given remainder.
                        String timeString = DateUtils.formatDuration("%02d:%02d:%02d"+time, "%02d:%02d" + time, millisUntilFinished);
                        tvPleasePay.setText(timeString);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, both the label and the button are hidden, so
                        // shipment can no longer be confirmed from this screen.
                        tvPleasePay.setText("00:00:00");
                        tvPleasePay.setVisibility(View.GONE);
                        btnConfirmShipment.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            }else{
                // With no positive countdown, no timer is started; the label reads 00:00:00 and
                // the button stays visible.
                tvPleasePay.setText("00:00:00");
            }
        } else {
            btnConfirmShipment.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the vertical list and pads the title bar by the status bar height plus 20 dp. It
     * then requests details only when the intent carried a record; without one, nothing is loaded.
     */
    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrder.setLayoutManager(layoutManager);
        recordsDTO = (PageOrgOrderModel.RecordsDTO) getIntent().getSerializableExtra("recordsDTO");
        int statusBarHeight = ViewUtil.getStatusBarHeight(BaseApplication.getApp());
        statusBarHeight += ViewUtil.dpToPx(20.0F);
        llTitle.setPadding(0, statusBarHeight, 0, 0);
        if (recordsDTO != null) {
            presenter.getSportOrderDetails(recordsDTO.id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if a countdown was started, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * ButterKnife routes clicks on these four ids here, and the branch is chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_order_num_copy, R.id.btn_order_contact_buyer, R.id.btn_confirm_shipment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_num_copy:
                // Copy does nothing until the details have loaded.
                if (detailModel != null) {
                    StringUtil.copyToClipboard(detailModel.sportOrder.orderNo, this, "已复制到剪切板");
                }
                break;
            case R.id.btn_order_contact_buyer:
                // A user who is not logged in is sent to LoginActivity, and the buyer lookup is
                // skipped.
                Boolean login = PjActivityManager.isLogin();
                if (!login) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if(detailModel != null && detailModel.sportOrder !=null) {
                    // The reply to this lookup arrives in showSportOrderBuyerSuccess, which opens
                    // the chat.
                    presenter.getSportOrderBuyer(detailModel.sportOrder.userId);
                }
                break;
            case R.id.btn_confirm_shipment:
                if (detailModel != null) {
                    // The shipment request is sent only after the user confirms in the dialog; the
                    // back choice does nothing.
                    DialogUtil.inviteCoachAlert("确认发货", "是否确认发货", "确认发货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // The request body is a JSON object holding only the order id under
                            // "id".
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", detailModel.sportOrder.id);
                            JSONObject jsonParams = new JSONObject(params);
                            presenter.sendSportOrder(jsonParams.toString());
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
        return R.layout.activity_mechanism_order_details;
    }

    @Override
    public MechanismOrderDetailsPresenter createPresenter() {
        return new MechanismOrderDetailsPresenter(this);
    }

    @Override
    public void showPageOrgOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showPageOrgOrderSuccess(SportOrderOrderDetailModel detailModel ,String message) {
        // A null model is ignored, and the message is not shown in either case.
        if (detailModel != null) {
            this.detailModel = detailModel;
            setSportOrderOrderDetail();
        }
    }

    @Override
    public void showSendSportOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showSendSportOrderSuccess(Boolean data ,String message) {
        // Only a true result shows the message and closes the screen; false leaves the screen open
        // without feedback.
        if (data){
            ToastUtil.show(message);
            finish();
        }
    }

    @Override
    public void showSportOrderBuyerFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showSportOrderBuyerSuccess(SportOrderBuyerModel data ,String message) {
        if (data != null) {
            // Builds the chat target from the buyer: nickname and avatar for display, the buyer id
            // as both org id and conversation id, and chat type USER_CHAT. The model is passed to
            // ChatActivity as JSON under "conversation".
            ConversationModel conversationModel = new ConversationModel();
            conversationModel.setOrgName(data.nickname);
            conversationModel.setOrgId(data.id);
            conversationModel.setConversationId(data.id);
            conversationModel.setSendAvatar(data.avatar);
            conversationModel.setOrgIdKeyword(detailModel.sportOrder.orgName);
            conversationModel.setOrgIdKeyword(detailModel.sportOrder.orgId);
            conversationModel.setChatType("USER_CHAT");
            ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModel));
        }
    }

    @BindView(R.id.btn_confirm_shipment)
    public Button btnConfirmShipment;
    @BindView(R.id.tv_please_pay)
    public TextView tvPleasePay;
}
