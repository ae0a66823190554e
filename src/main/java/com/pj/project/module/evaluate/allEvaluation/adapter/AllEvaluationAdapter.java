/*
 * Binds one comment record to a list row: user name and avatar, star rating, specification, time,
 * text, the store's replies, a follow-up block and two picture grids. CommonAdapter calls convert
 * for every row it binds. Row views are recycled, so each optional part is shown or hidden
 * explicitly on every bind, and nothing from an earlier record stays on screen. Each picture
 * string is split into a list and handed to a fresh EvaluationCommodityAdapter inside a nested
 * three-column grid.
 */
package com.pj.project.module.evaluate.allEvaluation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.module.evaluate.adapter.EvaluationCommodityAdapter;
import com.pj.project.module.evaluate.model.AllEvaluationModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.GridSpaceDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

/**
 * @description:评论适配器
 */
public class AllEvaluationAdapter extends CommonAdapter<AllEvaluationModel.RecordsDTO> {
    public AllEvaluationAdapter(Context context, int layoutId, List<AllEvaluationModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, AllEvaluationModel.RecordsDTO item, int position) {
        RecyclerView rv_evaluation_content_pic = holder.getView(R.id.rv_evaluation_content_pic);//首次评论照片容器
        RecyclerView rv_follow_evaluation_content_pic = holder.getView(R.id.rv_follow_evaluation_content_pic);//追评照片容器
        RatingBar rb_degree_conformity = holder.getView(R.id.rb_degree_conformity);//符合程度

        holder.setText(R.id.tv_user_name, item.username);
        //用户头像
        GlideUtils.setRequestOptionsHeaderBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_user_header), item.avatar);
        // intValue() drops any fractional part the score carries, so a 4.9 would draw 4 stars.
        rb_degree_conformity.setRating(item.itemScore.intValue());//符合程度
        holder.setText(R.id.tv_commodity_parameters, item.standardName);//商品规格参数
        holder.setText(R.id.tv_user_time, item.commentTime);//评论时间
        holder.setText(R.id.tv_evaluation_content, item.commentContent);//首次评论内容
        // The reply line reads store name, full-width colon, reply. It is filled even when the
        // reply is empty, and the next call then hides it when the reply is blank.
        holder.setText(R.id.tv_evaluation_store_reply, String.format("%s：%s", item.orgName, item.commentReply));
        holder.setVisible(R.id.tv_evaluation_store_reply, !StringUtil.isBlank(item.commentReply));

        //商家回复
        holder.setText(R.id.tv_follow_store_reply, String.format("%s：%s", item.orgName, item.reviewReply));//商家追评回复
        holder.setVisible(R.id.tv_follow_store_reply, !StringUtil.isBlank(item.reviewReply));

        //照片展示
        if (!StringUtil.isBlank(item.commentPic)) {
            rv_evaluation_content_pic.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on every bind, so a recycled row's grid
            // always matches this record's pictures.
            rv_evaluation_content_pic.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            // Item decorations pile up across binds of a reused view. Adding the 8 spacing only
            // when none exists keeps the gaps from growing each time the row is reused.
            if (rv_evaluation_content_pic.getItemDecorationCount() == 0) {
                rv_evaluation_content_pic.addItemDecoration(new GridSpaceDecoration(8));
            }
            // With nested scrolling off, the outer list does all the scrolling instead of the
            // inner grid.
            rv_evaluation_content_pic.setNestedScrollingEnabled(false);
            List<String> imgList = StringListUtils.splitToList(item.commentPic);
            EvaluationCommodityAdapter evaluationCommodityAdapter = new EvaluationCommodityAdapter(holder.itemView.getContext(), R.layout.item_evaluation_pic, imgList);
            rv_evaluation_content_pic.setAdapter(evaluationCommodityAdapter);
        } else {
            // Hiding is required, not just skipping the block: a recycled row may still show a
            // previous record's pictures.
            rv_evaluation_content_pic.setVisibility(View.GONE);
        }

        //是否显示追加评论
        holder.setVisible(R.id.cl_follow_evaluation, item.status.equals("REVIEWED"));
        // reviewDay is formatted into the tip, so 3 becomes "3天后追评". This text and the follow-up
        // content are set even when the block is hidden because status is not REVIEWED.
        holder.setText(R.id.tv_follow_evaluation_tips, String.format("%s天后追评", item.reviewDay));//追评天数
        holder.setText(R.id.tv_follow_evaluation_content, item.reviewContent);//追评内容

        //追评照片显示
        if (!StringUtil.isBlank(item.reviewPic)) {
            rv_follow_evaluation_content_pic.setVisibility(View.VISIBLE);
            rv_follow_evaluation_content_pic.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            if (rv_follow_evaluation_content_pic.getItemDecorationCount() == 0) {
                rv_follow_evaluation_content_pic.addItemDecoration(new GridSpaceDecoration(8));
            }
            rv_follow_evaluation_content_pic.setNestedScrollingEnabled(false);
            List<String> imgList = StringListUtils.splitToList(item.reviewPic);
            EvaluationCommodityAdapter evaluationCommodityAdapter = new EvaluationCommodityAdapter(holder.itemView.getContext(), R.layout.item_evaluation_pic, imgList);
            rv_follow_evaluation_content_pic.setAdapter(evaluationCommodityAdapter);
        } else {
            // Hidden for the same recycling reason as the first grid.
            rv_follow_evaluation_content_pic.setVisibility(View.GONE);
        }
    }
}
