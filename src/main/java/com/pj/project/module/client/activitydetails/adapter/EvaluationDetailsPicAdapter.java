/*
 * Binds picture URL strings to rows and loads each one into iv_evaluation_pic through the
 * rounded-corner loader of GlideUtils, with 4 as the corner argument. The rows show nothing else.
 */
package com.pj.project.module.client.activitydetails.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EvaluationDetailsPicAdapter extends CommonAdapter<String> {
    public EvaluationDetailsPicAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String model, int position) {
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_evaluation_pic), model, 4);
    }
}
