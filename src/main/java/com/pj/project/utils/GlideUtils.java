package com.pj.project.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pj.project.R;

/**
 * 图片加载 (Glide). A failed load leaves the placeholder, if any.
 */
public class GlideUtils {

    /**
     * 圆角图片, radius in dp. A centre-cropping view gets the picture cropped to it first, so the
     * corners stay visible; other views get the whole picture with rounded corners.
     */
    public static void setRoundedCornersBitmap(Context context, ImageView imageView, String url, int radius) {
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f));
        RequestOptions options = imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px))
                : RequestOptions.bitmapTransform(new RoundedCorners(px));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 普通图片
     */
    public static void setOrdinaryBitmap(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 圆形头像, with the default avatar while loading and when there is none.
     */
    public static void setRequestOptionsHeaderBitmap(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.icon_default_avatar)
                        .error(R.mipmap.icon_default_avatar)
                        .fallback(R.mipmap.icon_default_avatar))
                .into(imageView);
    }

    /**
     * 头像 (coaches), cropped to fill the view, with the default avatar while loading and when
     * there is none.
     */
    public static void setRequestOptionsBitmap(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.mipmap.icon_default_avatar)
                        .error(R.mipmap.icon_default_avatar)
                        .fallback(R.mipmap.icon_default_avatar))
                .into(imageView);
    }
}
