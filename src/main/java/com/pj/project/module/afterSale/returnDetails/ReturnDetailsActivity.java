/*
 * Screen showing one after-sale refund record. It takes the record from the launch intent, asks
 * the presenter for its details by id, and fills in the status banner, amounts, item list and
 * timeline fields when showCustomerDetailSuccess arrives. The loaded detail is kept in model,
 * which the contact-seller button needs. Before the detail arrives, or if loading fails, the
 * button does nothing for a logged-in user. Contacting the seller asks the presenter for a support
 * staff account and, on success, opens a user chat with that account.
 */
package com.pj.project.module.afterSale.returnDetails;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.afterSale.adapter.ReturnDetailsAdapter;
import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel.RecordsDTO;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.organenum.HandleResEnum;
import com.pj.project.module.mechanism.organenum.ReturnDetailsEnum;
import com.pj.project.module.mechanism.organenum.ShowTypeEnum;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.common.XBaseActivity;

import app.common.JsonUtils;
import app.common.ToastUtil;
import app.common.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe: 退款详情
 */
public class ReturnDetailsActivity extends XBaseActivity<ReturnDetailsPresenter> implements IReturnDetailsView, View.OnClickListener {
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;//标题
    @BindView(R.id.tv_return_status)
    public TextView tvReturnStatus;//退款状态
    @BindView(R.id.rv_return_amount_order)
    public RecyclerView rvReturnAmountOrder;//退款详情列表
    @BindView(R.id.tv_return_content)
    public TextView tvReturnContent;//退款文案
    @BindView(R.id.view_price)
    public View viewPrice;//退款金额和比数

    @BindView(R.id.ll_return_price)
    public LinearLayout llReturnPrice;//退款金额以加钱样式展示
    @BindView(R.id.tv_return_price)
    public TextView tvReturnPrice;//退款金额以加钱样式展示
    @BindView(R.id.ll_return_amount)
    public LinearLayout llReturnAmount;//退款金额展示
    @BindView(R.id.tv_return_amount)
    public TextView tvReturnAmount;//退款金额展示
    @BindView(R.id.ll_reason_refusing)
    public LinearLayout llReasonRefusing;//拒绝原因展示区域
    @BindView(R.id.tv_reason_refusing)
    public TextView tvReasonRefusing;//拒绝原因展示
    @BindView(R.id.btn_contact_seller)
    public Button btnContactSeller;//联系商家

    @BindView(R.id.ll_return_bac)
    public LinearLayout llReturnBac;//退款状态区域
    @BindView(R.id.tv_after_service_order_no_title)
    public TextView tvAfterServiceOrderNoTitle;//售后服务单号
    @BindView(R.id.tv_after_service_order_no)
    public TextView tvAfterServiceOrderNo;//售后服务单号
    @BindView(R.id.tv_after_refund_reason_title)
    public TextView tvAfterRefundReasonTitle;//退款原因标题
    @BindView(R.id.tv_after_refund_reason)
    public TextView tvAfterRefundReason;//退款原因
    @BindView(R.id.tv_after_refund_amount_title)
    public TextView tvAfterRefundAmountTitle;//退款金额标题
    @BindView(R.id.tv_after_refund_amount)
    public TextView tvAfterRefundAmount;//退款金额
    @BindView(R.id.tv_after_number_applications_title)
    public TextView tvAfterNumberApplicationsTitle;//申请份数标题
    @BindView(R.id.tv_after_number_applications)
    public TextView tvAfterNumberApplications;//申请份数
    @BindView(R.id.tv_after_application_time_title)
    public TextView tvAfterApplicationTimeTitle;//申请时间标题
    @BindView(R.id.tv_after_application_time)
    public TextView tvAfterApplicationTime;//申请时间
    @BindView(R.id.tv_mechanism_processing_time_title)
    public TextView tvMechanismProcessingTimeTitle;//商家处理时间标题
    @BindView(R.id.tv_mechanism_processing_time)
    public TextView tvMechanismProcessingTime;//商家处理时间
    @BindView(R.id.tv_mechanism_processing_results_title)
    public TextView tvMechanismProcessingResultsTitle;//商家处理结果标题
    @BindView(R.id.tv_mechanism_processing_results)
    public TextView tvMechanismProcessingResults;//商家处理结果
    @BindView(R.id.ll_service_order_completion_time)
    public LinearLayout llServiceOrderCompletionTime;//售后服务单完成时间区域
    @BindView(R.id.tv_service_order_completion_time)
    public TextView tvServiceOrderCompletionTime;//售后服务单完成时间
    /**
     * Rows shown in the list. The adapter is bound to this same list instance, so rows are
     * appended to it.
     */
    private List<RecordsDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();

    private ReturnDetailsAdapter returnDetailsAdapter;
    private CustomerSupportPageSupportModel.RecordsDTO pageSupportModel;
    /**
     * Set when the detail loads and read by the contact-seller click; it is null until then.
     */
    private CustomerDetailModel model;

