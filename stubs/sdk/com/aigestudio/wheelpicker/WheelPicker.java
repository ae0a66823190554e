// Stands in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker), which no registry serves here: a vertical
// picker that draws the visible items of its data list, scrolls and flings by touch, snaps to the nearest item and
// reports the item that comes to rest in the middle.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    /**
     * The visible row count is fixed at 7 with no way to change it, unlike the library, which lets
     * a layout attribute or setVisibleItemCount set it.
     */
    private static final int VISIBLE_ITEM_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int itemHeight;
    private VelocityTracker tracker;

    private List data = new ArrayList();
    private int selectedItemPosition;
    /** 列表滚过的距离，第 n 项居中时为 n * itemHeight */
    private float offsetY;
    private float lastY;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * XML attributes go only to View here, and text size, colours and item count are fixed in
     * code; the library's picker reads its own styling attributes from the layout and offers
     * setters for them, which this stub lacks.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        itemHeight = (int) Math.ceil(paint.getTextSize() * 2);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        int position = Math.max(0, Math.min(getCurrentItemPosition(), this.data.size() - 1));
        selectedItemPosition = position;
        offsetY = position * itemHeight;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        selectedItemPosition = position;
        offsetY = position * itemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * 当前居中（滚动中也算）的那一项
     */
    public int getCurrentItemPosition() {
        if (data.isEmpty()) {
            return 0;
        }
        int position = Math.round(offsetY / itemHeight);
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int current = getCurrentItemPosition();
        int first = (int) Math.floor((offsetY - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((offsetY + centerY) / itemHeight) + 1;
        for (int i = Math.max(0, first); i <= Math.min(last, data.size() - 1); i++) {
            float y = centerY + i * itemHeight - offsetY;
            paint.setColor(i == current ? 0xFF333333 : 0xFF888888);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baseline, paint);
        }
        // 选中框的上下两条线
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY = Math.max(0, Math.min(offsetY + lastY - event.getY(), maxOffset()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, (int) offsetY, 0, -velocity, 0, 0, 0, maxOffset());
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, (int) offsetY, 0, snap(offsetY) - (int) offsetY);
                }
                if (scroller.getFinalY() == (int) offsetY && offsetY == snap(offsetY)) {
                    scroller.abortAnimation();
                    settle();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int snap(float offset) {
        return Math.max(0, Math.min(Math.round(offset / itemHeight), data.size() - 1)) * itemHeight;
    }

    /**
     * 停稳后对齐到居中的一项，选中项变了就通知
     */
    private void settle() {
        offsetY = snap(offsetY);
        int position = getCurrentItemPosition();
        if (position != selectedItemPosition && !data.isEmpty()) {
            selectedItemPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }
}
