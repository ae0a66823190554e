/*
 * Shows the details of one after-sale refund record and lets the user open a chat with staff about
 * its order item. initViews reads the record passed in the launching Intent and asks the presenter
 * for its full detail by id. The presenter answers through showCustomerSupportDetailSuccess or
 * showCustomerSupportDetailFailed. On success the detail is stored in model, its status fields
 * pick the banner colour and the visible rows, and the order list and text rows are filled. The
 * contact button acts only once model is set: it asks the presenter for staff data and, on
 * success, starts ChatActivity with a JSON conversation.
 */
package com.pj.project.module.mechanism.afterSale.returnDetails;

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
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.afterSale.adapter.MechanismReturnDetailsAdapter;
import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.CustomerSupportDetailModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
import com.pj.project.module.mechanism.organenum.HandleResEnum;
import com.pj.project.module.mechanism.organenum.ReturnDetailsEnum;
import com.pj.project.module.mechanism.organenum.ShowTypeEnum;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.JsonUtils;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * Acts as the view for MechanismReturnDetailsPresenter and receives every result of its requests
 * through the IMechanismReturnDetailsView callbacks.
 */
public class MechanismReturnDetailsActivity extends XBaseActivity<MechanismReturnDetailsPresenter> implements IMechanismReturnDetailsView, View.OnClickListener {
    /**
     * Record read from the "recordsDTO" Intent extra; only its id is used, as the key for the
     * detail request.
     */
    private AgreeRefundModel.RecordsDTO agreeRefundModel;
    @BindView(R.id.btn_contact_seller)
    public Button btnContactSeller;
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.ll_reason_rejection)
    public LinearLayout llReasonRejection;
    @BindView(R.id.ll_refund_completion_time)
    public LinearLayout llRefundCompletionTime;
    @BindView(R.id.ll_refund_status)
    public LinearLayout llRefundStatus;
    @BindView(R.id.ll_refund_status_type)
    public LinearLayout llRefundStatusType;
    @BindView(R.id.ll_refund_success)
    public LinearLayout llRefundSuccess;
    @BindView(R.id.ll_return_amount)
    public LinearLayout llReturnAmount;
    @BindView(R.id.ll_return_bac)
    public LinearLayout llReturnBac;
    @BindView(R.id.ll_return_price)
    public LinearLayout llReturnPrice;
    @BindView(R.id.ll_service_order_completion_time)
    public LinearLayout llServiceOrderCompletionTime;
    /**
     * Detail returned by the presenter; null until the first successful load, and onClick does
     * nothing while it is null.
     */
    private CustomerSupportDetailModel model;
    /**
     * Built on first use by setReturnDetailsAdapter and reused after that.
     */
    private MechanismReturnDetailsAdapter returnDetailsAdapter;
    @BindView(R.id.rv_return_amount_order)
    public RecyclerView rvReturnAmountOrder;
    @BindView(R.id.tv_after_application_time)
    public TextView tvAfterApplicationTime;
    @BindView(R.id.tv_after_application_time_title)
    public TextView tvAfterApplicationTimeTitle;
    @BindView(R.id.tv_after_number_applications)
    public TextView tvAfterNumberApplications;
    @BindView(R.id.tv_after_number_applications_title)
    public TextView tvAfterNumberApplicationsTitle;
    @BindView(R.id.tv_after_refund_amount)
    public TextView tvAfterRefundAmount;
    @BindView(R.id.tv_after_refund_amount_title)
    public TextView tvAfterRefundAmountTitle;
    @BindView(R.id.tv_after_refund_reason)
    public TextView tvAfterRefundReason;
    @BindView(R.id.tv_after_refund_reason_title)
    public TextView tvAfterRefundReasonTitle;
    @BindView(R.id.tv_after_service_order_no)
    public TextView tvAfterServiceOrderNo;
    @BindView(R.id.tv_after_service_order_no_title)
    public TextView tvAfterServiceOrderNoTitle;
    @BindView(R.id.tv_mechanism_processing_results)
    public TextView tvMechanismProcessingResults;
    @BindView(R.id.tv_mechanism_processing_results_title)
    public TextView tvMechanismProcessingResultsTitle;
    @BindView(R.id.tv_mechanism_processing_time)
    public TextView tvMechanismProcessingTime;
    @BindView(R.id.tv_mechanism_processing_time_title)
    public TextView tvMechanismProcessingTimeTitle;
    @BindView(R.id.tv_reason_rejection)
    public TextView tvReasonRejection;
    @BindView(R.id.tv_refund_completion_time)
    public TextView tvRefundCompletionTime;
    @BindView(R.id.tv_refund_status)
    public TextView tvRefundStatus;
    @BindView(R.id.tv_refund_status_type)
    public TextView tvRefundStatusType;
    @BindView(R.id.tv_return_amount)
    public TextView tvReturnAmount;
    @BindView(R.id.tv_return_content)
    public TextView tvReturnContent;
    @BindView(R.id.tv_return_price)
    public TextView tvReturnPrice;
    @BindView(R.id.tv_return_status)
    public TextView tvReturnStatus;
    @BindView(R.id.tv_service_order_completion_time)
    public TextView tvServiceOrderCompletionTime;
    /**
     * Rows for the order list, all of one item type. The same list instance is handed to the
     * adapter when it is created, and later refreshes only call notifyDataSetChanged.
     */
    private List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();

    /**
     * Supplies the presenter, built with this activity as its view so replies come back to the
     * show methods below.
     */
    @Override
    public MechanismReturnDetailsPresenter createPresenter() {
        return new MechanismReturnDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanism_refund_details;
    }

    /**
     * The first call builds the adapter over sportOrderItemList and attaches it to the list view;
     * any later call only tells the existing adapter that the contents changed, so callers must
     * fill the list before calling it.
     */
    private void setReturnDetailsAdapter() {
        if (this.returnDetailsAdapter != null) {
            this.returnDetailsAdapter.notifyDataSetChanged();
            return;
        }
        this.returnDetailsAdapter = new MechanismReturnDetailsAdapter(this, R.layout.item_mechanism_return_details, this.sportOrderItemList);
        this.rvReturnAmountOrder.setAdapter(this.returnDetailsAdapter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title bar's back action closes this screen.
        this.gvTitle.setListener(this::finish);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is the layout manager's vertical orientation constant, so rows stack top to bottom.
        linearLayoutManager.setOrientation(1);
        this.rvReturnAmountOrder.setLayoutManager(linearLayoutManager);
        this.agreeRefundModel = (AgreeRefundModel.RecordsDTO) getIntent().getSerializableExtra("recordsDTO");
        // Without this extra no request is sent and the screen keeps its layout defaults.
        if (this.agreeRefundModel != null) {
            this.presenter.getCustomerSupportDetail(this.agreeRefundModel.id);
        }
    }

    /**
     * Bound to the contact button by the view binding, which forwards its clicks here. Login is
     * checked before anything else: a logged-out user is sent to LoginActivity and no request is
     * made.
     */
    @Override
    @OnClick(R.id.btn_contact_seller)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_contact_seller) {
            if (!PjActivityManager.isLogin()) {
                ActivityStack.startNew(LoginActivity.class);
                return;
            }
            // Before the detail has loaded, or when it has no order item, the tap is ignored. The
            // map carries the item id as targetId and the order item channel as targetType; the
            // reply arrives in showMsgKfStaffSuccess or showMsgKfStaffFailed.
            if (this.model != null && this.model.sportOrderItem != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("targetId", this.model.sportOrderItem.itemId);
                map.put("targetType", this.model.orderItemChannel);
                this.presenter.getMsgKfStaff(map);
            }
        }
    }

    @Override
    public void showAgreeRefundFailed(String msg) {
    }

    @Override
    public void showAgreeRefundSuccess(Object model, String msg) {
    }

    /**
     * Shows the presenter's failure message as a toast; the screen stays unfilled.
     */
    @Override
    public void showCustomerSupportDetailFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Fills the whole screen from one detail response. The banner texts first come straight from
     * the handleRes and showType descriptions, then the status branch below may change colour,
     * text and row visibility.
     */
    @Override
    public void showCustomerSupportDetailSuccess(CustomerSupportDetailModel model, String msg) {
        this.model = model;
        this.tvReturnStatus.setText(HandleResEnum.getDescription(model.handleRes).getDescription());
        this.tvReturnContent.setText(ShowTypeEnum.getDescription(model.showType).getDescription());
        // The status check runs before any serviceRes check, so an APPLY status wins: the banner
        // turns green and the completion time row is hidden whatever serviceRes holds. If no
        // branch matches, the banner keeps its layout background and every row keeps its layout
        // visibility.
        if (model.status.equals(AfterOrderEnum.APPLY.getStatus())) {
            this.llReturnBac.setBackgroundColor(ViewUtil.getColor(R.color.green_002));
            this.llServiceOrderCompletionTime.setVisibility(View.GONE);
        } else if (model.serviceRes.equals(ReturnDetailsEnum.REFUNDING.getStatus())) {
            this.llReturnBac.setBackgroundColor(ViewUtil.getColor(R.color.green_002));
            this.llServiceOrderCompletionTime.setVisibility(View.GONE);
        } else if (model.serviceRes.equals(ReturnDetailsEnum.REFUND_SUCCESS.getStatus())) {
            this.llReturnBac.setBackgroundColor(ViewUtil.getColor(R.color.green_002));
            this.tvReturnContent.setText(String.format(ShowTypeEnum.getDescription(model.showType).getDescription(), model.refundAmount));
        } else if (model.serviceRes.equals(ReturnDetailsEnum.REFUND_FAIL.getStatus())) {
            this.llReturnBac.setBackgroundColor(ViewUtil.getColor(R.color.red_001));
            ViewUtil.setDrawables(this.tvReturnStatus, R.mipmap.icon_fail, null, null, null);
            this.tvReasonRejection.setText(model.handleView);
            this.llReturnPrice.setVisibility(View.GONE);
            this.llReturnAmount.setVisibility(View.GONE);
            this.llReasonRejection.setVisibility(View.VISIBLE);
        }
        // Price and amount texts are set on every path, including the failure path where their
        // rows are hidden.
        this.tvReturnPrice.setText(SytStringFormatUtil.setTextMoney￥(model.refundAmount.doubleValue()));
        this.tvReturnAmount.setText(SytStringFormatUtil.setTextMoney￥(model.refundAmount.doubleValue()));
        // The single order item, when present, becomes the first row.
        if (model.sportOrderItem != null) {
            CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO itemDTO = new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
            CustomerSupportDetailModel.SportOrderItemDTO sportOrderItem = model.sportOrderItem;
            itemDTO.itemName = sportOrderItem.itemName;
            itemDTO.count = sportOrderItem.count;
            itemDTO.standardsName = sportOrderItem.standardsName;
            itemDTO.itemPrice = sportOrderItem.itemPrice;
            itemDTO.itemPic = sportOrderItem.itemPic;
            this.sportOrderItemList.add(itemDTO);
        }
        // Each ticket adds one row after the item, with its ticketName in the standardsName slot
        // and its price in itemPrice. For example, an item plus two tickets yields three rows in
        // that order.
        List<CustomerSupportDetailModel.SportOrderTicketListDTO> sportOrderTicketList = model.sportOrderTicketList;
        if (sportOrderTicketList != null) {
            // Tickets are shown in the same list as order items
            for (CustomerSupportDetailModel.SportOrderTicketListDTO ticketDTO : sportOrderTicketList) {
                CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO itemDTO = new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
                itemDTO.itemName = ticketDTO.itemName;
                itemDTO.count = ticketDTO.count;
                itemDTO.standardsName = ticketDTO.ticketName;
                itemDTO.itemPrice = ticketDTO.price;
                itemDTO.itemPic = ticketDTO.itemPic;
                this.sportOrderItemList.add(itemDTO);
            }
        }
        // Called only after the list is filled, so a new adapter starts with every row and an
        // existing one is refreshed.
        setReturnDetailsAdapter();
        this.tvAfterServiceOrderNo.setText(model.serviceNo);
        this.tvAfterRefundReason.setText(model.applyReason);
        this.tvAfterRefundAmount.setText(SytStringFormatUtil.setTextMoney￥(model.refundAmount.doubleValue()));
        this.tvAfterNumberApplications.setText(String.valueOf(model.applyNum));
        this.tvAfterApplicationTime.setText(model.applyTime);
        this.tvMechanismProcessingTime.setText(model.handleTime);
        // The processing result row repeats the handleRes description already shown in the banner.
        this.tvMechanismProcessingResults.setText(HandleResEnum.getDescription(model.handleRes).getDescription());
        this.tvServiceOrderCompletionTime.setText(model.completeTime);
        // The status type row uses the serviceRes description, the same field the branch above
        // tested.
        this.tvRefundStatusType.setText(ReturnDetailsEnum.getDescription(model.serviceRes).getDescription());
    }

    /**
     * A failed staff lookup is shown as a toast and no chat is opened.
     */
    @Override
    public void showMsgKfStaffFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Builds the conversation from the staff reply: userId serves as both organisation id and
     * conversation id, nickname as the name, avatar as the sender picture, and the chat type is
     * fixed to USER_CHAT. The model goes to ChatActivity as JSON under the "conversation" extra.
     */
    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel model, String msg) {
        ConversationModel conversationModel = new ConversationModel();
        conversationModel.setOrgName(model.nickname);
        conversationModel.setOrgId(model.userId);
        conversationModel.setConversationId(model.userId);
        conversationModel.setSendAvatar(model.avatar);
        conversationModel.setOrgIdKeyword(model.orgName);
        conversationModel.setOrgIdKeyword(model.orgId);
        conversationModel.setChatType("USER_CHAT");
        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModel));
    }

    @Override
    public void showRefuseRefundFailed(String msg) {
    }

    @Override
    public void showRefuseRefundSuccess(RefuseRefundModel model, String msg) {
    }
}
