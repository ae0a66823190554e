/*
 * RecyclerView adapter for a list of group members. For each row, convert puts the member's
 * nickname in the name text and loads the avatar URL into the picture ImageView through
 * GlideUtils. Rows come from the list given to the constructor, in that order.
 */
package com.pj.project.module.mechanism.community.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommunityDetailsAdapter extends CommonAdapter<CommunityDetailsModel.SportImGroupMemberListDTO> {
    public CommunityDetailsAdapter(Context context, int layoutId, List<CommunityDetailsModel.SportImGroupMemberListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, CommunityDetailsModel.SportImGroupMemberListDTO model, int pos) {
        viewHolder.setText(R.id.tv_community_name, model.nickName);
        ImageView imgFace = viewHolder.getView(R.id.iv_community_pic);
        // The image load uses the item view's own context rather than the context passed to the
        // constructor.
        GlideUtils.setRequestOptionsBitmap(viewHolder.itemView.getContext(),imgFace, model.avatar);
    }
}
