/*
 * Binds after-sales service application records. Row texts come from enums keyed by the record's
 * codes: HandleResEnum gives the title, ShowTypeEnum gives the reason and AfterOrderEnum gives the
 * status label and decides which buttons appear. tabType, fixed at construction, switches between
 * two presentations. Button taps go through private handlers to an optional
 * AfterSalesProcessingListener. Tapping the store name opens UserShopActivity with a minimal
 * CourseQueryDetailModel built from the record's organisation fields.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import com.pj.project.R;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
import com.pj.project.module.mechanism.organenum.HandleResEnum;
import com.pj.project.module.mechanism.organenum.ShowTypeEnum;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ToastUtil;

//售后处理适配器 售后服务申请 ----------------------------------------
public class AfterSalesProcessingAdapter extends CommonAdapter<CustomerSupportPageSupportModel.RecordsDTO> {
    private boolean tabType = false;
    /**
     * Receives cancel, view-details and delete taps. While it is null those buttons do nothing,
     * but the store-name tap still opens the shop.
     */
    private AfterSalesProcessingListener processingListener;

    public AfterSalesProcessingAdapter(Context context, int layoutId, List<CustomerSupportPageSupportModel.RecordsDTO> datas, boolean tabType) {
        super(context, layoutId, datas);
        this.tabType = tabType;
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageSupportModel.RecordsDTO data, int position) {
        RecyclerView rv_order_list = holder.getView(R.id.rv_order_list);
        LinearLayout ll_order_one = holder.getView(R.id.ll_order_one);
        // The title is the description of the HandleResEnum constant that getDescription returns
        // for handleRes.
        holder.setText(R.id.tv_refund_application
                , HandleResEnum.getDescription(data.handleRes).getDescription());
        // Only the refund-success show type has its description used as a format pattern filled
        // with refundAmount; every other type shows its description as it is. showType is
        // dereferenced, so it must not be null.
        if (data.showType.equals(ShowTypeEnum.REFUND_SUCCESS.getStatus())){
            holder.setText(R.id.tv_refund_application_reason
                    , String.format(ShowTypeEnum.getDescription(data.showType).getDescription(),data.refundAmount));
        }else {
            holder.setText(R.id.tv_refund_application_reason
                    , ShowTypeEnum.getDescription(data.showType).getDescription());
        }


        // The cancel button depends only on tabType. The delete button shows only for CANCELLED or
        // COMPLETE records, so an APPLY record never shows it.
        holder.setVisible(R.id.btn_cancellation_application, tabType);
        //申请中不支持删除  取消 完成支持
        holder.setVisible(R.id.btn_delete_record, data.status.equals(AfterOrderEnum.CANCELLED.getStatus())||
                data.status.equals(AfterOrderEnum.COMPLETE.getStatus()));

        // The holder keeps one click listener per view, so this one is replaced further down by
        // the listener that calls onViewDetailsClicked, and only that later one takes effect.
        holder.setOnClickListener(R.id.btn_view_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.startNew(ReturnDetailsActivity.class);
            }
        });
        holder.setText(R.id.tv_store_name, data.orgName);
        // applyNum is inserted through %s, so an applyNum of 3 produces 共3件.
        holder.setText(R.id.tv_several_pieces, String.format("共%s件",data.applyNum));

        // A cancelled record never shows view details; for any other status the button appears
        // only when tabType is false.
        if (data.status.equals(AfterOrderEnum.CANCELLED.getStatus())){
            holder.setVisible(R.id.btn_view_details, false);
        }else {
            holder.setVisible(R.id.btn_view_details, !tabType);
        }
        // An APPLY record always shows the fixed refund label; other statuses show their
        // AfterOrderEnum description only when tabType is true, and the fixed label otherwise.
        if (data.status.equals(AfterOrderEnum.APPLY.getStatus())){
            holder.setText(R.id.tv_order_status, "退款" );
        }else {
            holder.setText(R.id.tv_order_status, tabType ?AfterOrderEnum.getDescription(data.status).getDescription():"退款" );

        }

        // "%1$.2f" prints orderAmount with two decimals, so 12.5 becomes "12.50". The value must
        // be a floating-point or BigDecimal value, or String.format throws.
        holder.setText(R.id.tv_order_price,String.format("%1$.2f",data.orderAmount));

        // The nested list is always hidden for these records. Each row shows the single-item block
        // filled from sportOrderItem, which must therefore be non-null.
        rv_order_list.setVisibility(View.GONE);
        ll_order_one.setVisibility(View.VISIBLE);
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_order_img),data.sportOrderItem.itemPic,4);
        holder.setText(R.id.tv_order_name,data.sportOrderItem.itemName);

        holder.setOnClickListener(R.id.btn_cancellation_application, v -> onCancelApplicationClicked(data,v));

        holder.setOnClickListener(R.id.btn_view_details, v -> onViewDetailsClicked(data,v));
        holder.setOnClickListener(R.id.btn_delete_record, v -> onDeleteRecordClicked(data,v));
        // The store-name tap builds a CourseQueryDetailModel with new sportCourse and sportOrg
        // holders and fills only orgId and the organisation name. It then passes the model, with
        // page 0, to UserShopActivity.
        holder.setOnClickListener(R.id.tv_store_name, v -> {
            CourseQueryDetailModel queryDetailModel=new CourseQueryDetailModel();
            queryDetailModel.sportCourse=new CourseQueryDetailModel.SportCourseDTO();
            queryDetailModel.sportOrg=new CourseQueryDetailModel.SportOrgDTO();
            queryDetailModel.sportCourse.orgId=data.orgId;
            // The chained assignment puts the same orgName into both sportCourse and sportOrg.
            queryDetailModel.sportCourse.orgName=queryDetailModel.sportOrg.orgName=data.orgName;

            ActivityStack.startNew(UserShopActivity.class,"queryDetailModel",queryDetailModel,"page",0);
        });

    }

    private void onCancelApplicationClicked(CustomerSupportPageSupportModel.RecordsDTO model,View v) {

        if (processingListener!=null)processingListener.onCancellationApplication(model);

    }

    private void onViewDetailsClicked(CustomerSupportPageSupportModel.RecordsDTO model,View v) {
        if (processingListener!=null)processingListener.onViewDetails(model);
    }

    /**
     * With no listener the method returns first, so even the APPLY toast is skipped. An APPLY
     * record gets the toast instead of reaching onDeleteRecord, which covers any tap even though
     * the button is hidden for that status.
     */
    private void onDeleteRecordClicked(CustomerSupportPageSupportModel.RecordsDTO model,View v) {
        if (processingListener==null)return;
        if (model.status.equals(AfterOrderEnum.APPLY.getStatus())){
            ToastUtil.show("申请中不支持删除");
            return;
        }
        processingListener.onDeleteRecord(model);
    }

    public AfterSalesProcessingListener getProcessingListener() {
        return processingListener;
    }

    public void setProcessingListener(AfterSalesProcessingListener processingListener) {
        this.processingListener = processingListener;
    }

    /**
     * Implemented by the host. Each method receives the full record of the row that was tapped.
     */
    public interface AfterSalesProcessingListener {

        //取消申请
        void onCancellationApplication(CustomerSupportPageSupportModel.RecordsDTO model);

        //查看详情
        void onViewDetails(CustomerSupportPageSupportModel.RecordsDTO model);

        //删除记录
        void onDeleteRecord(CustomerSupportPageSupportModel.RecordsDTO model);

    }

}
