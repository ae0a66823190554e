/*
 * Fills one recommended-course row from an IndexSelectDTO: cover image, course name, intro,
 * organization name, apply count and the first coach's nickname. The cover string is split into a
 * list, and only its first entry is loaded with 8-unit rounded corners. A blank cover or an empty
 * split falls back to a placeholder icon.
 */
package com.pj.project.module.homefragment.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class HomeSelected2Adapter extends CommonAdapter<HomeIndexRecommendModel.IndexSelectDTO> {
    public HomeSelected2Adapter(Context context, int layoutId, List<HomeIndexRecommendModel.IndexSelectDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeIndexRecommendModel.IndexSelectDTO indexSelectDTO, int position) {
        String cover = indexSelectDTO.cover;
        // A blank cover and a split that yields nothing both set the placeholder, so a recycled
        // row never keeps a previous item's picture.
        if(!StringUtil.isBlank(cover)){
            List<String> coverList= StringListUtils.splitToList(cover);
            if(coverList==null||coverList.size() == 0) {
                holder.setImageResource(R.id.iv_recommend_pic,R.mipmap.icon_no_picture);
            }else{
                ImageView ivRecommendPic = holder.getView(R.id.iv_recommend_pic);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),ivRecommendPic,coverList.get(0),8);
            }
        }else{
            holder.setImageResource(R.id.iv_recommend_pic,R.mipmap.icon_no_picture);
        }
        holder.setText(R.id.tv_recommend_name,indexSelectDTO.courseName);
        holder.setText(R.id.tv_recommend_content,indexSelectDTO.intro);
        holder.setText(R.id.tv_recommend_organ_name,indexSelectDTO.orgName);
        // applyNum is converted with String.valueOf because this setText call takes a string.
        holder.setText(R.id.tv_recommend_viewing_volume,String.valueOf(indexSelectDTO.applyNum));
        List<HomeIndexRecommendModel.IndexSelectDTO.IndexCoachListDTO> indexCoachList = indexSelectDTO.indexCoachList;
        // With no coaches the teacher name view is cleared; only the first coach's nickname
        // is shown.
        if(indexCoachList==null||indexCoachList.size() == 0) {
            holder.setText(R.id.tv_recommend_teacher_name,"");
            // Returning early skips the get(0) below, which would fail on a null or empty list.
            return;
        }
        holder.setText(R.id.tv_recommend_teacher_name,indexSelectDTO.indexCoachList.get(0).nickname);
    }
}
