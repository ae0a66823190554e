/*
 * Runs the checkout step that pays for an existing order, identified by the orderId extra.
 * initViews reads the order id, the amount and the isOrder flag, shows the amount, and registers
 * the WeChat API and an event-bus subscription; onDestroy undoes both. Tapping the pay button
 * sends an orderPay request tagged with the selected method. showOrderPaySuccess then hands
 * payData either to the WeChat SDK, whose result returns later as a HomeEvent, or to Alipay on a
 * worker thread, whose result comes back through mHandler on the main thread. Both success paths
 * and the back action leave by the same isOrder rule.
 */
package com.pj.project.module.client.curriculumregistration.cashier;

import app.base.ActivityStack;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.EventBus;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.client.curriculumregistration.cashier.enumPay.AliPayResultStatusEnum;
import com.pj.project.module.client.curriculumregistration.cashier.model.CashierPayModel;
import com.pj.project.module.client.curriculumregistration.cashier.model.WeChatPayModel;
import com.pj.project.module.client.curriculumregistration.cashier.pay.PayResult;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.main.events.HomeEvent;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.order.list.OrderListActivity;
import com.pj.project.utils.SytStringFormatUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selsarel.common.XBaseActivity;

import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.StringUtil;
import app.common.ToastUtil;

import app.config.PageConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台
 *
 */
