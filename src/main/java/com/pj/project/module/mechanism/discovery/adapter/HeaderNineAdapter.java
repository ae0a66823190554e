/*
 * Fills each grid cell with an image loaded from the given picture string through the shared Glide
 * helper, using the cell's own context and a corner value of 8.
 */
package com.pj.project.module.mechanism.discovery.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HeaderNineAdapter extends CommonAdapter<String> {

    public HeaderNineAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String pic, int position) {
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), holder.getView(R.id.iv_nine_header), pic, 8);
    }

}
