/*
 * Feeds a banner carousel from a list of image URLs. Each page is an ImageView inflated from
 * banner_image and wrapped in ImageHolder, and Glide loads that page's URL into it.
 */
package com.pj.project.module.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pj.project.R;
import com.pj.project.utils.banner.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<String, ImageHolder> {

    public ImageNetAdapter(List<String> mDatas) {

        super(mDatas);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {

        // Glide is bound to the item view, so each load follows that view's lifecycle.
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Corner rounding with radius 20 is applied only on API 21 and above; older devices show
        // the image unrounded.
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new ImageHolder(imageView);
    }

}
