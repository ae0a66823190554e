/*
 * Connects the order-details screen's views to the fields of a MechanismOrderDetailsActivity and
 * sends four of its views' clicks to the activity's single onClick method. The constructor looks
 * up every view by resource id under a root view, assigns each to the matching activity field, and
 * attaches a debouncing click listener to the back icon, the order-number copy text and the two
 * buttons. unbind reverses this. It clears the activity fields, detaches those four listeners, and
 * can run only once per binding instance.
 */
package com.pj.project.module.mechanism.mechanismorder.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class MechanismOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call and
   * reject it.
   */
  private MechanismOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's listener, which holds a reference to the activity
   * through the captured target.
   */
  private View ivBackClickView;

  private View tvOrderNumCopyClickView;

  private View btnOrderContactBuyerClickView;

  private View btnConfirmShipmentClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups below fail.
   */
  @UiThread
  public MechanismOrderDetailsActivity_ViewBinding(MechanismOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent under source, the ButterKnife Utils call throws
   * IllegalStateException, using the quoted description to name the field. Binding stops at the
   * first failure.
   */
  @UiThread
  public MechanismOrderDetailsActivity_ViewBinding(final MechanismOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same instance is needed both for the typed field
    // and for the listener reference kept below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // Fails with IllegalStateException if the view with this id is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs. All four
    // listeners call the same target.onClick, so the activity must tell them apart by the view
    // passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looks up and type-checks in one step. These views get no listener, so no reference to them
    // is kept here.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPleasePay = Utils.findRequiredViewAsType(source, R.id.tv_please_pay, "field 'tvPleasePay'", TextView.class);
    target.tvOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_name, "field 'tvOrderDetailsName'", TextView.class);
    target.tvOrderDetailsPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_details_phone, "field 'tvOrderDetailsPhone'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_details_address, "field 'tvOrderDetailsAddress'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name_title, "field 'tvOrderUserNameTitle'", TextView.class);
    target.tvOrderUserSex = Utils.findRequiredViewAsType(source, R.id.tv_order_user_sex, "field 'tvOrderUserSex'", TextView.class);
    target.tvOrderUserSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_user_sex_title, "field 'tvOrderUserSexTitle'", TextView.class);
    target.tvOrderUserCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_order_user_certificate_no, "field 'tvOrderUserCertificateNo'", TextView.class);
    target.tvOrderUserCertificateNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_user_certificate_no_title, "field 'tvOrderUserCertificateNoTitle'", TextView.class);
    target.tvOrderUserDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_order_user_date_of_birth, "field 'tvOrderUserDateOfBirth'", TextView.class);
    target.tvOrderUserDateOfBirthTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_user_date_of_birth_title, "field 'tvOrderUserDateOfBirthTitle'", TextView.class);
    target.tvOrderUserRegistrationInformation = Utils.findRequiredViewAsType(source, R.id.tv_order_user_registration_information, "field 'tvOrderUserRegistrationInformation'", TextView.class);
    target.tvOrderUserParentName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_parent_name, "field 'tvOrderUserParentName'", TextView.class);
    target.tvOrderUserParentPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_user_parent_phone, "field 'tvOrderUserParentPhone'", TextView.class);
    target.tvOrderUserParentEmail = Utils.findRequiredViewAsType(source, R.id.tv_order_user_parent_email, "field 'tvOrderUserParentEmail'", TextView.class);
    target.tvOrderOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_order_num, "field 'tvOrderOrderNum'", TextView.class);
    target.ivOrderLine = Utils.findRequiredViewAsType(source, R.id.iv_order_line, "field 'ivOrderLine'", ImageView.class);
    // The 'view' local is reused for each clickable view, so its value must be saved in the
    // matching *ClickView field before the next reassignment.
    view = Utils.findRequiredView(source, R.id.tv_order_num_copy, "field 'tvOrderNumCopy' and method 'onClick'");
    target.tvOrderNumCopy = Utils.castView(view, R.id.tv_order_num_copy, "field 'tvOrderNumCopy'", TextView.class);
    tvOrderNumCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'llPaymentTime'", LinearLayout.class);
    target.tvDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_distribution_mode, "field 'tvDistributionMode'", TextView.class);
    target.llDistributionMode = Utils.findRequiredViewAsType(source, R.id.ll_distribution_mode, "field 'llDistributionMode'", LinearLayout.class);
    target.tvOrderOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_order_price, "field 'tvOrderOrderPrice'", TextView.class);
    target.tvOrderGrainDeduction = Utils.findRequiredViewAsType(source, R.id.tv_order_grain_deduction, "field 'tvOrderGrainDeduction'", TextView.class);
    target.tvOrderPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_preferential_amount, "field 'tvOrderPreferentialAmount'", TextView.class);
    target.tvOrderFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_freight_amount, "field 'tvOrderFreightAmount'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    target.tvActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment_price, "field 'tvActualPaymentPrice'", TextView.class);
    // Button lookups fail the same way if the id resolves to a view that is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_order_contact_buyer, "field 'btnOrderContactBuyer' and method 'onClick'");
    target.btnOrderContactBuyer = Utils.castView(view, R.id.btn_order_contact_buyer, "field 'btnOrderContactBuyer'", Button.class);
    btnOrderContactBuyerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeConfirmation = Utils.findRequiredViewAsType(source, R.id.tv_time_confirmation, "field 'tvTimeConfirmation'", TextView.class);
    // This is the last clickable view. After this block every field named in unbind has been
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_confirm_shipment, "field 'btnConfirmShipment' and method 'onClick'");
    target.btnConfirmShipment = Utils.castView(view, R.id.btn_confirm_shipment, "field 'btnConfirmShipment'", Button.class);
    btnConfirmShipmentClickView = view;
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
    MechanismOrderDetailsActivity target = this.target;
    // A second call to unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, the binding counts as
    // already unbound.
    this.target = null;

    // Drops the activity's references to its views, so the activity holds none of this hierarchy
    // once unbound.
    target.ivBack = null;
    target.llTitle = null;
    target.tvTitle = null;
    target.tvPleasePay = null;
    target.tvOrderDetailsName = null;
    target.tvOrderDetailsPhone = null;
    target.tvPaymentStatus = null;
    target.tvOrderDetailsAddress = null;
    target.rvOrder = null;
    target.tvOrderUserName = null;
    target.tvOrderUserNameTitle = null;
    target.tvOrderUserSex = null;
    target.tvOrderUserSexTitle = null;
    target.tvOrderUserCertificateNo = null;
    target.tvOrderUserCertificateNoTitle = null;
    target.tvOrderUserDateOfBirth = null;
    target.tvOrderUserDateOfBirthTitle = null;
    target.tvOrderUserRegistrationInformation = null;
    target.tvOrderUserParentName = null;
    target.tvOrderUserParentPhone = null;
    target.tvOrderUserParentEmail = null;
    target.tvOrderOrderNum = null;
    target.ivOrderLine = null;
    target.tvOrderNumCopy = null;
    target.tvOrderTime = null;
    target.tvPaymentMethod = null;
    target.llPaymentMethod = null;
    target.tvPaymentTime = null;
    target.llPaymentTime = null;
    target.tvDistributionMode = null;
    target.llDistributionMode = null;
    target.tvOrderOrderPrice = null;
    target.tvOrderGrainDeduction = null;
    target.tvOrderPreferentialAmount = null;
    target.tvOrderFreightAmount = null;
    target.tvActualPayment = null;
    target.tvActualPaymentPrice = null;
    target.btnOrderContactBuyer = null;
    target.tvTimeConfirmation = null;
    target.btnConfirmShipment = null;

    // Removing each listener breaks the link from the view back to the activity, because the
    // anonymous listeners capture target. The saved view is then nulled as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvOrderNumCopyClickView.setOnClickListener(null);
    tvOrderNumCopyClickView = null;
    btnOrderContactBuyerClickView.setOnClickListener(null);
    btnOrderContactBuyerClickView = null;
    btnConfirmShipmentClickView.setOnClickListener(null);
    btnConfirmShipmentClickView = null;
  }
}
