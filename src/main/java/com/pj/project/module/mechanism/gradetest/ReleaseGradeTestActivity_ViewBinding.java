/*
 * Finds each view that the activity's layout must contain, casts it to the type the activity's
 * field expects and stores it there, then sends clicks from eighteen of those views to the
 * activity's single onClick method. The two-argument constructor does all the work, while the
 * one-argument form supplies the window's decor view as the search root. Binding must happen once
 * the layout is in place, since any missing id or wrong view type throws. unbind undoes both
 * halves, clearing the activity's fields and then detaching every listener, and can run only once
 * per binding.
 */
package com.pj.project.module.mechanism.gradetest;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.youth.banner.Banner;

public class ReleaseGradeTestActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is what makes a second
     * unbind throw.
     */
    private ReleaseGradeTestActivity target;

    /**
     * This and the other View fields below keep each clickable view apart from the activity's
     * fields, so unbind can still reach the view to remove its listener after it has nulled those
     * fields.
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

    private View viewTvRelatedCoursesContent;

    private View viewBtnRelatedCourses;

    /**
     * Searches from the window's decor view, so ids anywhere in the activity's window are found.
     * Called before the content view is set, the required lookups find nothing and throw.
     */
    @UiThread
    public ReleaseGradeTestActivity_ViewBinding(ReleaseGradeTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any root that contains all listed ids. target is final so the anonymous
     * listeners below can capture it.
     */
    @UiThread
    public ReleaseGradeTestActivity_ViewBinding(final ReleaseGradeTestActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: it carries the looked-up view from lookup to cast, to
        // the saved View field, to listener setup.
        View view;
        // The description string is used only to build the exception message when the id is
        // missing, naming both the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.ll_release_bg, "field 'llReleaseBg' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout. The uncast view is still the
        // one that gets the listener and is saved for unbind.
        target.llReleaseBg = Utils.castView(view, R.id.ll_release_bg, "field 'llReleaseBg'", LinearLayout.class);
        viewLlReleaseBg = view;
        // DebouncingOnClickListener shares one enabled flag among all its instances. After any
        // click, the others are ignored until that flag is reset by a post to the main thread, so
        // rapid taps across these views reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eighteen listeners call this same method with the clicked view, so onClick
                // can only tell them apart through v.
                target.onClick(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call. It leaves no View field behind, because unbind has no listener to remove from
        // them.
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
        // Cast to LinearLayout, so the layout element with this id must be a LinearLayout or a
        // subclass of it, or castView throws.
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
        // The coach row follows the same pattern: its label TextView is bound without a listener,
        // and the surrounding LinearLayout carries the click.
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
        // setOnClickListener also makes this TextView clickable if the layout did not.
        view = Utils.findRequiredView(source, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime' and method 'onClick'");
        target.tvReleaseTeachingTime = Utils.castView(view, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime'", TextView.class);
        viewTvReleaseTeachingTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This row gets no listener, so taps on it outside the text view reach no handler through
        // this binding.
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
        // Both the place row and its content text carry listeners. A tap on the text is consumed
        // by the text's own listener, so onClick receives the text view rather than the row.
        view = Utils.findRequiredView(source, R.id.tv_class_place_content, "field 'tvClassPlaceContent' and method 'onClick'");
        target.tvClassPlaceContent = Utils.castView(view, R.id.tv_class_place_content, "field 'tvClassPlaceContent'", TextView.class);
        viewTvClassPlaceContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Cast to Button, so any Button subclass declared in the layout also passes.
        view = Utils.findRequiredView(source, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications' and method 'onClick'");
        target.btnReleaseAddSpecifications = Utils.castView(view, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications'", Button.class);
        viewBtnReleaseAddSpecifications = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The specifications area must be a RelativeLayout. Its list is bound as a bare
        // RecyclerView, with no adapter or layout manager set here.
        target.rlSpecifications = Utils.findRequiredViewAsType(source, R.id.rl_specifications, "field 'rlSpecifications'", RelativeLayout.class);
        target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
        target.tvCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_course_details, "field 'tvCourseDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_course_details, "field 'edtCourseDetails' and method 'onClick'");
        // Typed as TextView, so an EditText or any other TextView subclass satisfies the cast, but
        // the activity sees only TextView methods through this field.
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
        // Must be androidx ConstraintLayout or a subclass of it for the cast to succeed.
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
        // Cast to the Banner class from the com.youth.banner library. Only the lookup happens
        // here; no images or adapter are attached.
        target.viewReleaseBanner = Utils.findRequiredViewAsType(source, R.id.view_release_banner, "field 'viewReleaseBanner'", Banner.class);
        target.rvPhoneImg = Utils.findRequiredViewAsType(source, R.id.rv_phone_img, "field 'rvPhoneImg'", RecyclerView.class);
        // The release button's click reaches onClick through the same shared debounce as every
        // other view here, so a double tap on it delivers one click.
        view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
        target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
        viewBtnRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both this view and btnRelatedCourses are typed as TextView, so either may be a Button in
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_related_courses_content, "field 'tvRelatedCoursesContent' and method 'onClick'");
        target.tvRelatedCoursesContent = Utils.castView(view, R.id.tv_related_courses_content, "field 'tvRelatedCoursesContent'", TextView.class);
        viewTvRelatedCoursesContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_related_courses, "field 'btnRelatedCourses' and method 'onClick'");
        target.btnRelatedCourses = Utils.castView(view, R.id.btn_related_courses, "field 'btnRelatedCourses'", TextView.class);
        viewBtnRelatedCourses = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the field assignments below still have
        // the activity to write to.
        ReleaseGradeTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binding stops holding the activity while the local
        // copy is still used below.
        this.target = null;

        // Nulling each field drops the activity's references to the views. Code in the activity
        // that reads them after unbind gets null.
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
        target.tvRelatedCoursesContent = null;
        target.btnRelatedCourses = null;

        // Each anonymous DebouncingOnClickListener captured target. Removing the listener breaks that link
        // from the view back to the activity, and only clickable views need it.
        viewLlReleaseBg.setOnClickListener(null);
        // Each View field is nulled right after its listener is removed, leaving the binding
        // holding no views once unbind returns.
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
        viewTvRelatedCoursesContent.setOnClickListener(null);
        viewTvRelatedCoursesContent = null;
        viewBtnRelatedCourses.setOnClickListener(null);
        viewBtnRelatedCourses = null;
    }
}
