/*
 * Shows a plain list of item category names for a refund or price-difference order, one string per
 * row, with no interaction.
 */
package com.pj.project.module.afterSale.adapter;

import android.content.Context;

import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//申请退款/补差价 订单项目品类列表
public class AfterOrderDetailsAdapter extends CommonAdapter<String> {
    public AfterOrderDetailsAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {

        //项目类别名称
        holder.setText(R.id.tv_after_order_name, data);

    }
}
