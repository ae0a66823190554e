/*
 * Keeps a view's height equal to the bottom of the window's visible display frame, so it shrinks
 * while the soft keyboard covers the window and grows back afterwards. The layout listener writes
 * a new height and requests layout only when that bottom differs from the last applied value, so
 * the relayout it triggers does not repeat.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardAdjuster {
    private View view;
    private int lastHeight;
    private ViewGroup.LayoutParams layoutParams;

    public static void attach(View view) {
        new KeyboardAdjuster(view);
    }

    private KeyboardAdjuster(View view) {
        if (view != null) {
            this.view = view;
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adjustHeight();
                }
            });
            this.layoutParams = this.view.getLayoutParams();
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    private void adjustHeight() {
        int height = this.getVisibleHeight();
        if (height != lastHeight) {
            this.layoutParams.height = height;
            view.requestLayout();
            lastHeight = height;
        }
    }

}
