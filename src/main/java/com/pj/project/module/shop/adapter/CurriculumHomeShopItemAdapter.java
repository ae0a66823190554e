/*
 * Binds shop-home course entries to list rows, showing the course name, the first cover image with
 * rounded corners, a paid-count label and a price text.
 */
package com.pj.project.module.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.shop.model.UserShopModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

/**
 * The items come from UserShopModel's course list, and the row layout id is chosen by the caller.
 */
public class CurriculumHomeShopItemAdapter extends CommonAdapter<UserShopModel.SportCourseListDTO> {
    public CurriculumHomeShopItemAdapter(Context context, int layoutId, List<UserShopModel.SportCourseListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, UserShopModel.SportCourseListDTO item, int position) {
        holder.setText(R.id.tv_curriculum_shop_name, item.courseName);
        // cover can hold several images and only the first is shown. When cover is blank or splits
        // to nothing, the view is left empty.
        ((ImageView) holder.getView(R.id.iv_curriculum_shop_view)).setImageDrawable(null);
        // Rows are reused by RecyclerView, so the cleared image above stops a row without a cover
        // from keeping an earlier item's picture.
        if (!StringUtil.isBlank(item.cover)) {
            List<String> list = StringListUtils.splitToList(item.cover);
            if (list != null && list.size() != 0) {
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_curriculum_shop_view), list.get(0), 2);
            }
        }
        // applyNum is inserted with %s, so for example 12 gives "12人付款".
        holder.setText(R.id.tv_payment_num, String.format("%s人付款", item.applyNum));
        // The price text comes from StringListUtils.formatYuanList, given predictPrice and "-".
        holder.setText(R.id.tv_curriculum_shop_price, StringListUtils.formatYuanList(item.predictPrice, "-"));
    }
}
