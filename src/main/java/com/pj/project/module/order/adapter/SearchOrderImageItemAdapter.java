/*
 * Fills one thumbnail for each item of a searched order through CommonAdapter. Each row only loads
 * the item picture into iv_item_order_img with rounded corners.
 */
package com.pj.project.module.order.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.order.model.SearchOrderListModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 搜索订单图片列表
 */
public class SearchOrderImageItemAdapter extends CommonAdapter<SearchOrderListModel.RecordsDTO.SportOrderItemListDTO> {
    public SearchOrderImageItemAdapter(Context context, int layoutId, List<SearchOrderListModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SearchOrderListModel.RecordsDTO.SportOrderItemListDTO item, int position) {
        // Uses a corner value of 4, which GlideUtils applies. No text is set, so the row layout
        // needs only the image view.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_item_order_img),item.itemPic,4);
    }
}
