/*
 * Shows the items of one search-result order as rounded images in SearchEvaluatedAdapter's
 * horizontal nested list. Each item's itemPic is loaded into iv_item_order_img with a corner
 * argument of 4, and the item's other fields are not shown.
 */
package com.pj.project.module.evaluate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.evaluate.model.SearchEvaluateListModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchEvaluatedItemAdapter extends CommonAdapter<SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO> {

    public SearchEvaluatedItemAdapter(Context context, int layoutId, List<SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO o, int position) {
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_item_order_img), o.itemPic, 4);
    }
}
