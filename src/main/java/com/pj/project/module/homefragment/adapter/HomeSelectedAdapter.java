/*
 * Fills one featured-course row from an IndexSelectDTO: name, date range, predicted price, and the
 * first coach's name and avatar. On every bind the countdown block and the original-price view are
 * hidden, although the original price first gets a strike-through flag. The price text comes from
 * StringListUtils.formatYuanList, called with a "-" argument.
 */
package com.pj.project.module.homefragment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class HomeSelectedAdapter extends CommonAdapter<HomeIndexRecommendModel.IndexSelectDTO> {
    public HomeSelectedAdapter(Context context, int layoutId, List<HomeIndexRecommendModel.IndexSelectDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeIndexRecommendModel.IndexSelectDTO indexSelectDTO, int position) {
        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        // ORing in the flag keeps the existing paint flags, and repeated binds of a recycled row
        // leave it set with no further change.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_selected_name,indexSelectDTO.courseName);
        // startTime and endTime are joined as they stand, so a null value shows up as the text
        // null.
        holder.setText(R.id.tv_course_date,"课程日期:  "+indexSelectDTO.startTime+" - "+indexSelectDTO.endTime);
        // Hiding these views on every bind also resets any visibility that a recycled row carried
        // over.
        holder.setVisible(R.id.cl_count_down,false);
        holder.setVisible(R.id.tv_original_price,false);
        holder.setText(R.id.tv_selected_present_price, StringListUtils.formatYuanList(indexSelectDTO.predictPrice,"-"));
        List<HomeIndexRecommendModel.IndexSelectDTO.IndexCoachListDTO> indexCoachList = indexSelectDTO.indexCoachList;
        // No coach clears both the teacher line and the avatar.
        if(indexCoachList==null||indexCoachList.size() == 0) {
            holder.setText(R.id.tv_introduce_name,"");
            ((ImageView) holder.getView(R.id.iv_selected_header)).setImageDrawable(null);
            // Returning here avoids reading get(0) from an empty list.
            return;
        }
        HomeIndexRecommendModel.IndexSelectDTO.IndexCoachListDTO indexCoachListDTO = indexSelectDTO.indexCoachList.get(0);
        holder.setText(R.id.tv_introduce_name,"老师介绍  "+indexCoachListDTO.nickname);
        // A blank avatar skips the image load and clears the image.
        if(!StringUtil.isBlank(indexCoachListDTO.avatar)) {
            GlideUtils.setRequestOptionsBitmap(holder.itemView.getContext(), holder.getView(R.id.iv_selected_header), indexCoachListDTO.avatar);
        } else {
            ((ImageView) holder.getView(R.id.iv_selected_header)).setImageDrawable(null);
        }
    }
}
