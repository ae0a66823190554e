/*
 * Runs the settlement screen for one activity sign-up. initViews fills the page from three
 * serialized intent extras: the activity detail, the chosen standard and the student/parent
 * record. The payable amount starts at the standard's entry fee. Tapping the grain-price row asks
 * the presenter for the maximum deduction, and a successful reply opens a selection dialog whose
 * choice updates the deduction and the payable amount. Creating the order builds a
 * SubmitOrderModel from the three extras and the current deduction, turns it into JSON and hands
 * it to the presenter; a created order then opens the cashier with its id and pay amount.
 */
package com.pj.project.module.client.curriculumregistration.activitysettlement;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.client.curriculumregistration.model.SubmitOrderModel;
import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;
import com.pj.project.module.model.ParentsStudentsModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动结算
 */
public class ActivityShoppingSettlementActivity extends XBaseActivity<ActivityShoppingSettlementPresenter> implements IActivityShoppingSettlementView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.iv_shopping_pic)
    public ImageView ivShoppingPic;
    @BindView(R.id.tv_shopping_order_name)
    public TextView tvShoppingOrderName;
    @BindView(R.id.tv_shopping_participation_time_title)
    public TextView tvShoppingParticipationTimeTitle;
    @BindView(R.id.tv_shop_participation_time)
    public TextView tvShopParticipationTime;
    @BindView(R.id.tv_shop_order_price)
    public TextView tvShopOrderPrice;
    @BindView(R.id.tv_commodity_parameters)
    public TextView tvCommodityParameters;
    @BindView(R.id.tv_shopping_price)
    public TextView tvShoppingPrice;
    @BindView(R.id.tv_shopping_name_title)
    public TextView tvShoppingNameTitle;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_shopping_sex_title)
    public TextView tvShoppingSexTitle;
    @BindView(R.id.tv_shop_sex)
    public TextView tvShopSex;
    @BindView(R.id.tv_shopping_id_title)
    public TextView tvShoppingIdTitle;
    @BindView(R.id.tv_shop_id)
    public TextView tvShopId;
    @BindView(R.id.tv_shopping_date_birth_title)
    public TextView tvShoppingDateBirthTitle;
    @BindView(R.id.tv_shop_date_birth)
    public TextView tvShopDateBirth;
    @BindView(R.id.tv_shop_grain_price)
    public TextView tvShopGrainPrice;
    @BindView(R.id.tv_shop_preferential_amount)
    public TextView tvShopPreferentialAmount;
    @BindView(R.id.tv_shop_freight_amount)
    public TextView tvShopFreightAmount;
    @BindView(R.id.tv_shopping_details)
    public TextView tvShoppingDetails;
    @BindView(R.id.tv_payable)
    public TextView tvPayable;
    @BindView(R.id.cl_details)
    public ConstraintLayout clDetails;
    @BindView(R.id.tv_shopping_parent_name_title)
    public TextView tvShoppingParentNameTitle;
    @BindView(R.id.tv_shop_parent_name)
    public TextView tvShopParentName;
    @BindView(R.id.tv_shopping_parent_phone_title)
    public TextView tvShoppingParentPhoneTitle;
    @BindView(R.id.tv_shop_parent_phone)
    public TextView tvShopParentPhone;
    @BindView(R.id.tv_shopping_parent_email_title)
    public TextView tvShoppingParentEmailTitle;
    @BindView(R.id.tv_shop_parent_email)
    public TextView tvShopParentEmail;
    @BindView(R.id.btn_create_order)
    public Button btnCreateOrder;
    /**
     * 活动详情
     */
    private ActivityDetailModel queryDetailModel;
    /**
     * 所选规格
     */
    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;
    /**
     * 学生信息
     */
    private ParentsStudentsModel studentsModel;
    /**
     * Last deduction option chosen in the dialog; it starts at 1 and is handed back into the next
     * dialog call.
     */
    private int selectType = 1;
    /**
     * Grain amount deducted, as a whole number; it is sent as grainAmount in the order and stays
     * zero until the dialog returns a choice.
     */
    private int grainNum = 0;
    /**
     * 支付金额
     */
    private double paidAmount = 0;

    @Override
    public void initViews() {
        super.initViews();
        // Top padding is the status bar height plus 15dp so the title content sits below the
        // status bar; for example, a 24px status bar at 3x density gives 24 + 45 = 69px.
        int padding = ViewUtil.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, padding, 0, ViewUtil.dpToPx(20.0F));
        // Each extra is optional here, but submitOrder reads all three models, so the launching
        // screen must supply every one before an order can be created.
        if (getIntent().hasExtra("queryDetailModel")) {
            queryDetailModel = (ActivityDetailModel) getIntent().getSerializableExtra("queryDetailModel");
            // Only the first entry of the split cover list is loaded as the picture; a blank cover
            // or an empty list leaves the image view as laid out.
            if (!StringUtil.isBlank(queryDetailModel.sportActivity.cover)) {
                List<String> split = StringListUtils.splitToList(queryDetailModel.sportActivity.cover);
                if (split.size() != 0)
                    GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(), ivShoppingPic, split.get(0));
            }
            tvShoppingOrderName.setText(queryDetailModel.sportActivity.activityName);
            // Shows the start and end times joined by "~" exactly as stored, with no formatting.
            tvShopParticipationTime.setText(queryDetailModel.sportActivity.startTime + "~" + queryDetailModel.sportActivity.endTime);
        }
        if (getIntent().hasExtra("standardsListDTO")) {
            standardsListDTO = (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO) getIntent().getSerializableExtra("standardsListDTO");
            tvCommodityParameters.setText(standardsListDTO.name);
            // Until a deduction is applied, the payable amount equals the entry fee, and the
            // price, payable and order price views all show that same fee.
            paidAmount = standardsListDTO.entryFee;
            tvShoppingPrice.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee));
            tvPayable.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee));
            tvShopOrderPrice.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee));
        }
        if (getIntent().hasExtra("studentsModel")) {
            studentsModel = (ParentsStudentsModel) getIntent().getSerializableExtra("studentsModel");
            tvShopName.setText(studentsModel.statusName);
            tvShopSex.setText(studentsModel.sex);
            tvShopId.setText(studentsModel.idTypeNum);
            tvShopDateBirth.setText(studentsModel.studentTime);
            tvShopParentName.setText(studentsModel.parentName);
            tvShopParentPhone.setText(studentsModel.parentPhone);
            tvShopParentEmail.setText(studentsModel.parentMailbox);
        }
    }


    /**
     * 抵扣粮价：抵扣金额
     */
    private void applyGrainDeduction(int type, int num) {
        // Stores the dialog's choice, which is read by submitOrder and passed to the next dialog
        // call.
        grainNum = num;
        selectType = type;
        tvShopGrainPrice.setText("-" + SytStringFormatUtil.setTextMoney￥(num));
        // Payable is recomputed from the full entry fee each time, not from the previous payable,
        // so a new pick replaces the old deduction; for example, a fee of 100 with num 30 gives
        // 70, and choosing 20 afterwards gives 80, not 50.
        paidAmount = standardsListDTO.entryFee - num;
        tvPayable.setText(SytStringFormatUtil.setTextMoney￥(paidAmount));
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_shopping_details, R.id.tv_shop_grain_price, R.id.btn_create_order})
    public void onClick(View view) {
        // Handles only the four ids bound by the annotation; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shopping_details:
                // Toggles the details block and swaps the link text between its show and hide
                // labels to match the new state.
                if (clDetails.getVisibility() == View.VISIBLE) {
                    tvShoppingDetails.setText("查看信息");
                    clDetails.setVisibility(View.GONE);
                } else {
                    tvShoppingDetails.setText("收起信息");
                    clDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_shop_grain_price:
                // Without a chosen standard no request is sent, so the deduction dialog can never
                // open.
                if (standardsListDTO != null) {
                    //抵扣粮价
                    Map<String, Object> param = new HashMap<>();
                    // The request sends a zero discount and the full entry fee as the item price,
                    // matching the zero discountAmount written into the order later.
                    param.put("discountAmount", 0);
                    param.put("itemPrice", standardsListDTO.entryFee);
                    presenter.getMaxDeductionAmount(param);
                }
                break;
            case R.id.btn_create_order:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        // Refuses orders whose payable amount is under 0.01, which includes a deduction equal to
        // the fee; for example, a fee of 30 with a deduction of 30 gives 0 and only shows a toast.
        if (paidAmount < 0.01) {
            ToastUtil.show("支付金额不能小于0.01元");
            return;
        }
        SubmitOrderModel submitOrderModel = new SubmitOrderModel();
        submitOrderModel.sportOrderItem = new SubmitOrderModel.SportOrderItemDTO();
        submitOrderModel.sportEnterInfo = new SubmitOrderModel.SportEnterInfoDTO();
        //机构信息
        submitOrderModel.orgId = queryDetailModel.sportActivity.orgId;
        submitOrderModel.orgName = queryDetailModel.sportActivity.orgName;
        //优惠金额
        submitOrderModel.sportOrderItem.discountAmount = 0;
        //抵扣粮价
        submitOrderModel.sportOrderItem.grainAmount = grainNum;
        //商品1数量
        submitOrderModel.sportOrderItem.count = 1;
        //商品ID
        submitOrderModel.sportOrderItem.itemId = queryDetailModel.sportActivity.id;
        submitOrderModel.sportOrderItem.itemName = queryDetailModel.sportActivity.activityName;
        // Uses the same first-cover rule as initViews; an empty string is sent when there is no
        // cover.
        String logoImg = "";
        if (!StringUtil.isBlank(queryDetailModel.sportActivity.cover)) {
            List<String> split = StringListUtils.splitToList(queryDetailModel.sportActivity.cover);
            if (split.size() != 0) {
                logoImg = split.get(0);
            }
        }
        submitOrderModel.sportOrderItem.itemPic = logoImg;
        //商品1金额
        submitOrderModel.sportOrderItem.itemPrice = standardsListDTO.entryFee;
        //商品1运费
        submitOrderModel.sportOrderItem.logisticsAmount = 0;
        //商品1实付金额
        submitOrderModel.sportOrderItem.payAmount = paidAmount;
        //来源类型
        submitOrderModel.sportOrderItem.sourceType = "ACTIVITY";
        //规格ID
        submitOrderModel.sportOrderItem.standardsId = standardsListDTO.id;
        submitOrderModel.sportOrderItem.standardsName = standardsListDTO.name;
        //成员信息
        submitOrderModel.sportEnterInfo.birthday = studentsModel.studentTime;
        // The certificate type is always sent as ID_CARD, whatever id number the student record
        // holds.
        submitOrderModel.sportEnterInfo.certificatesType = "ID_CARD";
        //证件号码
        submitOrderModel.sportEnterInfo.enterIdNum = studentsModel.idTypeNum;
        submitOrderModel.sportEnterInfo.enterName = studentsModel.statusName;
        //家长邮箱
        submitOrderModel.sportEnterInfo.parentEmail = studentsModel.parentMailbox;
        //家长姓名
        submitOrderModel.sportEnterInfo.parentName = studentsModel.parentName;
        //家长电话
        submitOrderModel.sportEnterInfo.parentPhone = studentsModel.parentPhone;
        //性别
        submitOrderModel.sportEnterInfo.sex = studentsModel.sex.equals("男") ? "MAN" : "WOMAN";
        // The sex line above sends MAN only for the exact value 男 and WOMAN for any other value;
        // the finished model is then serialized for the presenter.
        String jsonString = JsonUtils.toJson(submitOrderModel);
        presenter.submitOrder(jsonString);
    }


    @Override
    public void showMaxDeductionAmountSuccess(Integer maxDeductionAmount, String message) {
        // A null maximum, or one below 1, means nothing can be deducted, so the server message is
        // shown instead of the dialog; for example, 0 shows a toast, while 5 opens the dialog with
        // the entry fee, 5 and the last selectType.
        if (maxDeductionAmount != null && maxDeductionAmount >= 1) {
            DialogUtil.grainSelectionAlert(standardsListDTO.entryFee, maxDeductionAmount, selectType, (type, num) -> applyGrainDeduction(type, num));
        } else {
            ToastUtil.show(message);
        }
    }

    @Override
    public void showMaxDeductionAmountFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * 生成订单成功
     */
    @Override
    public void showSubmitOrderSuccess(SubmitOrderReturnModel data, String message) {
        ToastUtil.show(message);
        // The cashier receives the id and payAmount returned by the server, not the locally
        // computed paidAmount.
        ActivityStack.startNew(CashierActivity.class, "orderId", data.id, "payAmount", data.payAmount);
    }

    /**
     * 生成订单失败
     */
    @Override
    public void showSubmitOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public ActivityShoppingSettlementPresenter createPresenter() {
        return new ActivityShoppingSettlementPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_settlement;
    }
}
