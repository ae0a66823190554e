/*
 * Renders the items of an order on the refund application form, one row per item with picture,
 * name, quantity, spec and price, each read straight from the item DTO.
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

public class RefundApplicationAdapter extends CommonAdapter<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> {

    public RefundApplicationAdapter(Context context, int layoutId, List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO t, int position) {
        //商品
        ImageView ivOrderImg = holder.getView(R.id.iv_return_order_pic);
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ivOrderImg, t.itemPic, 4);
        holder.setText(R.id.iv_return_order_name, t.itemName);
        // The quantity is prefixed with x, so a count of 2 reads x2.
        holder.setText(R.id.tv_return_order_num, "x" + t.count);
        holder.setText(R.id.tv_return_order_parameter, t.standardsName);
        // The price is concatenated after the currency sign as it is, with no decimal formatting
        // applied here, unlike ReturnDetailsAdapter, which passes it through SytStringFormatUtil.
        holder.setText(R.id.tv_return_order_price, "￥" + t.itemPrice);

    }
}
