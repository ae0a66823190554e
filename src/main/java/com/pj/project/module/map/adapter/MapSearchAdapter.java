/*
 * CommonAdapter inflates the row layout and calls convert for each AMap PoiItem, which fills three
 * text views.
 */
package com.pj.project.module.map.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.pj.project.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MapSearchAdapter extends CommonAdapter<PoiItem> {

    public MapSearchAdapter(Context context, int layoutId, List<PoiItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, PoiItem item, int position) {
        viewHolder.setText(R.id.tv_map_address_title, item.getTitle());
        // The distance is followed by the metre character, so 350 shows as 350米.
        viewHolder.setText(R.id.tv_map_distance, item.getDistance() + "米");
        // City, district and snippet are joined with no separator, so A, B and C give ABC, and a
        // null part shows as the text null.
        viewHolder.setText(R.id.tv_map_detailed_address, item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
