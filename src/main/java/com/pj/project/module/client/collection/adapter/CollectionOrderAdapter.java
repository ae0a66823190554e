/*
 * Binds one collected course or activity to each list row. convert picks the course record or the
 * activity record by collectType. It then fills in the name, organisation, price and cover image,
 * and toggles a removed badge. Both branches follow the same steps on their own record.
 */
package com.pj.project.module.client.collection.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.client.collection.model.CollectionOrderModel;
import com.pj.project.module.mechanism.organenum.SaleStatus;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

/**
 * 收藏课程，活动
 */
public class CollectionOrderAdapter extends CommonAdapter<CollectionOrderModel.RecordsDTO> {

    public CollectionOrderAdapter(Context context, int layoutId, List<CollectionOrderModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CollectionOrderModel.RecordsDTO item, int position) {
        // Only the exact string COURSE selects the course record; every other type, including
        // null, falls through to the activity record.
        if ("COURSE".equals(item.collectType)) {
            // When the chosen record is null, no view in the row is set.
            if (item.sportCourse != null) {
                holder.setText(R.id.tv_collection_order_name, item.sportCourse.courseName);
                holder.setText(R.id.tv_collection_organ_name, item.sportCourse.orgName);
                // A blank price clears the text, so a recycled row does not keep an earlier price.
                if (!StringUtil.isBlank(item.sportCourse.predictPrice)) {
                    holder.setText(R.id.tv_collection_order_price, String.valueOf(item.sportCourse.predictPrice));
                } else {
                    holder.setText(R.id.tv_collection_order_price, "");
                }
                if (!StringUtil.isBlank(item.sportCourse.cover)) {
                    // The cover may hold several images; only the first split entry is shown, so a
                    // cover with two entries shows just the first.
                    List<String> stringList = StringListUtils.splitToList(item.sportCourse.cover);
                    if (stringList.size() != 0) {
                        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_pic)), stringList.get(0), 8);
                    } else {
                        // An empty split result is treated like a blank cover and passes an empty
                        // path.
                        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_pic)), "", 8);
                    }
                } else {
                    GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_pic)), "", 8);
                }
                // The removed badge shows whenever the status is anything other than the status
                // value of SaleStatus.UP.
                if (item.sportCourse != null)
                    holder.setVisible(R.id.iv_collection_removed, !item.sportCourse.status.equals(SaleStatus.UP.getStatus()));
            }
        } else {
            // The activity branch mirrors the course branch, field for field.
            if (item.sportActivity != null) {
                holder.setText(R.id.tv_collection_order_name, item.sportActivity.activityName);
                holder.setText(R.id.tv_collection_organ_name, item.sportActivity.orgName);
                if (!StringUtil.isBlank(item.sportActivity.predictPrice)) {
                    holder.setText(R.id.tv_collection_order_price, String.valueOf(item.sportActivity.predictPrice));
                } else {
                    holder.setText(R.id.tv_collection_order_price, "");
                }
                if (!StringUtil.isBlank(item.sportActivity.cover)) {
                    List<String> stringList = StringListUtils.splitToList(item.sportActivity.cover);
                    if (stringList.size() != 0) {
                        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_pic)), stringList.get(0), 8);
                    } else {
                        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_pic)), "", 8);
                    }
                } else {
                    GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_pic)), "", 8);
                }
                // Same badge rule as for courses.
                if (item.sportActivity != null)
                    holder.setVisible(R.id.iv_collection_removed, !item.sportActivity.status.equals(SaleStatus.UP.getStatus()));
            }
        }
    }
}
