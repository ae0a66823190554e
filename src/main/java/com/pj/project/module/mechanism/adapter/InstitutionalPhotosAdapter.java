/*
 * Shows a list of image address strings, one per row, each loaded into a rounded image view
 * through GlideUtils; the list holds only addresses, so nothing besides the image is bound.
 */
package com.pj.project.module.mechanism.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InstitutionalPhotosAdapter extends CommonAdapter<String> {

    public InstitutionalPhotosAdapter(Context context, int layoutId, List<String> mData) {
        super(context, layoutId, mData);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_institutional_photos),s,10);

    }
}
