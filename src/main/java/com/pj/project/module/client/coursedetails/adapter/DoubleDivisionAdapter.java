/*
 * Shows a list of plain strings in a RecyclerView, one row per string, putting each string
 * unchanged into the row's name view.
 */
package com.pj.project.module.client.coursedetails.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DoubleDivisionAdapter extends CommonAdapter<String> {
    public DoubleDivisionAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }
    @Override
    public void convert(ViewHolder viewHolder, String dto, int position) {
        viewHolder.setText(R.id.tv_double_division_name, dto);
    }
}