    /**
     * The first call binds the adapter. Later calls redraw the whole list.
     */
    private void setReturnDetailsAdapter() {
        if (returnDetailsAdapter == null) {
            returnDetailsAdapter = new ReturnDetailsAdapter(this, R.layout.item_return_details, sportOrderItemList);
            rvReturnAmountOrder.setAdapter(returnDetailsAdapter);
        } else {
            returnDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setListener(this::finish);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvReturnAmountOrder.setLayoutManager(manager);
        // The record is expected under the extra key recordsDTO. Without it no request is made and
        // the screen keeps its layout defaults.
        pageSupportModel = (CustomerSupportPageSupportModel.RecordsDTO) getIntent().getSerializableExtra("recordsDTO");

        if (pageSupportModel != null) {
            presenter.getCustomerDetail(pageSupportModel.id);
        }
    }

    @Override
    @OnClick({R.id.btn_contact_seller})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_seller://联系商家
                // Guests are sent to login first. The seller lookup runs only for a logged-in user
                // whose detail has loaded.
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if (model != null) {
                    Map<String,Object> map = new HashMap<>();
                    // The lookup targets the ordered item, with its orderItemChannel as the target
                    // type.
                    map.put("targetId",model.itemId);
                    map.put("targetType",model.orderItemChannel);
                    presenter.getMsgKfStaff(map);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public ReturnDetailsPresenter createPresenter() {
        return new ReturnDetailsPresenter(this);
    }

    @Override
    public void showCustomerDetailFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCustomerDetailSuccess(CustomerDetailModel models, String msg) {
        model = models;
        //退款状态
        tvReturnStatus.setText(HandleResEnum.getDescription(models.handleRes).getDescription());
        tvReturnContent.setText(ShowTypeEnum.getDescription(models.showType).getDescription());
       //退款申请中显示
        if (models.serviceRes.equals(ReturnDetailsEnum.REFUNDING.getStatus())){
            llReturnBac.setBackgroundColor(ViewUtil.getColor2(R.color.green_002));
            llServiceOrderCompletionTime.setVisibility(View.GONE);
            //退款成功
        }else if (models.serviceRes.equals(ReturnDetailsEnum.REFUND_SUCCESS.getStatus())){
            llReturnBac.setBackgroundColor(ViewUtil.getColor2(R.color.green_002));
            // On success the showType text is used as a format string with the refund amount
            // filled in, replacing the plain text set above.
            tvReturnContent.setText(String.format(ShowTypeEnum.getDescription(models.showType).getDescription(), models.refundAmount));
            //退款失败
        }else if (models.serviceRes.equals(ReturnDetailsEnum.REFUND_FAIL.getStatus())){
            llReturnBac.setBackgroundColor(ViewUtil.getColor2(R.color.red_001));
            ViewUtil.setCompoundDrawablesRes(tvReturnStatus, R.mipmap.icon_fail, null, null,  null);
            tvReasonRefusing.setText(models.handleView);
            llReturnPrice.setVisibility(View.GONE);
            llReturnAmount.setVisibility(View.GONE);
            llReasonRefusing.setVisibility(View.VISIBLE);
        }
        //退款金额
        tvReturnPrice.setText(SytStringFormatUtil.setTextMoney￥(models.refundAmount.doubleValue()));
        tvReturnAmount.setText(SytStringFormatUtil.setTextMoney￥(models.refundAmount.doubleValue()));
        //商品赋值
        if(models.sportOrderItem !=null){
            RecordsDTO.SportOrderItemListDTO item = new RecordsDTO.SportOrderItemListDTO();
            item.itemName = models.sportOrderItem.itemName;
            item.count = models.sportOrderItem.count;
            item.standardsName = models.sportOrderItem.standardsName;
            item.itemPrice = models.sportOrderItem.itemPrice;
            item.itemPic = models.sportOrderItem.itemPic;
            sportOrderItemList.add(item);
        }
        //商品赋值(多个票子)
        if (models.sportOrderTicketList !=null){
            for (CustomerDetailModel.SportOrderTicketListDTO dto:models.sportOrderTicketList){
                RecordsDTO.SportOrderItemListDTO orderItemListDTO = new RecordsDTO.SportOrderItemListDTO();
                orderItemListDTO.itemName = dto.itemName;
                orderItemListDTO.count = dto.count;
                // The ticket name goes in standardsName so tickets appear in the same place as the
                // item's standard.
                orderItemListDTO.standardsName = dto.ticketName;
                orderItemListDTO.itemPrice = dto.price;
                orderItemListDTO.itemPic = dto.itemPic;
                sportOrderItemList.add(orderItemListDTO);
            }
        }
        // Runs after both sources have been appended, so the adapter sees every row at once.
        setReturnDetailsAdapter();

        tvAfterServiceOrderNo.setText(models.serviceNo);
        tvAfterRefundReason.setText(models.applyReason);
        tvAfterRefundAmount.setText(SytStringFormatUtil.setTextMoney￥(models.refundAmount.doubleValue()));
        tvAfterNumberApplications.setText(String.valueOf(models.applyNum));
        tvAfterApplicationTime.setText(models.applyTime);
        tvMechanismProcessingTime.setText(models.handleTime);
        // The processing result text is looked up from serviceRes, the same status that chose the
        // banner.
        tvMechanismProcessingResults.setText(ReturnDetailsEnum.getDescription(models.serviceRes).getDescription());
        tvServiceOrderCompletionTime.setText(models.completeTime);
    }

    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel models, String msg) {
        // Builds a one-to-one chat in which the staff member's userId serves as both the org id
        // and the conversation id, with the staff nickname and avatar as the display details.
        ConversationModel conversation = new ConversationModel();
        conversation.setOrgName(models.nickname);
        conversation.setOrgId(models.userId);
        conversation.setConversationId(models.userId);
        conversation.setSendAvatar(models.avatar);
        conversation.setOrgIdKeyword(models.orgName);
        conversation.setOrgIdKeyword(models.orgId);
        conversation.setChatType("USER_CHAT");
        // The conversation is passed to ChatActivity as a JSON string under the key conversation.
        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversation));
    }

    @Override
    public void showMsgKfStaffFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_details;
    }
}
