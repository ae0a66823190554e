/*
 * Renders after-sale rows from plain store-name strings. Odd positions show a horizontal nested
 * list of coloured tiles, and even positions show the single-item block instead. Every row's
 * after-sale button opens RefundApplicationActivity through ActivityStack with no extras. The
 * nested AfterSaleItemAdapter is fed a fixed list of colour resource ids rather than order data.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import com.pj.project.R;
import com.pj.project.module.afterSale.refundApplication.RefundApplicationActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//售后 ----------------------------------------
public class AfterSaleAdapter extends CommonAdapter<String> {

    public AfterSaleAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_store_name, data);

        RecyclerView rv_order_list = holder.getView(R.id.rv_order_list);
        LinearLayout ll_order_one = holder.getView(R.id.ll_order_one);
        // Position 1 gives 1 % 2 = 1, so oddOrEven is true and the nested list shows; positions 0
        // and 2 show the single-item block. Both branches set both visibilities because one row
        // view may be recycled between odd and even positions.
        if (oddOrEven(position)) {
            rv_order_list.setVisibility(View.VISIBLE);
            ll_order_one.setVisibility(View.GONE);

            // A new layout manager and nested adapter are created on every bind of an odd row,
            // replacing whatever the recycled view held.
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_order_list.setLayoutManager(layoutManager);
            // These are colour resource ids, not colour values; AfterSaleItemAdapter resolves each
            // one through ViewUtil.getColor2.
            ArrayList<Integer> colorList = new ArrayList<>(Arrays.asList(
                    R.color.c3,
                    R.color.color_9a,
                    R.color.green,
                    R.color.blue,
                    R.color.colorAccent,
                    R.color.colorTabTextPre
            ));
            rv_order_list.setAdapter(new AfterSaleItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, colorList));

        } else {
            rv_order_list.setVisibility(View.GONE);
            ll_order_one.setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.btn_order_after_sale, v -> {
            //退款申请
            ActivityStack.startNew(RefundApplicationActivity.class);
        });
    }

    //判断一个数是奇数还是偶数
    public static boolean oddOrEven(int x) {
        // True for any odd x, including a negative odd x, where x % 2 is -1 and therefore still
        // not 0.
        return x % 2 != 0;
    }

}
