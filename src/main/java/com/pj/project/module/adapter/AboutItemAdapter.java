/*
 * Binds each activity record into a list row. The organization name and activity name go into two
 * text views, and the first picture taken from the record's cover string is loaded with rounded
 * corners.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class AboutItemAdapter extends CommonAdapter<HomeActivityListModel.RecordsDTO> {
    public AboutItemAdapter(Context context, int layoutId, List<HomeActivityListModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeActivityListModel.RecordsDTO recordsDTO, int position) {
        holder.setText(R.id.tv_about_organization_name,recordsDTO.orgName);
        holder.setText(R.id.tv_about_name,recordsDTO.activityName);
        // The image view is cleared first. Without that, a recycled row would keep the previous
        // record's picture when this cover is blank or splits into no entries.
        String cover = recordsDTO.cover;
        ((ImageView) holder.getView(R.id.iv_about_view)).setImageDrawable(null);
        if(!StringUtil.isBlank(cover)){
            List<String> picList = StringListUtils.splitToList(cover);
            if(picList!=null && picList.size()!=0){
                // Only the first entry of the split cover list is shown, with 10 passed as the
                // corner value.
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_about_view),picList.get(0),10);
            }
        }

    }
}
