/*
 * Screen that lets the user request a refund for one order. It reads the order passed in the
 * launch intent, flattens the order's items and tickets into one list for the RecyclerView, shows
 * the paid amount, and collects a reason from a dialog. On submit it builds a JSON body and hands
 * it to the presenter, which calls back showApplicationSuccess or showApplicationFailed. The
 * submit click does nothing unless the order extra is present and a reason has been chosen. On
 * success a dialog either opens the after-sale detail screen with the response and the flattened
 * list, or just closes this screen.
 */
package com.pj.project.module.afterSale.refundApplication;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.afterSale.adapter.RefundApplicationAdapter;
import com.pj.project.module.afterSale.afterOrderDetails.AfterOrderSubmitDetailsActivity;
import com.pj.project.module.afterSale.model.ApplyCustomerModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel.RecordsDTO;
import com.pj.project.module.dialog.ReturnReasonDialog;
import com.pj.project.module.dialog.SuccessfulApplicationDialog;
import com.pj.project.utils.DialogUtil;
import com.selsarel.common.XBaseActivity;

import app.common.StringUtil;
import app.common.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe: 申请退款
 */
public class RefundApplicationActivity extends XBaseActivity<RefundApplicationPresenter> implements IRefundApplicationView, View.OnClickListener {
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;//标题
    @BindView(R.id.rv_refund_application)
    public RecyclerView rvRefundApplication;//套餐申请列表
    @BindView(R.id.tv_refund_reason_title)
    public TextView tvRefundReasonTitle;//退款原因标题
    @BindView(R.id.tv_refund_reason)
    public TextView tvRefundReason;//退款原因
    @BindView(R.id.tv_refund_amount_title)
    public TextView tvRefundAmountTitle;//退款金额标题
    @BindView(R.id.tv_refund_amount)
    public TextView tvRefundAmount;//退款金额
    @BindView(R.id.btn_return_submit)
    public Button btnReturnSubmit;//提交
    /**
     * Created on the first fill, so the RecyclerView keeps one adapter bound to
     * sportOrderItemList.
     */
    private RefundApplicationAdapter applicationAdapter;
    private CustomerSupportPageOrderModel.RecordsDTO customerSupportModel;
    /**
     * Starts empty, so submit is blocked until a reason is picked. It holds the description text
     * from the reason dialog, not the type name.
     */
    private String applyReason = "";
    /**
     * Flattened rows shown in the list and later sent to the detail screen. The adapter holds this
     * same list instance, so rows are added to it rather than replacing it.
     */
    private List<RecordsDTO.SportOrderItemListDTO> sportOrderItemList =new ArrayList<>();

    /**
     * The first call binds the adapter. Later calls only refresh the positions from 0 up to the
     * list's current size.
     */
    private void setRefundApplicationAdapter() {
        if (applicationAdapter == null) {
            applicationAdapter = new RefundApplicationAdapter(this, R.layout.item_refund_application, sportOrderItemList);
            rvRefundApplication.setAdapter(applicationAdapter);
        } else {
            applicationAdapter.notifyItemRangeChanged(0, sportOrderItemList.size());
        }
    }

