/*
 * Shows an order confirmation for one course standard and one student, all read from intent extras
 * in initViews, and lets the user apply a grain deduction and then submit the order. Tapping the
 * grain price asks the presenter for the largest allowed deduction. A positive maximum opens a
 * selection dialog, and its choice updates grainNum, selectType and paidAmount. Submitting builds
 * a SubmitOrderModel from the extras and those three fields, turns it into JSON and hands it to
 * the presenter. The presenter answers through the IShoppingSettlementView methods, and a
 * successful order opens the cashier screen with the order id and amount the server returned.
 */
package com.pj.project.module.client.curriculumregistration.settlement;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.client.curriculumregistration.model.SubmitOrderModel;
import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.model.ParentsStudentsModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * 选购确认界面
 */
public class ShoppingSettlementActivity extends XBaseActivity<ShoppingSettlementPresenter> implements View.OnClickListener, IShoppingSettlementView{
    /**
     * The view fields are public and unassigned here because
     * ShoppingSettlementActivity_ViewBinding fills them from the layout and nulls them again on
     * unbind.
     */
    @BindView(R.id.iv_back) public ImageView ivBack;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.home_title) public ConstraintLayout homeTitle;
    @BindView(R.id.iv_shopping_pic) public ImageView ivShoppingPic;
    @BindView(R.id.tv_shopping_order_name) public TextView tvShoppingOrderName;
    @BindView(R.id.tv_commodity_parameters) public TextView tvCommodityParameters;
    @BindView(R.id.tv_shopping_price) public TextView tvShoppingPrice;
    @BindView(R.id.tv_shopping_details) public TextView tvShoppingDetails;
    @BindView(R.id.tv_shopping_name_title) public TextView tvShoppingNameTitle;
    @BindView(R.id.tv_shop_name) public TextView tvShopName;
    @BindView(R.id.tv_shopping_sex_title) public TextView tvShoppingSexTitle;
    @BindView(R.id.tv_shop_sex) public TextView tvShopSex;
    @BindView(R.id.tv_shopping_id_title) public TextView tvShoppingIdTitle;
    @BindView(R.id.tv_shop_id) public TextView tvShopId;
    @BindView(R.id.tv_shopping_date_birth_title) public TextView tvShoppingDateBirthTitle;
    @BindView(R.id.tv_shop_date_birth) public TextView tvShopDateBirth;
    @BindView(R.id.tv_shopping_participation_time_title) public TextView tvShoppingParticipationTimeTitle;
    @BindView(R.id.tv_shop_participation_time) public TextView tvShopParticipationTime;
    @BindView(R.id.tv_shopping_parent_name_title) public TextView tvShoppingParentNameTitle;
    @BindView(R.id.tv_shop_parent_name) public TextView tvShopParentName;
    @BindView(R.id.tv_shopping_parent_phone_title) public TextView tvShoppingParentPhoneTitle;
    @BindView(R.id.tv_shop_parent_phone) public TextView tvShopParentPhone;
    @BindView(R.id.tv_shopping_parent_email_title) public TextView tvShoppingParentEmailTitle;
    @BindView(R.id.tv_shop_parent_email) public TextView tvShopParentEmail;
    @BindView(R.id.cl_details) public ConstraintLayout clDetails;
    @BindView(R.id.tv_shop_order_price) public TextView tvShopOrderPrice;
    @BindView(R.id.tv_shop_grain_price) public TextView tvShopGrainPrice;
    @BindView(R.id.tv_shop_preferential_amount) public TextView tvShopPreferentialAmount;
    @BindView(R.id.tv_shop_freight_amount) public TextView tvShopFreightAmount;
    @BindView(R.id.tv_payable) public TextView tvPayable;
    @BindView(R.id.btn_create_order) public Button btnCreateOrder;

    /**
     * Handed back to the grain dialog so it reopens on the last chosen mode; only
     * applyGrainDeduction changes it.
     */
    private int selectType = 1;                                             // 粮豆抵扣方式
    /**
     * Stays 0 until a deduction is chosen, so an order without one is sent with grainAmount 0.
     */
    private int grainNum = 0;                                               // 粮豆抵扣数量
    /**
     * Starts at 0 and is first set from the standard extra, so without that extra submitOrder
     * stops at its minimum-amount check.
     */
    private double paidAmount = 0;                                          // 待支付金额 = 课程价格 - 粮豆抵扣

    private ParentsStudentsModel studentsModel;                             // 传入参数, 小孩模型
    private CourseQueryDetailModel queryDetailModel;                        // 传入参数, 课程, 订单名称, 运动名称(图片), 运动项目
    private CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO standardsListDTO;    // 传入参数, 课程价格

    @Override
    public void initViews() {
        super.initViews();
        // Top padding is the status bar height plus 15dp, so the title row sits below the status
        // bar; the bottom gets 20dp.
        homeTitle.setPadding(0, AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15), 0, ViewUtil.dpToPx(20));
        // Each extra is optional; when one is missing its views keep their layout defaults and the
        // matching field stays null.
        if(getIntent().hasExtra("queryDetailModel")){
            queryDetailModel = (CourseQueryDetailModel) getIntent().getSerializableExtra("queryDetailModel");
            if (!StringUtil.isBlank(queryDetailModel.sportCourse.cover)){
                // The cover string can hold several images; only the first is shown, and an empty
                // list leaves the image view untouched.
                List<String> images = StringListUtils.splitToList(queryDetailModel.sportCourse.cover);
                if (images.size() != 0)
                    GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(), ivShoppingPic, images.get(0));
            }
            tvShoppingOrderName.setText(queryDetailModel.sportCourse.courseName);
            tvShopParticipationTime.setText(queryDetailModel.sportCourse.startTime + "~" + queryDetailModel.sportCourse.endTime);
        }
        if(getIntent().hasExtra("standardsListDTO")){
            standardsListDTO = (CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO) getIntent().getSerializableExtra("standardsListDTO");
            tvCommodityParameters.setText(standardsListDTO.name);
            // Before any deduction the amount due equals the full entry fee, so the item price,
            // the payable total and the order price all show the same value.
            paidAmount = standardsListDTO.entryFee;
            tvShoppingPrice.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee.doubleValue()));
            tvPayable.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee.doubleValue()));
            tvShopOrderPrice.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee.doubleValue()));
        }
        if(getIntent().hasExtra("studentsModel")){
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

    @OnClick({R.id.iv_back, R.id.tv_shopping_details, R.id.tv_shop_grain_price, R.id.btn_create_order})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shopping_details:
                // The details panel toggles, and its label switches between view and collapse to
                // match the new state.
                if(clDetails.getVisibility() == View.VISIBLE){
                    tvShoppingDetails.setText("查看信息");
                    clDetails.setVisibility(View.GONE);
                }else{
                    tvShoppingDetails.setText("收起信息");
                    clDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_shop_grain_price:
                // 获取支持最大粮食抵扣数量
                if (standardsListDTO != null) {
                    // The query is only sent once a standard is known, with no other discount
                    // applied and the standard's entry fee as the item price.
                    Map<String, Object> map = new HashMap<>();
                    map.put("discountAmount", 0);
                    map.put("itemPrice", standardsListDTO.entryFee);
                    presenter.getMaxDeductionAmount(map);
                }
                break;
            case R.id.btn_create_order:
                // 提交订单
                submitOrder();
                break;
        }
    }

    /**
     * 粮食抵扣总计算
     * 待支付金额 = 课程价格 - 粮豆抵扣
     * @param type 粮豆抵扣方式
     * @param num 粮豆抵扣数量
     */
    private void applyGrainDeduction(int type, int num){
        // The chosen count is subtracted from the entry fee one to one as money, e.g. a fee of 100
        // with 30 grains gives a payable of 70.
        grainNum = num;
        selectType = type;
        tvShopGrainPrice.setText("-" + SytStringFormatUtil.setTextMoney￥(num));
        // The total is recomputed from the entry fee and not from the previous paidAmount, so
        // choosing 30 and then 20 on a fee of 100 leaves 80, not 50.
        paidAmount = (standardsListDTO.entryFee) - num;
        tvPayable.setText(SytStringFormatUtil.setTextMoney￥(paidAmount));
    }

    /** 提交订单 */
    private void submitOrder(){
        // Blocks zero or near-zero totals, e.g. a fee of 50 fully covered by 50 grains gives 0 and
        // only shows a toast; it also catches the 0 start value when no standard was passed in.
        if( paidAmount < 0.01d ){
            ToastUtil.show("支付金额不能小于0.01元");
            return;
        }
        // 构建订单
        SubmitOrderModel model = new SubmitOrderModel();
        // Both nested objects are always created, so the JSON carries sportOrderItem and
        // sportEnterInfo even when no student was passed in.
        model.sportOrderItem = new SubmitOrderModel.SportOrderItemDTO();
        model.sportEnterInfo = new SubmitOrderModel.SportEnterInfoDTO();

        // 构建订单
        model.orgId = queryDetailModel.sportCourse.orgId;
        model.orgName = queryDetailModel.sportCourse.orgName;
        // 优惠金额
        model.sportOrderItem.discountAmount = 0;
        // 粮豆抵扣
        model.sportOrderItem.grainAmount = grainNum;
        // 数量
        model.sportOrderItem.count = 1;
        // 课程id
        model.sportOrderItem.itemId = queryDetailModel.sportCourse.id;
        model.sportOrderItem.itemName = queryDetailModel.sportCourse.courseName;
        // 多张图片, 拿第一张当作图标
        String itemPic = "";
        // Same first-image rule as the header picture; with no cover the order is sent with an
        // empty itemPic.
        if(!StringUtil.isBlank(queryDetailModel.sportCourse.cover)){
            List<String> list = StringListUtils.splitToList(queryDetailModel.sportCourse.cover);
            if(list.size() != 0)
                itemPic = list.get(0);
        }
        model.sportOrderItem.itemPic = itemPic;
        model.sportOrderItem.itemPrice = standardsListDTO.entryFee;
        // 物流费, 传0
        model.sportOrderItem.logisticsAmount = 0;
        // 待支付金额 = 课程价格 - 粮豆抵扣
        model.sportOrderItem.payAmount = paidAmount;
        // 来源
        model.sportOrderItem.sourceType = "COURSE";
        // 规格
        model.sportOrderItem.standardsId = standardsListDTO.id;
        model.sportOrderItem.standardsName = standardsListDTO.name;
        // 报名信息
        if (studentsModel != null) {
            model.sportEnterInfo.birthday = studentsModel.studentTime;
            model.sportEnterInfo.certificatesType = "ID_CARD";
            model.sportEnterInfo.enterIdNum = studentsModel.idTypeNum;
            model.sportEnterInfo.enterName = studentsModel.statusName;
            model.sportEnterInfo.parentEmail = studentsModel.parentMailbox;
            model.sportEnterInfo.parentName = studentsModel.parentName;
            model.sportEnterInfo.parentPhone = studentsModel.parentPhone;
            // Only the exact string 男 maps to MAN; any other value, null included, maps to WOMAN,
            // and calling equals on the literal keeps a null sex from throwing.
            model.sportEnterInfo.sex = "男".equals(studentsModel.sex) ? "MAN" : "WOMAN";
        }

        // The whole model goes out as one JSON string, and the presenter wraps it as a request
        // body.
        String orderJson = JsonUtils.toJson(model);
        presenter.submitOrder(orderJson);
    }

    @Override
    public void showMaxDeductionAmountFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showMaxDeductionAmountSuccess(Integer max, String msg) {
        // A missing or zero maximum means there is nothing to deduct, so only the server message
        // is shown and no dialog opens.
        if (max == null || max < 1) {
            ToastUtil.show(msg);
            return;
        }
        // The dialog gets the fee, the server maximum and the last chosen mode, and its callback
        // routes the pick to applyGrainDeduction.
        DialogUtil.grainSelectionAlert(standardsListDTO.entryFee, max, selectType, (type, num) -> {
            applyGrainDeduction(type, num);
        });
    }

    @Override
    public void showSubmitOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showSubmitOrderSuccess(SubmitOrderReturnModel returnModel, String msg) {
        ToastUtil.show(msg);
        // The cashier is opened with the id and payAmount from the server reply and not with the
        // local paidAmount.
        ActivityStack.startNew(CashierActivity.class, "orderId", returnModel.id, "payAmount", returnModel.payAmount);
    }

    @Override
    public ShoppingSettlementPresenter createPresenter() { return new ShoppingSettlementPresenter(this); }

    @Override
    public int getLayoutId() { return R.layout.activity_shopping_settlement; }
}
