/*
 * A frame layout that gives every child the same window insets instead of stopping dispatch at the
 * first child that consumes them. Adding a child requests a fresh inset pass so that late-added
 * children also receive insets. Both shorter constructors end in the three-argument one, where the
 * hierarchy listener is installed.
 */
package com.pj.project.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * WindowInsetsFrameLayout
 * 将WindowInsets分发给所有子View
 */

public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(21)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(View parent, View child) {
                // Without this, a child added after the last inset pass would get no insets until
                // something else requested one.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @Override
    @TargetApi(20)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        final int count = getChildCount();
        // The value returned by each child's dispatch is ignored, so every sibling receives the
        // original insets.
        for (int i = 0; i < count; i++) {
            final View view = getChildAt(i);
            view.dispatchApplyWindowInsets(insets);
        }
        // Handed back unconsumed to this layout's own parent.
        return insets;
    }
}
