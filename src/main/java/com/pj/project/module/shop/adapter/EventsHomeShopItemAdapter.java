/*
 * Binds shop-home activity entries to list rows, showing the activity name, the first cover image
 * with rounded corners, a paid-count label and a price text.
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
 * Reuses the course row ids, so one row layout can serve both courses and activities.
 */
public class EventsHomeShopItemAdapter extends CommonAdapter<UserShopModel.ActivityVOListDTO> {
    public EventsHomeShopItemAdapter(Context context, int layoutId, List<UserShopModel.ActivityVOListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, UserShopModel.ActivityVOListDTO item, int position) {
        holder.setText(R.id.tv_curriculum_shop_name, item.activityName);
        // As with courses, only the first image from cover is loaded, and a blank cover leaves the
        // view empty.
        ((ImageView) holder.getView(R.id.iv_curriculum_shop_view)).setImageDrawable(null);
        // Because RecyclerView reuses rows, the earlier clearing keeps an activity without a cover
        // from showing a previous row's image.
        if (!StringUtil.isBlank(item.cover)) {
            List<String> list = StringListUtils.splitToList(item.cover);
            if (list != null && list.size() != 0) {
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_curriculum_shop_view), list.get(0), 2);
            }
        }
        // applyNum fills the %s slot, for example 30 becomes "30人付款".
        holder.setText(R.id.tv_payment_num, String.format("%s人付款", item.applyNum));
        // The price text is built by StringListUtils.formatYuanList from predictPrice, with "-" as
        // its second argument.
        holder.setText(R.id.tv_curriculum_shop_price, StringListUtils.formatYuanList(item.predictPrice, "-"));
    }
}
