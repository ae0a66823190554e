/*
 * Static helpers for view sizes, margins, backgrounds, compound drawables, keyboard control and
 * unit conversion, mostly resolving resources through the application object from
 * BaseApplication.getApp(). Margin setters write fields by name through ReflectUtils.setFieldValue
 * on the view's current LayoutParams. Size and margin setters pass the params back with
 * setLayoutParams, and they leave a view without layout params unchanged. dp values are rounded to
 * the nearest pixel, and resource variants convert dimension ids to pixels first.
 */
package app.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selsarel.BaseApplication;

public class ViewUtil {
    /**
     * The same dimension id is resolved to pixels for each of the four sides and written into the
     * margin fields by name.
     */
    public static void setAllMarginsRes(View v, Integer res) {
        LayoutParams params = v.getLayoutParams();
        if (params != null) {
            ReflectUtils.setFieldValue(params, "leftMargin", getDimensionPx(res));
            ReflectUtils.setFieldValue(params, "rightMargin", getDimensionPx(res));
            ReflectUtils.setFieldValue(params, "topMargin", getDimensionPx(res));
            ReflectUtils.setFieldValue(params, "bottomMargin", getDimensionPx(res));
            // Passing the params back is what requests a new layout; changing the fields alone
            // would not re-layout the view.
            v.setLayoutParams(params);
        }
    }

    /**
     * A null side keeps its current margin, and each other side takes the pixel size of its
     * dimension resource.
     */
    public static void setMarginsRes(View v, Integer left, Integer top, Integer right,
                                     Integer bottom) {
        LayoutParams params = v.getLayoutParams();
        if (params != null) {
            if (left != null) ReflectUtils.setFieldValue(params, "leftMargin", getDimensionPx(left));
            if (top != null) ReflectUtils.setFieldValue(params, "topMargin", getDimensionPx(top));
            if (right != null) ReflectUtils.setFieldValue(params, "rightMargin", getDimensionPx(right));
            if (bottom != null) ReflectUtils.setFieldValue(params, "bottomMargin", getDimensionPx(bottom));
            v.setLayoutParams(params);
        }
    }

    public static void setAllMarginsDp(View v, Float dp) {
        setAllMargins(v, dpToPx(dp));
    }

    /**
     * The value is written unchanged, so it is taken as pixels; setAllMarginsDp converts from dp
     * before calling here.
     */
    public static void setAllMargins(View v, Integer dp) {
        LayoutParams params = v.getLayoutParams();
        if (params != null) {
            ReflectUtils.setFieldValue(params, "leftMargin", dp);
            ReflectUtils.setFieldValue(params, "rightMargin", dp);
            ReflectUtils.setFieldValue(params, "topMargin", dp);
            ReflectUtils.setFieldValue(params, "bottomMargin", dp);
            v.setLayoutParams(params);
        }
    }

    public static void setMargins(View v, Integer left, Integer top, Integer right,
                                  Integer bottom) {
        LayoutParams params = v.getLayoutParams();
        if (params != null) {
            if (left != null) ReflectUtils.setFieldValue(params, "leftMargin", left);
            if (top != null) ReflectUtils.setFieldValue(params, "topMargin", top);
            if (right != null) ReflectUtils.setFieldValue(params, "rightMargin", right);
            if (bottom != null) ReflectUtils.setFieldValue(params, "bottomMargin", bottom);
            v.setLayoutParams(params);
        }
    }

    /**
     * Each non-null side is rounded to pixels separately, and a null side keeps its current
     * margin.
     */
    public static void setMarginsDp(View v, Float left, Float top, Float right, Float bottom) {
        LayoutParams params = v.getLayoutParams();
        if (params != null) {
            if (left != null) ReflectUtils.setFieldValue(params, "leftMargin", dpToPx(left));
            if (top != null) ReflectUtils.setFieldValue(params, "topMargin", dpToPx(top));
            if (right != null) ReflectUtils.setFieldValue(params, "rightMargin", dpToPx(right));
            if (bottom != null) ReflectUtils.setFieldValue(params, "bottomMargin", dpToPx(bottom));
            v.setLayoutParams(params);
        }
    }

