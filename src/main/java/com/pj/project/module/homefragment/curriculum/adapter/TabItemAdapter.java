/*
 * Renders the course category tabs: each tab shows its title, and a tab whose isSelect is set is
 * drawn in green_001 with its iv_tab indicator visible, while the others use c9 and hide the
 * indicator. Selection lives on the models, so the caller flips isSelect and refreshes the adapter
 * to move the highlight.
 */
package com.pj.project.module.homefragment.curriculum.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

/**
 * 类名:TabItemAdapter
 * 包名:com.pj.project.module.homefragment.curriculum.adapter
 * 功能:课程tab adapter
 */

public class TabItemAdapter extends CommonAdapter<CourseCategoryClientModel> {

    public TabItemAdapter(Context context, int layoutId, List<CourseCategoryClientModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CourseCategoryClientModel tabModel, int position) {
        holder.setText(R.id.tv_tab_name, tabModel.title);
        holder.setTextColor(R.id.tv_tab_name, tabModel.isSelect ? ViewUtil.getColor(R.color.green_001) : ViewUtil.getColor(R.color.c9));
        holder.setVisible(R.id.iv_tab, tabModel.isSelect);
    }

}
