/*
 * Fills one row of a list of orders to evaluate from a CommentModel.RecordsDTO: store name, price,
 * order status text, the order's items, and which evaluation button is shown. A single item
 * appears in a fixed layout with its image and name. Several items go into a horizontal nested
 * list driven by EvaluatedItemAdapter, and the price is then replaced by the sum of the items' pay
 * amounts. The buttons open GoEvaluateActivity or FollowEvaluateActivity with the whole record. A
 * tap on the store name opens UserShopActivity with a CourseQueryDetailModel built from the
 * record's organisation id and name.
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
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.organenum.CommentEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EvaluatedAdapter extends CommonAdapter<CommentModel.RecordsDTO> {

    public EvaluatedAdapter(Context context, int layoutId, List<CommentModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CommentModel.RecordsDTO pageCommentModel, int position) {
        holder.setText(R.id.tv_store_name, pageCommentModel.orgName);
        // orderAmount is shown with two decimals, so 12.5 becomes "12.50". In the multi-item
        // branch below, this text is overwritten.
        holder.setText(R.id.tv_order_price, String.format("%1$.2f", pageCommentModel.orderAmount));
        // OrderEnum1 is looked up by orderStatus, and the description of the result is shown.
        holder.setText(R.id.tv_order_status, OrderEnum1.getDescription(pageCommentModel.orderStatus).getDescription());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_order_list);
        LinearLayout llOrderOne = (LinearLayout) holder.getView(R.id.ll_order_one);

        // With an empty item list, both containers are hidden, so a recycled row does not keep
        // what it showed before.
        if (pageCommentModel.sportOrderItemList.size() != 0) {
            // One item shows its image, with a corner argument of 4, and its name in the
            // single-item layout.
            if (pageCommentModel.sportOrderItemList.size() == 1) {
                recyclerView.setVisibility(View.GONE);
                llOrderOne.setVisibility(View.VISIBLE);
                CommentModel.RecordsDTO.SportOrderItemListDTO sportOrderSub = pageCommentModel.sportOrderItemList.get(0);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_order_img), sportOrderSub.itemPic, 4);
                holder.setText(R.id.tv_order_name, sportOrderSub.itemName);

            } else {
                recyclerView.setVisibility(View.VISIBLE);
                llOrderOne.setVisibility(View.GONE);
                // A new layout manager and a new EvaluatedItemAdapter over this record's list are
                // set on every bind, so the nested list shows this record's items even in a
                // recycled row.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new EvaluatedItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, pageCommentModel.sportOrderItemList));

                // Items with a null payAmount add nothing. The sum is shown with the same
                // two-decimal format, so 10.5 + 20.0 appears as "30.50".
                double money = 0.0;
                for (CommentModel.RecordsDTO.SportOrderItemListDTO item : pageCommentModel.sportOrderItemList) {
                    if (item.payAmount != null) {
                        money += item.payAmount;
                    }
                }
                holder.setText(R.id.tv_order_price, String.format("%1$.2f", money));
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llOrderOne.setVisibility(View.GONE);
        }


        // Each branch sets both buttons. A status matching none of the three leaves their
        // visibility as the row's previous bind set it. status must not be null, since equals is
        // called on it.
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
        // The listeners are set on every bind, replacing the old ones, so each passes the record
        // of this position under the key "model".
        holder.setOnClickListener(R.id.btn_evaluated, v -> ActivityStack.startNew(GoEvaluateActivity.class, "model", pageCommentModel));
        holder.setOnClickListener(R.id.btn_follow_evaluation, v -> ActivityStack.startNew(FollowEvaluateActivity.class, "model", pageCommentModel));
        holder.setOnClickListener(R.id.tv_store_name, v -> {
            // The shop screen takes a CourseQueryDetailModel, so a new one is filled with only
            // orgId and orgName, the name set on both the course and the org part, and page 0 is
            // passed with it.
            CourseQueryDetailModel pageCommentModel1=new CourseQueryDetailModel();
            pageCommentModel1.sportCourse=new CourseQueryDetailModel.SportCourseDTO();
            pageCommentModel1.sportOrg=new CourseQueryDetailModel.SportOrgDTO();
            pageCommentModel1.sportCourse.orgId=pageCommentModel.orgId;
            pageCommentModel1.sportOrg.orgName=pageCommentModel1.sportCourse.orgName=pageCommentModel.orgName;
            ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", pageCommentModel1,"page",0);
        });
    }
}