    /**
     * Width and height go through dpToPx; only the top and right margins are written, and left and
     * bottom keep their values.
     */
    public static void setSizeDpWithMargins(View v, float width, float height, Integer marginsTopDp,
                                            Integer marginsRightDp) {
        LayoutParams params = v.getLayoutParams();
        if (params != null) {
            params.width = dpToPx(width);
            params.height = dpToPx(height);
            ReflectUtils.setFieldValue(params, "topMargin", marginsTopDp);
            ReflectUtils.setFieldValue(params, "rightMargin", marginsRightDp);
            v.setLayoutParams(params);
        }
    }

    /**
     * On Lollipop and later the window draws its own bar background in the given colour, which
     * requires the translucent status flag to be cleared. On KitKat a plain view of status-bar
     * height in that colour is added to the content frame instead. Older versions are left
     * unchanged.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor2(Activity statusBarManager, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarManager.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            statusBarManager.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBarManager.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            ViewGroup decorView = (ViewGroup) statusBarManager.findViewById(android.R.id.content);

            View barView = new View(statusBarManager);

            // The bar height comes from the platform status_bar_height dimension; if that lookup
            // yields 0, the bar has no height.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, getStatusBarHeight(statusBarManager));

            barView.setBackgroundColor(color);

            decorView.addView(barView, params);
        }
    }

    @SuppressLint("NewApi")
    public static void setBackgroundRes(View v, int res, boolean drawableOrColor) {
        if (drawableOrColor) {
            v.setBackground(getDrawable(res));
        } else {
            v.setBackgroundColor(getColor2(res));
        }
    }

    public static void hideKeyboard(final View v) {
        ViewUtil.hideKeyboardImpl(v);
    }

    public static void hideKeyboard(final Activity activity) {
        ViewUtil.hideKeyboardImpl(activity);
    }

    public static void hideKeyboard(final Dialog dialog) {
        ViewUtil.hideKeyboardImpl(dialog);
    }

    /**
     * A Dialog, an Activity or a View yields a focused view, and the argument must not be null. Focus
     * is cleared after hiding.
     */
    private static void hideKeyboardImpl(final Object view) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getApp()
                                                                     .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A Dialog is tested before an Activity, and any other object that is not a View leaves v
        // null, so nothing happens.
        View v = null;
        if (ReflectUtils.isAssignable(view.getClass(), Dialog.class))
            v = ((Dialog) view).getCurrentFocus();
        else if (ReflectUtils.isAssignable(view.getClass(), Activity.class))
            v = ((Activity) view).getCurrentFocus();
        else if (view instanceof View)
            v = ((View) view).findFocus();

