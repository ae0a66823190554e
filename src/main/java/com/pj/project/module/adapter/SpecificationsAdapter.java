/*
 * Binds specification entries to read-only rows that show the name, the entry fee formatted by
 * SytStringFormatUtil.setTextMoney￥ and the maximum quantity, with no listeners.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.SpecificationsModel;
import com.pj.project.utils.SytStringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SpecificationsAdapter extends CommonAdapter<SpecificationsModel> {
    public SpecificationsAdapter(Context context, int layoutId, List<SpecificationsModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SpecificationsModel data, int position) {
        holder.setText(R.id.tv_item_specifications_name, data.name);
        // The price text is whatever setTextMoney￥ returns for entryFee, so price formatting is
        // decided by that helper and not here.
        holder.setText(R.id.tv_item_specifications_price, SytStringFormatUtil.setTextMoney￥(data.entryFee));
        // maxNum is shown as the quantity through String.valueOf, so 5 reads "5".
        holder.setText(R.id.tv_item_specifications_quantity, String.valueOf(data.maxNum));
    }
}
