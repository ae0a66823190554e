/*
 * Binds the release-event screen's views to the activity's fields and routes their clicks to the
 * activity's single onClick handler. The constructor looks up each id under the source view,
 * throws with a message naming the field if a view is missing or of the wrong type, and assigns it
 * to the matching activity field. Views that also take clicks get a debounced listener and are
 * remembered in a private field, so that unbind can detach those listeners after nulling every
 * activity field. One binding serves one activity, and unbind may run only once.
 */
package com.pj.project.module.mechanism.event;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.youth.banner.Banner;

public class ReleaseEventActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ReleaseEventActivity target;

    /**
     * These fields hold only the views that were given a click listener, kept so unbind can clear
     * that listener; views bound without a click handler have no field here.
     */
    private View viewLlReleaseBg;
    private View viewIvBack;
    private View viewRlReleaseCard;
    private View viewRlCourseCategory;
    private View viewRlCourseCoach;
    private View viewTvReleaseTeachingTime;
    private View viewTvReleaseRegistrationTime;
    private View viewLlClassPlace;
    private View viewTvClassPlaceContent;
    private View viewBtnReleaseAddSpecifications;
    private View viewEdtCourseDetails;
    private View viewIvAddVideoImg;
    private View viewBtnReleaseNewSection;
    private View viewEdtUserInstructions;
    private View viewEdtChargingStandard;
    private View viewBtnRelease;
    private View viewBtnNewEvents;

    /**
     * Uses the window's decor view as the lookup root, so every id must already be present in the
     * activity's inflated content when this runs, otherwise the first lookup throws.
     */
    @UiThread
    public ReleaseEventActivity_ViewBinding(ReleaseEventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread because it reads views and sets listeners. Ids are resolved in
     * order, so the first missing or mistyped view throws before any later field is assigned or
     * any later listener is attached.
     */
    @UiThread
    public ReleaseEventActivity_ViewBinding(final ReleaseEventActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup so the same instance can be
        // cast, stored for unbind and given a listener.
        View view;
        // The description string appears only in the exception message when the id is missing,
        // naming both the field and the onClick method that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_release_bg, "field 'llReleaseBg' and method 'onClick'");
        target.llReleaseBg = Utils.castView(view, R.id.ll_release_bg, "field 'llReleaseBg'", LinearLayout.class);
        viewLlReleaseBg = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so rapid taps do not all reach onClick; doClick passes the clicked view on,
        // which lets the one shared onClick tell which view was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a listener, so it gets no private field, and unbind only nulls the
        // activity's reference to it.
        target.flReleaseBg = Utils.findRequiredViewAsType(source, R.id.fl_release_bg, "field 'flReleaseBg'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReleaseCardName = Utils.findRequiredViewAsType(source, R.id.tv_release_card_name, "field 'tvReleaseCardName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_release_card, "field 'rlReleaseCard' and method 'onClick'");
        // The cast is to LinearLayout, so the layout must declare a LinearLayout, or a subclass of
        // it, under this id or the constructor throws; the course category and coach rows below
        // follow the same rule.
        target.rlReleaseCard = Utils.castView(view, R.id.rl_release_card, "field 'rlReleaseCard'", LinearLayout.class);
        viewRlReleaseCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReleaseCourseCategory = Utils.findRequiredViewAsType(source, R.id.tv_release_course_category, "field 'tvReleaseCourseCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_course_category, "field 'rlCourseCategory' and method 'onClick'");
        target.rlCourseCategory = Utils.castView(view, R.id.rl_course_category, "field 'rlCourseCategory'", LinearLayout.class);
        viewRlCourseCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReleaseCourseCoach = Utils.findRequiredViewAsType(source, R.id.tv_release_course_coach, "field 'tvReleaseCourseCoach'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_course_coach, "field 'rlCourseCoach' and method 'onClick'");
        target.rlCourseCoach = Utils.castView(view, R.id.rl_course_coach, "field 'rlCourseCoach'", LinearLayout.class);
        viewRlCourseCoach = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Here the time text itself is clickable, while the container bound right after it has no
        // listener, so only taps that land on the text reach onClick.
        view = Utils.findRequiredView(source, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime' and method 'onClick'");
        target.tvReleaseTeachingTime = Utils.castView(view, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime'", TextView.class);
        viewTvReleaseTeachingTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTeachingTime = Utils.findRequiredViewAsType(source, R.id.rl_teaching_time, "field 'rlTeachingTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_release_registration_time, "field 'tvReleaseRegistrationTime' and method 'onClick'");
        target.tvReleaseRegistrationTime = Utils.castView(view, R.id.tv_release_registration_time, "field 'tvReleaseRegistrationTime'", TextView.class);
        viewTvReleaseRegistrationTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlRegistrationTime = Utils.findRequiredViewAsType(source, R.id.rl_registration_time, "field 'rlRegistrationTime'", LinearLayout.class);
        // Both the class-place row and its content text take clicks, so a tap on either reaches
        // onClick, each time with a different view.
        view = Utils.findRequiredView(source, R.id.ll_class_place, "field 'llClassPlace' and method 'onClick'");
        target.llClassPlace = Utils.castView(view, R.id.ll_class_place, "field 'llClassPlace'", LinearLayout.class);
        viewLlClassPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvClassPlace = Utils.findRequiredViewAsType(source, R.id.tv_class_place, "field 'tvClassPlace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_class_place_content, "field 'tvClassPlaceContent' and method 'onClick'");
        target.tvClassPlaceContent = Utils.castView(view, R.id.tv_class_place_content, "field 'tvClassPlaceContent'", TextView.class);
        viewTvClassPlaceContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications' and method 'onClick'");
        target.btnReleaseAddSpecifications = Utils.castView(view, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications'", Button.class);
        viewBtnReleaseAddSpecifications = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The specification container and list are bound only as fields, without listeners, so
        // nothing in them reaches onClick through this binding.
        target.rlSpecifications = Utils.findRequiredViewAsType(source, R.id.rl_specifications, "field 'rlSpecifications'", RelativeLayout.class);
        target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
        target.tvCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_course_details, "field 'tvCourseDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_course_details, "field 'edtCourseDetails' and method 'onClick'");
        // Cast to TextView, so any TextView subclass, an editable one included, satisfies this
        // lookup; it also takes clicks like a button.
        target.edtCourseDetails = Utils.castView(view, R.id.edt_course_details, "field 'edtCourseDetails'", TextView.class);
        viewEdtCourseDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_video_img, "field 'ivAddVideoImg' and method 'onClick'");
        target.ivAddVideoImg = Utils.castView(view, R.id.iv_add_video_img, "field 'ivAddVideoImg'", ImageView.class);
        viewIvAddVideoImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Container views for each form section are bound as plain fields, after their clickable
        // children, and take no clicks of their own.
        target.clCourseDetails = Utils.findRequiredViewAsType(source, R.id.cl_course_details, "field 'clCourseDetails'", ConstraintLayout.class);
        target.tvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.tv_course_catalogue, "field 'tvCourseCatalogue'", TextView.class);
        target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_course_catalogue, "field 'rvCourseCatalogue'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_release_new_section, "field 'btnReleaseNewSection' and method 'onClick'");
        target.btnReleaseNewSection = Utils.castView(view, R.id.btn_release_new_section, "field 'btnReleaseNewSection'", Button.class);
        viewBtnReleaseNewSection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.cl_course_catalogue, "field 'clCourseCatalogue'", ConstraintLayout.class);
        target.tvUserInstructions = Utils.findRequiredViewAsType(source, R.id.tv_user_instructions, "field 'tvUserInstructions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_user_instructions, "field 'edtUserInstructions' and method 'onClick'");
        target.edtUserInstructions = Utils.castView(view, R.id.edt_user_instructions, "field 'edtUserInstructions'", TextView.class);
        viewEdtUserInstructions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clUserInstructions = Utils.findRequiredViewAsType(source, R.id.cl_user_instructions, "field 'clUserInstructions'", ConstraintLayout.class);
        target.tvChargingStandard = Utils.findRequiredViewAsType(source, R.id.tv_charging_standard, "field 'tvChargingStandard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_charging_standard, "field 'edtChargingStandard' and method 'onClick'");
        target.edtChargingStandard = Utils.castView(view, R.id.edt_charging_standard, "field 'edtChargingStandard'", TextView.class);
        viewEdtChargingStandard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clChargingStandard = Utils.findRequiredViewAsType(source, R.id.cl_charging_standard, "field 'clChargingStandard'", ConstraintLayout.class);
        // Cast to the imported Banner class; a view of any other type under this id makes the
        // constructor throw.
        target.viewReleaseBanner = Utils.findRequiredViewAsType(source, R.id.view_release_banner, "field 'viewReleaseBanner'", Banner.class);
        target.rvPhoneImg = Utils.findRequiredViewAsType(source, R.id.rv_phone_img, "field 'rvPhoneImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
        target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
        viewBtnRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
        // The check box has no listener here, so its toggles never reach onClick through this
        // binding.
        target.cbNewEvents = Utils.findRequiredViewAsType(source, R.id.cb_new_events, "field 'cbNewEvents'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_new_events, "field 'btnNewEvents' and method 'onClick'");
        target.btnNewEvents = Utils.castView(view, R.id.btn_new_events, "field 'btnNewEvents'", Button.class);
        viewBtnNewEvents = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clNewEvents = Utils.findRequiredViewAsType(source, R.id.cl_new_events, "field 'clNewEvents'", ConstraintLayout.class);
        target.rvNewEvents = Utils.findRequiredViewAsType(source, R.id.rv_new_events, "field 'rvNewEvents'", RecyclerView.class);
        // Bound last; since lookups run top to bottom, a missing id anywhere above would throw
        // before this field is set.
        target.nsvRelease = Utils.findRequiredViewAsType(source, R.id.nsv_release, "field 'nsvRelease'", NestedScrollView.class);
    }

    /**
     * Releases the binding: it nulls the activity's view fields, then detaches and drops each
     * stored click listener. CallSuper requires any override to call this method as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReleaseEventActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this binding stops holding the activity, and a
        // repeat call is refused from here on.
        this.target = null;

        // Drops the activity's references to every bound view, so any later use of these fields in
        // the activity gets null.
        target.llReleaseBg = null;
        target.flReleaseBg = null;
        target.ivBack = null;
        target.tvReleaseCardName = null;
        target.rlReleaseCard = null;
        target.tvReleaseCourseCategory = null;
        target.rlCourseCategory = null;
        target.tvReleaseCourseCoach = null;
        target.rlCourseCoach = null;
        target.tvReleaseTeachingTime = null;
        target.rlTeachingTime = null;
        target.tvReleaseRegistrationTime = null;
        target.rlRegistrationTime = null;
        target.llClassPlace = null;
        target.tvClassPlace = null;
        target.tvClassPlaceContent = null;
        target.btnReleaseAddSpecifications = null;
        target.rlSpecifications = null;
        target.rvSpecifications = null;
        target.tvCourseDetails = null;
        target.edtCourseDetails = null;
        target.ivAddVideoImg = null;
        target.clCourseDetails = null;
        target.tvCourseCatalogue = null;
        target.rvCourseCatalogue = null;
        target.btnReleaseNewSection = null;
        target.clCourseCatalogue = null;
        target.tvUserInstructions = null;
        target.edtUserInstructions = null;
        target.clUserInstructions = null;
        target.tvChargingStandard = null;
        target.edtChargingStandard = null;
        target.clChargingStandard = null;
        target.viewReleaseBanner = null;
        target.rvPhoneImg = null;
        target.btnRelease = null;
        target.tvNewTitle = null;
        target.cbNewEvents = null;
        target.btnNewEvents = null;
        target.clNewEvents = null;
        target.rvNewEvents = null;
        target.nsvRelease = null;

        // Only the clickable views were stored, so these seventeen listeners are the ones removed;
        // because each listener captured the activity, leaving one attached would let a late click
        // still call onClick on the unbound activity.
        viewLlReleaseBg.setOnClickListener(null);
        viewLlReleaseBg = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlReleaseCard.setOnClickListener(null);
        viewRlReleaseCard = null;
        viewRlCourseCategory.setOnClickListener(null);
        viewRlCourseCategory = null;
        viewRlCourseCoach.setOnClickListener(null);
        viewRlCourseCoach = null;
        viewTvReleaseTeachingTime.setOnClickListener(null);
        viewTvReleaseTeachingTime = null;
        viewTvReleaseRegistrationTime.setOnClickListener(null);
        viewTvReleaseRegistrationTime = null;
        viewLlClassPlace.setOnClickListener(null);
        viewLlClassPlace = null;
        viewTvClassPlaceContent.setOnClickListener(null);
        viewTvClassPlaceContent = null;
        viewBtnReleaseAddSpecifications.setOnClickListener(null);
        viewBtnReleaseAddSpecifications = null;
        viewEdtCourseDetails.setOnClickListener(null);
        viewEdtCourseDetails = null;
        viewIvAddVideoImg.setOnClickListener(null);
        viewIvAddVideoImg = null;
        viewBtnReleaseNewSection.setOnClickListener(null);
        viewBtnReleaseNewSection = null;
        viewEdtUserInstructions.setOnClickListener(null);
        viewEdtUserInstructions = null;
        viewEdtChargingStandard.setOnClickListener(null);
        viewEdtChargingStandard = null;
        viewBtnRelease.setOnClickListener(null);
        viewBtnRelease = null;
        // The last stored view is cleared like the others, so this binding keeps no view at all
        // after unbind returns.
        viewBtnNewEvents.setOnClickListener(null);
        viewBtnNewEvents = null;
    }
}