        if (v != null) {
            IBinder ib = v.getWindowToken();
            // A view without a window token is not attached, so hiding is skipped, but focus is
            // still cleared.
            if (ib != null)
                imm.hideSoftInputFromWindow(ib, 0);
            v.clearFocus();
        }
    }

    public static void showKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getApp()
                                                                     .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void setCompoundDrawablesRes(TextView v, Integer left, Integer top, Integer right,
                                               Integer bottom) {
        // A null id gives a null drawable, which leaves that side of the text empty.
        setCompoundDrawablesWithBounds(v, getDrawable(left), getDrawable(top), getDrawable(right),
                getDrawable(bottom));
    }

    public static void setDrawables(TextView v, Integer left, Integer top, Integer right, Integer bottom) {
        setCompoundDrawablesRes(v, left, top, right, bottom);
    }

    public static void setCompoundDrawablesWithBounds(TextView v, Drawable left, Drawable top,
                                                      Drawable right, Drawable bottom) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so each drawable is
        // first sized to its minimum width and height.
        if (left != null) left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        if (top != null) top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        if (right != null) right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        if (bottom != null)
            bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        v.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 单位:dp, 转换为px
     */
    public static int dpToPx(double dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
        return (int) (dp * BaseApplication.getApp().getResources().getDisplayMetrics().density + 0.5);
    }
    public static int dpToPx(float dp) {
        return (int) (dp * BaseApplication.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Convert Drawable to Bitmap
     * Render the drawable onto a Bitmap via drawable.draw(canvas)
     */
    public static Bitmap drawableToBitmap(Integer drawable) {
        Drawable myDrawable = getDrawable(drawable);

        // The bitmap uses the drawable's intrinsic size, and an opaque drawable gets the 16-bit
        // RGB_565 config while any other gets ARGB_8888 to keep transparency.
        int width = myDrawable.getIntrinsicWidth();
        int height = myDrawable.getIntrinsicHeight();
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height,
                myDrawable.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565
        );

        Canvas canvas = new Canvas(mutableBitmap);
        // The bounds must match the bitmap so the drawable fills it exactly when drawn onto the
        // canvas.
        myDrawable.setBounds(0, 0, width, height);
        myDrawable.draw(canvas);
        return mutableBitmap;
    }

    public static Context getAppContext() {
        return BaseApplication.getApp().getApplicationContext();
    }

    public static Bitmap getBitmap2(int bitmap) {
        // Only resources that resolve to a BitmapDrawable can be used here; other drawable types
        // fail the cast.
        return ((BitmapDrawable) getDrawable(bitmap)).getBitmap();
    }

    public static int getColor(int color) {
        return getColor2(color);
    }

    public static int getColor2(int color) {
        return BaseApplication.getApp().getApplicationContext().getResources().getColor(color);
    }

    public static int getDimensionPx(int res) {
        return BaseApplication.getApp().getResources().getDimensionPixelSize(res);
    }

    public static float getDimensionDp(int res) {
        // The value is converted through pixels, so the rounding done by getDimensionPixelSize
        // carries into the dp result.
        return pxToDp(getDimensionPx(res));
    }

    public static Drawable getDrawable(Integer drawable) {
        if (drawable == null) return null;
        // The drawable is resolved against the application context, so it uses the app theme
        // rather than any activity theme.
        return ContextCompat.getDrawable(BaseApplication.getApp(), drawable);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Returns 0 when the platform defines no status_bar_height dimension; no exception is
        // caught here.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {

            result = context.getResources().getDimensionPixelSize(resourceId);

        }

        return result;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getString2(int string) {
        return BaseApplication.getApp().getResources().getString(string);
    }

    public static MeasuredSize measureView(View v) {
        // An UNSPECIFIED spec lets the view report its own desired size, ignoring its layout
        // params; the results are in pixels.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(unspecified, unspecified);
        int h = v.getMeasuredHeight();
        int w = v.getMeasuredWidth();
        // The int width widens to float and the int height to double for the MeasuredSize
        // constructor.
        return new MeasuredSize(w, h);
    }

    public static float pxToDp(int px) {
        // The result is not rounded: 27 px at density 2.625 gives about 10.29 dp.
        return px / BaseApplication.getApp().getResources().getDisplayMetrics().density;
    }

    public static void setSizeDp(View v, double width, double height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params != null) {
            params.width = ViewUtil.dpToPx(width);
            params.height = ViewUtil.dpToPx(height);
            v.setLayoutParams(params);
        }
    }

    public static void setSize(View v, int width, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }

    public static void setWidthDp(View v, float widthDp) {
        setWidth(v, dpToPx(widthDp));
    }

    public static void setWidth(View v, int width) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params != null) {
            params.width = width;
            v.setLayoutParams(params);
        }
    }

    public static void setWidthRes(View v, int res) {
        setWidth(v, getDimensionPx(res));
    }

    public static void setHeightDp(View v, float heightDp) {
        setHeight(v, dpToPx(heightDp));
    }

    public static void setHeight(View v, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params != null) {
            params.height = height;
            v.setLayoutParams(params);
        }
    }

    public static void setHeightRes(View v, int res) {
        setHeight(v, getDimensionPx(res));
    }

    /**
     * Results are left in the view's measured width and height; nothing is returned.
     */
    public void measure(View v) {
        LayoutParams params = v.getLayoutParams();
        // A view without params is measured as if it had MATCH_PARENT width and WRAP_CONTENT
        // height.
        if (params == null) params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // A parent spec of 0 is UNSPECIFIED with size 0, so a width of 0 or more becomes EXACTLY
        // that width, while MATCH_PARENT and WRAP_CONTENT become UNSPECIFIED.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);

        int height = params.height;

        // Only a positive height is exact, so 120 gives EXACTLY 120, while 0, MATCH_PARENT and
        // WRAP_CONTENT all measure the height unconstrained.
        if (height > 0) {
            height = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        v.measure(widthSpec, height);
    }

}
