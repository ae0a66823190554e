/*
 * Fills each recommended-course row with a rounded-corner picture, the item name and a formatted
 * price, reading all three from a RecommendCourseListVO. The picture field may hold several
 * entries, and only the first one is kept for display.
 */
package com.pj.project.module.client.coursedetails.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class RecommendCourseListAdapter extends CommonAdapter<CourseQueryDetailModel.RecommendCourseListVO> {
    public RecommendCourseListAdapter(Context context, int layoutId, List<CourseQueryDetailModel.RecommendCourseListVO> datas) {
        super(context, layoutId, datas);
    }
    @Override
    public void convert(ViewHolder viewHolder, CourseQueryDetailModel.RecommendCourseListVO model, int position) {
        // The whole itemPic value is loaded first, with corner radius 8. If it is non-blank and
        // splits into at least one entry, the block below loads the first entry over it. A
        // one-entry value therefore loads the same address twice.
        GlideUtils.setRoundedCornersBitmap(viewHolder.itemView.getContext(), (ImageView) viewHolder.getView(R.id.iv_store_pic), model.itemPic, 8);
        if (!StringUtil.isBlank(model.itemPic)) {
            List<String> stringList = StringListUtils.splitToList(model.itemPic);
            if (stringList != null && stringList.size() != 0) {
                GlideUtils.setRoundedCornersBitmap(viewHolder.itemView.getContext(), (ImageView) viewHolder.getView(R.id.iv_store_pic), stringList.get(0), 8);
            }
        }
        viewHolder.setText(R.id.tv_store_order_name, model.itemName);
        // The price text comes from StringListUtils.formatYuanList, with "-" passed as its second
        // argument.
        viewHolder.setText(R.id.tv_store_order_price, StringListUtils.formatYuanList(model.itemPrice, "-"));
    }
}
