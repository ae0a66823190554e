/*
 * Binds a list of picture and video entries for an editing screen. Each row shows either an image
 * or a video player, chosen by the MIME type taken from the entry's path string. An entry whose
 * isDelete is true acts as the "add" tile: it shows a placeholder icon and no delete control. Taps
 * go through two private handlers to an optional OnClicksListener set by the host, which receives
 * the model and the position captured at bind time.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.imagepicker.bean.MimeType;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

//图片编辑分类
public class PictureEditingAdapter extends CommonAdapter<PictureEditingModel> {
    /**
     * Optional host callback; while it is null, delete and add taps are ignored.
     */
    private OnClicksListener onClicksListener;


    public PictureEditingAdapter(Context context, int layoutId, List<PictureEditingModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PictureEditingModel data, int position) {

        // The image view and the video player are driven by the same MIME check with opposite
        // values, so exactly one of them is visible in each row.
        holder.setVisible(R.id.iv_picture, !MimeType.isVideo(PhotoUtils.getMimeType(data.getPicStr())));
        holder.setVisible(R.id.jps_video, MimeType.isVideo(PhotoUtils.getMimeType(data.getPicStr())));
        // The add tile hides its delete control and shows the add icon instead of loading its
        // path, so its picStr is never sent to GlideUtils.
        if (data.isDelete()) {
            holder.setVisible(R.id.ll_delete, false);
            holder.setImageResource(R.id.iv_picture, R.mipmap.icon_pic_add);
        } else {
            holder.setVisible(R.id.ll_delete, true);
            GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_picture), data.getPicStr(), 10);
            // For a video path, the player is set up with the path as its source, and the same
            // path is passed to GlideUtils for the player's thumbnail view.
            if (MimeType.isVideo(PhotoUtils.getMimeType(data.getPicStr()))) {
                JCVideoPlayerStandard mJCVideoPlayerStandard = holder.getView(R.id.jps_video);
                if (mJCVideoPlayerStandard != null) {
                    mJCVideoPlayerStandard.setUp(data.getPicStr(), 1, "");
                    GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), mJCVideoPlayerStandard.thumbImageView, data.getPicStr());
                }
            } else {
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_picture), data.getPicStr(), 10);
            }
        }
        // Both listeners are rebound on every bind, so a recycled row view captures the current
        // data and position rather than those of the row it showed before.
        holder.setOnClickListener(R.id.ll_delete, view -> PictureEditingAdapter.this.onDeleteClicked(data, position, view));
        holder.setOnClickListener(R.id.iv_picture, view -> PictureEditingAdapter.this.onAddClicked(data, position, view));

    }

    private void onDeleteClicked(PictureEditingModel data, int position, View view) {
        if (onClicksListener != null) {
            onClicksListener.onDelete(data, position);
        }
    }

    /**
     * Only the add tile reports onAdd; a tap on an ordinary picture does nothing here.
     */
    private void onAddClicked(PictureEditingModel data, int position, View view) {
        if (data.isDelete()) {
            if (onClicksListener != null) {
                onClicksListener.onAdd(data, position);
            }
        }
    }

    public OnClicksListener getOnClicksListener() {
        return onClicksListener;
    }

    public void setOnClicksListener(OnClicksListener onClicksListener) {
        this.onClicksListener = onClicksListener;
    }

    /**
     * Implemented by the host. The position is the one captured when the row was last bound.
     */
    public interface OnClicksListener {
        void onDelete(PictureEditingModel model, int position);

        void onAdd(PictureEditingModel model, int position);
    }
}
