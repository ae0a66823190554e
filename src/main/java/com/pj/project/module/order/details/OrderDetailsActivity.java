/*
 * Shows one order's details and offers the actions allowed for its status: cancel, pay, confirm
 * receipt, delete and after-sales. initViews takes the order record passed in the intent and asks
 * the presenter for details by id. The result arrives through the IOrderDetailsView callbacks,
 * where showDataSuccess fills the views, builds the item list, chooses which buttons are visible
 * and may start a payment countdown. The click handlers read orderDetailModel, which
 * showDataSuccess stores, so they rely on the details having arrived first. onDestroy cancels the
 * countdown timer, and a successful cancel, receive or remove closes the screen.
 */
package com.pj.project.module.order.details;

import app.base.ActivityStack;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AutoSize;
import app.common.DateUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.afterSale.list.AfterSalesListActivity;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.mechanism.organenum.JeePayWayCodeEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.module.order.adapter.OrderDetailsAdapter;
import com.pj.project.module.order.model.OrderDetailModel;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements View.OnClickListener, so the ButterKnife-bound onClick method doubles as the
 * standard listener method.
 */
public class OrderDetailsActivity extends XBaseActivity<OrderDetailsPresenter> implements IOrderDetailsView, View.OnClickListener {

    /**
     * Views bound by ButterKnife from activity_order_details; ButterKnife needs these fields to be
     * non-private.
     */
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tv_order_details_name)
    public TextView tvOrderDetailsName;
    @BindView(R.id.tv_order_details_phone)
    public TextView tvOrderDetailsPhone;
    @BindView(R.id.tv_order_details_address)
    public TextView tvOrderDetailsAddress;
    @BindView(R.id.tv_payment_status)
    public TextView tvPaymentStatus;
    @BindView(R.id.tv_time_pay)
    public TextView tvTimePay;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.tv_order_user_name_title)
    public TextView tvOrderUserNameTitle;
    @BindView(R.id.tv_order_user_name)
    public TextView tvOrderUserName;
    @BindView(R.id.tv_order_user_sex_title)
    public TextView tvOrderUserSexTitle;
    @BindView(R.id.tv_order_user_sex)
    public TextView tvOrderUserSex;
    @BindView(R.id.tv_order_user_certificate_no_title)
    public TextView tvOrderUserCertificateNoTitle;
    @BindView(R.id.tv_order_user_certificate_no)
    public TextView tvOrderUserCertificateNo;
    @BindView(R.id.tv_order_user_date_of_birth_title)
    public TextView tvOrderUserDateOfBirthTitle;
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
    @BindView(R.id.tv_order_num_copy)
    public TextView tvOrderNumCopy;
    @BindView(R.id.iv_order_line)
    public ImageView ivOrderLine;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_order_user_registration_information)
    public TextView tvOrderUserRegistrationInformation;
    @BindView(R.id.ll_payment_method)
    public LinearLayout llPaymentMethod;
    @BindView(R.id.tv_payment_method)
    public TextView tvPaymentMethod;
    @BindView(R.id.ll_payment_time)
    public LinearLayout llPaymentTime;
    @BindView(R.id.tv_payment_time)
    public TextView tvPaymentTime;
    @BindView(R.id.ll_distribution_mode)
    public LinearLayout llDistributionMode;
    @BindView(R.id.tv_distribution_mode)
    public TextView tvDistributionMode;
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
    @BindView(R.id.tv_time_payment)
    public TextView tvTimePayment;
    @BindView(R.id.btn_order_cancel)
    public Button btnOrderCancel;
    @BindView(R.id.btn_order_contact_buyer)
    public Button btnOrderContactBuyer;
    @BindView(R.id.btn_order_immediate_payment)
    public Button btnOrderImmediatePayment;
    @BindView(R.id.btn_order_confirm_order)
    public Button btnOrderConfirmOrder;
    @BindView(R.id.btn_order_return_after_sales)
    public Button btnOrderReturnAfterSales;

    @BindView(R.id.btn_order_delete_order)
    public Button btnOrderDeleteOrder;

    /**
     * Backing list for the order rows. The adapter is built once around this same list object, so
     * showDataSuccess appends to it and only needs a notify afterwards.
     */
    private List<OrderDetailModel.SportOrderDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();
    private OrderDetailsAdapter detailsAdapter;
    /**
     * Order record passed in under the "orderModel" extra; only its id is used, to request the
     * details.
     */
    private PageOrderModel.RecordsDTO orderModel;
    /**
     * Null until showDataSuccess stores the loaded details; the copy, pay, cancel, delete and
     * receive handlers read sportOrder from it.
     */
    private OrderDetailModel orderDetailModel;
    /**
     * Created only for a pending-payment order with a positive countdown; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    /**
     * The first call creates the adapter over sportOrderItemList and attaches it. Later calls only
     * notify, because the existing adapter already holds the same list.
     */
    private void setOrderDetailsAdapter() {
        if (detailsAdapter == null) {
            detailsAdapter = new OrderDetailsAdapter(this, R.layout.item_order_details, sportOrderItemList);
            rvOrder.setAdapter(detailsAdapter);
        } else {
            detailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Vertical list with nested scrolling turned off, so the surrounding layout does the
        // scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrder.setLayoutManager(linearLayoutManager);
        rvOrder.setNestedScrollingEnabled(false);
        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        //标题栏顶部留出状态栏高度
        int top = statusBarHeight + ViewUtil.dpToPx(20.0F);
        llTitle.setPadding(0, top, 0, ViewUtil.dpToPx(20.0F));


        // With no order record in the intent, no request is made and the screen stays unfilled.
        orderModel = (PageOrderModel.RecordsDTO) getIntent().getSerializableExtra("orderModel");
        if (orderModel != null) {
            presenter.getOrderDetail(orderModel.id);
        }


        // Delete and after-sales start hidden; showDataSuccess shows them again only for the
        // statuses that allow them. Every other button keeps its visibility from the layout.
        btnOrderDeleteOrder.setVisibility(View.GONE);
        btnOrderReturnAfterSales.setVisibility(View.GONE);

    }

    @OnClick({R.id.iv_back, R.id.btn_order_return_after_sales, R.id.tv_order_num_copy,
            R.id.btn_order_immediate_payment, R.id.btn_order_contact_buyer, R.id.btn_order_cancel,
            R.id.btn_order_confirm_order,
            R.id.btn_order_delete_order})
    @Override
    public void onClick(View v) {
        // Each id listed in @OnClick is routed here; unlisted ids fall through with no action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order_return_after_sales:
                ActivityStack.startNew(AfterSalesListActivity.class);
                break;
            // Copying works only after the details have loaded, because the order number comes
            // from orderDetailModel.
            case R.id.tv_order_num_copy:
                if (orderDetailModel != null) {
                    StringUtil.copyToClipboard(orderDetailModel.sportOrder.orderNo, OrderDetailsActivity.this, "已复制到剪切板");
                }
                break;
            // Opens the cashier with the order id, the pay amount and isOrder set to TRUE as
            // extras.
            case R.id.btn_order_immediate_payment:
                ActivityStack.startNew(CashierActivity.class, "orderId", orderDetailModel.sportOrder.id,"payAmount",orderDetailModel.sportOrder.payAmount,"isOrder",Boolean.TRUE);
                break;
            // Contact buyer is bound but does nothing.
            case R.id.btn_order_contact_buyer:
                break;
            // The cancel request is sent only when the user confirms in the dialog; choosing back
            // does nothing.
            case R.id.btn_order_cancel:
                DialogUtil.inviteCoachAlert("取消订单", "是否取消订单", "确认取消", new InviteCoachDialog.InviteCoachListener() {
                    @Override
                    public void onInviteCoachClick() {
                        presenter.cancelOrder(orderDetailModel.sportOrder.id);
                    }

                    @Override
                    public void onInviteBackClick() {

                    }
                });
                break;
            // Delete uses the confirm dialog type rather than the invite dialog, and removeOrder
            // is called only on confirm.
            case R.id.btn_order_delete_order:
                DialogUtil.confirmOffShelfAlert("删除订单", "是否删除订单", "确认删除", new ConfirmOffShelfDialog.ConfirmCoachListener() {
                    @Override
                    public void onConfirmCoachClick() {
                        presenter.removeOrder(orderDetailModel.sportOrder.id);
                    }

                    @Override
                    public void onConfirmBackClick() {
                    }
                });
                break;
            // Confirm receipt reuses the invite dialog; receiveOrder is sent only on confirm.
            case R.id.btn_order_confirm_order:
                DialogUtil.inviteCoachAlert("确认收货", "是否确认收货", "确认收货", new InviteCoachDialog.InviteCoachListener() {
                    @Override
                    public void onInviteCoachClick() {
                        presenter.receiveOrder(orderDetailModel.sportOrder.id);
                    }

                    @Override
                    public void onInviteBackClick() {
                    }
                });
                break;
        }
    }

    /**
     * Cancelling the timer stops further ticks from writing to the views of a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Failure only shows the message; the screen stays open, so the user can try again.
     */
    @Override
    public void showCancelOrderFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * Only a true status shows the message and closes the screen; a false status does nothing
     * visible.
     */
    @Override
    public void showCancelOrderSuccess(Boolean status, String message) {
        if (status) {
            ToastUtil.show(message);
            finish();
        }
    }

    @Override
    public void showDataFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * A null model is ignored. Otherwise the model is stored for the click handlers before any
     * view is filled.
     */
    @Override
    public void showDataSuccess(OrderDetailModel model, String message) {
        if (model != null) {
            this.orderDetailModel = model;

            tvOrderDetailsName.setText(model.sportOrder.username);
            tvOrderDetailsPhone.setText(model.sportOrder.userPhone);
            // The status label comes from the OrderEnum1 lookup of the numeric status, while the
            // button logic below uses OrderEnum.
            tvPaymentStatus.setText(OrderEnum1.getDescription(model.sportOrder.status.intValue()).getDescription());

            // The single order item and every ticket are mapped into the same row type, so the
            // adapter handles one kind of row. A ticket's ticketName goes into standardsName and
            // its price into itemPrice. Example: one item and two tickets give three rows, in that
            // order.
            if (model.sportOrderItem != null) {
                OrderDetailModel.SportOrderDTO.SportOrderItemListDTO orderItemListDTO = new OrderDetailModel.SportOrderDTO.SportOrderItemListDTO();
                orderItemListDTO.itemName = model.sportOrderItem.itemName;
                orderItemListDTO.standardsName = model.sportOrderItem.standardsName;
                orderItemListDTO.itemPrice = model.sportOrderItem.itemPrice;
                orderItemListDTO.count = model.sportOrderItem.count;
                orderItemListDTO.itemPic = model.sportOrderItem.itemPic;
                sportOrderItemList.add(orderItemListDTO);
            }
            if (model.sportOrderTicketList != null) {
                for (OrderDetailModel.SportOrderTicketListDTO ticketListDTO : model.sportOrderTicketList) {
                    OrderDetailModel.SportOrderDTO.SportOrderItemListDTO orderItemListDTO = new OrderDetailModel.SportOrderDTO.SportOrderItemListDTO();
                    orderItemListDTO.itemName = ticketListDTO.itemName;
                    orderItemListDTO.standardsName = ticketListDTO.ticketName;
                    orderItemListDTO.itemPrice = ticketListDTO.price;
                    orderItemListDTO.count = ticketListDTO.count;
                    orderItemListDTO.itemPic = ticketListDTO.itemPic;
                    sportOrderItemList.add(orderItemListDTO);
                }
            }
            setOrderDetailsAdapter();

            // For each registration field, a blank value hides both the value view and its title,
            // so no empty label is left.
            if (!StringUtil.isBlank(model.sportEnterInfo.enterName)) {
                tvOrderUserName.setText(model.sportEnterInfo.enterName);
            } else {
                tvOrderUserName.setVisibility(View.GONE);
                tvOrderUserNameTitle.setVisibility(View.GONE);
            }

            if (!StringUtil.isBlank(model.sportEnterInfo.sex)) {
                // "MAN" shows 男; any other non-blank value shows 女.
                tvOrderUserSex.setText(model.sportEnterInfo.sex.equals("MAN") ? "男" : "女");
            } else {
                tvOrderUserSex.setVisibility(View.GONE);
                tvOrderUserSexTitle.setVisibility(View.GONE);
            }

            if (!StringUtil.isBlank(model.sportEnterInfo.enterIdNum)) {
                tvOrderUserCertificateNo.setText(model.sportEnterInfo.enterIdNum);
            } else {
                tvOrderUserCertificateNo.setVisibility(View.GONE);
                tvOrderUserCertificateNoTitle.setVisibility(View.GONE);
            }

            if (!StringUtil.isBlank(model.sportEnterInfo.birthday)) {
                tvOrderUserDateOfBirth.setText(model.sportEnterInfo.birthday);
            } else {
                tvOrderUserDateOfBirth.setVisibility(View.GONE);
                tvOrderUserDateOfBirthTitle.setVisibility(View.GONE);
            }

            // Parent name, phone and email are set with no blank check, so their rows are always
            // shown.
            tvOrderUserParentName.setText(model.sportEnterInfo.parentName);
            tvOrderUserParentPhone.setText(model.sportEnterInfo.parentPhone);
            tvOrderUserParentEmail.setText(model.sportEnterInfo.parentEmail);
            tvOrderOrderNum.setText(model.sportOrder.orderNo);
            tvOrderTime.setText(model.sportOrder.orderTime);
            // Payment method and time are shown only when the status is neither PENDINGPAYMENT nor
            // CANCELLED. A blank payChannel leaves the method text as it is in the layout.
            if (model.sportOrder.status.intValue() != OrderEnum.PENDINGPAYMENT.getStatus() && model.sportOrder.status.intValue() != OrderEnum.CANCELLED.getStatus()) {
                llPaymentMethod.setVisibility(View.VISIBLE);
                llPaymentTime.setVisibility(View.VISIBLE);
                if (!StringUtil.isBlank(model.sportOrder.payChannel)) {
                    tvPaymentMethod.setText(JeePayWayCodeEnum.getDescription(model.sportOrder.payChannel).getDescription());
                }
                tvPaymentTime.setText(model.sportOrder.payTime);
            }


            // Every amount goes through the same money formatter; the discount and grain deduction
            // get a leading "-" because they reduce the total.
            tvOrderOrderPrice.setText(SytStringFormatUtil.setTextMoney￥(model.sportOrder.productAmount.doubleValue()));
            tvOrderPreferentialAmount.setText("-" + SytStringFormatUtil.setTextMoney￥(model.sportOrder.discountAmount.doubleValue()));
            tvOrderFreightAmount.setText(SytStringFormatUtil.setTextMoney￥(model.sportOrder.logisticsAmount.doubleValue()));
            tvOrderGrainDeduction.setText("-" + SytStringFormatUtil.setTextMoney￥(model.sportOrder.grainAmount.doubleValue()));
            tvActualPaymentPrice.setText(SytStringFormatUtil.setTextMoney￥(model.sportOrder.payAmount.doubleValue()));

            // Exactly one status branch applies. A status that no branch matches leaves every
            // action button as the layout and initViews set it.
            if (model.sportOrder.status.intValue() == OrderEnum.PENDINGPAYMENT.getStatus()) {
                btnOrderCancel.setVisibility(View.VISIBLE);
                btnOrderImmediatePayment.setVisibility(View.VISIBLE);
                // payCountdown is passed to CountDownTimer as milliseconds, with a tick every 1000
                // ms. For example, 90000 ticks about ninety times. DateUtils.formatDuration
                // chooses between the pattern with hours and the pattern without them.
                long paymentTime = model.sportOrder.payCountdown.intValue();
                if (paymentTime > 0) {
                    tvTimePay.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(paymentTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String date = DateUtils.formatDuration("请在%02d时%02d分%02d秒内付款", "请在%02d分%02d秒内付款", millisUntilFinished);
                            tvTimePay.setText(date);
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the countdown text and the pay button are
                            // hidden, but the cancel button stays.
                            tvTimePay.setText("00:00:00");
                            tvTimePay.setVisibility(View.GONE);
                            btnOrderImmediatePayment.setVisibility(View.GONE);
                        }
                    }.start();
                } else {
                    // A countdown of zero or less only sets the text; tvTimePay is not made
                    // visible and the pay button stays shown.
                    tvTimePay.setText("00:00:00");
                }
            } else if (model.sportOrder.status.intValue() == OrderEnum.TOBESHIPPED.getStatus()||model.sportOrder.status.intValue() == OrderEnum.TOBESHIPPED_01.getStatus()) {
                // Either shipping status allows only after-sales.
                btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            } else if (model.sportOrder.status.intValue() == OrderEnum.GOODSTOBERECEIVED.getStatus()||model.sportOrder.status.intValue() == OrderEnum.GOODSTOBERECEIVED_01.getStatus()) {
                // Either awaiting-receipt status also allows confirming receipt.
                btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
                btnOrderConfirmOrder.setVisibility(View.VISIBLE);
            } else if (model.sportOrder.status.intValue() == OrderEnum.COMPLETED.getStatus()||model.sportOrder.status.intValue() == OrderEnum.COMPLETED_01.getStatus()||
                    model.sportOrder.status.intValue() == OrderEnum.EVALUATED.getStatus()||model.sportOrder.status.intValue() == OrderEnum.EVALUATED_11.getStatus()
            ||model.sportOrder.status.intValue() == OrderEnum.REVIEWED.getStatus() ||model.sportOrder.status.intValue() == OrderEnum.COMPLETED_21.getStatus()||model.sportOrder.status.intValue() == OrderEnum.COMPLETED_23.getStatus()) {
                // The completed, evaluated and reviewed statuses allow both deleting the order and
                // after-sales.
                btnOrderDeleteOrder.setVisibility(View.VISIBLE);
                btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            }else if(model.sportOrder.status.intValue() == OrderEnum.CANCELLED.getStatus()){
                // A cancelled order can only be deleted.
                btnOrderDeleteOrder.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showReceiveOrderFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * Like cancel, only a true status closes the screen after showing the message.
     */
    @Override
    public void showReceiveOrderSuccess(Boolean status, String message) {
        if (status) {
            ToastUtil.show(message);
            finish();
        }
    }

    @Override
    public void showRemoveOrderFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * Only a true status shows the message and closes the screen; a false status does nothing.
     */
    @Override
    public void showRemoveOrderSuccess(Boolean status, String message) {
        if(status){
            ToastUtil.show(message);
            finish();
        }
    }
}
