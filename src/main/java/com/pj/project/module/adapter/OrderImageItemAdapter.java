/*
 * Shows the pictures of an order's items as a list of images, one per SportOrderItemListDTO, each
 * loaded through GlideUtils.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderImageItemAdapter extends CommonAdapter<PageOrderModel.RecordsDTO.SportOrderItemListDTO> {

    public OrderImageItemAdapter(Context context, int layoutId, List<PageOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PageOrderModel.RecordsDTO.SportOrderItemListDTO item, int position) {

        // itemPic is passed whole with corner radius 4 and no blank check or placeholder, unlike
        // MoreGoodsAdapter, which splits its picture string and falls back to icon_no_picture.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_item_order_img), item.itemPic, 4);
    }
}
