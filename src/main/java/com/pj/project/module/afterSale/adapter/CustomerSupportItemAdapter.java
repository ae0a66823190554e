/*
 * Binds each order item of a multi-item record to a thumbnail cell, loading only its picture
 * through GlideUtils. CustomerSupportAdapter creates it for the horizontal list shown when a
 * record has two or more items.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CustomerSupportItemAdapter extends CommonAdapter<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> {

    public CustomerSupportItemAdapter(Context context, int layoutId, List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO t, int position) {
        //商品
        ImageView ivOrderImg = holder.getView(R.id.iv_item_order_img);
        // Only the image is set here; the row's count and amount are shown by the parent row
        // instead.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ivOrderImg, t.itemPic, 4);
    }
}
