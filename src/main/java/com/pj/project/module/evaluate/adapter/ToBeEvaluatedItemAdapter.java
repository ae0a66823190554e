/*
 * Binds each item of a multi-item order to a thumbnail cell, loading its picture into
 * iv_item_order_img with a corner radius of 4 through GlideUtils. ToBeEvaluatedAdapter uses it for
 * the horizontal strip shown when an order holds two or more items.
 */
package com.pj.project.module.evaluate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.evaluate.model.PageCommentModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ToBeEvaluatedItemAdapter extends CommonAdapter<PageCommentModel.RecordsDTO.SportOrderItemListDTO> {
    public ToBeEvaluatedItemAdapter(Context context, int layoutId, List<PageCommentModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder h, PageCommentModel.RecordsDTO.SportOrderItemListDTO o, int pos) {
        ImageView iv_item_order_img = h.getView(R.id.iv_item_order_img);
        GlideUtils.setRoundedCornersBitmap(h.itemView.getContext(), iv_item_order_img, o.itemPic, 4);
    }
}
