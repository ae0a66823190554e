/*
 * Binds pending-handling records (PageHandleModel.RecordsDTO) into a refund card row. Each row
 * shows the handling result and show-type texts, the customer name, the piece count, the price,
 * and the single ordered item's picture and name. A constructor flag fixes which buttons each row
 * shows: refuse and agree, whose taps go to an outside MechanismAfterListener, or a details button
 * that opens the details screen with just the record id. The order-status label is always the
 * fixed refund text.
 */
package com.pj.project.module.mechanism.afterSale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.returnDetails.MechanismReturnDetailsActivity;
import com.pj.project.module.mechanism.organenum.HandleResEnum;
import com.pj.project.module.mechanism.organenum.ShowTypeEnum;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.base.ActivityStack;

import java.util.List;

/**
 * 售后提示
 */
public class MechanismAfterSaleTipsAdapter extends CommonAdapter<PageHandleModel.RecordsDTO> {

    /**
     * Set once in the constructor. True shows the refuse and agree buttons on every row; false
     * shows only the details button, whatever the record's status.
     */
    private boolean tabType = false;
    public MechanismAfterSaleTipsAdapter(Context context, int layoutId, List<PageHandleModel.RecordsDTO> datas,boolean type) {
        super(context, layoutId, datas);
        tabType=type;
    }

    /**
     * Implemented by the host screen to act on refuse and agree taps for a record.
     */
    public interface MechanismAfterListener{

        void onRefuseRefund(PageHandleModel.RecordsDTO item);

        void onAgreeRefund(PageHandleModel.RecordsDTO item);

    }

    /**
     * Optional; while null, refuse and agree taps do nothing.
     */
    private MechanismAfterListener afterListener;

    private void refuseRefund(PageHandleModel.RecordsDTO item, View view) {
        if(afterListener != null){
            afterListener.onRefuseRefund(item);
        }
    }

    private void agreeRefund(PageHandleModel.RecordsDTO item, View view) {
        if(afterListener != null){
            afterListener.onAgreeRefund(item);
        }
    }

    public MechanismAfterListener getAfterListener() {
        return afterListener;
    }

    public void setAfterListener(MechanismAfterListener afterListener) {
        this.afterListener = afterListener;
    }

    @Override
    public void convert(ViewHolder holder, PageHandleModel.RecordsDTO item, int position) {
        RecyclerView rvOrderList = holder.getView(R.id.rv_order_list);
        LinearLayout llOrderOne = holder.getView(R.id.ll_order_one);
        holder.setText(R.id.tv_refund_application, HandleResEnum.getDescription(item.handleRes).getDescription());

        // showType must be non-null. For refund success the enum description is a format pattern
        // filled with refundAmount; other types show their description unchanged.
        if(item.showType.equals(ShowTypeEnum.REFUND_SUCCESS.getStatus())){

            holder.setText(R.id.tv_refund_application_reason, String.format(ShowTypeEnum.getDescription(item.showType).getDescription(),item.refundAmount));
        }else {
            holder.setText(R.id.tv_refund_application_reason, ShowTypeEnum.getDescription(item.showType).getDescription());
        }
        holder.setOnClickListener(R.id.btn_view_details, view -> {

            ActivityStack.startNew(ReturnDetailsActivity.class);
        });
        holder.setText(R.id.tv_store_name, item.username);
        holder.setText(R.id.tv_several_pieces, String.format("共%s件", item.applyNum));
        // Two decimals, for example orderAmount 12.5 shows as 12.50. The piece count above gives
        // 共3件 for applyNum 3.
        holder.setText(R.id.tv_order_price,  String.format("%1$.2f", item.orderAmount));
        holder.setText(R.id.tv_order_status, "退款");
        // Set on every bind because rows are recycled: the item list stays hidden and the
        // single-item block shows sportOrderItem, which must be non-null.
        rvOrderList.setVisibility(View.GONE);
        llOrderOne.setVisibility(View.VISIBLE);

        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_order_img),item.sportOrderItem.itemPic,4);
        holder.setText(R.id.tv_order_name,item.sportOrderItem.itemName);
        holder.setVisible(R.id.btn_refuse_refund, tabType);
        holder.setVisible(R.id.btn_agree_refund, tabType);
        // The details and decision buttons are exact opposites here, so every row shows exactly
        // one kind.
        holder.setVisible(R.id.btn_view_details, !tabType);
        // The details screen expects an AgreeRefundModel.RecordsDTO, so a new one carrying only
        // this record's id is built and passed under recordsDTO.
        holder.setOnClickListener(R.id.btn_view_details, view -> {
            AgreeRefundModel.RecordsDTO recordsDTO = new AgreeRefundModel.RecordsDTO();
            recordsDTO.id = item.id;
            ActivityStack.startNew(MechanismReturnDetailsActivity.class, "recordsDTO", recordsDTO);//售后详情
        });
        // Reset on each bind so a recycled row acts on its current record.
        holder.setOnClickListener(R.id.btn_refuse_refund, view -> {
            refuseRefund(item,view);
        });
        holder.setOnClickListener(R.id.btn_agree_refund, view -> {
            agreeRefund(item,view);
        });
    }
}
