/*
 * Fills each row of the return details list with one order item's name, quantity, spec, price and
 * picture.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.SytStringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ReturnDetailsAdapter extends CommonAdapter<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> {
    public ReturnDetailsAdapter(Context context, int layoutId, List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO t, int position) {
        holder.setText(R.id.tv_after_order_name, t.itemName);
        holder.setText(R.id.tv_after_order_num, "x" + t.count);
        holder.setText(R.id.tv_after_order_parameter, t.standardsName);
        // The price text comes from SytStringFormatUtil.setTextMoney￥ rather than plain
        // concatenation, so its form is decided by that helper.
        holder.setText(R.id.tv_after_order_price, SytStringFormatUtil.setTextMoney￥(t.itemPrice));
        ImageView ivAfterOrderPic = holder.getView(R.id.iv_after_order_pic);
        // The picture loads through setOrdinaryBitmap, without the rounded-corner call the other
        // adapters here use.
        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), ivAfterOrderPic, t.itemPic);
    }
}
