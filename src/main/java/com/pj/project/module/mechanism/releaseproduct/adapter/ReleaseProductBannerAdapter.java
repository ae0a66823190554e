/*
 * Shows a list of image addresses as banner pages with rounded corners. onCreateHolder gives each
 * page a full-size ImageView, onBindView loads the address into it through Glide, and updateData
 * swaps the whole list and redraws.
 */
package com.pj.project.module.mechanism.releaseproduct.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pj.project.R;
import com.pj.project.utils.banner.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ReleaseProductBannerAdapter extends BannerAdapter<String, ImageHolder> {

    public ReleaseProductBannerAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * Replaces the banner's items in place rather than building a new adapter, then
     * notifyDataSetChanged makes every page rebind.
     */
    public void updateData(List<String> datas) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // A loading drawable shows as the thumbnail until the full image arrives, and the image is
        // cut to corners of radius 30 pixels.
        Glide.with(holder.itemView)
                .load(data)
                .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建图片布局
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each page fill the banner, and CENTER_CROP scales the
        // picture to cover it, cropping any overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
