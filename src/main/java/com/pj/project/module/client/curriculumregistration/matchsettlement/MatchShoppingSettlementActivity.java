/*
 * Runs a checkout screen for an activity registration. initViews reads the activity, an optional
 * chosen standard, the entrant and the ticket list from intent extras, then adds the standard's
 * entry fee and each ticket's price times count into totalAmount. totalAmount and paidAmount are
 * shared state: choosing a standard in the dialog swaps its fee in totalAmount, and a grain
 * deduction sets paidAmount to totalAmount minus grainNum. Tapping the grain row asks the
 * presenter for the maximum deduction, and its answer comes back through
 * showMaxDeductionAmountSuccess, which opens the selection dialog. Creating the order builds a
 * SubmitOrderModel from this state, sends it as JSON through the presenter, and on success opens
 * CashierActivity with the returned order id and pay amount.
 */
package com.pj.project.module.client.curriculumregistration.matchsettlement;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.adapter.MatchTicketAdapter;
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

import java.util.ArrayList;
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
 * @ClassName:MatchShoppingSettlementActivity
 */
public class MatchShoppingSettlementActivity extends XBaseActivity<MatchShoppingSettlementPresenter> implements IMatchShoppingSettlementView, View.OnClickListener {

    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_match)
    public RecyclerView rvMatch;
    @BindView(R.id.iv_shopping_pic)
    public ImageView ivShoppingPic;
    @BindView(R.id.tv_shopping_order_name)
    public TextView tvShoppingOrderName;
    @BindView(R.id.tv_shopping_participation_time_title)
    public TextView tvShoppingParticipationTimeTitle;
    @BindView(R.id.tv_shop_participation_time)
    public TextView tvShopParticipationTime;
    @BindView(R.id.tv_commodity_parameters)
    public TextView tvCommodityParameters;
    @BindView(R.id.tv_shopping_price)
    public TextView tvShoppingPrice;
    @BindView(R.id.tv_shopping_details)
    public TextView tvShoppingDetails;
    @BindView(R.id.cl_match_details)
    public ConstraintLayout clMatchDetails;
    @BindView(R.id.cl_parent_details)
    public ConstraintLayout clParentDetails;
    @BindView(R.id.tv_parent_name_title)
    public TextView tvParentNameTitle;
    @BindView(R.id.tv_parent_name)
    public TextView tvParentName;
    @BindView(R.id.tv_parent_phone_title)
    public TextView tvParentPhoneTitle;
    @BindView(R.id.tv_parent_phone)
    public TextView tvParentPhone;
    @BindView(R.id.tv_parent_email_title)
    public TextView tvParentEmailTitle;
    @BindView(R.id.tv_parent_email)
    public TextView tvParentEmail;
    @BindView(R.id.cl_details)
    public ConstraintLayout clDetails;
    @BindView(R.id.tv_shopping_name_title)
    public TextView tvShoppingNameTitle;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.ll_shop_name)
    public LinearLayout llShopName;
    @BindView(R.id.tv_shopping_sex_title)
    public TextView tvShoppingSexTitle;
    @BindView(R.id.tv_shop_sex)
    public TextView tvShopSex;
    @BindView(R.id.ll_shop_sex)
    public LinearLayout llShopSex;
    @BindView(R.id.tv_shopping_id_title)
    public TextView tvShoppingIdTitle;
    @BindView(R.id.tv_shop_id)
    public TextView tvShopId;
    @BindView(R.id.ll_shop_id)
    public LinearLayout llShopId;
    @BindView(R.id.tv_shopping_date_birth_title)
    public TextView tvShoppingDateBirthTitle;
    @BindView(R.id.tv_shop_date_birth)
    public TextView tvShopDateBirth;
    @BindView(R.id.ll_shop_date_birth)
    public LinearLayout llShopDateBirth;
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
    @BindView(R.id.tv_shop_grain_price_title)
    public TextView tvShopGrainPriceTitle;
    @BindView(R.id.tv_shop_grain_price)
    public TextView tvShopGrainPrice;
    @BindView(R.id.tv_shop_freight_amount)
    public TextView tvShopFreightAmount;
    @BindView(R.id.tv_shop_preferential_amount)
    public TextView tvShopPreferentialAmount;
    @BindView(R.id.tv_shop_order_price)
    public TextView tvShopOrderPrice;
    @BindView(R.id.tv_payable)
    public TextView tvPayable;
    @BindView(R.id.btn_create_order)
    public Button btnCreateOrder;

    /**
     * Grain option type last picked in the grain dialog, starting at 1; it is handed back to the
     * dialog so each new dialog receives the previous choice.
     */
    private int selectType = 1;

    /**
     * Grains chosen for deduction, taken off totalAmount one for one; it is also sent as
     * grainAmount in the order.
     */
    private int grainNum = 0;

    /**
     * totalAmount is the order price before grain deduction, and paidAmount is what the user pays
     * after it; both start at 0 and are built up in initViews.
     */
    private double totalAmount, paidAmount = 0;

    private boolean isParentInfo = false;//是否是家长信息（true 是 ， false 否 ）

    private List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> sportActivityTicketList;

    private MatchTicketAdapter ticketAdapter;

    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;

    private ActivityDetailModel queryDetailModel;

    private ParentsStudentsModel studentsModel;

    @Override
    public void initViews() {
        super.initViews();
        //手机状态栏高度
        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        int titleDpToPx = ViewUtil.dpToPx(15.0F);

        // The top padding is the status bar height plus 15dp, so the title clears the status bar;
        // the bottom padding is a fixed 20dp.
        homeTitle.setPadding(0,statusBarHeight + titleDpToPx,0,ViewUtil.dpToPx(20.0F));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMatch.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so the ticket list does not take part in nested scroll
        // handling with a scrolling parent.
        rvMatch.setNestedScrollingEnabled(false);

        // When the entrant is the parent, the student name, sex, ID and birth date rows are
        // hidden, and only the parent rows stay visible.
        if(getIntent().hasExtra("isParentInfo")){
            isParentInfo = getIntent().getBooleanExtra("isParentInfo", false);
            if(isParentInfo){
                llShopName.setVisibility(View.GONE);
                llShopSex.setVisibility(View.GONE);
                llShopId.setVisibility(View.GONE);
                llShopDateBirth.setVisibility(View.GONE);
            }
        }

        if (getIntent().hasExtra("queryDetailModel")) {
            queryDetailModel = (ActivityDetailModel) getIntent().getSerializableExtra("queryDetailModel");
            // The cover holds several picture addresses in one string; only the first entry after
            // splitting is loaded, and a blank cover or an empty list leaves the image as it is.
            if(!StringUtil.isBlank(queryDetailModel.sportActivity.cover)){
                List<String> stringList = StringListUtils.splitToList(queryDetailModel.sportActivity.cover);
                if(stringList.size() != 0){
                    GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(),ivShoppingPic,stringList.get(0));
                }
            }
            tvShoppingOrderName.setText(queryDetailModel.sportActivity.activityName);
            // The participation time is shown as start and end joined by a tilde.
            tvShopParticipationTime.setText(queryDetailModel.sportActivity.startTime + "~" + queryDetailModel.sportActivity.endTime);
        }

        if (getIntent().hasExtra("standardsListDTO")) {
            standardsListDTO = (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO) getIntent().getSerializableExtra("standardsListDTO");
            tvCommodityParameters.setText(standardsListDTO.name);

            // The entry fee opens the running total; for example, a fee of 100 gives totalAmount
            // 100 before any tickets are added.
            totalAmount += standardsListDTO.entryFee;
            tvShoppingPrice.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee.doubleValue()));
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

            tvParentName.setText(studentsModel.parentName);
            tvParentPhone.setText(studentsModel.parentPhone);
            tvParentEmail.setText(studentsModel.parentMailbox);

        }

        if (getIntent().hasExtra("sportActivityTicketList")) {
            // If this extra is present, queryDetailModel must also have been supplied, because
            // setMatchTicketAdapter reads its sportActivity.
            sportActivityTicketList = (List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO>) getIntent().getSerializableExtra("sportActivityTicketList");
            if (sportActivityTicketList != null) {
                for (ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO ticketListDTO : sportActivityTicketList) {
                    // Each ticket adds price times count; for example, with the fee of 100 and two
                    // tickets at 30, totalAmount becomes 100 + 60 = 160.
                    totalAmount += ticketListDTO.price * ticketListDTO.admissionTicket;
                }
                setMatchTicketAdapter();
            }

        }
        // No grains are deducted yet, so the payable amount starts equal to the total.
        paidAmount = totalAmount;
        tvShopOrderPrice.setText(SytStringFormatUtil.setTextMoney￥(totalAmount));

        tvPayable.setText(SytStringFormatUtil.setTextMoney￥(totalAmount));

        // With no standard passed in, the match details block is hidden and the parent details
        // block is shown in its place.
        if(standardsListDTO == null){
            clMatchDetails.setVisibility(View.GONE);
            clParentDetails.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 选择规格后更新显示
     *
     * @param standardsList
     */
    private void selectStandard(ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsList) {
        // The old entry fee in totalAmount is replaced by this standard's fee, paidAmount keeps
        // the grain deduction, and submitOrder sends this standard's id, name and entry fee.
        if (standardsListDTO != null) {
            // On the first selection there is no old fee to remove. For example, with a total of
            // 160 that includes a fee of 100, switching to a standard costing 120 gives 160 - 100
            // + 120 = 180.
            totalAmount -= standardsListDTO.entryFee.doubleValue();
        }
        standardsListDTO = standardsList;
        totalAmount += standardsListDTO.entryFee.doubleValue();
        // With 20 grains already applied, the example total of 180 gives a payable amount of 160.
        paidAmount = totalAmount - grainNum;
        tvCommodityParameters.setText(standardsListDTO.name);
        tvShoppingPrice.setText(SytStringFormatUtil.setTextMoney￥(standardsListDTO.entryFee.doubleValue()));
        tvShopOrderPrice.setText(SytStringFormatUtil.setTextMoney￥(totalAmount));
        tvPayable.setText(SytStringFormatUtil.setTextMoney￥(paidAmount));

    }

    /**
     * 颗粒选择
     *
     * @param type
     * @param num
     */
    private void applyGrainDeduction(int type, int num) {

        // The deduction is always worked out from totalAmount and never from paidAmount, so
        // picking again replaces the earlier deduction instead of adding to it. For example, a
        // total of 160 with 30 grains gives a payable amount of 130.
        grainNum = num;
        selectType = type;

        // The grain count is shown as a negative money amount, one currency unit per grain.
        tvShopGrainPrice.setText("-" + SytStringFormatUtil.setTextMoney￥(grainNum));
        paidAmount = totalAmount - grainNum;


        tvPayable.setText(SytStringFormatUtil.setTextMoney￥(paidAmount));
    }

    private void setMatchTicketAdapter() {
        // The adapter is created once with the ticket list and the activity; later calls only
        // refresh it.
        if (ticketAdapter == null) {
            ticketAdapter = new MatchTicketAdapter(this, R.layout.item_match_ticket, sportActivityTicketList, queryDetailModel.sportActivity);
            rvMatch.setAdapter(ticketAdapter);
        } else {
            ticketAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handling for the back button, the grain row, the details toggle, the standard picker
     * and the create-order button.
     */
    @OnClick({R.id.iv_back, R.id.tv_shop_grain_price, R.id.tv_shopping_details, R.id.tv_commodity_parameters, R.id.btn_create_order})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commodity_parameters:
                if (queryDetailModel != null) {
                    // The dialog returns the standard the user picked, and selectStandard then
                    // updates the totals and labels.
                    DialogUtil.activityDetailsAlert(queryDetailModel, (standardsList) -> {
                        selectStandard(standardsList);
                    });
                }
                break;
            case R.id.tv_shop_grain_price:
                // The maximum deduction is asked for against the full totalAmount, with no other
                // discount; the reply arrives in showMaxDeductionAmountSuccess or
                // showMaxDeductionAmountFailed.
                Map<String, Object> map = new HashMap<>();
                map.put("discountAmount", 0);
                map.put("itemPrice", totalAmount);
                presenter.getMaxDeductionAmount(map);
                break;
            case R.id.tv_shopping_details:
                // Toggles the entrant details block and sets the link text to match the new state.
                if (clDetails.getVisibility() == View.VISIBLE) {
                    tvShoppingDetails.setText("查看信息");
                    clDetails.setVisibility(View.GONE);
                } else {
                    tvShoppingDetails.setText("收起信息");
                    clDetails.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_create_order:
                submitOrder();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // A payable amount under 0.01 stops the order. For example, a total of 20 with 20 grains
        // gives 0, and the order is not sent.
        if (paidAmount < 0.01) {
            ToastUtil.show("支付金额不能小于0.01元");
            return;
        }
        SubmitOrderModel orderModel = new SubmitOrderModel();
        orderModel.sportOrderItem = new SubmitOrderModel.SportOrderItemDTO();
        orderModel.sportOrderItem.sportOrderTicketList = new ArrayList<>();
        orderModel.sportEnterInfo = new SubmitOrderModel.SportEnterInfoDTO();

        // Each ticket becomes an order line whose amount is count times price; every line carries
        // the activity's id and name as its item.
        if (sportActivityTicketList != null){
            for (ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO ticketListDTO : sportActivityTicketList) {
                SubmitOrderModel.SportOrderItemDTO.SportOrderTicketListDTO ticketListDTO1 = new SubmitOrderModel.SportOrderItemDTO.SportOrderTicketListDTO();
                ticketListDTO1.amount = ticketListDTO.admissionTicket * ticketListDTO.price;
                ticketListDTO1.count = ticketListDTO.admissionTicket;
                ticketListDTO1.itemId = queryDetailModel.sportActivity.id;
                ticketListDTO1.itemName = queryDetailModel.sportActivity.activityName;
                ticketListDTO1.price = ticketListDTO.price;
                ticketListDTO1.ticketId = ticketListDTO.id;
                ticketListDTO1.ticketName = ticketListDTO.name;
                orderModel.sportOrderItem.sportOrderTicketList.add(ticketListDTO1);
            }
        }

        orderModel.orgId = queryDetailModel.sportActivity.orgId;
        orderModel.orgName = queryDetailModel.sportActivity.orgName;

        // Discount and logistics are fixed at 0 and the item count at 1; only the grains and the
        // payable amount change the price sent.
        orderModel.sportOrderItem.discountAmount = 0;
        orderModel.sportOrderItem.grainAmount = grainNum;
        orderModel.sportOrderItem.count = 1;
        orderModel.sportOrderItem.itemId = queryDetailModel.sportActivity.id;
        orderModel.sportOrderItem.itemName = queryDetailModel.sportActivity.activityName;
        String itemPic = "";
        if (!StringUtil.isBlank(queryDetailModel.sportActivity.cover)) {
            List<String> stringList = StringListUtils.splitToList(queryDetailModel.sportActivity.cover);
            if (stringList.size() != 0) {
                itemPic = stringList.get(0);
            }
        }
        orderModel.sportOrderItem.itemPic = itemPic;
        orderModel.sportOrderItem.logisticsAmount = 0;
        orderModel.sportOrderItem.payAmount = paidAmount;
        orderModel.sportOrderItem.sourceType = "ACTIVITY";
        // Without a chosen standard, the item price and standard fields are left unset.
        if (standardsListDTO != null){
            orderModel.sportOrderItem.itemPrice = standardsListDTO.entryFee;
            orderModel.sportOrderItem.standardsId = standardsListDTO.id;
            orderModel.sportOrderItem.standardsName = standardsListDTO.name;
        }

        // studentsModel is read without a check, so the studentsModel extra must have been
        // supplied before an order is submitted. The certificate type is always sent as ID_CARD.
        orderModel.sportEnterInfo.birthday = studentsModel.studentTime;
        orderModel.sportEnterInfo.certificatesType = "ID_CARD";
        orderModel.sportEnterInfo.enterIdNum = studentsModel.idTypeNum;
        orderModel.sportEnterInfo.enterName = studentsModel.statusName;
        orderModel.sportEnterInfo.parentEmail = studentsModel.parentMailbox;
        orderModel.sportEnterInfo.parentName = studentsModel.parentName;
        orderModel.sportEnterInfo.parentPhone = studentsModel.parentPhone;
        // A sex value equal to "男" is sent as MAN and any other non-null value as WOMAN; a null
        // value leaves the field unset.
        if (studentsModel.sex != null) {
            orderModel.sportEnterInfo.sex = studentsModel.sex.equals("男") ? "MAN" : "WOMAN";
        }

        // The whole order is sent as a JSON string, and the presenter reports the outcome through
        // showSubmitOrderSuccess or showSubmitOrderFailed.
        String json = JsonUtils.toJson(orderModel);
        presenter.submitOrder(json);
    }

    @Override
    public MatchShoppingSettlementPresenter createPresenter() {
        return new MatchShoppingSettlementPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_shopping_settlement;
    }

    @Override
    public void showMaxDeductionAmountFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showMaxDeductionAmountSuccess(Integer maxDeductionAmount, String msg) {
        // The grain dialog opens only when at least 1 grain can be deducted; a null or zero
        // maximum shows the returned message instead.
        if (maxDeductionAmount != null && maxDeductionAmount >= 1) {
            // The dialog gets the undeducted total, the maximum grains and the previously chosen
            // type, and its result goes through applyGrainDeduction.
            DialogUtil.grainSelectionAlert(totalAmount, maxDeductionAmount, selectType, (type, num) -> {

                applyGrainDeduction(type, num);

            });
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showSubmitOrderSuccess(SubmitOrderReturnModel returnModel, String msg) {
        ToastUtil.show(msg);
        // The cashier screen is opened with the order id and pay amount from the server's reply,
        // not with the locally computed paidAmount.
        ActivityStack.startNew(CashierActivity.class, "orderId", returnModel.id, "payAmount", returnModel.payAmount);

    }

    @Override
    public void showSubmitOrderFailed(String msg) {
        ToastUtil.show(msg);

    }
}
