/*
 * Binds one goods item inside an organization's goods strip, showing its name, price text and the
 * first picture split from itemPic. The icon_no_picture placeholder is shown when there is no
 * picture to load.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;

public class ItemGoodsItemAdapter extends CommonAdapter<OrganGoodsModel.RecordsDTO.SportItemVOListDTO> {
    public ItemGoodsItemAdapter(Context context, int layoutId, List<OrganGoodsModel.RecordsDTO.SportItemVOListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrganGoodsModel.RecordsDTO.SportItemVOListDTO sportItemVOListDTO, int position) {
        holder.setText(R.id.tv_goods_name,sportItemVOListDTO.itemName);
        // itemPrice is set as the raw string, with no currency formatting applied here.
        holder.setText(R.id.tv_goods_price,sportItemVOListDTO.itemPrice);
        String itemPic = sportItemVOListDTO.itemPic;
        // Both fallback branches set the placeholder explicitly, so a recycled row never keeps the
        // previous item's picture.
        if(!StringUtil.isBlank(itemPic)){
            List<String> picList = StringListUtils.splitToList(itemPic);
            if(picList!=null && picList.size()!=0){
                // Only the first picture is loaded, with 2 passed as the corner value.
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_goods_view),picList.get(0),2);
            }else {
                holder.setImageResource(R.id.iv_goods_view,R.mipmap.icon_no_picture);
            }
        }else {
            holder.setImageResource(R.id.iv_goods_view,R.mipmap.icon_no_picture);
        }
    }
}
