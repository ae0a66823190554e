/*
 * Binds each chapter of a course to one catalogue row, showing the chapter's sort number beside
 * its title. It reads the same chapter type that CoreCourseAdapter shows, but uses only two of its
 * fields.
 */
package com.pj.project.module.client.coursedetails.fragment.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CourseCatalogueFragmentAdapter extends CommonAdapter<CourseQueryDetailModel.SportChapterListDTO> {
    public CourseCatalogueFragmentAdapter(Context context, int layoutId, List<CourseQueryDetailModel.SportChapterListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, CourseQueryDetailModel.SportChapterListDTO model, int position) {
        // The number is converted to text, so chapter 2 shows as "2".
        viewHolder.setText(R.id.tv_sort_no, String.valueOf(model.sortNo));
        viewHolder.setText(R.id.tv_sort_no_title, model.title);
    }
}
