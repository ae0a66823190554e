/*
 * Binds each collection record to a row of item_collection_user. Each row shows the user's real
 * name, the avatar loaded through GlideUtils, and a label chosen by collectType. Five type strings
 * each map to a label, and any other value gets empty text.
 */
package com.pj.project.module.mechanism.collectionUser.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.collectionUser.model.CollectionUserModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectedUserAdapter extends CommonAdapter<CollectionUserModel.RecordsDTO> {

    public CollectedUserAdapter(Context context, int layoutId, List<CollectionUserModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CollectionUserModel.RecordsDTO recordsDTO, int position) {
        holder.setText(R.id.tv_collection_name, recordsDTO.realName);
        // The avatar is loaded through GlideUtils with the item view's context into the row's
        // image view.
        GlideUtils.setRequestOptionsHeaderBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_collection_pic), recordsDTO.avatar);
        // The label is the target name inside a type-specific phrase: collectType "MATCH" with
        // targetName "Spring Cup" gives "已收藏Spring Cup赛事".
        holder.setText(R.id.tv_collected_courses, recordsDTO.collectType.equals("COURSE") ? String.format("已收藏%s课程", recordsDTO.targetName) :
                recordsDTO.collectType.equals("MATCH") ? String.format("已收藏%s赛事", recordsDTO.targetName) :
                        recordsDTO.collectType.equals("TEST_RANK") ? String.format("已收藏%s考级", recordsDTO.targetName) :
                                recordsDTO.collectType.equals("ACTIVITY") ? String.format("已收藏%s活动", recordsDTO.targetName) :
                                        recordsDTO.collectType.equals("ORG") ? String.format("已收藏%s店铺", recordsDTO.targetName) : "");
    }
}
