/*
 * Generic RecyclerView adapter base that keeps its own list of Entity items and sends change
 * notifications as the list is edited. View creation and binding are left empty for subclasses.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListBaseAdapter<T extends Entity> extends RecyclerView.Adapter {

    public Context mContext;
    public ArrayList<T> mDataList = new ArrayList<T>();
    public int mScreenWidth;

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses supply their view holder by overriding this method.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    }

    /**
     * 设置屏幕宽度
     */
    public void setScreenWidth(int width) {
        this.mScreenWidth = width;
    }

    /**
     * 添加数据
     */
    public void addAll(Collection<T> data) {

        // The start position is read before appending, so the inserted range begins just after the
        // old last item. For example, with 5 existing items and 3 added, the insertion is reported
        // from position 5 with a count of 3.
        final int startPosition = mDataList.size();
        boolean flag = mDataList.addAll(data);
        if (flag) {
            // ArrayList.addAll returns false for an empty collection, so nothing is notified in
            // that case.
            notifyItemRangeInserted(startPosition, data.size());
        }
    }

    /**
     * 重新添加数据
     */
    public void setDataList(Collection<T> data) {

        // The items are copied into the internal list, so later changes to the caller's collection
        // do not reach the adapter.
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @return 数据
     */
    public List<T> getDataList() {
        // This returns the internal list itself, and edits made through it send no notification.
        return mDataList;
    }

    /**
     * 清空数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
