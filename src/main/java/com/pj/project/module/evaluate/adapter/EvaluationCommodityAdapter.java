/*
 * Shows a list of image URLs as rounded pictures, one per row of the layout passed in. After
 * layout, each picture that is wider than it is tall is resized to a square.
 */
package com.pj.project.module.evaluate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

public class EvaluationCommodityAdapter extends CommonAdapter<String> {

    public EvaluationCommodityAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String imgUrl, int position) {
        ImageView ivEvaluationPic = (ImageView) holder.getView(R.id.iv_evaluation_pic);
        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), ivEvaluationPic, imgUrl,4);

        // Make the image at least square once it has been measured
        ivEvaluationPic.post(() -> {
            // This runs in a posted task so the measured sizes are set. A view that reports 0 for
            // both is left unchanged.
            int width = ivEvaluationPic.getMeasuredWidth();
            int height = ivEvaluationPic.getMeasuredHeight();
            // Only a height below the width changes the size: 300 wide by 200 tall becomes 300 by
            // 300, while 300 by 400 stays as it is.
            if (height < width) {
                ViewUtil.setSize(ivEvaluationPic, width, width);
            }
        });
    }
}
