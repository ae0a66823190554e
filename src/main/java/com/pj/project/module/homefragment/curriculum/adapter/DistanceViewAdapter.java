/*
 * Binds each DistanceItem to one row of the distance filter list, showing a distance label and
 * marking the selected item.
 */
package com.pj.project.module.homefragment.curriculum.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.DistanceItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 类名:DistanceViewAdapter
 * 包名:com.pj.project.module.homefragment.curriculum.adapter
 * 功能:距离筛选adapter
 */

public class DistanceViewAdapter extends CommonAdapter<DistanceItem> {

    public DistanceViewAdapter(Context context, int layoutId, List<DistanceItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, DistanceItem distanceViewModel, int position) {
        // The "全部" entry is shown exactly as stored, and every other value gets "km" appended, so
        // "5" is displayed as "5km".
        if (distanceViewModel.distance.equals("全部")){
            holder.setText(R.id.tv_kilometer, String.valueOf(distanceViewModel.distance));
        }else {
            holder.setText(R.id.tv_kilometer, distanceViewModel.distance+"km");
        }
        // The select marker follows isDistance only; the adapter never changes that flag, so the
        // caller sets it and refreshes the list.
        holder.setVisible(R.id.tv_business_select, distanceViewModel.isDistance);
    }
}
