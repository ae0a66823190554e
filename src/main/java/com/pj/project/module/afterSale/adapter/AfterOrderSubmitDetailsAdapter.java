/*
 * Binds the item lines of an after-sale order for the submit screen. Each row shows the item name,
 * the quantity prefixed with "x", the specification name, the price formatted by setTextMoney￥ and
 * the item picture loaded through GlideUtils. The rows are display only.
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

//提交订单详情适配器-----------------------------------------------------------------
public class AfterOrderSubmitDetailsAdapter extends CommonAdapter<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> {
    public AfterOrderSubmitDetailsAdapter(Context context, int layoutId, List<CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CustomerSupportPageOrderModel.RecordsDTO.SportOrderItemListDTO data, int position) {
        holder.setText(R.id.tv_after_order_name, data.itemName);
        // The count is joined to a literal "x" prefix, so a count of 2 reads "x2".
        holder.setText(R.id.tv_after_order_num, "x" + data.count);
        holder.setText(R.id.tv_after_order_parameter, data.standardsName);
        holder.setText(R.id.tv_after_order_price, SytStringFormatUtil.setTextMoney￥(data.itemPrice));

        // The item picture path goes to GlideUtils unchanged, together with the row's own context.
        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_after_order_pic), data.itemPic);

    }
}
