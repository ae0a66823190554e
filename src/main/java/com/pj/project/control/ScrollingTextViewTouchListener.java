/*
 * Lets a vertically scrollable view keep a drag while it can still scroll in the drag's direction,
 * and hands the drag to its parent once it reaches that edge. On down it asks the parent not to
 * intercept. On each move it compares the finger's travel with canScrollVertically and sets or
 * clears that request. On up it lets the parent intercept again.
 */
package com.pj.project.control;

import android.view.MotionEvent;
import android.view.View;

/**
 * 内部ScrollingTextView的滑动事件处理类，规则如下：
 * 1. 自定义滑动类，child_view无法继续滑动时将滑动交给parent处理.
 * 2. ScrollingTextView的移动事件屏蔽，主要要在action up 事件重新设置parent的关联移动开关为开.
 */

public class ScrollingTextViewTouchListener implements View.OnTouchListener {
    /**
     * Y of the down event only; it is never updated on move, so dy is measured from where the
     * touch started.
     */
    private float mLastTouchY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean scrollReachUp = v.canScrollVertically(-1);
        boolean scrollReachDown = v.canScrollVertically(1);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastTouchY = event.getY();
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            // Positive dy means the finger moved up, e.g. down at 300 and now at 250 gives 50, so
            // canScrollVertically(1) decides; dy of 0 takes the downward branch.
            float dy = mLastTouchY - y;
            if (dy > 0) { // up-scrolling, check boundary of Child
                if (scrollReachDown) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else { // down-scrolling, check boundary of Child
                if (scrollReachUp) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Without this reset the parent would stay blocked from intercepting later gestures.
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handling, so it still scrolls its
        // text itself.
        return false;
    }
}
