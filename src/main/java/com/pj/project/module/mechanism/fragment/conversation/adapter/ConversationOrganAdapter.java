/*
 * Fills each row of the organisation list with one record's name on a button whose look follows
 * the record's isSelect flag.
 */
package com.pj.project.module.mechanism.fragment.conversation.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

/**
 * 消息界面机构列表
 */
public class ConversationOrganAdapter extends CommonAdapter<OrganFragmentModel.RecordsDTO> {

    public ConversationOrganAdapter(Context context, int layoutId, List<OrganFragmentModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final OrganFragmentModel.RecordsDTO organModel, int position) {

        // A selected record gets the unlined background and white text, an unselected one the
        // lined background and green text; both are set on every bind, so a recycled row never
        // keeps the previous record's style.
        holder.setBackgroundRes(R.id.btn_organ, organModel.isSelect ? R.drawable.bg_conversation_organ_not_line : R.drawable.bg_conversation_organ_line);
        holder.setTextColor(R.id.btn_organ, organModel.isSelect ? ViewUtil.getColor2(R.color.white) : ViewUtil.getColor2(R.color.green_001));
        holder.setText(R.id.btn_organ, organModel.orgName);

    }
}
