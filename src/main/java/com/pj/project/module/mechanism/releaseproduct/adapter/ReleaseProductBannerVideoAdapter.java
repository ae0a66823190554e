/*
 * Shows a banner whose items may be image addresses, video addresses or the literal "占位图" marker.
 * onBindView reads the MIME type of each address to choose between the image view and the video
 * player in the inflated layout. The marker shows the llReleaseBg view instead of loading
 * anything. updateData swaps the list and redraws every page.
 */
package com.pj.project.module.mechanism.releaseproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.PhotoUtils;
import com.pj.project.utils.banner.ImageVideoHolder;
import com.selsarel.imagepicker.bean.MimeType;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ReleaseProductBannerVideoAdapter extends BannerAdapter<String, ImageVideoHolder> {

    public ReleaseProductBannerVideoAdapter(List<String> datas) {
        super(datas);
    }
    /**
     * Clears and refills the banner's list in place, then redraws every page so the new items
     * appear.
     */
    public void updateData(List<String> datas) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageVideoHolder holder, String data, int position, int size) {
        // Only the exact string "占位图" shows the llReleaseBg view; any other address hides it.
        holder.llReleaseBg.setVisibility(data.equals("占位图") ? View.VISIBLE : View.GONE);
        // The MIME type comes from the address, so a video address shows the player and hides the
        // image view, and any other address does the reverse.
        holder.imageView.setVisibility(MimeType.isVideo(PhotoUtils.getMimeType(data)) ? View.GONE : View.VISIBLE);
        holder.jcVideoPlayerStandard.setVisibility(MimeType.isVideo(PhotoUtils.getMimeType(data)) ? View.VISIBLE : View.GONE);

        if (MimeType.isVideo(PhotoUtils.getMimeType(data))) {
            if (holder.jcVideoPlayerStandard != null) {
                /**
                 * 设置 视频的路径地址
                 * 设置 屏幕模式 1
                 * 设置 不显示标题
                 */
                holder.jcVideoPlayerStandard.setUp(data, 1, "");
                // The video address is also handed to GlideUtils, so the player's preview image is
                // drawn from that same address.
                GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), holder.jcVideoPlayerStandard.thumbImageView, data);
            }

        } else if (!data.equals("占位图")) {
            // Only addresses that are neither video nor the marker reach Glide, shown with a
            // loading thumbnail and corners of radius 30 pixels.
            Glide.with(holder.itemView)
                    .load(data)
                    .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(holder.imageView);
        }
    }


    @Override
    public ImageVideoHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates the layout_banner_video_img layout, from which ImageVideoHolder takes the image
        // view, player and background used in onBindView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_video_img,parent,false);
        return new ImageVideoHolder(view);
    }
}
