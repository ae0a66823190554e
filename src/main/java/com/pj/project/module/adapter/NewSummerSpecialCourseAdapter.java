/*
 * Shows a list of course name strings, setting each row's text to the string at its position, with
 * no click handling.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

// 新暑假专属课程
public class NewSummerSpecialCourseAdapter extends CommonAdapter<String> {

    public NewSummerSpecialCourseAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_preferential_course_name, item);
    }
}
