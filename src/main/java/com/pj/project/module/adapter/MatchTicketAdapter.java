/*
 * Renders an activity's tickets as order lines. Every row shares the parent activity's cover image
 * and name from the activityDTO given at construction. The ticket's own name, price and admission
 * count fill the rest of the row.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.utils.GlideUtils;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class MatchTicketAdapter extends CommonAdapter<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> {
    /**
     * Parent activity used by every row. convert reads it on each bind, so it has to be non-null.
     */
    private ActivityDetailModel.SportActivityDTO activityDTO;
    public MatchTicketAdapter(Context context, int layoutId, List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> datas,ActivityDetailModel.SportActivityDTO activityDTO) {
        super(context, layoutId, datas);
        this.activityDTO = activityDTO;
    }

    @Override
    public void convert(ViewHolder holder, ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO sportActivityTicketListDTO, int position) {
        // Every row shows the same cover, which is the first entry of the split list, or the
        // placeholder when the cover is blank or splits into nothing.
        String cover = activityDTO.cover;
        if(!StringUtil.isBlank(cover)){
            List<String> coverList = StringListUtils.splitToList(cover);
            if(coverList.size()!=0){
                // The image is loaded with the application context rather than the item view's
                // context.
                GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(),holder.getView(R.id.iv_shopping_pic),coverList.get(0));
            }else {
                holder.setImageResource(R.id.iv_shopping_pic,R.mipmap.icon_no_picture);
            }
        }else {
            holder.setImageResource(R.id.iv_shopping_pic,R.mipmap.icon_no_picture);
        }
        holder.setText(R.id.tv_shopping_order_name,activityDTO.activityName);
        holder.setText(R.id.tv_commodity_parameters,sportActivityTicketListDTO.name);
        // The price is formatted to two decimals after a ￥ sign, so 12.5 becomes "￥12.50".
        holder.setText(R.id.tv_shopping_price, String.format("￥%1$.2f",sportActivityTicketListDTO.price));
        // The admission count follows a × sign, so 2 shows as "×2".
        holder.setText(R.id.tv_shopping_details,"×"+sportActivityTicketListDTO.admissionTicket);
    }
}
