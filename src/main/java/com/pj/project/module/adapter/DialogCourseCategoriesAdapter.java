/*
 * Lists course categories as buttons, one per CourseCategoryModel, each labelled with the
 * category's title.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DialogCourseCategoriesAdapter extends CommonAdapter<CourseCategoryModel> {
    public DialogCourseCategoriesAdapter(Context context, int layoutId, List<CourseCategoryModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CourseCategoryModel courseCategoryModel, int position) {
        // Only the title is bound here, and the category's isSelect flag is not read.
        holder.setText(R.id.btn_course_categories,courseCategoryModel.title);
    }
}
