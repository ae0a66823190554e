/*
 * Wires OrganizationalManagementActivity's view fields to the views of its layout and routes
 * clicks on eight of them to the activity's single onClick method. The constructor looks up each
 * required view under a root view, checks its type and stores it on the activity. Each clickable
 * view is also kept in a private field, so that unbind can later detach its listener. unbind
 * reverses all of this exactly once; a second call throws. Binding must happen after the
 * activity's layout is in place, because any lookup fails when its view is absent.
 */
package com.pj.project.module.mechanism.organizational;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsarel.R;

public class OrganizationalManagementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that to reject a
     * second call.
     */
    private OrganizationalManagementActivity target;

    /**
     * These views are held only so unbind can remove their click listeners. Each is set right
     * after its lookup in the constructor and cleared in unbind.
     */
    private View view7f090098;
    private View view7f0901f9;
    private View view7f090584;
    private View view7f090587;
    private View view7f090585;
    private View view7f090586;
    private View view7f090203;
    private View view7f090588;

    /**
     * Uses the window's decor view as the search root, so any view in the whole window can be
     * found; the window must already hold the content layout.
     */
    @UiThread
    public OrganizationalManagementActivity_ViewBinding(OrganizationalManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in declaration order. Each Utils lookup throws an IllegalStateException that names the
     * field when the id is missing or the view has the wrong type. A layout change that drops or
     * retypes one of these views therefore fails here, not later with a null field.
     */
    @UiThread
    public OrganizationalManagementActivity_ViewBinding(final OrganizationalManagementActivity target, View source) {
        this.target = target;

        View view;
        // One view serves both the btnLeft field and the onClick binding, so it is looked up once
        // and then cast; the description string is used only in the exception message.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
        view7f090098 = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable step of the
        // previous debounced click has run on the main thread, so a quick double tap reaches
        // onClick once. All eight listeners forward the tapped view to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Views without a click binding need no stored reference; findRequiredViewAsType does the
        // lookup and the cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlOrganTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rl_organ_title, "field 'rlOrganTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.pj.project.R.id.iv_institutional_avatar, "field 'ivInstitutionalAvatar' and method 'onClick'");
        target.ivInstitutionalAvatar = Utils.castView(view, com.pj.project.R.id.iv_institutional_avatar, "field 'ivInstitutionalAvatar'", ImageView.class);
        view7f0901f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.organAdd = Utils.findRequiredViewAsType(source, com.pj.project.R.id.organ_add, "field 'organAdd'", ImageView.class);
        view = Utils.findRequiredView(source, com.pj.project.R.id.tv_organization_name, "field 'tvOrganizationName' and method 'onClick'");
        target.tvOrganizationName = Utils.castView(view, com.pj.project.R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
        view7f090587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, com.pj.project.R.id.tv_organization_details, "field 'tvOrganizationDetails' and method 'onClick'");
        target.tvOrganizationDetails = Utils.castView(view, com.pj.project.R.id.tv_organization_details, "field 'tvOrganizationDetails'", TextView.class);
        view7f090584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, com.pj.project.R.id.tv_organization_details_content, "field 'tvOrganizationDetailsContent' and method 'onClick'");
        target.tvOrganizationDetailsContent = Utils.castView(view, com.pj.project.R.id.tv_organization_details_content, "field 'tvOrganizationDetailsContent'", TextView.class);
        view7f090585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, com.pj.project.R.id.tv_organization_details_img, "field 'tvOrganizationDetailsImg' and method 'onClick'");
        target.tvOrganizationDetailsImg = Utils.castView(view, com.pj.project.R.id.tv_organization_details_img, "field 'tvOrganizationDetailsImg'", TextView.class);
        view7f090586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.gvOrganization = Utils.findRequiredViewAsType(source, com.pj.project.R.id.gv_organization, "field 'gvOrganization'", RecyclerView.class);
        target.tvMainDiagramMechanism = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_main_diagram_mechanism, "field 'tvMainDiagramMechanism'", TextView.class);
        view = Utils.findRequiredView(source, com.pj.project.R.id.iv_main_diagram_mechanism, "field 'ivMainDiagramMechanism' and method 'onClick'");
        target.ivMainDiagramMechanism = Utils.castView(view, com.pj.project.R.id.iv_main_diagram_mechanism, "field 'ivMainDiagramMechanism'", ImageView.class);
        view7f090203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.nsvOrgan = Utils.findRequiredViewAsType(source, com.pj.project.R.id.nsv_organ, "field 'nsvOrgan'", NestedScrollView.class);
        view = Utils.findRequiredView(source, com.pj.project.R.id.tv_organizational_save, "field 'tvOrganizationalSave' and method 'onClick'");
        target.tvOrganizationalSave = Utils.castView(view, com.pj.project.R.id.tv_organizational_save, "field 'tvOrganizationalSave'", TextView.class);
        view7f090588 = view;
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
        OrganizationalManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the guard above.
        this.target = null;

        // Once bindings are released, the activity no longer references the layout's views, and
        // code that reads these fields afterwards gets null.
        target.btnLeft = null;
        target.tvTitle = null;
        target.rlOrganTitle = null;
        target.ivInstitutionalAvatar = null;
        target.organAdd = null;
        target.tvOrganizationName = null;
        target.tvOrganizationDetails = null;
        target.tvOrganizationDetailsContent = null;
        target.tvOrganizationDetailsImg = null;
        target.gvOrganization = null;
        target.tvMainDiagramMechanism = null;
        target.ivMainDiagramMechanism = null;
        target.nsvOrgan = null;
        target.tvOrganizationalSave = null;

        // Each anonymous listener captures the activity, so listeners are removed before the
        // stored views are dropped.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f0901f9.setOnClickListener(null);
        view7f0901f9 = null;
        view7f090587.setOnClickListener(null);
        view7f090587 = null;
        view7f090584.setOnClickListener(null);
        view7f090584 = null;
        view7f090585.setOnClickListener(null);
        view7f090585 = null;
        view7f090586.setOnClickListener(null);
        view7f090586 = null;
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f090588.setOnClickListener(null);
        view7f090588 = null;
    }
}
