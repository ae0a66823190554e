/*
 * Fills one row of the comment list from a RecordsDTO: user name, status label, star score,
 * content, an optional follow-up note, item count, total price and the order items. The record's
 * item count picks one of three layouts. No items hides both item views. One item fills a single
 * image-and-name block. Two or more feed a horizontal RecyclerView backed by
 * EvaluationImageItemAdapter. Rows are recycled, so every branch sets the visibility of both item
 * views, and nothing from a previous record stays on screen.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;
import com.pj.project.module.mechanism.organenum.CommentEnum;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringUtil;

/**
 * @desc: 我的评价适配器
 */
public class MyEvaluationAdapter extends CommonAdapter<PageOrgCommentModel.RecordsDTO> {

    public MyEvaluationAdapter(Context context, int layoutId, List<PageOrgCommentModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PageOrgCommentModel.RecordsDTO recordsDTO, int position) {
        //用户名
        holder.setText(R.id.tv_evaluation_user_name, recordsDTO.username);
        //评价状态
        holder.setText(R.id.tv_evaluation_status, recordsDTO.reviewStatus ? "已回复" : CommentEnum.getDescription(recordsDTO.status).getDescription());
        //评价得分
        ((RatingBar) holder.getView(R.id.rb_degree_conformity)).setRating(recordsDTO.itemScore.intValue());
        //评价内容
        holder.setText(R.id.tv_evaluation_content, StringUtil.isBlank(recordsDTO.commentContent) ? "" : recordsDTO.commentContent);
        //评价天数
        holder.setVisible(R.id.tv_num_day_evaluation, !StringUtil.isBlank(recordsDTO.reviewTime));
        // The follow-up note is visible only when reviewTime is non-blank, but its text is set
        // either way; for example, reviewDay 3 gives 3天后追评.
        holder.setText(R.id.tv_num_day_evaluation, String.format("%s天后追评", recordsDTO.reviewDay));
        //件数
        holder.setText(R.id.tv_several_pieces, String.format("共%s件", recordsDTO.orderCount));
        //订单总价
        holder.setText(R.id.tv_order_price, String.format("%1$.2f", recordsDTO.orderAmount));
        RecyclerView rv_order_list = holder.getView(R.id.rv_order_list);
        LinearLayout ll_order_one = holder.getView(R.id.ll_order_one);
        // An empty list hides both views.
        if (recordsDTO.sportOrderItemList.size() != 0) {
            if (recordsDTO.sportOrderItemList.size() == 1) {
                rv_order_list.setVisibility(View.GONE);
                ll_order_one.setVisibility(View.VISIBLE);
                PageOrgCommentModel.RecordsDTO.SportOrderItemListDTO itemListDTO = recordsDTO.sportOrderItemList.get(0);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),
                        holder.getView(R.id.iv_order_img),
                        itemListDTO.itemPic,
                        4);
                holder.setText(R.id.tv_order_name, itemListDTO.itemName);
            } else {
                rv_order_list.setVisibility(View.VISIBLE);
                ll_order_one.setVisibility(View.GONE);
                // A new horizontal layout manager and a new adapter over this record's item list
                // are attached on every bind, so a recycled row never shows another record's
                // images.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_order_list.setLayoutManager(linearLayoutManager);
                EvaluationImageItemAdapter adapter = new EvaluationImageItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, recordsDTO.sportOrderItemList);
                rv_order_list.setAdapter(adapter);
            }
        } else {
            rv_order_list.setVisibility(View.GONE);
            ll_order_one.setVisibility(View.GONE);
        }
    }
}
