/*
 * Colours each tile of the nested horizontal list in refund-tip rows, taking a colour resource id
 * per item, resolving it with ViewUtil.getColor2 and setting it as the tile background.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

public class AfterSaleTipsItemAdapter extends CommonAdapter<Integer> {
    public AfterSaleTipsItemAdapter(Context context, int layoutId, List<Integer> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Integer data, int position) {
        holder.setBackgroundColor(R.id.iv_item_order_img, ViewUtil.getColor2(data));
    }
}
