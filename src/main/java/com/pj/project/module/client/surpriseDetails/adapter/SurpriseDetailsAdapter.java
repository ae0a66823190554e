/*
 * Binds a list of strings to a RecyclerView: CommonAdapter inflates the caller's layoutId for each
 * row and calls convert, which writes that row's string into the tv_grading_details text view.
 */
package com.pj.project.module.client.surpriseDetails.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SurpriseDetailsAdapter extends CommonAdapter<String> {

    public SurpriseDetailsAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        // The layout passed as layoutId must contain tv_grading_details, or this lookup finds no
        // view to fill.
        holder.setText(R.id.tv_grading_details,s);
    }
}
