/*
 * Lists the chapters of an activity with one row per SportChapterListDTO, showing its sort number
 * and its title.
 */
package com.pj.project.module.client.activitydetails.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SectionFragmentAdapter extends CommonAdapter<ActivityDetailModel.SportChapterListDTO> {
    public SectionFragmentAdapter(Context context, int layoutId, List<ActivityDetailModel.SportChapterListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ActivityDetailModel.SportChapterListDTO model, int position) {
        // sortNo goes through String.valueOf before setText, so a sort number of 3 shows as the
        // text "3".
        holder.setText(R.id.tv_sort_no, String.valueOf(model.sortNo));
        holder.setText(R.id.tv_sort_no_title, model.title);
    }
}
