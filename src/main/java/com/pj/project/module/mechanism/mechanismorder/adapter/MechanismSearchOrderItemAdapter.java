/*
 * Shows only the picture of each item in a searched order, with rounded corners.
 * MechanismSearchOrderListAdapter uses it in the horizontal strip for orders with more than one
 * item, and it receives the layout id and the order's item list from there.
 */
package com.pj.project.module.mechanism.mechanismorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismorder.model.SearchMechanismOrderModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MechanismSearchOrderItemAdapter extends CommonAdapter<SearchMechanismOrderModel.RecordsDTO.SportOrderItemListDTO> {
    public MechanismSearchOrderItemAdapter(Context context, int layoutId, List<SearchMechanismOrderModel.RecordsDTO.SportOrderItemListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SearchMechanismOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO, int position) {
        // The final argument 4 is the corner radius handed to GlideUtils.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),(ImageView) holder.getView(R.id.iv_item_order_img),sportOrderItemListDTO.itemPic,4);
    }
}
