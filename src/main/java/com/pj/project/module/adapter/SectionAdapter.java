/*
 * Binds course section release entries to plain rows that show each section's sortNo next to its
 * title, with no click handling.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.SectionReleaseModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//添加排课
public class SectionAdapter extends CommonAdapter<SectionReleaseModel> {
    public SectionAdapter(Context context, int layoutId, List<SectionReleaseModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SectionReleaseModel data, int position) {
        // String.valueOf turns sortNo into the text the holder's setText expects; a sortNo of 2
        // shows as "2".
        holder.setText(R.id.tv_item_section_name, String.valueOf(data.sortNo));
        holder.setText(R.id.tv_item_section_content, data.title);
    }
}
