/*
 * Shows course categories as main-business rows, each with its title and a marker that is visible
 * only when the category's isSelect is true.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MainBusinessAdapter extends CommonAdapter<CourseCategoryModel> {
    public MainBusinessAdapter(Context context, int layoutId, List<CourseCategoryModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CourseCategoryModel financialRecordDpo, int position) {
        // Visibility is set on every bind from isSelect, so a recycled row never keeps the marker
        // of a previously selected category.
        holder.setVisible(R.id.tv_business_select,financialRecordDpo.isSelect);
        holder.setText(R.id.tv_business_name,financialRecordDpo.title);
    }
}
