/*
 * Renders each sport standard of an activity as one text chip. The chip's background and text
 * color follow the entry's isSelect flag, and its label is the entry's name.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

public class ActivityDetailsItemViewAdapter extends CommonAdapter<ActivityDetailModel.SportActivityDTO.SportStandardsListDTO> {
    public ActivityDetailsItemViewAdapter(Context context, int layoutId, List<ActivityDetailModel.SportActivityDTO.SportStandardsListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ActivityDetailModel.SportActivityDTO.SportStandardsListDTO sportStandardsListDTO, int position) {
        // Selected entries get the bg_conversation_organ_not_line background with white text, and
        // unselected ones get the gray background with c3 text. Both branches set every property,
        // so a recycled row never keeps the other state.
        holder.setBackgroundRes(R.id.tv_item_sport_standards,sportStandardsListDTO.isSelect? R.drawable.bg_conversation_organ_not_line:R.drawable.bg_course_details_gray);
        holder.setTextColor(R.id.tv_item_sport_standards,sportStandardsListDTO.isSelect? ViewUtil.getColor2(R.color.white):ViewUtil.getColor2(R.color.c3));
        holder.setText(R.id.tv_item_sport_standards,sportStandardsListDTO.name);
    }
}
