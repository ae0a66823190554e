/*
 * Shows refund-tip rows built from store-name strings. A single tabType flag, fixed at
 * construction, chooses one of two presentations for every row. When tabType is true, the
 * application title and reason texts appear with only the cancel button. When it is false, the
 * success texts appear with only the view-details button. Like AfterSaleAdapter, odd positions
 * show a nested list of colour tiles and even positions show the single-item block.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import com.pj.project.R;
import com.pj.project.module.afterSale.afterOrderDetails.AfterOrderDetailsActivity;
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//退款tips列表适配器 ----------------------------------------
public class AfterSaleTipsAdapter extends CommonAdapter<String> {
    /**
     * Set only by the constructor, so switching presentation needs a new adapter instance.
     */
    private boolean tabType = false;

    public AfterSaleTipsAdapter(Context context, int layoutId, List<String> datas, boolean tabType) {
        super(context, layoutId, datas);
        this.tabType = tabType;
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_store_name, data);
        RecyclerView rv_order_list = holder.getView(R.id.rv_order_list);
        LinearLayout ll_order_one = holder.getView(R.id.ll_order_one);

        //退款申请 退款成功取决于 tabType
        holder.setText(R.id.tv_refund_application
                , tabType ? "退款申请" :"退款成功");

        // The reason line follows the same tabType choice as the title, so title and reason always
        // come from the same pair.
        holder.setText(R.id.tv_refund_application_reason
                ,tabType?"您的申请已提交，请等待机构处理":"机构已同意退款，预计3工作日内到账");

        // The two buttons take opposite values of tabType, so exactly one of them is visible in
        // each row.
        holder.setVisible(R.id.btn_cancellation_application, tabType);
        holder.setVisible(R.id.btn_view_details, !tabType);
        // Both buttons start their activity through ActivityStack with no extras, so nothing from
        // the row is passed along.
        holder.setOnClickListener(R.id.btn_view_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.startNew(ReturnDetailsActivity.class);
            }
        });
        holder.setOnClickListener(R.id.btn_cancellation_application, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.startNew(AfterOrderDetailsActivity.class);
            }
        });


        // Position 3 gives 3 % 2 = 1, so the nested list shows; position 4 shows the single-item
        // block. Both visibilities are set because views are recycled.
        if (oddOrEven(position)) {
            rv_order_list.setVisibility(View.VISIBLE);
            ll_order_one.setVisibility(View.GONE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_order_list.setLayoutManager(layoutManager);
            ArrayList<Integer> colorList = new ArrayList<>(Arrays.asList(
                    R.color.c3,
                    R.color.color_9a,
                    R.color.green,
                    R.color.blue,
                    R.color.colorAccent,
                    R.color.colorTabTextPre
            ));
            // Here the nested adapter is AfterSaleTipsItemAdapter, rebuilt on each bind of an odd
            // row.
            rv_order_list.setAdapter(new AfterSaleTipsItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, colorList));

        } else {
            rv_order_list.setVisibility(View.GONE);
            ll_order_one.setVisibility(View.VISIBLE);
        }

    }

    //判断一个数是奇数还是偶数
    public static boolean oddOrEven(int x) {
        // True for every odd x, negative ones included, because -1 is also not 0.
        return x % 2 != 0;
    }

}