    /**
     * The body has three keys: applyReason, orderId taken from the order extra, and serviceType
     * fixed to REFUND. For example, reason "X" and id 12 give those three keys with the values
     * "X", 12 and "REFUND". Callers must first check that customerSupportModel is non-null,
     * because its id is read directly.
     */
    private void submitApplication() {
        Map<String,Object> map = new HashMap<>();
        map.put("applyReason",applyReason);
        map.put("orderId",customerSupportModel.id);
        map.put("serviceType","REFUND");
        JSONObject jsonObject = new JSONObject(map);
        presenter.applyCustomer(jsonObject.toString());
    }
    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setListener(this::finish);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvRefundApplication.setLayoutManager(manager);
        // The order must be passed under the extra key customerSupportModel. Without it the list
        // stays empty, no amount is shown and submit does nothing.
        customerSupportModel = (CustomerSupportPageOrderModel.RecordsDTO) getIntent().getSerializableExtra("customerSupportModel");
        if (customerSupportModel !=null){
            if (customerSupportModel.sportOrderItemList!=null){
                RecordsDTO.SportOrderItemListDTO item = new RecordsDTO.SportOrderItemListDTO();
                // Each order item gives one row for itself when its standardsName is not blank,
                // plus one row per ticket. For example, an item with a standard and two tickets
                // gives three rows, and one without a standard and with two tickets gives two.
                for (RecordsDTO.SportOrderItemListDTO dto:customerSupportModel.sportOrderItemList){
                    if (!StringUtil.isBlank(dto.standardsName)){
                        RecordsDTO.SportOrderItemListDTO itemDTO = new RecordsDTO.SportOrderItemListDTO();
                        itemDTO.itemPic = dto.itemPic;
                        itemDTO.itemName = dto.itemName;
                        itemDTO.count = dto.count;
                        itemDTO.standardsName = dto.standardsName;
                        itemDTO.itemPrice = dto.itemPrice;
                        sportOrderItemList.add(itemDTO);
                    }
                    for (RecordsDTO.SportOrderItemListDTO.SportOrderTicketListDTO ticketListDTO :dto.sportOrderTicketList){
                        RecordsDTO.SportOrderItemListDTO itemDTO2 = new RecordsDTO.SportOrderItemListDTO();
                        // Ticket rows reuse the parent item's picture and put the ticket name in
                        // standardsName, so the adapter can show both kinds of row the same way.
                        itemDTO2.itemPic = dto.itemPic;
                        itemDTO2.itemName = ticketListDTO.itemName;
                        itemDTO2.count = ticketListDTO.count;
                        itemDTO2.standardsName = ticketListDTO.ticketName;
                        itemDTO2.itemPrice = ticketListDTO.price;
                        sportOrderItemList.add(itemDTO2);
                    }
                }
                // Called once after every row has been added, so the adapter starts with the full
                // list.
                setRefundApplicationAdapter();
            }
            // The refund amount shown is the order's paid amount with the yuan sign in front. It
            // is not added up from the rows.
            tvRefundAmount.setText("￥"+customerSupportModel.payAmount);
        }
    }

    @Override
    @OnClick({R.id.tv_refund_reason, R.id.btn_return_submit})
    public void onClick(View v) {
        // Both clickable views come here through the @OnClick binding.
        switch (v.getId()) {
            case R.id.btn_return_submit://提交
                if (customerSupportModel != null) {
                    //1.请选择退款原因
                    if (StringUtil.isBlank(applyReason)){
                        ToastUtil.show("请选择退款原因");
                        return;
                    }
                    submitApplication();
                }
                break;
            case R.id.tv_refund_reason://退款原因
                // Both dialog callbacks keep only the description. Either way of choosing a reason
                // fills applyReason and the visible text the same way.
                DialogUtil.returnReasonAlert(new ReturnReasonDialog.ReturnReasonListener() {
                    @Override
                    public void onReasonClick(String typeName,String typeDesc) {
                        applyReason = typeDesc;
                        tvRefundReason.setText(applyReason);
                    }

                    @Override
                    public void onReasonRadioClick(String typeDesc) {
                        applyReason = typeDesc;
                        tvRefundReason.setText(applyReason);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public RefundApplicationPresenter createPresenter() {
        return new RefundApplicationPresenter(this);
    }

    @Override
    public void showApplicationFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showApplicationSuccess(ApplyCustomerModel models,String msg) {
        //退款申请成功弹窗
        DialogUtil.successfulApplicationAlert(new SuccessfulApplicationDialog.SuccessfulApplicationListener() {
            @Override
            public void onViewOrderClick() {
                // Passes the server response and the flattened rows to the detail screen, then
                // closes this one so going back does not return to the submitted form.
                ActivityStack.startNew(AfterOrderSubmitDetailsActivity.class, "applyCustomerModel", models,"sportOrderItemList",  sportOrderItemList);
                finish();
            }

            @Override
            public void onReturnHomeClick() {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_application;
    }
}
