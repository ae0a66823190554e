/*
 * Shows an input dialog for a specification's name, price and quantity, which can be prefilled
 * from a SpecificationsModel. initViews restricts the price field. onClick clears single fields,
 * closes the dialog, or on confirm trims all three texts and checks them for blanks. It then
 * converts the price to float and the quantity to int and hands them to the registered
 * SpecificationsListener before dismissing. Without a listener, confirm validates but does nothing
 * further.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.StringUtil;
import app.common.ToastUtil;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.SpecificationsModel;
import com.pj.project.utils.NumberUtil;

/**
 * @description 规格列表弹窗
 */
public class SpecificationsDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Bound by SpecificationsDialog_ViewBinding; null before binding and again after unbind.
     */
    @BindView(R.id.tv_dialog_specifications)
    public TextView tvDialogSpecifications;
    @BindView(R.id.tv_dialog_specifications_title)
    public TextView tvDialogSpecificationsTitle;
    @BindView(R.id.edt_specifications_name)
    public EditText edtSpecificationsName;
    @BindView(R.id.tv_specifications_name_delete)
    public Button tvSpecificationsNameDelete;
    @BindView(R.id.ll_specifications)
    public LinearLayout llSpecifications;
    @BindView(R.id.tv_dialog_specifications_price_title)
    public TextView tvDialogSpecificationsPriceTitle;
    @BindView(R.id.edt_specifications_price)
    public EditText edtSpecificationsPrice;
    @BindView(R.id.tv_specifications_price_delete)
    public Button tvSpecificationsPriceDelete;
    @BindView(R.id.ll_specifications_price)
    public LinearLayout llSpecificationsPrice;
    @BindView(R.id.tv_dialog_specifications_quantity_title)
    public TextView tvDialogSpecificationsQuantityTitle;
    @BindView(R.id.edt_specifications_quantity)
    public EditText edtSpecificationsQuantity;
    @BindView(R.id.tv_specifications_quantity_delete)
    public Button tvSpecificationsQuantityDelete;
    @BindView(R.id.ll_specifications_quantity)
    public LinearLayout llSpecificationsQuantity;
    @BindView(R.id.btn_specifications_determine)
    public Button btnSpecificationsDetermine;
    /**
     * Target of the confirm callback; while it is null, confirm neither reports the input nor
     * closes the dialog.
     */
    private SpecificationsListener specificationsListener;

    public SpecificationsDialog(Context context) {
        super(context);
    }

    /**
     * Runs the base setup first, then restricts the price field; it uses edtSpecificationsPrice
     * directly, so that view must already be bound here.
     */
    @Override
    public void initViews() {
        super.initViews();
        /**
         * 限制小数点后面只能两位
         */
        NumberUtil.setPricePoint(edtSpecificationsPrice);

    }

    /**
     * @description 设置标题
     */
    public void setTitle(String title) {
        tvDialogSpecifications.setText(title);
    }

    /**
     * 设置默认布局
     */
    @Override
    public int getContentView() {
        return R.layout.dialog_new_specifications;
    }

    /**
     * @param specificationsModel
     * @description 设置输入框的内容
     */

    public void setEdtContent(SpecificationsModel specificationsModel) {
        // Overwrites all three fields; a null model throws NullPointerException on this first
        // access.
        edtSpecificationsName.setText(specificationsModel.name);
        // Shows two decimals, e.g. an entryFee of 12.5 becomes 12.50. The format always uses a dot
        // as the decimal separator.
        edtSpecificationsPrice.setText(String.format(Locale.US, "%1$.2f", specificationsModel.entryFee));
        // maxNum is written with String.valueOf, so a maxNum of 20 shows as "20".
        edtSpecificationsQuantity.setText(String.valueOf(specificationsModel.maxNum));
    }

    @Override
    @OnClick({R.id.tv_specifications_name_delete, R.id.tv_specifications_price_delete
            , R.id.tv_specifications_quantity_delete, R.id.btn_specifications_determine
            , R.id.cl_dismiss})
    public void onClick(View v) {
        // Dispatches every tap bound in SpecificationsDialog_ViewBinding by view id; ids without a
        // case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.tv_specifications_name_delete:
                edtSpecificationsName.setText("");
                break;
            case R.id.tv_specifications_price_delete:
                edtSpecificationsPrice.setText("");
                break;
            case R.id.tv_specifications_quantity_delete:
                edtSpecificationsQuantity.setText("");
                break;
            case R.id.btn_specifications_determine:
                // All three texts are trimmed, so surrounding spaces never reach the listener and
                // a field of only spaces counts as blank.
                String name = edtSpecificationsName.getText().toString().trim();
                String price = edtSpecificationsPrice.getText().toString().trim();
                String quantity = edtSpecificationsQuantity.getText().toString().trim();
                if (check(name, price, quantity)) {
                    if (null != getSpecificationsListener()) {
                        // Price and quantity are parsed from text and unboxed to the listener's
                        // float and int, so "12.50" becomes 12.5f and "3" becomes 3; the dialog
                        // closes only after the callback returns.
                        getSpecificationsListener().onSpecificationsDetermineClick(name, Float.valueOf(price), Integer.valueOf(quantity));
                        dismiss();
                    }
                }
                break;
            // Closes the dialog without validating or calling the listener.
            case R.id.cl_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Tests name, price and quantity in that order and returns at the first blank one, so a tap
     * with all three empty shows only the name message.
     */
    private boolean check(String name, String price, String quantity) {
        if (StringUtil.isBlank(name)) {
            ToastUtil.show("名称不能为空");
            return false;
        }
        if (StringUtil.isBlank(price)) {
            ToastUtil.show("价格不能为空");
            return false;
        }
        if (StringUtil.isBlank(quantity)) {
            ToastUtil.show("数量不能为空");
            return false;
        }
        return true;
    }

    public SpecificationsListener getSpecificationsListener() {
        return specificationsListener;
    }

    public void setSpecificationsListener(SpecificationsListener specificationsListener) {
        this.specificationsListener = specificationsListener;
    }

    /**
     * Implemented by the caller; it is called with a trimmed, non-blank name and the parsed price
     * and quantity.
     */
    public interface SpecificationsListener {
        /**
         * @param name     名称
         * @param price    报名费
         * @param quantity 数量
         * @description 确定按钮回调事件
         */
        void onSpecificationsDetermineClick(String name, float price, int quantity);
    }
}
