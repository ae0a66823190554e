/*
 * Serves as a full-screen dialog base whose subclasses supply a layout id and optional hooks. The
 * constructor inflates the layout with the application context, binds ButterKnife views and calls
 * initViews at once. It posts onLoad to run later through the root view. It then registers itself
 * as the dialog's single cancel and dismiss listener and relays each event to its own lists of
 * added listeners.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import java.util.ArrayList;

import com.selsarel.BaseApplication;
import com.selsarel.R;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener,DialogInterface.OnCancelListener {

    private ArrayList<OnCancelListener> cancelListeners = new ArrayList<>();
    private ArrayList<OnDismissListener> dismissListeners = new ArrayList<>();
    public View rootView;

    public BaseDialog(Context context) {
        // getContentView and initViews run inside this constructor, before any subclass field
        // initializers, so overrides must not depend on subclass instance fields.
        super(context, R.style.EmptyDialog);
        setContent();
        initViews();
        // Posting defers onLoad until the root view's queued message runs, which is after
        // construction has finished.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        });
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, this flag lets the window draw the system bar backgrounds.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Calling setOnDismissListener or setOnCancelListener again elsewhere would replace this
        // relay, so extra listeners go through the add methods.
        setOnDismissListener(this);
        setOnCancelListener(this);
    }

    private void setContent() {
        rootView = LayoutInflater.from(BaseApplication.getApp()).inflate(getContentView(), null);
        ButterKnife.bind(this, rootView);
        if (rootView != null) {
            setContentView(rootView);
        }
    }

    public abstract int getContentView();

    public void initViews() {
    }

    public void onLoad() {
    }

    public void addOnCancelListener(OnCancelListener listener) {
        // Duplicates are ignored, so each listener fires once per event.
        if (cancelListeners.contains(listener)) {
            return;
        }
        cancelListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        if (dismissListeners.contains(listener)) {
            return;
        }
        dismissListeners.add(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The list is iterated directly, so listeners must not add or remove listeners during the
        // callback.
        for (OnCancelListener listener : cancelListeners) {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : dismissListeners) {
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    public void removeOnCancelListener(OnCancelListener listener) {
        if (cancelListeners.contains(listener)) {
            cancelListeners.remove(listener);
        }
    }

    public void removeOnDismissListener(OnDismissListener listener) {
        if (dismissListeners.contains(listener)) {
            dismissListeners.remove(listener);
        }
    }
}
