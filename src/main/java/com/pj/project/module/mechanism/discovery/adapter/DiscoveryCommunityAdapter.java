/*
 * Binds each community record to a list row, setting its title and member count and asking a
 * nine-cell builder to merge the member avatars into one bitmap. The record is stored as a view
 * tag before the request, so the callback can check that the row still shows that record.
 */
package com.pj.project.module.mechanism.discovery.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.utils.NineCellBitmapUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DiscoveryCommunityAdapter extends CommonAdapter<DiscoveryModel.RecordsDTO> {

    public DiscoveryCommunityAdapter(Context context, int layoutId, List<DiscoveryModel.RecordsDTO> recordListDTO) {
        super(context, layoutId, recordListDTO);
    }

    @Override
    public void convert(ViewHolder holder, DiscoveryModel.RecordsDTO records, int position) {

        holder.setText(R.id.tv_discovery_title, records.name);
        holder.setText(R.id.tv_discovery_details, records.applyNum + "个成员");

        NineCellBitmapUtil<String> nineBuilder = NineCellBitmapUtil.<String>with()
                .setBitmapSize(1000)
                .setItemMargin(20)
                .setPaddingSize(20)
                .build();

        // Hidden until the member avatars have been combined into one bitmap
        holder.setVisible(R.id.iv_discovery_pic, false);
        holder.itemView.setTag(R.id.iv_discovery_pic, records);

        nineBuilder.collectBitmap(records.memberAvatarList, bitmap -> {
            // The identity check against the tag drops a null bitmap and any result that arrives
            // after this holder has been rebound to another record, so a recycled row never shows
            // the wrong avatars.
            if (bitmap != null && holder.itemView.getTag(R.id.iv_discovery_pic) == records) {
                holder.setVisible(R.id.iv_discovery_pic, true);
                holder.setImageBitmap(R.id.iv_discovery_pic, bitmap);
            }
        });


    }

}
