/*
 * Shows each item of one order as a rounded image in EvaluatedAdapter's horizontal nested list.
 * The item's itemPic is loaded into iv_item_order_img with a corner argument of 4, and nothing
 * else of the item is shown.
 */
package com.pj.project.module.evaluate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EvaluatedItemAdapter extends CommonAdapter<CommentModel.RecordsDTO.SportOrderItemListDTO> {

    public EvaluatedItemAdapter(Context context, int layoutId, List<CommentModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CommentModel.RecordsDTO.SportOrderItemListDTO o, int position) {
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_item_order_img), o.itemPic, 4);
    }
}
