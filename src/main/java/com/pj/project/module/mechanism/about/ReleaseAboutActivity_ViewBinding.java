/*
 * Binds ReleaseAboutActivity's fields to its course-release layout through ButterKnife lookups,
 * and undoes the binding in unbind. The constructor works down the layout in a fixed order and
 * assigns each field by resource id. Sixteen of the views also get a debouncing click listener
 * that passes the clicked view to the activity's single onClick. Each of those views is also kept
 * in a private field here. unbind nulls all thirty-six activity fields and then uses those private
 * fields to detach the listeners. unbind may run only once.
 */
package com.pj.project.module.mechanism.about;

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

public class ReleaseAboutActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its null check turns a repeated unbind into an
   * IllegalStateException.
   */
  private ReleaseAboutActivity target;

  /**
   * The sixteen View fields below match the clickable activity fields. unbind uses them to clear
   * listeners on the exact views bound here, after it has nulled the activity's own fields.
   */
  private View llReleaseBgView;

  private View ivBackView;

  private View rlReleaseCardView;

  private View rlCourseCategoryView;

  private View rlCourseCoachView;

  private View tvReleaseTeachingTimeView;

  private View tvReleaseRegistrationTimeView;

  /**
   * llClassPlace and tvClassPlaceContent each get their own listener, and onClick receives
   * whichever of the two was touched.
   */
  private View llClassPlaceView;

  private View tvClassPlaceContentView;

  private View btnReleaseAddSpecificationsView;

  /**
   * The three edt views are click sources even though they are bound as TextView, so a tap on one
   * reaches onClick like a button press.
   */
  private View edtCourseDetailsView;

  private View ivAddVideoImgView;

  private View btnReleaseNewSectionView;

  private View edtUserInstructionsView;

  private View edtChargingStandardView;

  private View btnReleaseView;

  @UiThread
  public ReleaseAboutActivity_ViewBinding(ReleaseAboutActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAboutActivity_ViewBinding(final ReleaseAboutActivity target, View source) {
    // target is stored first so unbind can clear it later, while the listeners below use the final
    // target parameter directly.
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException that names the field and method from this
    // description. Fields assigned before that point stay set, and later ones stay unset.
    view = Utils.findRequiredView(source, R.id.ll_release_bg, "field 'llReleaseBg' and method 'onClick'");
    target.llReleaseBg = Utils.castView(view, R.id.ll_release_bg, "field 'llReleaseBg'", LinearLayout.class);
    llReleaseBgView = view;
    // A click that comes before the main thread has run again after an accepted click is dropped,
    // so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // flReleaseBg needs only a reference, so findRequiredViewAsType finds and type-checks it in
    // one step and no private copy is kept.
    target.flReleaseBg = Utils.findRequiredViewAsType(source, R.id.fl_release_bg, "field 'flReleaseBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseCardName = Utils.findRequiredViewAsType(source, R.id.tv_release_card_name, "field 'tvReleaseCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_release_card, "field 'rlReleaseCard' and method 'onClick'");
    // castView checks that the view found is a LinearLayout, and fails with an exception naming
    // rlReleaseCard if the layout declares another type.
    target.rlReleaseCard = Utils.castView(view, R.id.rl_release_card, "field 'rlReleaseCard'", LinearLayout.class);
    rlReleaseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseCourseCategory = Utils.findRequiredViewAsType(source, R.id.tv_release_course_category, "field 'tvReleaseCourseCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course_category, "field 'rlCourseCategory' and method 'onClick'");
    target.rlCourseCategory = Utils.castView(view, R.id.rl_course_category, "field 'rlCourseCategory'", LinearLayout.class);
    rlCourseCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseCourseCoach = Utils.findRequiredViewAsType(source, R.id.tv_release_course_coach, "field 'tvReleaseCourseCoach'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course_coach, "field 'rlCourseCoach' and method 'onClick'");
    target.rlCourseCoach = Utils.castView(view, R.id.rl_course_coach, "field 'rlCourseCoach'", LinearLayout.class);
    rlCourseCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The teaching and registration times take clicks on their text views. The rlTeachingTime and
    // rlRegistrationTime containers are bound with no listener.
    view = Utils.findRequiredView(source, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime' and method 'onClick'");
    target.tvReleaseTeachingTime = Utils.castView(view, R.id.tv_release_teaching_time, "field 'tvReleaseTeachingTime'", TextView.class);
    tvReleaseTeachingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTeachingTime = Utils.findRequiredViewAsType(source, R.id.rl_teaching_time, "field 'rlTeachingTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_release_registration_time, "field 'tvReleaseRegistrationTime' and method 'onClick'");
    target.tvReleaseRegistrationTime = Utils.castView(view, R.id.tv_release_registration_time, "field 'tvReleaseRegistrationTime'", TextView.class);
    tvReleaseRegistrationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRegistrationTime = Utils.findRequiredViewAsType(source, R.id.rl_registration_time, "field 'rlRegistrationTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_class_place, "field 'llClassPlace' and method 'onClick'");
    target.llClassPlace = Utils.castView(view, R.id.ll_class_place, "field 'llClassPlace'", LinearLayout.class);
    llClassPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClassPlace = Utils.findRequiredViewAsType(source, R.id.tv_class_place, "field 'tvClassPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_place_content, "field 'tvClassPlaceContent' and method 'onClick'");
    target.tvClassPlaceContent = Utils.castView(view, R.id.tv_class_place_content, "field 'tvClassPlaceContent'", TextView.class);
    tvClassPlaceContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the add-specification button listens for clicks here; the rlSpecifications and
    // rvSpecifications views bound next are plain references.
    view = Utils.findRequiredView(source, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications' and method 'onClick'");
    target.btnReleaseAddSpecifications = Utils.castView(view, R.id.btn_release_add_specifications, "field 'btnReleaseAddSpecifications'", Button.class);
    btnReleaseAddSpecificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSpecifications = Utils.findRequiredViewAsType(source, R.id.rl_specifications, "field 'rlSpecifications'", RelativeLayout.class);
    target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
    target.tvCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_course_details, "field 'tvCourseDetails'", TextView.class);
    // edtCourseDetails is found, cast to TextView and given a listener, so a tap on the details
    // text goes to onClick.
    view = Utils.findRequiredView(source, R.id.edt_course_details, "field 'edtCourseDetails' and method 'onClick'");
    target.edtCourseDetails = Utils.castView(view, R.id.edt_course_details, "field 'edtCourseDetails'", TextView.class);
    edtCourseDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video_img, "field 'ivAddVideoImg' and method 'onClick'");
    target.ivAddVideoImg = Utils.castView(view, R.id.iv_add_video_img, "field 'ivAddVideoImg'", ImageView.class);
    ivAddVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clCourseDetails = Utils.findRequiredViewAsType(source, R.id.cl_course_details, "field 'clCourseDetails'", ConstraintLayout.class);
    target.tvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.tv_course_catalogue, "field 'tvCourseCatalogue'", TextView.class);
    target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_course_catalogue, "field 'rvCourseCatalogue'", RecyclerView.class);
    // In the catalogue section, only btnReleaseNewSection takes clicks; tvCourseCatalogue,
    // rvCourseCatalogue and clCourseCatalogue are bound without listeners.
    view = Utils.findRequiredView(source, R.id.btn_release_new_section, "field 'btnReleaseNewSection' and method 'onClick'");
    target.btnReleaseNewSection = Utils.castView(view, R.id.btn_release_new_section, "field 'btnReleaseNewSection'", Button.class);
    btnReleaseNewSectionView = view;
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
    edtUserInstructionsView = view;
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
    edtChargingStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clChargingStandard = Utils.findRequiredViewAsType(source, R.id.cl_charging_standard, "field 'clChargingStandard'", ConstraintLayout.class);
    // viewReleaseBanner is a Banner from the youth banner library. Binding only assigns the
    // reference; nothing in this class configures the banner.
    target.viewReleaseBanner = Utils.findRequiredViewAsType(source, R.id.view_release_banner, "field 'viewReleaseBanner'", Banner.class);
    target.rvPhoneImg = Utils.findRequiredViewAsType(source, R.id.rv_phone_img, "field 'rvPhoneImg'", RecyclerView.class);
    // Lookups run in order, so a layout without btn_release fails only after every other field has
    // been assigned.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    btnReleaseView = view;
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
    // target is copied into a local before the field is nulled, so the binding already counts as
    // unbound while the activity's fields are still being cleared.
    ReleaseAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-six activity fields means the activity no longer holds any bound view
    // after unbinding.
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

    // Listeners are detached through the stored copies because each anonymous listener holds
    // target. Left in place, they would keep the activity reachable from any view that outlives
    // it.
    llReleaseBgView.setOnClickListener(null);
    llReleaseBgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlReleaseCardView.setOnClickListener(null);
    rlReleaseCardView = null;
    rlCourseCategoryView.setOnClickListener(null);
    rlCourseCategoryView = null;
    rlCourseCoachView.setOnClickListener(null);
    rlCourseCoachView = null;
    tvReleaseTeachingTimeView.setOnClickListener(null);
    tvReleaseTeachingTimeView = null;
    tvReleaseRegistrationTimeView.setOnClickListener(null);
    tvReleaseRegistrationTimeView = null;
    llClassPlaceView.setOnClickListener(null);
    llClassPlaceView = null;
    tvClassPlaceContentView.setOnClickListener(null);
    tvClassPlaceContentView = null;
    btnReleaseAddSpecificationsView.setOnClickListener(null);
    btnReleaseAddSpecificationsView = null;
    edtCourseDetailsView.setOnClickListener(null);
    edtCourseDetailsView = null;
    ivAddVideoImgView.setOnClickListener(null);
    ivAddVideoImgView = null;
    btnReleaseNewSectionView.setOnClickListener(null);
    btnReleaseNewSectionView = null;
    edtUserInstructionsView.setOnClickListener(null);
    edtUserInstructionsView = null;
    edtChargingStandardView.setOnClickListener(null);
    edtChargingStandardView = null;
    // Each stored view is nulled right after its listener is removed. A later unbind never reaches
    // these lines, because it throws at the target check first.
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
