/*
 * Fills one mall-recommendation row from a MallRecommendDTO: goods name, the first tag's title,
 * the price range with a fixed unit suffix, and a banner image loaded with 2-unit rounded corners.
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

public class PleasantlySurprisedAdapter extends CommonAdapter<HomeIndexRecommendModel.MallRecommendDTO> {
    public PleasantlySurprisedAdapter(Context context, int layoutId, List<HomeIndexRecommendModel.MallRecommendDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeIndexRecommendModel.MallRecommendDTO mallRecommendDTO, int position) {
        holder.setText(R.id.tv_surprise_recommendation_name,mallRecommendDTO.goodsName);
        List<HomeIndexRecommendModel.MallRecommendDTO.TagListDTO> tagList = mallRecommendDTO.tagList;
        // A missing or empty tag list clears tv_label; otherwise only the first tag's
        // title is shown.
        if(tagList == null||tagList.size() == 0) {
            holder.setText(R.id.tv_label,"");
        }else{
            holder.setText(R.id.tv_label,mallRecommendDTO.tagList.get(0).title);
        }
        // %s inserts priceRange as it stands: a priceRange of "10-20" gives "10-20谷粒", and a null
        // one gives "null谷粒".
        holder.setText(R.id.tv_grain_quantity,String.format("%s谷粒",mallRecommendDTO.priceRange));
        ImageView ivSurpriseRecommendationView = holder.getView(R.id.iv_surprise_recommendation_view);
        // The banner is passed straight to the loader with no blank check or placeholder fallback.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),ivSurpriseRecommendationView,mallRecommendDTO.banner,2);
    }
}
