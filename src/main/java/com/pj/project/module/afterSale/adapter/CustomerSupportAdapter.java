/*
 * Binds each after-sale order record to one row showing the store name, item count, status text
 * and amount. The product area switches between a single-item block and a horizontal thumbnail
 * list built with CustomerSupportItemAdapter. Tapping the after-sale button opens
 * RefundApplicationActivity with the record. Tapping the store name opens UserShopActivity with a
 * minimal course-detail model that carries only the store's id and name.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;
import com.pj.project.R;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.refundApplication.RefundApplicationActivity;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CustomerSupportAdapter extends CommonAdapter<CustomerSupportPageOrderModel.RecordsDTO> {
    public CustomerSupportAdapter(Context context, int layoutId, List<CustomerSupportPageOrderModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageOrderModel.RecordsDTO t, int position) {
        RecyclerView rvOrderList = holder.getView(R.id.rv_order_list);
        LinearLayout llOrderOne = holder.getView(R.id.ll_order_one);
        holder.setText(R.id.tv_store_name, t.orgName);
        holder.setText(R.id.tv_several_pieces, String.format("共%s件", t.productCount));
        //订单状态
        holder.setText(R.id.tv_order_status, OrderEnum1.getDescription(t.status).getDescription());
        // Two decimal places are shown, so an amount of 12.5 appears as 12.50.
        holder.setText(R.id.tv_order_price, String.format("%1$.2f", t.productAmount));
        //判断商品数量
        if (t.sportOrderItemList.size() != 0) {
            if (t.sportOrderItemList.size() == 1) {
                rvOrderList.setVisibility(View.GONE);
                llOrderOne.setVisibility(View.VISIBLE);
                // With exactly one item, that item's picture and name fill the single-item block
                // instead of the list.
                CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItem = t.sportOrderItemList.get(0);
                ImageView ivOrderImg = holder.getView(R.id.iv_order_img);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ivOrderImg, sportOrderItem.itemPic, 4);
                holder.setText(R.id.tv_order_name, sportOrderItem.itemName);
            } else {
                rvOrderList.setVisibility(View.VISIBLE);
                llOrderOne.setVisibility(View.GONE);
                // A fresh horizontal layout manager and a fresh CustomerSupportItemAdapter are
                // attached on each bind, so the thumbnail list always shows the current record's
                // items.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvOrderList.setLayoutManager(linearLayoutManager);
                CustomerSupportItemAdapter supportItemAdapter = new CustomerSupportItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, t.sportOrderItemList);
                rvOrderList.setAdapter(supportItemAdapter);
            }
        } else {
            // With no items, both product areas are hidden, leaving only the header and totals.
            rvOrderList.setVisibility(View.GONE);
            llOrderOne.setVisibility(View.GONE);
        }
        // The whole record is handed to the refund screen as an extra under the key
        // customerSupportModel.
        holder.setOnClickListener(R.id.btn_order_after_sale, v -> ActivityStack.startNew(RefundApplicationActivity.class, "customerSupportModel", t));
        holder.setOnClickListener(R.id.tv_store_name, v -> {
            // Both nested DTOs are created before their fields are set, since assigning to a null
            // sportCourse or sportOrg would throw. Only orgId and orgName are filled, and the shop
            // screen opens with page 0.
            CourseQueryDetailModel queryDetailModel = new CourseQueryDetailModel();
            queryDetailModel.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
            queryDetailModel.sportOrg = new CourseQueryDetailModel.SportOrgDTO();
            queryDetailModel.sportCourse.orgId = t.orgId;
            queryDetailModel.sportOrg.orgName = queryDetailModel.sportCourse.orgName = t.orgName;
            ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", queryDetailModel, "page", 0);
        });
    }
}
