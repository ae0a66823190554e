/*
 * Shows each coach record as a selectable card with nickname and avatar. The isSelect flag
 * switches between bg_coach with white text and bg_coach_white with c3 text.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

public class CoachDialogAdapter extends CommonAdapter<CoachDialogModel.RecordsDTO> {
    public CoachDialogAdapter(Context context, int layoutId, List<CoachDialogModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CoachDialogModel.RecordsDTO recordsDTO, int position) {
        holder.setText(R.id.tv_coach_name,recordsDTO.nickName);
        // Background and text color are set again from isSelect on every bind. Flipping the flag
        // and refreshing the adapter is therefore enough to move the highlight.
        holder.setBackgroundRes(R.id.cl_coach,recordsDTO.isSelect? R.drawable.bg_coach:R.drawable.bg_coach_white);
        holder.setTextColor(R.id.tv_coach_name,recordsDTO.isSelect?ViewUtil.getColor2(R.color.white):ViewUtil.getColor2(R.color.c3));
        GlideUtils.setRequestOptionsBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_coach_header),recordsDTO.avatar);
    }
}
