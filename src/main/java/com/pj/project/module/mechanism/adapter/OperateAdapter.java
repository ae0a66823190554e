/*
 * Binds each organization record into a row with its name and a nested three-column grid of fixed
 * operation entries. Taps in the grid go to one OperateClickListener, which receives the tapped
 * entry's title and the organization record of the row holding it. A caller therefore tells
 * entries apart by their title text. The listener is read when a tap happens.
 */
package com.pj.project.module.mechanism.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.fragment.operate.OperateItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OperateAdapter extends CommonAdapter<OrganFragmentModel.RecordsDTO> {

    private OperateClickListener operateClickListener;

    public OperateAdapter(Context context, int layoutId, List<OrganFragmentModel.RecordsDTO> data) {
        super(context, layoutId, data);
    }

    public OperateClickListener getOperateClickListener() {
        return operateClickListener;
    }

    public void setOperateClickListener(OperateClickListener operateClickListener) {
        this.operateClickListener = operateClickListener;
    }

    @Override
    public void convert(ViewHolder holder, OrganFragmentModel.RecordsDTO recordsDTO, int position) {
        holder.setText(R.id.tv_mechanism_name,recordsDTO.orgName);

        // Each bind builds a fresh entry list, layout manager and inner adapter, so the nested
        // grid never keeps state from a previous organization shown in this recycled row.
        RecyclerView rlOperateItem = holder.getView(R.id.rl_operate_item);
        // Operation entries shown in a 3-column grid for each organization
        List<OperateItem> list = new ArrayList<>();
        // Entry order fixes grid placement: with three columns the six entries fill two rows, with
        // positions 0 to 2 on the first.
        list.add(new OperateItem(R.mipmap.icon_order_list,"订单列表"));
        list.add(new OperateItem(R.mipmap.icon_after_sale_service,"售后服务"));
        list.add(new OperateItem(R.mipmap.icon_access_user,"访问用户"));
        list.add(new OperateItem(R.mipmap.icon_collection_user,"收藏用户"));
        list.add(new OperateItem(R.mipmap.icon_personnel_management,"人员管理"));
        list.add(new OperateItem(R.mipmap.icon_my_evaluation,"用户评价"));

        rlOperateItem.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),3));
        MultiItemTypeAdapter<OperateItem> adapter = new OperateItemAdapter(holder.itemView.getContext(), R.layout.item_operate_item_view,list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position comes from the inner adapter, so list.get(position) yields the
                // tapped entry, while the captured recordsDTO identifies the row.
                if (operateClickListener!=null){
                    operateClickListener.onItemClick(list.get(position).title,recordsDTO);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
              // Returning false leaves long presses unhandled.
              return false;
            }
        });

        rlOperateItem.setAdapter(adapter);

    }


    public interface OperateClickListener{
        void onItemClick(String title,OrganFragmentModel.RecordsDTO recordsBean);
        void onOperateItemClick(String title,OrganFragmentModel.RecordsDTO recordsBean);
    }
}
