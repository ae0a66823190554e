/*
 * Binds each order record awaiting evaluation to a list row showing store name, price and status
 * text. The row also shows one product preview, a horizontal strip of thumbnails, or nothing,
 * depending on how many items the order holds. Orders with several items are handed to
 * ToBeEvaluatedItemAdapter on a nested RecyclerView. Clicks open the evaluation screen with the
 * record, or the store page with a small course model built from the order's org fields.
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
import com.pj.project.module.evaluate.model.PageCommentModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ToBeEvaluatedAdapter extends CommonAdapter<PageCommentModel.RecordsDTO> {
    public ToBeEvaluatedAdapter(Context context, int layoutId, List<PageCommentModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder h, PageCommentModel.RecordsDTO o, int pos) {
        h.setText(R.id.tv_store_name, o.orgName);
        // Two decimals, so a productAmount of 12.5 shows as "12.50".
        h.setText(R.id.tv_order_price, String.format("%1$.2f", o.productAmount));
        // Looks up the entry for the order's status code in OrderEnum1 and shows its description
        // text.
        h.setText(R.id.tv_order_status, OrderEnum1.getDescription(o.status).getDescription());
        RecyclerView recyclerView = h.getView(R.id.rv_order_list);
        LinearLayout ll_order_one = h.getView(R.id.ll_order_one);
        // Every branch sets the visibility of both views because rows are recycled. A holder that
        // last showed a multi-item order must hide its strip when it is rebound to a single-item
        // order. The list is expected to be non-null here.
        if (o.sportOrderItemList.size() != 0) {
            if (o.sportOrderItemList.size() == 1) {
                recyclerView.setVisibility(View.GONE);
                ll_order_one.setVisibility(View.VISIBLE);
                PageCommentModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO = o.sportOrderItemList.get(0);
                ImageView imageView = h.getView(R.id.iv_order_img);
                GlideUtils.setRoundedCornersBitmap(h.itemView.getContext(), imageView, sportOrderItemListDTO.itemPic, 4);
                h.setText(R.id.tv_order_name, sportOrderItemListDTO.itemName);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                ll_order_one.setVisibility(View.GONE);
                // A new layout manager and adapter are attached on each bind, so the nested list
                // shows this record's items rather than those of the previous row.
                LinearLayoutManager managers = new LinearLayoutManager(h.itemView.getContext());
                managers.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(managers);
                ToBeEvaluatedItemAdapter toBeEvaluatedItemAdapter = new ToBeEvaluatedItemAdapter(h.itemView.getContext(), R.layout.item_order_image, o.sportOrderItemList);
                recyclerView.setAdapter(toBeEvaluatedItemAdapter);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_order_one.setVisibility(View.GONE);
        }

        // In this list the evaluate button is always shown and the follow button always hidden,
        // though both get click handlers below.
        h.setVisible(R.id.btn_evaluated, true);
        h.setVisible(R.id.btn_follow_evaluation, false);

        h.setOnClickListener(R.id.btn_evaluated, view -> {
            // Passes the whole record under the key "model" for the evaluation screen to read.
            ActivityStack.startNew(GoEvaluateActivity.class, "model", o);
        });
        h.setOnClickListener(R.id.btn_follow_evaluation, v -> {
            ActivityStack.startNew(FollowEvaluateActivity.class);
        });

        h.setOnClickListener(R.id.tv_store_name, v -> {
            CourseQueryDetailModel model = new CourseQueryDetailModel();

            // Both nested objects are created first because the assignments below write into them.
            // Only orgId and orgName are filled, and "page" 0 is passed along.
            model.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
            model.sportOrg = new CourseQueryDetailModel.SportOrgDTO();
            model.sportCourse.orgId = o.orgId;
            model.sportCourse.orgName = o.orgName;
            model.sportOrg.orgName = o.orgName;
            ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", model, "page", 0);
        });
    }
}
