/*
 * Binds each GoodsInfoPageModel.RecordsDTO to one grid cell of the 惊喜推荐 list. Each cell shows the
 * goods name, the first tag title, the price range with 谷粒 appended and a rounded banner image
 * loaded through GlideUtils. The fragment supplies the layout id and the record list, and convert
 * runs once for each position being bound.
 */
package com.pj.project.module.client.surpriseRecommendation.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 惊喜推荐适配器
 */
public class SurpriseRecommendationAdapter extends CommonAdapter<GoodsInfoPageModel.RecordsDTO> {
    public SurpriseRecommendationAdapter(Context context, int layoutId, List<GoodsInfoPageModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The price line is built with String.format, so a priceRange of "50-80" reads "50-80谷粒".
     */
    @Override
    public void convert(ViewHolder holder, GoodsInfoPageModel.RecordsDTO model, int position) {
        //惊喜推荐
        holder.setText(R.id.tv_surprise_recommendation_name, model.goodsName);

        //标签
        List<GoodsInfoPageModel.RecordsDTO.TagListDTO> tagList = model.tagList;
        // Only the first tag's title is shown. A null or empty tagList clears the label.
        if (tagList != null && tagList.size() != 0) {
            holder.setText(R.id.tv_label, model.tagList.get(0).title);
        } else {
            // Setting an empty string here keeps a recycled cell from showing the previous
            // record's tag.
            holder.setText(R.id.tv_label, "");
        }

        //谷粒
        holder.setText(R.id.tv_grain_quantity, String.format("%s谷粒", model.priceRange));

        //惊喜推荐封面图
        ImageView view = holder.getView(R.id.iv_surprise_recommendation_view);
        // The context comes from the bound item view rather than from the one given to the
        // constructor.
        Context context = holder.itemView.getContext();
        GlideUtils.setRoundedCornersBitmap(context, view, model.banner, 2);
    }
}
