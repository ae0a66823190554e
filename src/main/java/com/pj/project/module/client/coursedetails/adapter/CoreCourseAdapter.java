/*
 * Binds each chapter entry of a course detail to one RecyclerView row, putting the chapter's
 * title, its modifiedDate text and its sort number into three text views. The row's position is
 * not used.
 */
package com.pj.project.module.client.coursedetails.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CoreCourseAdapter extends CommonAdapter<CourseQueryDetailModel.SportChapterListDTO> {
    public CoreCourseAdapter(Context context, int layoutId, List<CourseQueryDetailModel.SportChapterListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, CourseQueryDetailModel.SportChapterListDTO model, int position) {
        viewHolder.setText(R.id.tv_core_course_name, model.title);
        viewHolder.setText(R.id.tv_core_course_attend_class, model.modifiedDate);
        // sortNo is turned into text before display, so a sort number of 3 shows as "3".
        viewHolder.setText(R.id.tv_core_course_day, String.valueOf(model.sortNo));
    }
}
