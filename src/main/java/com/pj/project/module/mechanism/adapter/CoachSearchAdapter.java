/*
 * Binds coach search results into rows: realName goes to the title, phone to the phone field, and
 * avatar is loaded through GlideUtils with corner value 10. No click handling is wired here, so
 * item taps can only come from the base adapter's listener.
 */
package com.pj.project.module.mechanism.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.coach.coachsearch.model.CoachSearchModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CoachSearchAdapter extends CommonAdapter<CoachSearchModel> {


    public CoachSearchAdapter(Context context, int layoutId, List<CoachSearchModel> mData) {
        super(context, layoutId, mData);
    }

    @Override
    public void convert(ViewHolder holder, CoachSearchModel searchModel, int position) {
        holder.setText(R.id.tv_coach_title,searchModel.realName);
        holder.setText(R.id.tv_phone_content,searchModel.phone);

        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_coach_header),searchModel.avatar,10);
    }
}
