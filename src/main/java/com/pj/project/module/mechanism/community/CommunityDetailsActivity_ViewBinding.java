/*
 * Binds the activity's views. The constructor looks up each required view by id in the source
 * view, which is the window's decor view by default. It casts each view to its field's type and
 * stores it on the target. The back, report and exit/delete views get debouncing listeners that
 * forward to target.onClick. The binding keeps the target and those three views so that unbind can
 * clear the fields and detach the listeners; unbind may run only once.
 */
package com.pj.project.module.mechanism.community;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CommunityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CommunityDetailsActivity target;

    /**
     * The three clicked views are kept only so unbind can remove their listeners.
     */
    private View ivBackView;
    private View tvReportView;
    private View btnExitDeleteView;

    @UiThread
    public CommunityDetailsActivity_ViewBinding(CommunityDetailsActivity target) {
        // The decor view is the activity window's root, so every view in the layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityDetailsActivity_ViewBinding(final CommunityDetailsActivity target, View source) {
        this.target = target;

        // The description string appears in the error raised when the id is absent or the view has
        // another type.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // The view is looked up once, then both cast into the field and kept for its click
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so a
        // double tap does not send two exit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tvCommunityTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.rvCommunityMember = Utils.findRequiredViewAsType(source, R.id.rv_community_member, "field 'rvCommunityMember'", RecyclerView.class);
        target.tvViewAllMembers = Utils.findRequiredViewAsType(source, R.id.tv_view_all_members, "field 'tvViewAllMembers'", TextView.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
        target.tvCourseCategory = Utils.findRequiredViewAsType(source, R.id.tv_course_category, "field 'tvCourseCategory'", TextView.class);
        target.tvCommunityAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_community_announcement, "field 'tvCommunityAnnouncement'", TextView.class);
        target.tvGroupNickname = Utils.findRequiredViewAsType(source, R.id.tv_group_nickname, "field 'tvGroupNickname'", TextView.class);
        target.cbMessageFree = Utils.findRequiredViewAsType(source, R.id.cb_message_free, "field 'cbMessageFree'", CheckBox.class);
        target.tvCommunityIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_community_introduction, "field 'tvCommunityIntroduction'", TextView.class);
        target.tvCommunityIntroductionContent = Utils.findRequiredViewAsType(source, R.id.tv_community_introduction_content, "field 'tvCommunityIntroductionContent'", TextView.class);
        // The variable is reused for each view that also takes a click listener.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit_delete, "field 'btnExitDelete' and method 'onClick'");
        target.btnExitDelete = Utils.castView(view, R.id.btn_exit_delete, "field 'btnExitDelete'", Button.class);
        btnExitDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityDetailsActivity target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout that is going
        // away.
        target.llTitle = null;
        target.ivBack = null;
        target.tvCommunityTitle = null;
        target.homeTitle = null;
        target.rvCommunityMember = null;
        target.tvViewAllMembers = null;
        target.tvCommunityName = null;
        target.tvCourseCategory = null;
        target.tvCommunityAnnouncement = null;
        target.tvGroupNickname = null;
        target.cbMessageFree = null;
        target.tvCommunityIntroduction = null;
        target.tvCommunityIntroductionContent = null;
        target.tvReport = null;
        target.btnExitDelete = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listeners.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        btnExitDeleteView.setOnClickListener(null);
        btnExitDeleteView = null;
    }
}
