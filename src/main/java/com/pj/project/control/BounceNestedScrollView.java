/*
 * Adds an overscroll bounce to a NestedScrollView by moving its first child with translationY
 * instead of scrolling. While the content cannot scroll further in the drag's direction, each move
 * shifts the child by 0.4 of the finger's travel, and release animates it back to zero. lastY is
 * shared by the intercept and touch handlers, so a drag that starts over a child still has a
 * reference point.
 */
package com.pj.project.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView with a bounce: dragged past its top or bottom, the content follows the finger
 * (damped) and springs back on release.
 */
public class BounceNestedScrollView extends NestedScrollView {

    /**
     * Fraction of the finger's travel applied to the content: a 100 px drag past the top moves it
     * 40 px.
     */
    private static final float DAMPING = 0.4f;
    /**
     * Length of the spring-back animation, in milliseconds.
     */
    private static final long BACK_DURATION = 300;

    private float lastY;

    public BounceNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public BounceNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The drag may begin on a child, so the finger is followed here until the view takes over.
        lastY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        // With no child there is nothing to translate, so the standard behaviour is kept.
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Cancelling stops a running spring-back, so a new drag starts from where the
                // content is now.
                content.animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                float offset = content.getTranslationY();
                boolean pullDown = !canScrollVertically(-1) && dy > 0;
                boolean pullUp = !canScrollVertically(1) && dy < 0;
                // A non-zero offset keeps the bounce active in either direction, so the finger can
                // push the content back before normal scrolling resumes.
                if (offset != 0 || pullDown || pullUp) {
                    float next = offset + dy * DAMPING;
                    // Moving back through the rest position ends the bounce.
                    if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                        // Example: offset 10 with dy -40 gives next = 10 - 16 = -6, which is
                        // clamped to 0 instead of bouncing the other way.
                        next = 0;
                    }
                    content.setTranslationY(next);
                    if (next != 0) {
                        // Consuming the event stops the base class from scrolling while the
                        // content is displaced; at zero the event falls through and scrolling
                        // resumes.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
