/*
 * Binds course query records to list rows, showing the course name, the first cover image with
 * rounded corners, a paid-count label and a price text.
 */
package com.pj.project.module.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.shop.model.QueryCourseModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

/**
 * Reads QueryCourseModel records, with the same row ids and binding steps as the shop-home course
 * adapter.
 */
public class CurriculumShopItemAdapter extends CommonAdapter<QueryCourseModel.RecordsDTO> {
    public CurriculumShopItemAdapter(Context context, int layoutId, List<QueryCourseModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, QueryCourseModel.RecordsDTO item, int position) {
        holder.setText(R.id.tv_curriculum_shop_name, item.courseName);
        // Only the first image from cover is loaded. When cover is blank or empty, the image view
        // is left cleared.
        ((ImageView) holder.getView(R.id.iv_curriculum_shop_view)).setImageDrawable(null);
        // Recycled rows keep old content, so the image is cleared first and loaded only when a
        // cover exists.
        if (!StringUtil.isBlank(item.cover)) {
            List<String> list = StringListUtils.splitToList(item.cover);
            if (list != null && list.size() != 0) {
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_curriculum_shop_view), list.get(0), 2);
            }
        }
        // With %s formatting, an applyNum of 5 shows as "5人付款".
        holder.setText(R.id.tv_payment_num, String.format("%s人付款", item.applyNum));
        // predictPrice and "-" are passed to StringListUtils.formatYuanList to build the price
        // text.
        holder.setText(R.id.tv_curriculum_shop_price, StringListUtils.formatYuanList(item.predictPrice, "-"));
    }
}
