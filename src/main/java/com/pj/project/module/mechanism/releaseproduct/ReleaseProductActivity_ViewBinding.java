/*
 * Binds the views of the course release screen to fields of ReleaseProductActivity, wires their
 * click handling, and tears both down on request. The constructor looks up each view by id under a
 * root view, casts it to its declared widget type and stores it directly into the activity's
 * field. Sixteen of these views also get a debouncing click listener that forwards to the
 * activity's single onClick method, and this class keeps its own reference to each of them. unbind
 * reverses all of this, clearing the activity's view fields, detaching every listener and dropping
 * the kept references, and it may run only once per binding.
 */
package com.pj.project.module.mechanism.releaseproduct;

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

/**
 * Implements Unbinder so that whoever holds this object can call unbind to release the activity's
 * views.
 */
public class ReleaseProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ReleaseProductActivity target;

  /**
   * Each ...Click field keeps a view that received a listener, so unbind can still remove that
   * listener after the activity's own field for it has been nulled.
   */
  private View llReleaseBgClick;

  private View ivBackClick;

  private View rlReleaseCardClick;

  private View rlCourseCategoryClick;

  private View rlCourseCoachClick;

  private View tvReleaseTeachingTimeClick;

  private View tvReleaseRegistrationTimeClick;

  private View llClassPlaceClick;

  private View tvClassPlaceContentClick;

  private View btnReleaseAddSpecificationsClick;

  private View edtCourseDetailsClick;

  private View ivAddVideoImgClick;

  private View btnReleaseNewSectionClick;

  private View edtUserInstructionsClick;

  private View edtChargingStandardClick;

  private View btnReleaseClick;

  /**
   * Convenience form for an activity that uses its window's decor view as the search root. The
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public ReleaseProductActivity_ViewBinding(ReleaseProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor, run on the UI thread. It either binds every view or throws on the
   * first one that is missing or of the wrong type, and any fields assigned before the failure
   * stay assigned.
   */
  @UiThread
  public ReleaseProductActivity_ViewBinding(ReleaseProductActivity target, View source) {
    // Stored before any lookup so unbind has a target. The anonymous listeners below capture the
    // parameter, not this field, so they keep calling the activity until unbind removes them.
    this.target = target;

    // Reused for each clickable view, so the same found instance is cast into the activity field,
    // remembered for unbind and given a listener.
    View view;
    // findRequiredView throws IllegalStateException if the layout has no view with this id. The
    // quoted description is used only to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_release_bg, "field 'llReleaseBg' and method 'onClick'");
    // castView throws with the field name if the found view is not a LinearLayout or a subclass of
    // it, so a widget type change in the layout must be matched by the field type.
    target.llReleaseBg = Utils.castView(view, R.id.ll_release_bg, "field 'llReleaseBg'", LinearLayout.class);
    llReleaseBgClick = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // pending re-enable step. That flag is shared by all such listeners, so a fast tap on a second
    // bound view is ignored as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view routes to this one onClick, so which view was tapped is known only from
        // v.
        target.onClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call; they get no listener and no ...Click copy.
    target.flReleaseBg = Utils.findRequiredViewAsType(source, R.id.fl_release_bg, "field 'flReleaseBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseCardName = Utils.findRequiredViewAsType(source, R.id.tv_release_card_name, "field 'tvReleaseCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_release_card, "field 'rlReleaseCard' and method 'onClick'");
    target.rlReleaseCard = Utils.castView(view, R.id.rl_release_card, "field 'rlReleaseCard'", LinearLayout.class);
    rlReleaseCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseCourseCategory = Utils.findRequiredViewAsType(source, R.id.tv_release_course_category, "field 'tvReleaseCourseCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course_category, "field 'rlCourseCategory' and method 'onClick'");
    target.rlCourseCategory = Utils.castView(view, R.id.rl_course_category, "field 'rlCourseCategory'", LinearLayout.class);
    rlCourseCategoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseCourseCoach = Utils.findRequiredViewAsType(source, R.id.tv_release_course_coach, "field 'tvReleaseCourseCoach'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course_coach, "field 'rlCourseCoach' and method 'onClick'");
    target.rlCourseCoach = Utils.castView(view, R.id.rl_course_coach, "field 'rlCourseCoach'", LinearLayout.class);
    rlCourseCoachClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Here the clickable view is the TextView itself, while rlTeachingTime just below is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime' and method 'onClick'");
    target.tvReleaseTeachingTime = Utils.castView(view, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime'", TextView.class);
    tvReleaseTeachingTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTeachingTime = Utils.findRequiredViewAsType(source, R.id.rl_teaching_time, "field 'rlTeachingTime'", LinearLayout.class);
    // Same split as the teaching time: the text view receives clicks, and rlRegistrationTime is
    // bound only for display.
    view = Utils.findRequiredView(source, R.id.tv_release_registration_time, "field 'tvReleaseRegistrationTime' and method 'onClick'");
    target.tvReleaseRegistrationTime = Utils.castView(view, R.id.tv_release_registration_time, "field 'tvReleaseRegistrationTime'", TextView.class);
    tvReleaseRegistrationTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRegistrationTime = Utils.findRequiredViewAsType(source, R.id.rl_registration_time, "field 'rlRegistrationTime'", LinearLayout.class);
    // Both llClassPlace and tvClassPlaceContent carry listeners, so onClick can receive either
    // view for the class place.
    view = Utils.findRequiredView(source, R.id.ll_class_place, "field 'llClassPlace' and method 'onClick'");
    target.llClassPlace = Utils.castView(view, R.id.ll_class_place, "field 'llClassPlace'", LinearLayout.class);
    llClassPlaceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClassPlace = Utils.findRequiredViewAsType(source, R.id.tv_class_place, "field 'tvClassPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_place_content, "field 'tvClassPlaceContent' and method 'onClick'");
    target.tvClassPlaceContent = Utils.castView(view, R.id.tv_class_place_content, "field 'tvClassPlaceContent'", TextView.class);
    tvClassPlaceContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications' and method 'onClick'");
    target.btnReleaseAddSpecifications = Utils.castView(view, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications'", Button.class);
    btnReleaseAddSpecificationsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSpecifications = Utils.findRequiredViewAsType(source, R.id.rl_specifications, "field 'rlSpecifications'", RelativeLayout.class);
    // The RecyclerViews are only located here; no adapter or layout manager is set on them in this
    // class.
    target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
    target.tvCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_course_details, "field 'tvCourseDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_course_details, "field 'edtCourseDetails' and method 'onClick'");
    // The edt-named views are cast to TextView, which also accepts an EditText subclass, and are
    // made clickable so taps on them arrive in onClick.
    target.edtCourseDetails = Utils.castView(view, R.id.edt_course_details, "field 'edtCourseDetails'", TextView.class);
    edtCourseDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video_img, "field 'ivAddVideoImg' and method 'onClick'");
    target.ivAddVideoImg = Utils.castView(view, R.id.iv_add_video_img, "field 'ivAddVideoImg'", ImageView.class);
    ivAddVideoImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clCourseDetails = Utils.findRequiredViewAsType(source, R.id.cl_course_details, "field 'clCourseDetails'", ConstraintLayout.class);
    target.tvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.tv_course_catalogue, "field 'tvCourseCatalogue'", TextView.class);
    target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_course_catalogue, "field 'rvCourseCatalogue'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_release_new_section, "field 'btnReleaseNewSection' and method 'onClick'");
    target.btnReleaseNewSection = Utils.castView(view, R.id.btn_release_new_section, "field 'btnReleaseNewSection'", Button.class);
    btnReleaseNewSectionClick = view;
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
    edtUserInstructionsClick = view;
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
    edtChargingStandardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clChargingStandard = Utils.findRequiredViewAsType(source, R.id.cl_charging_standard, "field 'clChargingStandard'", ConstraintLayout.class);
    // Only the lookup and cast happen for the Banner; no adapter or listener is set on it here.
    target.viewReleaseBanner = Utils.findRequiredViewAsType(source, R.id.view_release_banner, "field 'viewReleaseBanner'", Banner.class);
    target.rvPhoneImg = Utils.findRequiredViewAsType(source, R.id.rv_phone_img, "field 'rvPhoneImg'", RecyclerView.class);
    // Last binding, so a failure anywhere above leaves this button without its listener.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    btnReleaseClick = view;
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
    ReleaseProductActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any further unbind call is rejected even if a later step here throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; reading these fields after
    // unbind gives null.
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

    // Listener removal uses the saved ...Click copies because the activity fields were nulled
    // above. Each anonymous listener holds the activity, so removing it drops the view's path back
    // to the activity.
    llReleaseBgClick.setOnClickListener(null);
    llReleaseBgClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    rlReleaseCardClick.setOnClickListener(null);
    rlReleaseCardClick = null;
    rlCourseCategoryClick.setOnClickListener(null);
    rlCourseCategoryClick = null;
    rlCourseCoachClick.setOnClickListener(null);
    rlCourseCoachClick = null;
    tvReleaseTeachingTimeClick.setOnClickListener(null);
    tvReleaseTeachingTimeClick = null;
    tvReleaseRegistrationTimeClick.setOnClickListener(null);
    tvReleaseRegistrationTimeClick = null;
    llClassPlaceClick.setOnClickListener(null);
    llClassPlaceClick = null;
    tvClassPlaceContentClick.setOnClickListener(null);
    tvClassPlaceContentClick = null;
    btnReleaseAddSpecificationsClick.setOnClickListener(null);
    btnReleaseAddSpecificationsClick = null;
    edtCourseDetailsClick.setOnClickListener(null);
    edtCourseDetailsClick = null;
    ivAddVideoImgClick.setOnClickListener(null);
    ivAddVideoImgClick = null;
    btnReleaseNewSectionClick.setOnClickListener(null);
    btnReleaseNewSectionClick = null;
    edtUserInstructionsClick.setOnClickListener(null);
    edtUserInstructionsClick = null;
    edtChargingStandardClick.setOnClickListener(null);
    edtChargingStandardClick = null;
    // btnRelease is released last. A clickable view added to the constructor needs its own pair of
    // lines here, or it keeps its listener.
    btnReleaseClick.setOnClickListener(null);
    btnReleaseClick = null;
  }
}
