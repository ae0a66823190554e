/*
 * Rescales a view tree from a fixed design resolution to the current screen. init stores the
 * screen size in pixels, optionally minus the status bar, together with the design size in static
 * fields; until it has run with positive sizes, adapt and adaptView do nothing. adaptView then
 * walks the tree depth-first, scaling each view's text by the diagonal ratio and its positive
 * width, height, padding and margins by the width or height ratio. Values are multiplied in place,
 * so adapting the same tree twice scales it twice.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

public class AutoSize {
    private static int designHeight;
    private static int designWidth;
    /**
     * Ratio of screen diagonal to design diagonal, used only for text; a 1080x1920 screen against
     * a 720x1280 design gives about 2202.9 / 1468.6 = 1.5.
     */
    private static double diagonalRatio;
    private static int screenHeight;
    private static int screenWidth;

    /**
     * Scales the whole view tree of the activity's decor view.
     * Does nothing until init has been called with a valid screen size.
     * @param activity
     */
    public static void adapt(final Activity activity)
    {
        if (activity != null
            && screenWidth >= 1
            && screenHeight >= 1
                ) {
            View view = activity.getWindow().getDecorView();
            adaptView(view);
        }
    }

    private static void adaptChildren(ViewGroup vp) {
        int count = vp.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = vp.getChildAt(i);
            if (child != null)
            {
                adaptView(child);
            }
        }
    }

    public static void adaptMargins(View v) {
        // Only MarginLayoutParams carry margins; other params types, and null, return here.
        if (!(v.getLayoutParams() instanceof MarginLayoutParams)) return;

        MarginLayoutParams params = (MarginLayoutParams) v.getLayoutParams();
        if (params == null) return;

        params.leftMargin = scaleX(params.leftMargin);
        params.topMargin = scaleY(params.topMargin);
        params.rightMargin = scaleX(params.rightMargin);
        params.bottomMargin = scaleY(params.bottomMargin);
    }

    public static void adaptPadding(View v) {
        int l = v.getPaddingLeft();
        int t = v.getPaddingTop();
        int r = v.getPaddingRight();
        int b = v.getPaddingBottom();
        v.setPadding(scaleX(l), scaleY(t), scaleX(r), scaleY(b));
    }

    public static void adaptSize(View v) {
        LayoutParams params = v.getLayoutParams();
        if (params == null) return;

        int w = params.width;
        // Only positive pixel sizes are scaled, so MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 keep
        // their meaning.
        if (w > 0) params.width = scaleX(w);

        int h = params.height;
        if (h > 0) params.height = scaleY(h);

    }

    public static void adaptTextSize(View v) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // getTextSize is in pixels, so the scaled size is set with COMPLEX_UNIT_PX to avoid a
            // second density conversion.
            double oldSize = tv.getTextSize();
            double newSize = diagonalRatio * oldSize;
            tv.setIncludeFontPadding(false);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) newSize);
        }
    }

    public static void adaptView(View v) {
        if (v != null
            && screenWidth >= 1
            && screenHeight >= 1
        ) {
            // Each view is scaled before its children, and the children are visited in index
            // order.
            adaptTextSize(v);
            adaptSize(v);
            adaptPadding(v);
            adaptMargins(v);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                adaptChildren(vg);
            }
        }
    }

    public static int scaleY(int original) {
        // Values below 2, including 0, 1 and negative layout constants, pass through unchanged, so
        // one-pixel lines stay one pixel.
        if (original < 2) return original;

        // Multiplying before dividing keeps integer precision: 100 px with a 1920 screen height
        // and 1280 design height gives 192000 / 1280 = 150.
        return (original * screenHeight) / designHeight;
    }

    public static int scaleX(int original) {
        if (original < 2) return original;

        return (original * screenWidth) / designWidth;
    }

    public static int getStatusBarHeight(Context c) {
        int result = 0;
        try {
            // The platform's status_bar_height dimension is looked up by name; when no id is found
            // the result stays 0.
            int resourceId = c.getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                result = c.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Resources.NotFoundException ignored) {
            ignored.printStackTrace();
        }
        return result;
    }

    public static void init(Activity activity, boolean ignoreStatusBarHeight, int designWidth, int designHeight) {
        if (activity != null
            && designWidth >= 1
            && designHeight >= 1
        ) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            int intScreenWidth = display.getWidth();
            int intScreenHeight = display.getHeight();

            // With this flag set, the status bar height is removed from the screen height, so
            // vertical scaling targets only the area below the bar.
            if (ignoreStatusBarHeight)
                intScreenHeight = intScreenHeight - getStatusBarHeight(activity);

            screenWidth = intScreenWidth;
            screenHeight = intScreenHeight;

            AutoSize.designWidth = designWidth;
            AutoSize.designHeight = designHeight;

            AutoSize.diagonalRatio
                    = Math.sqrt(Math.pow(intScreenWidth, 2) + Math.pow(intScreenHeight, 2))
                    / Math.sqrt(Math.pow(designWidth, 2) + Math.pow(designHeight, 2));
        }
    }
}
