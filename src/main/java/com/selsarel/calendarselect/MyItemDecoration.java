/*
 * Draws a sticky group header across the top of a RecyclerView whose adapter is a CalendarAdapter.
 * The header shows the group of the first visible item. When the first visible title item (view
 * type 2) belongs to another group and sits within one header height of the top, the header is
 * shifted up by the overlap. This lets the incoming title push the old header out.
 */
package com.selsarel.calendarselect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {

    // 整体背景画笔
    public Paint backgroundPaint;
    // 标题文字画笔
    public Paint textPaint;
    public Paint dividerPaint;


    /**
     * The paints are built once and reused on every draw. Text alignment and size are set in
     * onDrawOver because the size depends on screen density.
     */
    public MyItemDecoration() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#2196F3"));
        textPaint.setAntiAlias(true);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#dddddd"));
    }


    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        // 50dp converted to pixels and rounded by adding 0.5; for example, density 3 gives 150.
        int titleHeight = (int) (50 * density + 0.5F);
        CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
        View topChild = null;  // 第一个可见的item
        int topChildPosition = 0;  // 第一个可见item 位置
        String preGroupName = "";  // 首个标题item所属分组
        View titleView = null;  // 首个标题item

        String currentGroup = ""; // 当前标题
        int titleTop = 0;// 首个标题item距离顶部距离

        // 第一个可见项所属分组作为当前吸顶标题
        topChild = parent.getChildAt(0);
        topChildPosition = parent.getChildAdapterPosition(topChild);
        // Reads adapter.items directly, which is why the adapter is cast to CalendarAdapter above.
        currentGroup = adapter.items.get(topChildPosition).getGroupName();

        // Stops at the first visible view of type 2. If there is none, preGroupName stays empty
        // and titleTop stays 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(child);
            // 查找可见项中第一个标题类型的item
            if (2 == childViewHolder.getItemViewType()) {
                titleView = child;
                preGroupName = adapter.items.get(parent.getChildAdapterPosition(child)).getGroupName();
                titleTop = titleView.getTop();
                break;
            }
        }
        int topOffset = 0;
        // For example, with titleHeight 150 and a title of a different group at top 100: titleTop
        // becomes -(150-100) = -50. The header is then drawn from -50 to 100, so its bottom meets
        // the incoming title. A title of the same group leaves the offset at 0.
        if (!preGroupName.equals(currentGroup) && titleTop < titleHeight) { // 下一个标题距离顶部小于标题高度时上推吸顶标题
            titleTop = -(titleHeight - titleTop);
            topOffset = titleTop;
        }

        // 绘制背景
        canvas.drawRect(parent.getLeft(), topOffset, parent.getRight(), topOffset + titleHeight, backgroundPaint);

        // 绘制文字
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density + 0.5f);
        // Centred horizontally at half the parent's right edge. The baseline sits at half the
        // header's bottom edge: with offset -50 and height 150, that is 50.
        canvas.drawText(currentGroup, parent.getRight() / 2, (topOffset + titleHeight) / 2, textPaint);
    }
}
