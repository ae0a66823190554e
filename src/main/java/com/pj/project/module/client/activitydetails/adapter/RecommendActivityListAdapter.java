/*
 * Fills rows of recommended courses from RecommendCourseListVO items, showing a rounded picture,
 * the name and a price text. The picture field is split into a list, and only its first entry is
 * shown.
 */
package com.pj.project.module.client.activitydetails.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class RecommendActivityListAdapter extends CommonAdapter<ActivityDetailModel.RecommendCourseListVO> {

    public RecommendActivityListAdapter(Context context, int layoutId, List<ActivityDetailModel.RecommendCourseListVO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ActivityDetailModel.RecommendCourseListVO model, int position) {
        // The raw itemPic string is loaded first. When that string is not blank and splits into at
        // least one entry, a second load targets the same view with the first entry, so that
        // request replaces this one.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_store_pic), model.itemPic, 8);
        if (!StringUtil.isBlank(model.itemPic)) {
            String itemPic = model.itemPic;
            List<String> getUrl = StringListUtils.splitToList(itemPic);
            if (getUrl != null && getUrl.size() != 0) {
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_store_pic), getUrl.get(0), 8);
            }

        }
        holder.setText(R.id.tv_store_order_name, model.itemName);
        holder.setText(R.id.tv_store_order_price, StringListUtils.formatYuanList(model.itemPrice, "-"));
    }

}
