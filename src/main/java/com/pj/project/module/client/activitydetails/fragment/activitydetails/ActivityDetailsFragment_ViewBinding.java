/*
 * Connects the two view fields of ActivityDetailsFragment to views in an inflated layout, and
 * clears them again. The constructor looks up each id in the source view and requires it to exist
 * with the expected type. unbind may run only once, because it nulls the stored target and a
 * second call throws.
 */
package com.pj.project.module.client.activitydetails.fragment.activitydetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class ActivityDetailsFragment_ViewBinding implements Unbinder {
    private ActivityDetailsFragment target;

    @UiThread
    public ActivityDetailsFragment_ViewBinding(ActivityDetailsFragment target, View source) {
        this.target = target;

        target.tvActivityDetails = Utils.findRequiredViewAsType(source, R.id.tv_activity_details, "field 'tvActivityDetails'", TextView.class);
        target.rvActivityDetails = Utils.findRequiredViewAsType(source, R.id.rv_activity_details, "field 'rvActivityDetails'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the IllegalStateException above.
        this.target = null;

        target.tvActivityDetails = null;
        target.rvActivityDetails = null;
    }
}
