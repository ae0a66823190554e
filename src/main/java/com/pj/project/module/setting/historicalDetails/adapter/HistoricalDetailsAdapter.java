/*
 * Fills one item_historical_details row for each grain record, showing a label, a signed amount,
 * the time and the balance. It reads the adapter's list in place, so the activity's appends appear
 * after a notify.
 */
package com.pj.project.module.setting.historicalDetails.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.organenum.GrainEnum;
import com.pj.project.module.setting.historicalDetails.model.HistoricalDetailsModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HistoricalDetailsAdapter extends CommonAdapter<HistoricalDetailsModel.RecordsDTO> {

    public HistoricalDetailsAdapter(Context context, int layoutId, List<HistoricalDetailsModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HistoricalDetailsModel.RecordsDTO item, int position) {
        // The label is the GrainEnum description for recordType, joined to the username with "-".
        holder.setText(R.id.tv_item_grain_historical_details, GrainEnum.getDescription(item.recordType).getDescription() + "-" + item.username);
        // A handleType of exactly "ADD" gives a plus sign and any other value gives a minus sign.
        // For example, an amount of 3.5 becomes "+3.50" or "-3.50".
        String handle = item.handleType.equals("ADD") ? "+%1$.2f" : "-%1$.2f";

        holder.setText(R.id.tv_grain_coin, String.format(handle,item.amount));
        holder.setText(R.id.tv_grain_time, item.modifiedDate);
        // orderAmount is shown as the balance, rounded to two decimals.
        holder.setText(R.id.tv_grain_currency_balance, String.format("谷粒余额 %1$.2f", item.orderAmount));
    }
}
