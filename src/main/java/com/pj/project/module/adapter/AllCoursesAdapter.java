/*
 * Binds each recommended course into a row showing its name, time range and price. Each row also
 * holds a nested horizontal RecyclerView that lists the course's coaches through CoursesAdapter. A
 * new layout manager and inner adapter are built on every bind, so the inner list always shows the
 * course now bound to the row.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;

public class AllCoursesAdapter extends CommonAdapter<HomeIndexRecommendModel.IndexCourseDTO> {
    public AllCoursesAdapter(Context context, int layoutId, List<HomeIndexRecommendModel.IndexCourseDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeIndexRecommendModel.IndexCourseDTO indexCourseDTO, int position) {
        // The leading run of spaces shifts the visible name to the right inside the text view.
        holder.setText(R.id.tv_courses_name,"                   "+indexCourseDTO.courseName);
        // Start and end times are joined with " - " and shown as they are.
        holder.setText(R.id.tv_date_grade,indexCourseDTO.startTime+" - "+indexCourseDTO.endTime);
        holder.setText(R.id.tv_course_price,StringListUtils.formatYuanList(indexCourseDTO.predictPrice,"-"));
        // The nested list is rebuilt here rather than reused, because the holder may previously
        // have shown a different course's coaches.
        RecyclerView recyclerView = holder.getView(R.id.rv_instructor);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        //构造相应的Adapter
        CoursesAdapter adapter = new CoursesAdapter(holder.itemView.getContext(), R.layout.item_courses,indexCourseDTO.indexCoachList);
        //填充数据到Recycler View
        recyclerView.setAdapter(adapter);

    }
}
