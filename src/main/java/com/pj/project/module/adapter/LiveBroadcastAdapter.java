/*
 * Lists live broadcasts by name, one string per row, with a participation caption under each name.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveBroadcastAdapter extends CommonAdapter<String> {
    public LiveBroadcastAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_live_name,s);
        // The count shown is the row's position, so the third row (position 2) reads "2个人参加".
        holder.setText(R.id.tv_individual_participation,position+"个人参加");
    }
}
