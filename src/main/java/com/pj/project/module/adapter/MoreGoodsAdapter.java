/*
 * Lists an organisation's goods with name, price, exposure, view and favourite counts and a first
 * picture, and sets the row's buttons from the item's sale status. convert runs for each row and
 * sets click listeners that go through the handle methods, which check the listener and the status
 * again before calling MoreGoodsListener. The same status decides both what the row shows and what
 * a click may do. APPROVE rows are locked, while DOWN and FORCE_DOWN rows can be edited and put
 * back on sale.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;
import com.pj.project.module.mechanism.organenum.SaleStatus;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;

/**
 * 更多商品适配器
 */
public class MoreGoodsAdapter extends CommonAdapter<MoreGoodsModel.RecordsDTO> {

    /**
     * Null until setMoreGoodsListener is called; while null, every button click is ignored and no
     * toast is shown.
     */
    private MoreGoodsListener moreGoodsListener;

    public MoreGoodsAdapter(Context context, int layoutId, List<MoreGoodsModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MoreGoodsModel.RecordsDTO item, int position) {

        holder.setText(R.id.tv_more_goods_name, item.itemName);
        holder.setText(R.id.tv_more_goods_price, item.itemPrice);
        holder.setText(R.id.tv_other_information, String.format("%s次曝光  %s次浏览  %s人收藏", item.exposureNum, item.viewNum, item.collectNum));

        // The picture string is split with StringListUtils.splitToList, and only the first entry
        // is shown, with corner radius 10. A blank string, a null list or an empty list shows
        // icon_no_picture instead, so a recycled row never keeps an old image.
        String itemPic = item.itemPic;
        if (!StringUtil.isBlank(itemPic)) {

            List<String> list = StringListUtils.splitToList(itemPic);
            if (list != null && list.size() != 0) {
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_more_goods), list.get(0), 10);
            } else {
                holder.setImageResource(R.id.iv_more_goods, R.mipmap.icon_no_picture);
            }
        } else {
            holder.setImageResource(R.id.iv_more_goods, R.mipmap.icon_no_picture);
        }

        // item.status must be non-null, since equals is called on it. An APPROVE item gets a grey,
        // disabled off-shelf button that is also hidden just below, and the under-review image is
        // shown in its place.
        holder.setBackgroundRes(R.id.btn_off_shelf_goods, item.status.equals(SaleStatus.APPROVE.getStatus()) ? R.drawable.bg_coach_btn_grey : R.drawable.bg_goods_label_btn);
        ((Button) holder.getView(R.id.btn_off_shelf_goods)).setEnabled(!item.status.equals(SaleStatus.APPROVE.getStatus()));

        // The edit button is hidden for APPROVE and UP and shown for every other status.
        // handleUpdateClick still forwards only DOWN and FORCE_DOWN.
        if (item.status.equals(SaleStatus.APPROVE.getStatus()) || item.status.equals(SaleStatus.UP.getStatus())) {
            holder.setVisible(R.id.btn_update_goods, false);
        } else {
            holder.setVisible(R.id.btn_update_goods, true);
        }
        holder.setVisible(R.id.btn_off_shelf_goods, !item.status.equals(SaleStatus.APPROVE.getStatus()));
        holder.setVisible(R.id.iv_order_under_review, item.status.equals(SaleStatus.APPROVE.getStatus()));

        // The button label is 上架 for DOWN or FORCE_DOWN, the status description for APPROVE, and
        // 下架 otherwise; for example, status UP gives 下架.
        if (item.status.equals(SaleStatus.DOWN.getStatus()) || item.status.equals(SaleStatus.FORCE_DOWN.getStatus())) {
            holder.setText(R.id.btn_off_shelf_goods, "上架");
        } else if (item.status.equals(SaleStatus.APPROVE.getStatus())) {
            holder.setText(R.id.btn_off_shelf_goods, SaleStatus.getDescription(item.status).getDescription());
        } else {
            holder.setText(R.id.btn_off_shelf_goods, "下架");
        }

        holder.setOnClickListener(R.id.btn_update_goods, v -> handleUpdateClick(item, v));

        holder.setOnClickListener(R.id.btn_off_shelf_goods, v -> handleOffShelfClick(item, v));

        holder.setOnClickListener(R.id.btn_activity_goods, v -> handleAboutClick(item, v));

    }

    public MoreGoodsListener getMoreGoodsListener() {
        return moreGoodsListener;
    }

    public void setMoreGoodsListener(MoreGoodsListener moreGoodsListener) {
        this.moreGoodsListener = moreGoodsListener;
    }

    /**
     * Forwards an edit only for DOWN or FORCE_DOWN. Any other status shows a toast with that
     * status's description followed by 状态不能编辑.
     */
    private void handleUpdateClick(MoreGoodsModel.RecordsDTO item, View view) {
        if (moreGoodsListener != null) {

            if (item.status.equals(SaleStatus.DOWN.getStatus()) || item.status.equals(SaleStatus.FORCE_DOWN.getStatus())) {
                moreGoodsListener.onUpdateGoods(item);
            } else {
                ToastUtil.show(SaleStatus.getDescription(item.status).getDescription() + "状态不能编辑");
            }
        }
    }

    /**
     * APPROVE is refused with a toast. Every other status, on sale or off, goes to the same
     * onOffShelfGoods callback with the item and its status unchanged.
     */
    private void handleOffShelfClick(MoreGoodsModel.RecordsDTO item, View view) {
        if (moreGoodsListener != null) {
            if (item.status.equals(SaleStatus.APPROVE.getStatus())) {
                ToastUtil.show(SaleStatus.APPROVE.getDescription() + "状态不能编辑");
            } else {
                moreGoodsListener.onOffShelfGoods(item);
            }
        }
    }

    /**
     * Forwarded for every status, with no status check.
     */
    private void handleAboutClick(MoreGoodsModel.RecordsDTO item, View view) {
        if (moreGoodsListener != null) {
            moreGoodsListener.onAboutGoods(item);
        }
    }

    public interface MoreGoodsListener {

        /**
         * 编辑
         *
         * @param item item
         */
        void onUpdateGoods(MoreGoodsModel.RecordsDTO item);

        /**
         * 商品上下架
         *
         * @param item item
         */
        void onOffShelfGoods(MoreGoodsModel.RecordsDTO item);

        /**
         * 关于商品
         *
         * @param item item
         */
        void onAboutGoods(MoreGoodsModel.RecordsDTO item);
    }
}
