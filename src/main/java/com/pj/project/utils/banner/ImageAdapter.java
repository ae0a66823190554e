/*
 * Shows home banner entries as pages. Each page inflates banner_image as a bare ImageView wrapped
 * in an ImageHolder, and Glide loads the entry's itemCover into it whenever the page is bound.
 */
package com.pj.project.utils.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 首页banner: each page shows the cover of one banner entry.
 */
public class ImageAdapter extends BannerAdapter<HomeIndexRecommendModel.IndexBannerDTO, ImageHolder> {

    public ImageAdapter(List<HomeIndexRecommendModel.IndexBannerDTO> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast holds only while banner_image's root view is an ImageView; any other root
        // throws a ClassCastException here.
        return new ImageHolder((ImageView) BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public void onBindView(ImageHolder holder, HomeIndexRecommendModel.IndexBannerDTO data, int position, int size) {
        // Tying Glide to the page view replaces the earlier request when a recycled page shows
        // another entry.
        Glide.with(holder.itemView)
                .load(data.itemCover)
                .into(holder.imageView);
    }
}
