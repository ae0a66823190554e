/*
 * Shows each course category in a list row by writing its title into the row's single text view;
 * there is no click handling or per-position logic, so rows follow the order of the supplied list.
 */
package com.pj.project.module.mechanism.discovery.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DiscoveryTypeAdapter extends CommonAdapter<CourseCategoryModel> {

    public DiscoveryTypeAdapter(Context context, int layoutId, List<CourseCategoryModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CourseCategoryModel model, int position) {
        holder.setText(R.id.tv_course_type, model.title);
    }

}
