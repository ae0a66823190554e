/*
 * Binds each ordered item of a customer-support order into a return-details list row: name,
 * quantity, specification name, price and picture.
 */
package com.pj.project.module.mechanism.afterSale.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MechanismReturnDetailsAdapter extends CommonAdapter<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> {

    public MechanismReturnDetailsAdapter(Context context, int layoutId, List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO item, int position) {
        holder.setText(R.id.tv_after_order_name, item.itemName);
        // Quantity is shown with an x prefix, for example a count of 2 gives x2.
        holder.setText(R.id.tv_after_order_num, "x" + item.count);
        holder.setText(R.id.tv_after_order_parameter, item.standardsName);
        // The price is joined to ￥ as is, with no decimal formatting, unlike the two-decimal
        // prices in the card adapters.
        holder.setText(R.id.tv_after_order_price, "￥" + item.itemPrice);
        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), holder.getView(R.id.iv_after_order_pic), item.itemPic);
    }
}
