/*
 * Binds a list of image URL strings to rows and loads each one into the row's ImageView through
 * GlideUtils, using the row view's context. ActivityDetailsFragment uses this adapter to show the
 * detail images.
 */
package com.pj.project.module.client.activitydetails.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ActivityDetailsFragmentAdapter extends CommonAdapter<String> {
    public ActivityDetailsFragmentAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String model, int position) {
        ImageView imageView = holder.getView(R.id.iv_fragment_activity_details);
        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), imageView, model);

    }
}
