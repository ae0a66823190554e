/*
 * Binds after-sale records to rows showing the handling result, a reason line, store, status,
 * amount and the single ordered item. Each row shows only the buttons that fit the record's
 * status. Button taps go through private handlers that forward the record to an
 * AfterSalesProcessingListener set by the host; with no listener set, the handlers do nothing.
 * Deletion is refused with a toast while the record is still in APPLY status.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;
import app.common.ToastUtil;
import com.pj.project.R;
import com.pj.project.module.afterSale.model.SearchAfterSaleModel;
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
import com.pj.project.module.mechanism.organenum.HandleResEnum;
import com.pj.project.module.mechanism.organenum.ShowTypeEnum;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchAfterSalesProcessingAdapter extends CommonAdapter<SearchAfterSaleModel.RecordsDTO> {
    /**
     * This field is null until setProcessingListener is called, and each handler checks it before
     * forwarding.
     */
    private AfterSalesProcessingListener processingListener;

    /**
     * These are callbacks the host implements to act on a record; the adapter only decides when
     * each one fires.
     */
    public interface AfterSalesProcessingListener {
        void onCancellationApplication(SearchAfterSaleModel.RecordsDTO dto);
        void onViewDetails(SearchAfterSaleModel.RecordsDTO dto);
        void onDeleteRecord(SearchAfterSaleModel.RecordsDTO dto);
    }
    public SearchAfterSalesProcessingAdapter(Context context, int layoutId, List<SearchAfterSaleModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }
    //取消申请
    private void cancelApplication(SearchAfterSaleModel.RecordsDTO dto, View view) {
        if (processingListener != null) {
            processingListener.onCancellationApplication(dto);
        }
    }
    //查看详情
    private void viewDetails(SearchAfterSaleModel.RecordsDTO dto, View view) {
        if (processingListener != null) {
            processingListener.onViewDetails(dto);
        }
    }
    //删除
    private void deleteRecord(SearchAfterSaleModel.RecordsDTO dto, View view) {
        if (processingListener != null) {
            // A record still in APPLY status is not passed on for deletion; the toast shows
            // instead. The check sits inside the null test, so without a listener nothing happens
            // at all.
            if (dto.status.equals(AfterOrderEnum.APPLY.getStatus())){
                ToastUtil.show("申请中不支持删除");
            }else {
                processingListener.onDeleteRecord(dto);
            }
        }
    }
    public AfterSalesProcessingListener getProcessingListener() {
        return processingListener;
    }

    public void setProcessingListener(AfterSalesProcessingListener processingListener) {
        this.processingListener = processingListener;
    }
    @Override
    public void convert(ViewHolder holder, SearchAfterSaleModel.RecordsDTO t, int position) {
        RecyclerView rvOrderList = holder.getView(R.id.rv_order_list);
        LinearLayout llOrderOne = holder.getView(R.id.ll_order_one);
        //订单申请售后结果判断
        holder.setText(R.id.tv_refund_application, HandleResEnum.getDescription(t.handleRes).getDescription());
        // For REFUND_SUCCESS, the enum's description is used as a format template with
        // paymentAmount inserted; every other showType uses its description as plain text.
        if (t.showType.equals(ShowTypeEnum.REFUND_SUCCESS.getStatus())) {
            holder.setText(R.id.tv_refund_application_reason, String.format(ShowTypeEnum.getDescription(t.showType).getDescription(), t.paymentAmount));
        } else {
            holder.setText(R.id.tv_refund_application_reason, ShowTypeEnum.getDescription(t.showType).getDescription());
        }
        //查看详情
        holder.setOnClickListener(R.id.btn_view_details,v ->{
            ActivityStack.startNew(ReturnDetailsActivity.class);
        } );
        holder.setText(R.id.tv_store_name, t.orgName);
        //判断显示按钮
        holder.setVisible(R.id.btn_view_details, t.status.equals(AfterOrderEnum.HANDLE.getStatus()) || t.status.equals(AfterOrderEnum.COMPLETE.getStatus()));
        holder.setVisible(R.id.btn_cancellation_application, t.status.equals(AfterOrderEnum.APPLY.getStatus()));
        holder.setVisible(R.id.btn_delete_record, t.status.equals(AfterOrderEnum.CANCELLED.getStatus()) || t.status.equals(AfterOrderEnum.COMPLETE.getStatus()));
        //订单状态
        if (t.status.equals(AfterOrderEnum.APPLY.getStatus())) {
            // APPLY shows fixed text instead of the enum description used for the other statuses.
            holder.setText(R.id.tv_order_status, "退款");
        } else {
            holder.setText(R.id.tv_order_status, AfterOrderEnum.getDescription(t.status).getDescription());
        }
        holder.setText(R.id.tv_order_price, String.format("%1$.2f", t.orderAmount));
        // Each record carries one sportOrderItem, so the multi-item list is always hidden and the
        // single-item block always shown; setting both keeps recycled rows consistent.
        rvOrderList.setVisibility(View.GONE);
        llOrderOne.setVisibility(View.VISIBLE);
        //商品
        ImageView ivOrderImg = holder.getView(R.id.iv_order_img);
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ivOrderImg, t.sportOrderItem.itemPic, 4);
        holder.setText(R.id.tv_order_name, t.sportOrderItem.itemName);

        //取消申请
        holder.setOnClickListener(R.id.btn_cancellation_application, v ->cancelApplication(t,v) );
        //查看详情
        holder.setOnClickListener(R.id.btn_view_details,v ->viewDetails(t,v) );
        //删除记录
        holder.setOnClickListener(R.id.btn_delete_record,v ->deleteRecord(t,v) );

    }
}
