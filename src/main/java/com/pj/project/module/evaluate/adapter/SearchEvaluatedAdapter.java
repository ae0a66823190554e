/*
 * Fills one row of evaluation search results from a SearchEvaluateListModel.RecordsDTO: store
 * name, item count, order status text, the items, the price, and the evaluation buttons. One item
 * appears in the single-item layout with its own payAmount as the price. Several items go into a
 * horizontal nested list through SearchEvaluatedItemAdapter, and the price is their BigDecimal
 * sum. The buttons open GoEvaluateActivity or FollowEvaluateActivity. Each screen receives a new
 * record of the type it uses rather than the search record. That record holds the id and a copy of
 * only the first item's picture, name, standard name and count.
 */
package com.pj.project.module.evaluate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import com.pj.project.R;
import com.pj.project.module.evaluate.followEvaluation.FollowEvaluateActivity;
import com.pj.project.module.evaluate.goEvaluate.GoEvaluateActivity;
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.PageCommentModel;
import com.pj.project.module.evaluate.model.SearchEvaluateListModel;
import com.pj.project.module.mechanism.organenum.CommentEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchEvaluatedAdapter extends CommonAdapter<SearchEvaluateListModel.RecordsDTO> {

    public SearchEvaluatedAdapter(Context context, int layoutId, List<SearchEvaluateListModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SearchEvaluateListModel.RecordsDTO pageCommentModel, int position) {
        holder.setText(R.id.tv_store_name, pageCommentModel.orgName);
        // Shows the item count, so three items give "共3件". sportOrderItemList must not be null
        // here.
        holder.setText(R.id.tv_several_pieces, String.format("共%s件", pageCommentModel.sportOrderItemList.size()));
        // The OrderEnum found for orderStatus supplies the status text directly.
        OrderEnum byId = OrderEnum.getDescription(pageCommentModel.orderStatus);
        holder.setText(R.id.tv_order_status, byId.getDescription());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_order_list);
        LinearLayout llOrderOne = (LinearLayout) holder.getView(R.id.ll_order_one);

        if (pageCommentModel.sportOrderItemList.size() != 0) {
            if (pageCommentModel.sportOrderItemList.size() == 1) {
                recyclerView.setVisibility(View.GONE);
                llOrderOne.setVisibility(View.VISIBLE);
                SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO sportOrderSub = pageCommentModel.sportOrderItemList.get(0);
                // Unlike the multi-item sum below, the single item's payAmount is shown as
                // String.valueOf renders it, with no fixed number of decimals.
                holder.setText(R.id.tv_order_price, String.valueOf(sportOrderSub.payAmount));
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_order_img), sportOrderSub.itemPic, 4);
                holder.setText(R.id.tv_order_name, sportOrderSub.itemName);

            } else {
                // A new layout manager and adapter over this record's items are set on every bind,
                // so a recycled row shows the current record.
                recyclerView.setVisibility(View.VISIBLE);
                llOrderOne.setVisibility(View.GONE);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new SearchEvaluatedItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, pageCommentModel.sportOrderItemList));

                // Each non-null payAmount is turned into text and then into a BigDecimal, so the
                // sum keeps the digits as printed: 0.1 + 0.2 gives "0.3". The scale follows the
                // addends, so 0.0 + 10.5 + 20.0 gives "30.5", and toPlainString never uses
                // exponent notation.
                BigDecimal money = new BigDecimal("0.0");
                for (SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO item : pageCommentModel.sportOrderItemList) {
                    if (item.payAmount != null) {
                        money = money.add(new BigDecimal(String.valueOf(item.payAmount)));
                    }
                }
                holder.setText(R.id.tv_order_price, money.toPlainString());
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llOrderOne.setVisibility(View.GONE);
        }


        // Each branch sets both buttons. A status matching none of the three keeps the visibility
        // from the row's previous bind, and status must not be null.
        if (pageCommentModel.status.equals(CommentEnum.NOT_COMMENT.getStatus())) {
            holder.setVisible(R.id.btn_evaluated, true);
            holder.setVisible(R.id.btn_follow_evaluation, false);
        } else if (pageCommentModel.status.equals(CommentEnum.COMMENTED.getStatus())) {
            holder.setVisible(R.id.btn_evaluated, false);
            holder.setVisible(R.id.btn_follow_evaluation, true);
        } else if (pageCommentModel.status.equals(CommentEnum.REVIEWED.getStatus())) {
            holder.setVisible(R.id.btn_evaluated, false);
            holder.setVisible(R.id.btn_follow_evaluation, false);
        }

        // The evaluate screen gets a PageCommentModel.RecordsDTO instead of the search record. It
        // carries the id and at most one item, copied from the first item's picture, name,
        // standard name and count. With a null or empty item list, no item list is set on it.
        holder.setOnClickListener(R.id.btn_evaluated, v -> {
            PageCommentModel.RecordsDTO recordsDTO = new PageCommentModel.RecordsDTO();
            recordsDTO.id = pageCommentModel.id;
            if (pageCommentModel.sportOrderItemList != null && pageCommentModel.sportOrderItemList.size() != 0) {
                SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO dto = pageCommentModel.sportOrderItemList.get(0);
                recordsDTO.sportOrderItemList = new ArrayList<>();
                PageCommentModel.RecordsDTO.SportOrderItemListDTO dto1 = new PageCommentModel.RecordsDTO.SportOrderItemListDTO();
                dto1.itemPic = dto.itemPic;
                dto1.itemName = dto.itemName;
                dto1.standardsName = dto.standardsName;
                dto1.count = dto.count;
                recordsDTO.sportOrderItemList.add(dto1);
            }
            ActivityStack.startNew(GoEvaluateActivity.class, "model", recordsDTO);
        });
        // Same conversion as above for the follow-up screen, but into a CommentModel.RecordsDTO,
        // passed under the same key "model".
        holder.setOnClickListener(R.id.btn_follow_evaluation, v -> {
            CommentModel.RecordsDTO recordsDTO = new CommentModel.RecordsDTO();
            recordsDTO.id = pageCommentModel.id;
            if (pageCommentModel.sportOrderItemList != null && pageCommentModel.sportOrderItemList.size() != 0) {
                SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO dto = pageCommentModel.sportOrderItemList.get(0);
                recordsDTO.sportOrderItemList = new ArrayList<>();
                CommentModel.RecordsDTO.SportOrderItemListDTO dto1 = new CommentModel.RecordsDTO.SportOrderItemListDTO();
                dto1.itemPic = dto.itemPic;
                dto1.itemName = dto.itemName;
                dto1.standardsName = dto.standardsName;
                dto1.count = dto.count;
                recordsDTO.sportOrderItemList.add(dto1);
            }
            ActivityStack.startNew(FollowEvaluateActivity.class, "model", recordsDTO);
        });
    }
}
