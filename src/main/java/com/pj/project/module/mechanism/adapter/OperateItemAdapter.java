/*
 * Renders one entry of the nested grid that OperateAdapter builds, setting the icon from the
 * entry's drawable resource id and the label from its title. Clicks are handled by the listener
 * OperateAdapter attaches, not here.
 */
package com.pj.project.module.mechanism.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.fragment.operate.OperateItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OperateItemAdapter extends CommonAdapter<OperateItem> {

    public OperateItemAdapter(Context context, int layoutId, List<OperateItem> mData) {
        super(context, layoutId, mData);
    }

    @Override
    public void convert(ViewHolder holder, OperateItem operateItem, int position) {
        holder.setImageResource(R.id.iv_operate_item_pic,operateItem.iconResource);
        holder.setText(R.id.tv_operate_item_name,operateItem.title);

    }
}
