/*
 * Lets the user choose how many grains to deduct from an order. There are three choices: none, the
 * order's maximum, or a custom count typed into a field. initViews attaches a watcher to the
 * custom field and asks HomeManager for the user's grain balance, which setGrainData writes into
 * the header and the use-all row. The caller passes the price, the maximum and the starting option
 * through setOrderPrice, and the price and maximum limit every custom entry. The option rows set
 * selectType and move the check mark. Save, when a listener is set, dismisses and hands selectType
 * and the count to the GrainSelectionListener.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.model.GrainFindGrainModel;

import app.common.StringUtil;
import app.common.ToastUtil;

public class GrainSelectionDialog extends BaseDialog implements View.OnClickListener {



    @BindView(R.id.view_grain)
    public View viewGrain;
    @BindView(R.id.tv_grain_title)
    public TextView tvGrainTitle;
    @BindView(R.id.tv_grain_cancel)
    public TextView tvGrainCancel;
    @BindView(R.id.tv_grain_save)
    public TextView tvGrainSave;
    @BindView(R.id.tv_grain_num)
    public TextView tvGrainNum;
    @BindView(R.id.ll_grain_num)
    public LinearLayout llGrainNum;
    @BindView(R.id.iv_not_used_temporarily)
    public ImageView ivNotUsedTemporarily;
    @BindView(R.id.cl_not_used_temporarily)
    public ConstraintLayout clNotUsedTemporarily;
    @BindView(R.id.tv_use_all)
    public TextView tvUseAll;
    @BindView(R.id.tv_use_all_num)
    public TextView tvUseAllNum;
    @BindView(R.id.iv_use_all)
    public ImageView ivUseAll;
    @BindView(R.id.cl_use_all)
    public ConstraintLayout clUseAll;
    @BindView(R.id.tv_custom)
    public TextView tvCustom;
    @BindView(R.id.iv_custom)
    public ImageView ivCustom;
    @BindView(R.id.cl_custom)
    public ConstraintLayout clCustom;
    @BindView(R.id.ll_custom_grain)
    public LinearLayout llCustomGrain;
    @BindView(R.id.cl_custom_grain)
    public ConstraintLayout clCustomGrain;
    @BindView(R.id.edt_custom_grain_num)
    public EditText edtCustomGrainNum;
    @BindView(R.id.tv_grain_price)
    public TextView tvGrainPrice;
    @BindView(R.id.tv_available)
    public TextView tvAvailable;

   /**
    * Null until setSelectionListener is called; while it is null, Save neither reports nor
    * dismisses.
    */
   private GrainSelectionListener selectionListener;

    public GrainSelectionDialog(Context context) {
        super(context);
    }

    /**
     * Tracks the option row picked last: 1 for cl_not_used_temporarily, 2 for cl_use_all, 3 for
     * cl_custom. It starts at 1, but setOrderPrice overwrites it with the caller's type.
     */
    private int selectType = 1;

    public GrainSelectionListener getSelectionListener() {
        return selectionListener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_grain_selection;
    }

    /**
     * Runs as the HomeManager callback. On success it keeps the model and refreshes the grain
     * labels; on failure it toasts errorMsg and leaves the labels as they were.
     */
    private void onGrainFindResult(Boolean successful, GrainFindGrainModel model, String errorMsg) {
        if (successful) {
            this.grainModel = model;
            setGrainData();
        } else {
            ToastUtil.show(errorMsg);
        }
    }

    /**
     * 获取谷粒数量
     */
    private void getGrainFindGrain() {
        // The labels keep their layout text until this callback reports success.
        HomeManager.getInstance().getGrainFindGrain((successful, model, errorMsg) -> {
            this.onGrainFindResult(successful, model, errorMsg);
        });
    }
     /**
      * Stays null until a successful balance lookup, and setGrainData skips the labels while it is
      * null.
      */
     private GrainFindGrainModel grainModel;
    /**
     * entryFee and maxDeductionAmount stay null until setOrderPrice; the custom-field watcher and
     * a type-2 Save both unbox them.
     */
    private Double entryFee;
    private Integer maxDeductionAmount;

    private void setGrainData() {

        if (grainModel!=null) {
            // The balance shows in three places: the header count, the use-all amount with a ￥
            // prefix, and the use-all caption. For example, grainAmount 120 gives "120", "￥120"
            // and a caption containing 120.
            tvGrainNum.setText(String.valueOf(grainModel.grainAmount));
            tvUseAllNum.setText("￥" + grainModel.grainAmount);
            tvUseAll.setText(String.format("使用全部%s谷粒可抵扣", grainModel.grainAmount));
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        this.edtCustomGrainNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is checked here, and only an accepted number replaces grainNumStr; a
                // rejected one puts the last accepted value back in the field.
                String grainNum = editable.toString();
                if (StringUtil.isBlank(grainNum)) {
                    // An empty field counts as 0 grains, and a type-3 Save refuses 0.
                    grainNumStr = 0;
                    tvGrainPrice.setText("￥" + grainNumStr);
                } else {
                     // The order maximum is checked first, then the price. Example with max 50,
                     // entryFee 30.0 and previous value 20: typing 60 restores "20" and toasts 50;
                     // typing 40 passes the max, but 40.0 > 30.0, so it restores "20" and toasts
                     // 30.0; typing 25 makes grainNumStr 25.
                     if (Integer.parseInt(grainNum) > maxDeductionAmount) {
                        // setText runs this watcher again with the last accepted value;
                        // setSelection puts the cursor after it.
                        edtCustomGrainNum.setText(String.valueOf(grainNumStr));
                        edtCustomGrainNum.setSelection(String.valueOf(grainNumStr).length());
                        ToastUtil.show("请输入不超过" + maxDeductionAmount + "谷粒");
                    } else {
                        if (Double.parseDouble(grainNum)>entryFee) {
                            edtCustomGrainNum.setText(String.valueOf(grainNumStr));
                            edtCustomGrainNum.setSelection(String.valueOf(grainNumStr).length());
                            ToastUtil.show("请输入不超过" + entryFee + "谷粒");
                        } else {
                            grainNumStr=Integer.parseInt(grainNum);
                        }

                    }
                    // The price label copies grainNumStr, so an accepted 25 reads "￥25".
                    tvGrainPrice.setText("￥" + grainNumStr);
                }
            }
        });

        getGrainFindGrain();
    }

    @Override
    @OnClick({R.id.view_grain, R.id.tv_grain_cancel, R.id.tv_grain_save, R.id.cl_not_used_temporarily, R.id.cl_use_all, R.id.cl_custom})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // The backdrop view and Cancel both close the dialog without notifying the listener.
            case R.id.view_grain:
            case R.id.tv_grain_cancel:
                dismiss();
                break;
            case R.id.tv_grain_save:
                if (selectionListener != null) {
                    int grainNum = 0;
                    // Type 1 reports 0, type 2 the most this order allows. Type 3 carries
                    // grainNumStr, and a custom count of 0 blocks the save and keeps the dialog open.
                    if (selectType == 1) {
                        grainNum = 0;
                    } else if (selectType == 2) {
                        // Type 2 sends the order maximum from setOrderPrice, not the balance from
                        // grainModel.
                        grainNum = maxDeductionAmount;
                    } else if (selectType == 3) {
                        grainNum = grainNumStr;
                        if (grainNum == 0) {
                            ToastUtil.show("请输入谷粒");
                            return;
                        }
                    }
                    // dismiss is called before the listener is told, so a type-3 save with 0 never
                    // reaches this line.
                    dismiss();
                    selectionListener.selectSave(selectType, grainNum);
                }
                break;
            // Each option row sets selectType and shows only its own check mark, and the custom
            // input appears only for type 3. Leaving the custom row keeps grainNumStr, so coming
            // back to it reuses the old count.
            case R.id.cl_not_used_temporarily:
                selectType = 1;
                ivNotUsedTemporarily.setVisibility(View.VISIBLE);
                ivUseAll.setVisibility(View.GONE);
                ivCustom.setVisibility(View.GONE);
                clCustomGrain.setVisibility(View.GONE);
                break;
            case R.id.cl_use_all:
                selectType = 2;
                ivNotUsedTemporarily.setVisibility(View.GONE);
                ivUseAll.setVisibility(View.VISIBLE);
                ivCustom.setVisibility(View.GONE);
                clCustomGrain.setVisibility(View.GONE);
                break;
            case R.id.cl_custom:
                selectType = 3;
                ivNotUsedTemporarily.setVisibility(View.GONE);
                ivUseAll.setVisibility(View.GONE);
                ivCustom.setVisibility(View.VISIBLE);
                clCustomGrain.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The last accepted custom count, changed only by the watcher. It lasts across dismiss on the
     * same instance, so setOrderPrice can refill the field with it.
     */
    private int grainNumStr = 0;

    /**
     * Writes to the bound views, so the views must be bound before this runs. The limits are
     * stored before the type-3 setText because that setText runs the watcher, which reads entryFee
     * and maxDeductionAmount.
     */
    public void setOrderPrice(Double price, int maxDeductionAmount,int deductionAmountType) {
        this.entryFee = price;
        this.maxDeductionAmount = maxDeductionAmount;
        this.selectType=deductionAmountType;
        // A type other than 1 to 3 is stored in selectType but changes no check marks.
        if (selectType == 1) {
            ivNotUsedTemporarily.setVisibility(View.VISIBLE);
            ivUseAll.setVisibility(View.GONE);
            ivCustom.setVisibility(View.GONE);
            clCustomGrain.setVisibility(View.GONE);
        } else if (selectType == 2) {
            ivNotUsedTemporarily.setVisibility(View.GONE);
            ivUseAll.setVisibility(View.VISIBLE);
            ivCustom.setVisibility(View.GONE);
            clCustomGrain.setVisibility(View.GONE);
        } else if (selectType == 3) {
            ivNotUsedTemporarily.setVisibility(View.GONE);
            ivUseAll.setVisibility(View.GONE);
            ivCustom.setVisibility(View.VISIBLE);
            clCustomGrain.setVisibility(View.VISIBLE);
            edtCustomGrainNum.setText(String.valueOf(grainNumStr));
            edtCustomGrainNum.setSelection(String.valueOf(grainNumStr).length());
            tvGrainPrice.setText("￥" + grainNumStr);
        }
        // The caption shows the order maximum, the same value a type-2 Save reports.
        tvAvailable.setText(String.format("本单您可使用%s个谷粒哦", maxDeductionAmount));
    }

    public  void  setSelectionListener(GrainSelectionListener listener){
        this.selectionListener=listener;
    }
    /**
     * selectSave is called once per successful Save, with the chosen option and the count that
     * option resolves to.
     */
    public  interface GrainSelectionListener{
        /**
         * grainNumStr is 0 when selectType is 1.
         */
        void selectSave(int  selectType,int grainNumStr);
    }
}
