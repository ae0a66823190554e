/*
 * Finds the picture, video player and release background of one banner page once, when the holder
 * is created, so binding code reuses them without searching the layout again.
 */
package com.pj.project.utils.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Banner page of layout_banner_video_img: a picture, a video player and the "add" placeholder.
 */
public class ImageVideoHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public JCVideoPlayerStandard jcVideoPlayerStandard;
    public View llReleaseBg;

    public ImageVideoHolder(@NonNull View view) {
        super(view);
        // Each field is null when the inflated layout lacks that id.
        imageView = view.findViewById(R.id.iv_banner_img);
        jcVideoPlayerStandard = view.findViewById(R.id.jc_banner_video);
        llReleaseBg = view.findViewById(R.id.ll_banner_release_bg);
    }
}