public class CashierActivity extends XBaseActivity<CashierPresenter> implements ICashierView, View.OnClickListener {
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.tv_to_be_paid)
    public TextView tvToBePaid;
    @BindView(R.id.ll_to_be_paid)
    public LinearLayout llToBePaid;
    @BindView(R.id.radio_wechat)
    public RadioButton radioWechat;
    @BindView(R.id.radio_alipay)
    public RadioButton radioAlipay;
    @BindView(R.id.radio_pay)
    public RadioGroup radioPay;
    @BindView(R.id.btn_immediate_payment)
    public Button btnImmediatePayment;

    /**
     * Set once from the launching Intent; if it is blank, the pay button does nothing.
     */
    private String orderId;
    /**
     * Defaults to 0.00 when the Intent has no payAmount extra; it is used only for display.
     */
    private Double payAmount;
    private CashierPayModel payModel;
    /**
     * WeChat API handle; it is registered in initViews and unregistered in onDestroy, and sendReq
     * relies on it being registered.
     */
    private IWXAPI msgApi;
    /**
     * Starts as the WeChat label and is overwritten with the checked radio button's text on every
     * pay tap. It picks both the wayCode sent to the server and which SDK handles the response.
     */
    private String payMethod = "微信";
    /**
     * True only when launched with isOrder=true. It chooses between simply finishing and opening
     * OrderListActivity while closing the submit-order screens.
     */
    private boolean isOrder = false;

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    public CashierPresenter createPresenter() {
        return new CashierPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        //点击返回按钮 监听
        gvTitle.setListener(() -> {
            // The title bar's back action goes through exitPayment, the same as the system back
            // key, so both leave by the isOrder rule.
            exitPayment();
        });

        //注册事件
        HomeManager.getInstance().getEventBus().register(this);

        //获取上个界面传递数据
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        payAmount = intent.getDoubleExtra("payAmount", 0.00);
        // Without the extra, isOrder keeps its false default.
        if (intent.hasExtra("isOrder")) {
            isOrder = intent.getBooleanExtra("isOrder",false);
        }

        //设置
        tvToBePaid.setText(SytStringFormatUtil.setTextMoney￥(payAmount));
        msgApi = WXAPIFactory.createWXAPI(this, PageConstants.WX_APP_ID);
        // Registration must happen before sendReq hands a PayReq to this API.
        msgApi.registerApp(PageConstants.WX_APP_ID);
    }

    @Override
    public void onBackPressed() {
        exitPayment();
    }

    /**
     * 退出支付
     */
    private void exitPayment() {
        // With isOrder true the activity just finishes. Otherwise OrderListActivity is started
        // with the extra "table" set to 0, and PjActivityManager.finishAllSubmitOrder is called.
        if (isOrder) {
            finish();
        } else {
            ActivityStack.startNew(OrderListActivity.class, "table", 0);
            PjActivityManager.finishAllSubmitOrder();
        }
    }

    @Override
    @OnClick(R.id.btn_immediate_payment)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_immediate_payment:
                RadioButton mrb = findViewById(radioPay.getCheckedRadioButtonId());
                payMethod = mrb.getText().toString();
                // A blank orderId skips the request entirely, so the tap has no visible effect.
                if (!(StringUtil.isBlank(orderId))) {
                    Map<String, Object> requestData = new HashMap<>();
                    requestData.put("orderId", orderId);
                    requestData.put("divisionMode", 1);
                    // A label matching neither method sends the request without a wayCode.
                    if (payMethod.equals("微信")) {
                        requestData.put("wayCode", "WX_APP");
                    } else if (payMethod.equals("支付宝")) {
                        requestData.put("wayCode", "ALI_APP");
                    }
                    // The map is serialized with fastjson; the presenter sends the resulting
                    // string as the JSON body.
                    JSONObject jsonObject = new JSONObject(requestData);
                    presenter.orderPay(jsonObject.toString());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        msgApi.unregisterApp();
        HomeManager.getInstance().getEventBus().unregister(this);
    }

    /**
     * 获取支付回调
     *
     * @param payModel
     * @param error
     */
    @Override
    public void showOrderPaySuccess(CashierPayModel payModel, String error) {
        this.payModel = payModel;
        // A null model launches nothing and shows no message. The branch reuses payMethod from the
        // tap that started this request.
        if (payModel != null) {
            if (payMethod.equals("微信")) {
                sendReq(payModel);
            } else if (payMethod.equals("支付宝")) {
                aliPay(payModel);
            }
        }
    }

    @Override
    public void showOrderPayFailed(String error) {
        ToastUtil.show(error);
    }

    /**
     * 发起微信支付
     *
     * @param model
     */
    private void sendReq(CashierPayModel model) {
        if (!StringUtil.isBlank(model.payData)) {
            // payData is itself a JSON string; it is parsed into WeChatPayModel and copied field
            // by field into a PayReq.
            WeChatPayModel weChatPayModel = JsonUtils.fromJson(model.payData, WeChatPayModel.class);
            try {
                PayReq request = new PayReq();
                request.appId = weChatPayModel.appId;
                request.partnerId = weChatPayModel.partnerId;
                request.prepayId = weChatPayModel.prepayId;
                request.nonceStr = weChatPayModel.nonceStr;
                request.timeStamp = weChatPayModel.timeStamp;
                request.packageValue = weChatPayModel.packageValue;
                request.sign = weChatPayModel.sign;
                msgApi.sendReq(request);
            } catch (Exception e) {
                // Any exception while building or sending the request is only logged; the user
                // sees no message.
                LogUtils.logError("PAY_GET", "异常：" + e.getMessage());
            }
        }
    }

    /**
     * 发起支付宝支付
     *
     * @param payModel
     */
    private void aliPay(CashierPayModel payModel) {
        String orderInfo = payModel.payData;

        if (!StringUtil.isBlank(orderInfo)) {
            // Alipay's payV2 blocks until its payment flow ends, so it runs on a new thread rather
            // than the main thread.
            Runnable payRunnable = () -> {
                doAliPay(orderInfo);
            };
            // 在子线程中调起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    private void doAliPay(String data) {
        PayTask alipay = new PayTask(CashierActivity.this);
        // The second argument asks the SDK to show its loading indicator; the returned map carries
        // the result status.
        Map<String, String> result = alipay.payV2(data, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        // Posting to mHandler moves the result back to the main thread, where the toasts and
        // activity navigation happen.
        mHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断是否支付成功
                    if (TextUtils.equals(resultStatus, AliPayResultStatusEnum.PAY_SUCCESS.getStatus())) {
                        ToastUtil.show("支付成功");
                        if (isOrder) {
                            HomeManager.getInstance().updateFragment();
                            finish();
                        } else {
                            ActivityStack.startNew(OrderListActivity.class, "table", 0);
                            PjActivityManager.finishAllSubmitOrder();
                        }
                    } else {
                        // Three known failure statuses show their description; any other status
                        // shows nothing.
                        if (TextUtils.equals(resultStatus, AliPayResultStatusEnum.PAY_ERROR.getStatus())) {
                            ToastUtil.show(AliPayResultStatusEnum.PAY_ERROR.getDescription());
                        } else if (TextUtils.equals(resultStatus, AliPayResultStatusEnum.PAY_REPEAT_REQUEST.getStatus())) {
                            ToastUtil.show(AliPayResultStatusEnum.PAY_REPEAT_REQUEST.getDescription());
                        } else if (TextUtils.equals(resultStatus, AliPayResultStatusEnum.PAY_NETWORK_CONNECTION_ERROR.getStatus())) {
                            ToastUtil.show(AliPayResultStatusEnum.PAY_NETWORK_CONNECTION_ERROR.getDescription());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付回调
     * @param event
     */
    @EventBus.Subscribe
    private void onEvent(HomeEvent event) {
        // Success mirrors the Alipay success branch, a message event shows its data as a toast,
        // and a finish event is only logged with its code.
        if (event.getEventArg().eventType == PageConstants.WX_PAY_SUCCESS) {
            ToastUtil.show("支付成功");
            if (isOrder) {
                HomeManager.getInstance().updateFragment();
                finish();
            } else {
                ActivityStack.startNew(OrderListActivity.class, "table", 0);
                PjActivityManager.finishAllSubmitOrder();
            }
        } else if (event.getEventArg().eventType == PageConstants.WX_PAY_MESSAGE) {
            // data must be non-null here, since toString() is called on it.
            ToastUtil.show(event.getEventArg().data.toString());
        } else if (event.getEventArg().eventType == PageConstants.WX_PAY_FINISH) {
            LogUtils.logError("NETWORKURL", "onPayFinish,onEvent, errCode = " + event.getEventArg().data);
        }
    }
}
