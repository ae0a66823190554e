/*
 * Connects the views of a NewInstitutionsActivity layout to the activity's fields, and sends
 * clicks on fourteen of them to the activity's single onClick method. The constructor searches
 * under a root view for each id, casts the view and stores it on the target. A view that gets a
 * click listener is also kept in a private field here, so that unbind can detach the listener
 * later. Required lookups throw if the id is missing or the type is wrong; optional lookups may
 * leave a field null. unbind clears everything once; calling it again throws.
 */
package com.pj.project.module.mechanism.newinstitutions;

import android.view.View;
import android.widget.Button;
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

import com.pj.project.R;

public class NewInstitutionsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private NewInstitutionsActivity target;

  /**
   * Each of these private View fields holds a view that was given a click listener. They exist
   * only so that unbind can remove those listeners; the activity reads its own typed fields, not
   * these.
   */
  private View tvMainBusinessView;

  private View tvMainNameView;

  private View tvUnifiedSocialCreditCodeView;

  private View tvLegalRepresentativeView;

  private View tvLegalPersonIdView;

  private View tvBusinessAddressView;

  private View tvHouseNumberView;

  private View ivBusinessLicenseView;

  private View ivIdPositiveView;

  private View ivIdTheOtherSideView;

  private View ivSchoolRunningQualificationView;

  private View tvInstitutionalPhotosView;

  private View btnReleaseView;

  private View btnLeftView;

  /**
   * Uses the activity's window decor view as the search root. The content view must already be
   * set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public NewInstitutionsActivity_ViewBinding(NewInstitutionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. The target is final so the anonymous listeners below can
   * capture it and call its onClick.
   */
  @UiThread
  public NewInstitutionsActivity_ViewBinding(final NewInstitutionsActivity target, View source) {
    this.target = target;

    // view is reused for every required lookup. The same four steps repeat for each one: find,
    // cast into the activity field, save in the private field, attach the listener.
    View view;
    // The description string is used only to build the exception message when the id is absent or
    // the cast to TextView fails.
    view = Utils.findRequiredView(source, R.id.tv_main_business, "field 'tvMainBusiness' and method 'onClick'");
    target.tvMainBusiness = Utils.castView(view, R.id.tv_main_business, "field 'tvMainBusiness'", TextView.class);
    tvMainBusinessView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener forwards the tapped
    // view unchanged, so the activity's onClick has to tell the fourteen views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_name, "field 'tvMainName' and method 'onClick'");
    target.tvMainName = Utils.castView(view, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
    tvMainNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unified_social_credit_code, "field 'tvUnifiedSocialCreditCode' and method 'onClick'");
    target.tvUnifiedSocialCreditCode = Utils.castView(view, R.id.tv_unified_social_credit_code, "field 'tvUnifiedSocialCreditCode'", TextView.class);
    tvUnifiedSocialCreditCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legal_representative, "field 'tvLegalRepresentative' and method 'onClick'");
    target.tvLegalRepresentative = Utils.castView(view, R.id.tv_legal_representative, "field 'tvLegalRepresentative'", TextView.class);
    tvLegalRepresentativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legal_person_id, "field 'tvLegalPersonId' and method 'onClick'");
    target.tvLegalPersonId = Utils.castView(view, R.id.tv_legal_person_id, "field 'tvLegalPersonId'", TextView.class);
    tvLegalPersonIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress' and method 'onClick'");
    target.tvBusinessAddress = Utils.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    tvBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_number, "field 'tvHouseNumber' and method 'onClick'");
    target.tvHouseNumber = Utils.castView(view, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    tvHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookup: it returns null when the layout has no such id. tvBusinessLicense gets no
    // listener and no private field, so unbind only nulls it on the activity.
    target.tvBusinessLicense = Utils.findOptionalViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onClick'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    ivBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another optional label. Activity code that reads tvCorporateIdCard must allow for null.
    target.tvCorporateIdCard = Utils.findOptionalViewAsType(source, R.id.tv_corporate_id_card, "field 'tvCorporateIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_positive, "field 'ivIdPositive' and method 'onClick'");
    target.ivIdPositive = Utils.castView(view, R.id.iv_id_positive, "field 'ivIdPositive'", ImageView.class);
    ivIdPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_the_other_side, "field 'ivIdTheOtherSide' and method 'onClick'");
    target.ivIdTheOtherSide = Utils.castView(view, R.id.iv_id_the_other_side, "field 'ivIdTheOtherSide'", ImageView.class);
    ivIdTheOtherSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional, like the other label views next to the image pickers.
    target.tvSchoolRunningQualification = Utils.findOptionalViewAsType(source, R.id.tv_school_running_qualification, "field 'tvSchoolRunningQualification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_school_running_qualification, "field 'ivSchoolRunningQualification' and method 'onClick'");
    target.ivSchoolRunningQualification = Utils.castView(view, R.id.iv_school_running_qualification, "field 'ivSchoolRunningQualification'", ImageView.class);
    ivSchoolRunningQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_institutional_photos, "field 'tvInstitutionalPhotos' and method 'onClick'");
    target.tvInstitutionalPhotos = Utils.castView(view, R.id.tv_institutional_photos, "field 'tvInstitutionalPhotos'", TextView.class);
    tvInstitutionalPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container is optional as well, so any scrolling code in the activity must check
    // it for null.
    target.nsvOrgan = Utils.findOptionalViewAsType(source, R.id.nsv_organ, "field 'nsvOrgan'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id for btn_left comes from the com.selsarel.R resource class rather than this module's
    // R. It is still a required lookup, so the inflated layout must contain it.
    view = Utils.findRequiredView(source, com.selsarel.R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, com.selsarel.R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are optional and have no click handling. The activity receives null for
    // any of them that the layout lacks.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlOrganTitle = Utils.findOptionalViewAsType(source, R.id.rl_organ_title, "field 'rlOrganTitle'", RelativeLayout.class);
    target.rvInstitutionalPhotos = Utils.findOptionalViewAsType(source, R.id.rv_institutional_photos, "field 'rvInstitutionalPhotos'", RecyclerView.class);
  }

  /**
   * Reverses the constructor. It must run at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewInstitutionsActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before anything
    // else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; from this point on, any further call to unbind throws.
    this.target = null;

    // Removes all twenty-one view references from the activity, both required and optional, so the
    // activity no longer holds any part of the view tree.
    target.tvMainBusiness = null;
    target.tvMainName = null;
    target.tvUnifiedSocialCreditCode = null;
    target.tvLegalRepresentative = null;
    target.tvLegalPersonId = null;
    target.tvBusinessAddress = null;
    target.tvHouseNumber = null;
    target.tvBusinessLicense = null;
    target.ivBusinessLicense = null;
    target.tvCorporateIdCard = null;
    target.ivIdPositive = null;
    target.ivIdTheOtherSide = null;
    target.tvSchoolRunningQualification = null;
    target.ivSchoolRunningQualification = null;
    target.tvInstitutionalPhotos = null;
    target.nsvOrgan = null;
    target.btnRelease = null;
    target.btnLeft = null;
    target.tvTitle = null;
    target.rlOrganTitle = null;
    target.rvInstitutionalPhotos = null;

    // Detaching listeners is needed because each anonymous listener captures target. Left in
    // place, they would keep the activity reachable from its views. Only the fourteen clickable
    // views have listeners, so only they appear here.
    tvMainBusinessView.setOnClickListener(null);
    tvMainBusinessView = null;
    tvMainNameView.setOnClickListener(null);
    tvMainNameView = null;
    tvUnifiedSocialCreditCodeView.setOnClickListener(null);
    tvUnifiedSocialCreditCodeView = null;
    tvLegalRepresentativeView.setOnClickListener(null);
    tvLegalRepresentativeView = null;
    tvLegalPersonIdView.setOnClickListener(null);
    tvLegalPersonIdView = null;
    tvBusinessAddressView.setOnClickListener(null);
    tvBusinessAddressView = null;
    tvHouseNumberView.setOnClickListener(null);
    tvHouseNumberView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;
    ivIdPositiveView.setOnClickListener(null);
    ivIdPositiveView = null;
    ivIdTheOtherSideView.setOnClickListener(null);
    ivIdTheOtherSideView = null;
    ivSchoolRunningQualificationView.setOnClickListener(null);
    ivSchoolRunningQualificationView = null;
    tvInstitutionalPhotosView.setOnClickListener(null);
    tvInstitutionalPhotosView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    // btnLeft is the last listener removed; after this, the binding object holds no references at
    // all.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
