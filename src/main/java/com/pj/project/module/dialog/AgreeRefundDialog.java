/*
 * Lets the user enter a refund amount no larger than a record's paymentAmount and passes it to an
 * AgreeRefundListener on confirm. setAgreeRefund stores the record and shows its maximum. A
 * TextWatcher on the amount field keeps price equal to the last accepted input, and puts that
 * value back when the input goes over the limit. Confirm with a zero price shows a toast instead,
 * and tapping clDismiss closes the dialog.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.utils.NumberUtil;

import app.common.StringUtil;
import app.common.ToastUtil;

public class AgreeRefundDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public int getContentView() {
        return R.layout.dialog_agree_refund;
    }

    @BindView(R.id.tv_dialog_specifications)
    public TextView tvDialogSpecifications;
    @BindView(R.id.tv_refund_price)
    public TextView tvRefundPrice;
    @BindView(R.id.edt_refund_price)
    public EditText edtRefundPrice;
    @BindView(R.id.tv_max_amount)
    public TextView tvMaxAmount;
    @BindView(R.id.btn_refund_determine)
    public Button btnRefundDetermine;
    @BindView(R.id.cl_dismiss)
    public ConstraintLayout clDismiss;

    /**
     * 需要退款的金额
     */
    private double price;
    /**
     * Stays null until setAgreeRefund runs; while it is null, typed amounts are neither checked
     * nor stored in price.
     */
    private PageHandleModel.RecordsDTO model ;
    private AgreeRefundListener agreeRefundListener;

    public AgreeRefundListener getAgreeRefundListener() {
        return agreeRefundListener;
    }

    public interface AgreeRefundListener {
        /**
         * 确认退款
         *
         * @param price 需要退款的金额
         */
        void onRefundDetermine(Double price);
    }

    @Override
    public void initViews() {
        super.initViews();
        NumberUtil.setPricePoint(edtRefundPrice);
        edtRefundPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                // Clearing the field resets price to 0, which makes confirm show a toast.
                if (StringUtil.isBlank(amount)){
                    price = 0;
                }else {
                    if (model != null){
                        double getAmount = model.paymentAmount;
                        double priceInput = Double.parseDouble(amount);
                        // e.g. with paymentAmount 50, typing 30 stores 30; then typing 60 writes
                        // "30.0" back, moves the cursor to the end, and shows the limit toast.
                        if (priceInput <= getAmount){
                            price = Double.parseDouble(amount);
                        }else {
                            // String.valueOf adds a trailing ".0" to whole numbers. setText
                            // re-enters afterTextChanged with the old value, which passes the
                            // check and leaves price as it was.
                            edtRefundPrice.setText(String.valueOf(price));
                            edtRefundPrice.setSelection(String.valueOf(price).length());
                            ToastUtil.show("请输入不超过"+getAmount+"金额");
                        }
                    }
                }
            }
        });
        NumberUtil.setPricePoint(edtRefundPrice);
    }

    @OnClick({R.id.btn_refund_determine, R.id.cl_dismiss})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refund_determine:
                // The exact zero test works because price is exactly 0 both at the start and after
                // the field is cleared.
                if (price == 0d) {
                    ToastUtil.show("请填写退款金额");
                    return;
                }
                // With no listener set, confirm neither dismisses the dialog nor reports the
                // amount.
                if (agreeRefundListener != null) {
                    dismiss();
                    agreeRefundListener.onRefundDetermine(price);
                }
                break;
            case R.id.cl_dismiss:
                dismiss();
        }
    }

    public AgreeRefundDialog(Context context) {
        super(context);
    }

    public void setAgreeRefund(PageHandleModel.RecordsDTO model) {
        this.model = model;
        // %s prints the double as is, so a paymentAmount of 50 shows as "50.0". model must be
        // non-null and the views already bound.
        tvMaxAmount.setText(String.format("最大￥%s", model.paymentAmount));
    }

    public void setAgreeRefundListener(AgreeRefundListener agreeRefundListener) {
        this.agreeRefundListener = agreeRefundListener;
    }
}
