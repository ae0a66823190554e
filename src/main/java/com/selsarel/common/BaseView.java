/*
 * Frame layout that inflates its subclass's layout into itself, binds it with ButterKnife and owns
 * a loading dialog. Work passed to runWithLoaded is queued until onLoad marks the view loaded, and
 * the constructor posts onLoad to the view's message queue; after that, tasks run at once. Pause,
 * resume and destroy go to BaseViewLifecycle, and onDestroy also releases the binding.
 */
package com.selsarel.common;

import app.base.ActivityStack;
import app.base.BaseViewLifecycle;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selsarel.utils.AlertDialogManager;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewUtil;

public abstract class BaseView extends FrameLayout {

    public Unbinder unbinder;
    private boolean loaded = false;
    /**
     * Tasks waiting for onLoad, run in the order they were added.
     */
    private List<Runnable> runnableWithLoaded = new ArrayList<>();

    // Runs the queued tasks once the view has finished loading
    private void checkAndRun() {
        if (!loaded) {
            return;
        }
        // Each task is removed only after it has run, so a task that throws stays at the head of
        // the queue.
        while (runnableWithLoaded.size() > 0) {
            runnableWithLoaded.get(0).run();
            runnableWithLoaded.remove(0);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        ViewUtil.hideKeyboard(ActivityStack.lastOrDefault());
        return super.onTouchEvent(ev);
    }

    public void runWithLoaded(Runnable runnable) {
        runnableWithLoaded.add(runnable);
        checkAndRun();
    }

    public Dialog mLoading;

    public abstract int getContentView();

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mLoading = AlertDialogManager.createLoadingDialog(context);
        // setContent and initViews run inside this constructor, before a subclass's own field
        // initializers have run.
        setContent();
        initViews();
        post(new Runnable() {
            @Override public void run() {
                onLoad();
            }
        });
    }

    public void initViews() {}

    /**
     * Subclasses overriding this must call super, or loaded stays false and queued tasks never
     * run.
     */
    public void onLoad() {
        loaded = true;
        checkAndRun();
    }

    private void setContent() {
        // Inflating with attachToRoot true returns this view itself, so rootView is this layout,
        // not the inflated child.
        unbinder = ButterKnife.bind(this, rootView = LayoutInflater.from(getContext()).inflate(getContentView(), this, true));
    }

    public View rootView;

    public void showWaiting() {
        mLoading.show();
    }

    public void hideWaiting() {
        mLoading.dismiss();
    }

    public void onPause() {
        BaseViewLifecycle.pauseViews(this);
    }

    public void onResume() {
        BaseViewLifecycle.resumeViews(this);
    }

    public void onDestroy() {
        unbinder.unbind();
        BaseViewLifecycle.destroyViews(this);
    }

}
