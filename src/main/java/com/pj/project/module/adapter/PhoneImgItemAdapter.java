/*
 * Shows a list of media paths, each either as an image or as a video player, with a delete button
 * that reports the path and its position to a PhoneImgItemListener. convert decides each row from
 * the MIME type that PhotoUtils.getMimeType gives for the path. For video, the
 * JCVideoPlayerStandard view gets the path and a thumbnail loaded from that same path. Other paths
 * are loaded into the image view with rounded corners.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.imagepicker.bean.MimeType;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class PhoneImgItemAdapter extends CommonAdapter<String> {
    private  PhoneImgItemListener phoneImgItemListener;
    private MediaMetadataRetriever retriever;
    private Bitmap bitmap;
    public PhoneImgItemAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }
    /**
     * Passes both the path and the position captured at bind time; nothing happens while no
     * listener is set.
     */
    private void dispatchDelete(String data,int position, View v) {
        if (phoneImgItemListener != null) {
            phoneImgItemListener.onDelete(data,position);
        }
    }

    public PhoneImgItemListener getPhoneImgItemListener() {
        return phoneImgItemListener;
    }

    public void setPhoneImgItemListener(PhoneImgItemListener phoneImgItemListener) {
        this.phoneImgItemListener = phoneImgItemListener;
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item_activity_add_image);
        ImageView ivDeleteRelease = (ImageView) holder.getView(R.id.iv_delete_release);
        // Re-registered on every convert, so the handler reports the path and position of this
        // bind.
        ivDeleteRelease.setOnClickListener(v -> {
            dispatchDelete(s,position, v);
        });
        // The two visibilities come from the same test, negated, so exactly one of the image view
        // and the player is visible in each row.
        holder.setVisible(R.id.iv_item_activity_add_image,!MimeType.isVideo(PhotoUtils.getMimeType(s)));
        holder.setVisible(R.id.jps_video,MimeType.isVideo(PhotoUtils.getMimeType(s)));

        if (MimeType.isVideo(PhotoUtils.getMimeType(s))) {
            JCVideoPlayerStandard jps_video = (JCVideoPlayerStandard) holder.getView(R.id.jps_video);

            // The null check skips player setup when the row layout has no jps_video view.
            if (jps_video!=null) {
                jps_video.setUp(s, 1,"");
                // The thumbnail is loaded from the video path itself into the player's
                // thumbImageView.
                GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(),  jps_video.thumbImageView, s);
            }

        }else {
            // Non-video paths use a corner radius of 10.
            GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), imageView, s,10);
        }


    }

    /**
     * onDelete receives the path and its position as of the last bind of that row.
     */
    public interface PhoneImgItemListener {
        void onDelete(String data,int position);
    }
}
