/*
 * Binds one coach of a recommended course into a small item showing nickname and avatar.
 * AllCoursesAdapter creates this adapter for the horizontal coach strip inside each course row.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CoursesAdapter extends CommonAdapter<HomeIndexRecommendModel.IndexCourseDTO.IndexCoachListDTO> {
    public CoursesAdapter(Context context, int layoutId, List<HomeIndexRecommendModel.IndexCourseDTO.IndexCoachListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeIndexRecommendModel.IndexCourseDTO.IndexCoachListDTO indexCoachListDTO, int position) {
        holder.setText(R.id.tv_instructor_name,indexCoachListDTO.nickname);
        // The avatar value goes straight to GlideUtils, one image per coach, with no splitting or
        // blank check here.
        GlideUtils.setRequestOptionsBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_instructor_header),indexCoachListDTO.avatar);
    }
}
