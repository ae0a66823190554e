/*
 * Fills one list row for each item of an order detail through CommonAdapter, which calls convert
 * for every item. Each row shows a title numbered by position, the item name, its spec name, the
 * formatted price and the count, then loads the item picture through GlideUtils.
 */
package com.pj.project.module.order.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.order.model.OrderDetailModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.SytStringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailsAdapter extends CommonAdapter<OrderDetailModel.SportOrderDTO.SportOrderItemListDTO> {
    /**
     * layoutId must be a row layout that contains every view id that convert sets.
     */
    public OrderDetailsAdapter(Context context, int layoutId, List<OrderDetailModel.SportOrderDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailModel.SportOrderDTO.SportOrderItemListDTO item, int position) {
        //标题
        holder.setText(R.id.tv_order_number,"订单"+(position+1));
        holder.setText(R.id.tv_order_name,item.itemName);
        holder.setText(R.id.tv_commodity_parameters,item.standardsName);
        holder.setText(R.id.tv_order_price,SytStringFormatUtil.setTextMoney￥(item.itemPrice));
        // The count is prefixed with "x", so a count of 2 shows as "x2".
        holder.setText(R.id.tv_goods_number,"x"+item.count);

        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_order_picture),item.itemPic);
    }
}
