/*
 * Shows each item of an organization order as only its picture, loaded from itemPic with rounded
 * corners through GlideUtils.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MechanismOrderItemAdapter extends CommonAdapter<PageOrgOrderModel.RecordsDTO.SportOrderItemListDTO> {
    public MechanismOrderItemAdapter(Context context, int layoutId, List<PageOrgOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PageOrgOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO, int position) {
        // itemPic is passed whole with 4 as the corner value. It is not split into a list first,
        // unlike the cover and picture fields in the other adapters.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_item_order_img),sportOrderItemListDTO.itemPic,4);
    }
}
