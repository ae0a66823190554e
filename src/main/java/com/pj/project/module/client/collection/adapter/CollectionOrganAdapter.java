/*
 * Fills each collected-organisation row with the organisation's name, follower count and logo.
 */
package com.pj.project.module.client.collection.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.client.collection.model.CollectionOrganModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 收藏机构
 */
public class CollectionOrganAdapter extends CommonAdapter<CollectionOrganModel.RecordsDTO> {
    public CollectionOrganAdapter(Context context, int layoutId, List<CollectionOrganModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CollectionOrganModel.RecordsDTO item, int position) {
        // Reads sportOrg without a null check, so every record must carry it.
        holder.setText(R.id.tv_collection_organ_name, item.sportOrg.orgName);
        // The count is inserted as text, e.g. a collectNum of 12 gives 12个人关注.
        holder.setText(R.id.tv_collection_organ_follow, String.format("%s个人关注", item.sportOrg.collectNum));
        // The logo is drawn with corner radius 4, smaller than the 8 used in the order list.
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ((ImageView) holder.getView(R.id.iv_collection_organ_pic)), item.sportOrg.logo, 4);
    }
}
