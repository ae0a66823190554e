/*
 * Binds each order item of a comment record to one cell of a horizontal image strip, loading the
 * item's picture into the cell's image view through GlideUtils with a rounded-corner value of 4;
 * MyEvaluationAdapter uses it when a record has two or more items.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @desc: 订单商品图片适配器
 */
public class EvaluationImageItemAdapter extends CommonAdapter<PageOrgCommentModel.RecordsDTO.SportOrderItemListDTO> {

    public EvaluationImageItemAdapter(Context context, int layoutId, List<PageOrgCommentModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PageOrgCommentModel.RecordsDTO.SportOrderItemListDTO itemListDTO, int position) {
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), holder.getView(R.id.iv_item_order_img), itemListDTO.itemPic, 4);
    }
}
