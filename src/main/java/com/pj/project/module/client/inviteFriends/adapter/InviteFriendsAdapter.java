/*
 * Binds each invite string to one row of the list, placing it in the row's tv_invite_name text
 * view.
 */
package com.pj.project.module.client.inviteFriends.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InviteFriendsAdapter extends CommonAdapter<String> {
    public InviteFriendsAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_invite_name,data);
    }
}
