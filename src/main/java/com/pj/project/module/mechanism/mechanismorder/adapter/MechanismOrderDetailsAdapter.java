/*
 * Fills one row for each item of a sport order's detail list with a numbered heading, the item
 * name, its spec, a formatted price, the quantity, and a picture loaded through GlideUtils. The
 * layout id comes from the caller, and convert expects that layout to hold every view id it writes
 * to. The row number comes from the adapter position, not from the item.
 */
package com.pj.project.module.mechanism.mechanismorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderOrderDetailModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.SytStringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MechanismOrderDetailsAdapter extends CommonAdapter<SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO> {
    public MechanismOrderDetailsAdapter(Context context, int layoutId, List<SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SportOrderOrderDetailModel.SportOrderDTO.SportOrderItemListDTO sportOrderDTO, int position) {
        // Numbers rows from one, so position 0 shows "订单1". The count gets an x prefix, so a count
        // of 3 shows "x3".
        holder.setText(R.id.tv_order_number, "订单" + (position + 1))
                .setText(R.id.tv_order_name,sportOrderDTO.itemName)
                .setText(R.id.tv_commodity_parameters, sportOrderDTO.standardsName)
                .setText(R.id.tv_order_price, SytStringFormatUtil.setTextMoney￥(sportOrderDTO.itemPrice))
                .setText(R.id.tv_goods_number, "x"+sportOrderDTO.count);

        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(),(ImageView) holder.getView(R.id.iv_order_picture),sportOrderDTO.itemPic);
    }
}
