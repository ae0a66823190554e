/*
 * Renders each organization's goods group as a row with the organization name, a view-all control
 * and a horizontal nested list of its items built with ItemGoodsItemAdapter. Both kinds of click
 * go to the one GoodsListener set on this adapter. The listener receives the group record, plus
 * the tapped entry when an item is clicked.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GoodsAdapter extends CommonAdapter<OrganGoodsModel.RecordsDTO> {
    /**
     * Optional callback shared by every row. While it is null, both the view-all and item clicks
     * do nothing.
     */
    private GoodsListener goodsListener;
    public GoodsAdapter(Context context, int layoutId, List<OrganGoodsModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }
    /**
     * Forwards a view-all tap for the given group; the view argument is not used.
     */
    private void onViewAllClick(OrganGoodsModel.RecordsDTO bean, View view){
        if(this.goodsListener!=null){
            this.goodsListener.onClickAll(bean);
        }
    }
    public GoodsListener getGoodsListener() {
        return goodsListener;
    }

    public void setGoodsListener(GoodsListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    @Override
    public void convert(ViewHolder holder, OrganGoodsModel.RecordsDTO recordsDTO, int position) {
        holder.setText(R.id.tv_organ_name,recordsDTO.orgName);
        // The lambda captures this bind's record, so a recycled holder gets a new listener that
        // reports the record now bound to it.
        holder.setOnClickListener(R.id.tv_view_all, v -> {
            onViewAllClick(recordsDTO,v);
        });
        RecyclerView recyclerView = holder.getView(R.id.rv_goods_list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        //构造相应的Adapter
        ItemGoodsItemAdapter adapter = new ItemGoodsItemAdapter(holder.itemView.getContext(), R.layout.item_item_goods_view,recordsDTO.sportItemVOList);
        // Each bind creates a new inner adapter and item click listener over this group's
        // sportItemVOList.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The inner position indexes the same sportItemVOList that was handed to
                // ItemGoodsItemAdapter, so the lookup matches the tapped item.
                OrganGoodsModel.RecordsDTO.SportItemVOListDTO sportItemVOListDTO = recordsDTO.sportItemVOList.get(position);
                if(goodsListener!=null){
                    goodsListener.onGoodsClick(recordsDTO,sportItemVOListDTO);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        //填充数据到Recycler View
        recyclerView.setAdapter(adapter);
    }

    /**
     * onClickAll receives the group for the view-all control, and onGoodsClick receives the group
     * together with the tapped item.
     */
    public interface GoodsListener{
        void onClickAll(OrganGoodsModel.RecordsDTO goodsBean);
        void onGoodsClick(OrganGoodsModel.RecordsDTO goodsBean, OrganGoodsModel.RecordsDTO.SportItemVOListDTO sportItemVOListDTO);
    }
}
