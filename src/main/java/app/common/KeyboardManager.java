package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Watches the activity's window for the soft keyboard and tells the registered listener when it
 * shows or hides. The activity is held weakly, so a forgotten manager does not leak it.
 */
public class KeyboardManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final WeakReference<Activity> activityRef;
    private OnKeyboardListener listener;
    private boolean showing = false;

    private KeyboardManager(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static KeyboardManager get(Activity activity) {
        return new KeyboardManager(activity);
    }

    /**
     * One listener per manager; registering again replaces it.
     */
    public void register(OnKeyboardListener listener) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (this.listener == null) {
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Activity activity = activityRef.get();
        if (activity == null || listener == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int rootHeight = decor.getRootView().getHeight();
        // The keyboard counts as shown once it covers more than a quarter of the window.
        boolean nowShowing = rootHeight > 0 && rootHeight - r.bottom > rootHeight / 4;
        if (nowShowing != showing) {
            showing = nowShowing;
            if (showing) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
    }
}
