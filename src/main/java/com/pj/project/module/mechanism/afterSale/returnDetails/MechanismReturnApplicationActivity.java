/*
 * Shows one after-sale refund application and lets the user refuse or agree to it. initViews reads
 * the "id" extra and asks the presenter for the details. The presenter answers through the view
 * callbacks. showCustomerSupportDetailSuccess stores the result in model, turns the order item and
 * its tickets into list rows for the RecyclerView, and fills the text fields. The two buttons open
 * dialogs whose confirm callbacks post a JSON body through the presenter, and a successful refuse
 * or agree shows a toast and closes the screen. Every action depends on model, so nothing can be
 * submitted until the detail request has succeeded.
 */
package com.pj.project.module.mechanism.afterSale.returnDetails;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.JsonUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.dialog.AgreeRefundDialog;
import com.pj.project.module.dialog.EditOrganDialog;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.mechanism.afterSale.adapter.MechanismReturnDetailsAdapter;
import com.pj.project.module.mechanism.afterSale.model.CustomerSupportDetailModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
import com.pj.project.module.mechanism.organenum.HandleResEnum;
import com.pj.project.module.mechanism.organenum.ShowTypeEnum;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.utils.DialogUtil;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MechanismReturnApplicationActivity extends XBaseActivity<MechanismReturnDetailsPresenter> implements
        IMechanismReturnDetailsView, View.OnClickListener {
    /**
     * Application id taken from the launching intent; it is only used to request the details, and
     * later requests send model.id instead.
     */
    private String id;


    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.tv_return_status)
    public TextView tvReturnStatus;
    @BindView(R.id.tv_return_content)
    public TextView tvReturnContent;
    @BindView(R.id.ll_return_bac)
    public LinearLayout llReturnBac;
    @BindView(R.id.rv_return_amount_order)
    public RecyclerView rvReturnAmountOrder;
    @BindView(R.id.tv_after_service_order_no_title)
    public TextView tvAfterServiceOrderNoTitle;
    @BindView(R.id.tv_after_service_order_no)
    public TextView tvAfterServiceOrderNo;
    @BindView(R.id.tv_after_refund_reason_title)
    public TextView tvAfterRefundReasonTitle;
    @BindView(R.id.tv_after_refund_reason)
    public TextView tvAfterRefundReason;
    @BindView(R.id.tv_after_number_applications_title)
    public TextView tvAfterNumberApplicationsTitle;
    @BindView(R.id.tv_after_number_applications)
    public TextView tvAfterNumberApplications;
    @BindView(R.id.tv_after_application_time_title)
    public TextView tvAfterApplicationTimeTitle;
    @BindView(R.id.tv_after_application_time)
    public TextView tvAfterApplicationTime;
    @BindView(R.id.btn_refuse_refund)
    public Button btnRefuseRefund;
    @BindView(R.id.btn_agree_refund)
    public Button btnAgreeRefund;


    /**
     * Created on the first call to setReturnDetailsAdapter and reused afterwards.
     */
    private MechanismReturnDetailsAdapter returnDetailsAdapter;

    /**
     * The adapter is given this same list instance, so rows reach the screen by adding to it and
     * then notifying the adapter; this class never clears it.
     */
    private List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = new ArrayList<>();

    /**
     * Both buttons land here. Both branches read model, so taps do nothing until
     * showCustomerSupportDetailSuccess has set it.
     */
    @OnClick({R.id.btn_refuse_refund, R.id.btn_agree_refund})
    @Override
    public void onClick(View view) {
        // This local shadows the id field and holds the tapped button's view id, not the
        // application id.
        int id = view.getId();
        if (model == null) {
            return;
        }
        if (id == R.id.btn_agree_refund) {
            // The dialog helper takes a PageHandleModel record, so a fresh one is built carrying
            // only paymentAmount; submitAgreeRefund receives whatever amount the dialog passes
            // back to onRefundDetermine.
            PageHandleModel.RecordsDTO recordsDTO = new PageHandleModel.RecordsDTO();
            recordsDTO.paymentAmount = model.paymentAmount;
            DialogUtil.agreeRefundAlert(recordsDTO, new AgreeRefundDialog.AgreeRefundListener() {
                @Override
                public void onRefundDetermine(Double paymentAmount) {
                    MechanismReturnApplicationActivity.this.submitAgreeRefund(paymentAmount);
                }
            });
        } else if (id == R.id.btn_refuse_refund) {
            // A new TextView that is not in the layout is handed to the editor, starting from
            // empty text; the content the user confirms goes to submitRefuseRefund.
            DialogUtil.editContent(new TextView(this), "", "拒绝退款", 500, new EditOrganDialog.ContentCheckListener() {
                @Override
                public void onCheckStr(String content) {
                    MechanismReturnApplicationActivity.this.submitRefuseRefund(content);
                }
            });
        }
    }


    /**
     * A blank reason is dropped without any message. Otherwise the request body is built from the
     * model id, so for id "a1" and reason "late" it posts {"id":"a1","refuseReason":"late"}.
     */
    private void submitRefuseRefund(String refuseReason) {
        if (!StringUtil.isBlank(refuseReason)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", model.id);
            map.put("refuseReason", refuseReason);
            JSONObject jsonObject = new JSONObject(map);
            presenter.refuseRefund(jsonObject.toString());
        }
    }

    /**
     * Uses the key customerSupportId rather than id, and sends the amount as a string: 12.5
     * becomes "12.5", while a null amount becomes "null" through String.valueOf(Object).
     */
    private void submitAgreeRefund(Double paymentAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerSupportId", model.id);
        map.put("refundAmount", String.valueOf(paymentAmount));
        JSONObject jsonObject = new JSONObject(map);
        presenter.agreeRefund(jsonObject.toString());
    }

    /**
     * The first call creates the adapter over sportOrderItemList and attaches it. Later calls only
     * notify it, because it already holds the same list.
     */
    private void setReturnDetailsAdapter() {
        if (returnDetailsAdapter == null) {
            returnDetailsAdapter = new MechanismReturnDetailsAdapter(this, R.layout.item_mechanism_return_details, sportOrderItemList);
            rvReturnAmountOrder.setAdapter(returnDetailsAdapter);
        } else {
            returnDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setListener(this::finish);
        // The layout manager is set up before any adapter exists, so the list can lay out as soon
        // as rows arrive.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReturnAmountOrder.setLayoutManager(layoutManager);
        id = getIntent().getStringExtra("id");
        // Without an id no request is sent, model stays null, and both buttons do nothing.
        if (!StringUtil.isBlank(id)) {
            presenter.getCustomerSupportDetail(id);
        }
    }

    @Override
    public void showAgreeRefundFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showAgreeRefundSuccess(Object message, String body) {
        // Shows the body string as the toast and closes the screen, so the user returns to the
        // previous page after a successful agree.
        ToastUtil.show(body);
        finish();
    }

    /**
     * Set only by showCustomerSupportDetailSuccess. It is read by onClick and by both submit
     * methods, which rely on it being non-null.
     */
    private CustomerSupportDetailModel model;

    @Override
    public void showCustomerSupportDetailFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showCustomerSupportDetailSuccess(CustomerSupportDetailModel message, String body) {
        this.model = message;
        // equals is called on status, so status must be non-null. Only the APPLY status gets the
        // green background and the two enum texts; other statuses keep the layout's defaults.
        if (message.status.equals(AfterOrderEnum.APPLY.getStatus())) {
            llReturnBac.setBackgroundColor(ViewUtil.getColor2(R.color.green_002));
            // handleRes and showType are each mapped through their enum lookup, and the lookup's
            // description is the text shown.
            tvReturnStatus.setText(HandleResEnum.getDescription(message.handleRes).getDescription());
            tvReturnContent.setText(ShowTypeEnum.getDescription(message.showType).getDescription());
        }

        // The main order item is added before any tickets, so it is always the first row when
        // present.
        if (model.sportOrderItem != null) {
            CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO =
                    new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
            sportOrderItemListDTO.itemName = model.sportOrderItem.itemName;
            sportOrderItemListDTO.count = model.sportOrderItem.count;
            sportOrderItemListDTO.standardsName = model.sportOrderItem.standardsName;
            sportOrderItemListDTO.itemPrice = model.sportOrderItem.itemPrice;
            sportOrderItemListDTO.itemPic = model.sportOrderItem.itemPic;
            sportOrderItemList.add(sportOrderItemListDTO);
        }

        // Tickets are shown as order items, with the ticket name in place of the standards name
        if (model.sportOrderTicketList != null) {
            for (CustomerSupportDetailModel.SportOrderTicketListDTO ticketListDTO : model.sportOrderTicketList) {
                CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO =
                        new CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO();
                sportOrderItemListDTO.itemName = ticketListDTO.itemName;
                sportOrderItemListDTO.count = ticketListDTO.count;
                sportOrderItemListDTO.standardsName = ticketListDTO.ticketName;
                sportOrderItemListDTO.itemPrice = ticketListDTO.price;
                sportOrderItemListDTO.itemPic = ticketListDTO.itemPic;
                sportOrderItemList.add(sportOrderItemListDTO);
            }
        }
        // The list is refreshed before the text fields are filled; both come from the same model.
        setReturnDetailsAdapter();
        tvAfterServiceOrderNo.setText(model.serviceNo);
        tvAfterRefundReason.setText(model.applyReason);
        // applyNum is an Integer, so a missing count shows as the text "null".
        tvAfterNumberApplications.setText(String.valueOf(model.applyNum));
        tvAfterApplicationTime.setText(model.applyTime);

    }

    @Override
    public void showMsgKfStaffFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel message, String body) {
        // Maps the support staff record onto a conversation. userId serves as both the org id and
        // the conversation id. setOrgIdKeyword is called twice, so the orgId value set last is the
        // one kept.
        ConversationModel conversationModel = new ConversationModel();
        conversationModel.setOrgName(message.nickname);
        conversationModel.setOrgId(message.userId);
        conversationModel.setConversationId(message.userId);
        conversationModel.setSendAvatar(message.avatar);
        conversationModel.setOrgIdKeyword(message.orgName);
        conversationModel.setOrgIdKeyword(message.orgId);
        conversationModel.setChatType("USER_CHAT");
        // The conversation is passed to ChatActivity as a JSON string under the "conversation"
        // extra.
        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModel));
    }

    @Override
    public void showRefuseRefundFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showRefuseRefundSuccess(RefuseRefundModel message, String body) {
        // Behaves like the agree case: the body is toasted and the screen closes, and the returned
        // model is not read.
        ToastUtil.show(body);
        finish();
    }

    @Override
    public MechanismReturnDetailsPresenter createPresenter() {
        return new MechanismReturnDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanism_application_details;
    }
}
