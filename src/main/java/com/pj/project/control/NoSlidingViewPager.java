package com.pj.project.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; swiping is off by default.
 */
public class NoSlidingViewPager extends ViewPager {

    private boolean slide = false;

    public NoSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the default false, touches are never intercepted, so they stay with the child
        // views. Otherwise ViewPager's own interception decides.
        return slide && super.onInterceptTouchEvent(event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager consumes a touch only when slide is true. ViewPager's own drag handling then
        // runs.
        return slide && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean slide){
        this.slide=slide;
    }
}
