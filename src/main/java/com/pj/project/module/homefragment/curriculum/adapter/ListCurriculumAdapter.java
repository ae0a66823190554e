/*
 * Fills each course list row with the course name, the organization name, a formatted price range
 * and the first cover image. When the cover is missing, or holds no usable path, the row shows a
 * placeholder picture instead.
 */
package com.pj.project.module.homefragment.curriculum.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

/**
 * 类名:ListCurriculumAdapter
 * 包名:com.pj.project.module.homefragment.curriculum.adapter
 * 功能:课程列表adapter
 */
public class ListCurriculumAdapter extends CommonAdapter<CurriculumOrderCourseModel.OrderCourseDTO> {
    public ListCurriculumAdapter(Context context, int layoutId, List<CurriculumOrderCourseModel.OrderCourseDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CurriculumOrderCourseModel.OrderCourseDTO courseModel, int position) {
        holder.setText(R.id.tv_curriculum_name, courseModel.courseName);
        holder.setText(R.id.tv_organization_name, courseModel.orgName);
        // predictPrice is formatted through StringListUtils with "-" as the separator between
        // values.
        holder.setText(R.id.tv_curriculum_price, StringListUtils.formatYuanList(courseModel.predictPrice, "-"));
        String cover = courseModel.cover;
        // Both empty cases set the placeholder explicitly, which also clears any image a recycled
        // row still shows from an earlier position.
        if (!StringUtil.isBlank(cover)){
            // cover may contain several paths; it is split into a list, and only the first entry
            // is displayed.
            List<String> coverFilePathList = StringListUtils.splitToList(cover);
            if (coverFilePathList == null || coverFilePathList.size() == 0) {
                holder.setImageResource(R.id.iv_curriculum_pic, R.mipmap.icon_no_picture);
            }else {
                // The first cover path is loaded with rounded corners of radius 4 into the row's
                // image view.
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_curriculum_pic), coverFilePathList.get(0), 4);
            }
        }else {
            holder.setImageResource(R.id.iv_curriculum_pic, R.mipmap.icon_no_picture);
        }
    }
}
