/*
 * Frame layout that passes each size change to one optional listener after the framework has
 * handled it.
 */
package com.selsarel.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SizeChangedFrameLayout extends FrameLayout {

    // 当该外部类FrameLayout中的onSizeChanged()方法被触发时调用内部接口对象中定义的对应方法
    public interface OnSizeChangedListener {
        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    /**
     * Only one listener is held; setListener replaces it, and null turns the callback off.
     */
    private OnSizeChangedListener listener = null;

    public SizeChangedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnSizeChangedListener getListener() {
        return listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The listener gets the new and old width and height in pixels, exactly as passed in.
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onSizeChanged2(w, h, oldw, oldh);
        }
    }

    public void setListener(OnSizeChangedListener listener) {
        this.listener = listener;
    }
}
