/*
 * Binds PictureEditingActivity's title-bar and grid views, routes clicks on its back and save
 * views to the activity's onClick, and undoes this once in unbind.
 */
package com.pj.project.module.mechanism.picture;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsarel.R;

public class PictureEditingActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind, which nulls it and rejects any further call.
     */
    private PictureEditingActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View view7f090098;
    private View view7f0905c9;

    @UiThread
    public PictureEditingActivity_ViewBinding(PictureEditingActivity target) {
        // Searches the window's decor view, so it must run after the content layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureEditingActivity_ViewBinding(final PictureEditingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        view7f090098 = view;
        // The debouncing listener lets a click through only when no earlier debounced click is
        // still waiting to be re-enabled, so a quick double tap on back or save reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.pj.project.R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, com.pj.project.R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f0905c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rlPictureTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rl_picture_title, "field 'rlPictureTitle'", RelativeLayout.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureEditingActivity target = this.target;
        // A second unbind throws here instead of working on already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.rlPictureTitle = null;
        target.rvPicture = null;

        // Listeners are removed because each one captures the activity.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f0905c9.setOnClickListener(null);
        view7f0905c9 = null;
    }
}
