/*
 * Fills one row per integer, setting the row image view's background color to the result of
 * ViewUtil.getColor2 on that integer; nothing else is bound.
 */
package com.pj.project.module.mechanism.afterSale.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

public class MechanismAfterSaleTipsItemAdapter extends CommonAdapter<Integer> {

    public MechanismAfterSaleTipsItemAdapter(Context context, int layoutId, List<Integer> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Integer item, int position) {
       holder.setBackgroundColor(R.id.iv_item_order_img, ViewUtil.getColor2(item));
    }
}
