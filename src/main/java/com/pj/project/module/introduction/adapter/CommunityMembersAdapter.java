/*
 * Shows community group members in a RecyclerView, one row per member. CommonAdapter inflates
 * layoutId for each row and calls convert, which sets the member's nickname and loads the avatar
 * URL through GlideUtils into the row's image view.
 */
package com.pj.project.module.introduction.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 社群简介成员列表adapter: each member shows the nickName under the avatar.
 */
public class CommunityMembersAdapter extends CommonAdapter<CommunityDetailsModel.SportImGroupMemberListDTO> {
    public CommunityMembersAdapter(Context context, int layoutId, List<CommunityDetailsModel.SportImGroupMemberListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, CommunityDetailsModel.SportImGroupMemberListDTO model, int pos) {
        // Any layout passed as layoutId must contain tv_community_name and iv_community_pic, since
        // every row looks up both.
        viewHolder.setText(R.id.tv_community_name, model.nickName);
        ImageView imgFace = viewHolder.getView(R.id.iv_community_pic);
        GlideUtils.setRequestOptionsBitmap(viewHolder.itemView.getContext(), imgFace, model.avatar);
    }
}
