/*
 * Binds the order-details screen's views and click handlers onto an OrderDetailsActivity using
 * ButterKnife's Utils helpers, and undoes that binding later. The constructor looks up each
 * required view under a source view by resource id and stores it in the activity's fields. For
 * eight clickable views it also installs a DebouncingOnClickListener that forwards to the
 * activity's single onClick(View) method. Those eight views are kept in this object's own fields
 * so that unbind can detach their listeners. unbind may run at most once after construction; it
 * clears every activity field the constructor set and removes each listener.
 */
package com.pj.project.module.order.details;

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

/**
 * Implements Unbinder so the caller can hold this object and release all bindings with a single
 * unbind call.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. Each anonymous
   * listener captures the activity, so a view still holding one keeps the activity reachable.
   */
  private View orderNumCopyView;
  private View deleteOrderView;
  private View returnAfterSalesView;
  private View contactBuyerView;
  private View confirmOrderView;
  private View cancelView;
  private View immediatePaymentView;
  /**
   * The back button has no activity field, so this is the only reference kept to it.
   */
  private View backView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The layout must already be inflated into the window, or the required lookups in the
   * other constructor fail.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. Each findRequired or castView call throws
   * IllegalStateException naming the field if the id is not under source or the view has the wrong
   * type. A layout change that removes or retypes one of these ids therefore fails here at binding
   * time, rather than later with a null.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTimePay = Utils.findRequiredViewAsType(source, R.id.tv_time_pay, "field 'tvTimePay'", TextView.class);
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
    // Views that are both fields and click targets are looked up in two steps. findRequiredView
    // fetches the view once, castView types it for the field, and the same raw reference is stored
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_num_copy, "field 'tvOrderNumCopy' and method 'onClick'");
    target.tvOrderNumCopy = Utils.castView(view, R.id.tv_order_num_copy, "field 'tvOrderNumCopy'", TextView.class);
    orderNumCopyView = view;
    // Debounced listeners share one enabled flag that is re-enabled by a post to the main thread.
    // A second click on any debounced view before that post runs is ignored; for example, a quick
    // tap on delete and then cancel fires only the delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same activity method, passing the clicked
        // view as the argument.
        target.onClick(v);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'llPaymentTime'", LinearLayout.class);
    target.tvDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_distribution_mode, "field 'tvDistributionMode'", TextView.class);
    target.llDistributionMode = Utils.findRequiredViewAsType(source, R.id.ll_distribution_mode, "field 'llDistributionMode'", LinearLayout.class);
    target.tvOrderOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_order_price, "field 'tvOrderOrderPrice'", TextView.class);
    target.tvOrderPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_preferential_amount, "field 'tvOrderPreferentialAmount'", TextView.class);
    target.tvOrderFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_freight_amount, "field 'tvOrderFreightAmount'", TextView.class);
    target.tvOrderGrainDeduction = Utils.findRequiredViewAsType(source, R.id.tv_order_grain_deduction, "field 'tvOrderGrainDeduction'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    target.tvActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment_price, "field 'tvActualPaymentPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_delete_order, "field 'btnOrderDeleteOrder' and method 'onClick'");
    target.btnOrderDeleteOrder = Utils.castView(view, R.id.btn_order_delete_order, "field 'btnOrderDeleteOrder'", Button.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_return_after_sales, "field 'btnOrderReturnAfterSales' and method 'onClick'");
    target.btnOrderReturnAfterSales = Utils.castView(view, R.id.btn_order_return_after_sales, "field 'btnOrderReturnAfterSales'", Button.class);
    returnAfterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_contact_buyer, "field 'btnOrderContactBuyer' and method 'onClick'");
    target.btnOrderContactBuyer = Utils.castView(view, R.id.btn_order_contact_buyer, "field 'btnOrderContactBuyer'", Button.class);
    contactBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_confirm_order, "field 'btnOrderConfirmOrder' and method 'onClick'");
    target.btnOrderConfirmOrder = Utils.castView(view, R.id.btn_order_confirm_order, "field 'btnOrderConfirmOrder'", Button.class);
    confirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain field bound between two buttons. Each lookup is independent of the others, so the
    // order of these statements does not change the result.
    target.tvTimePayment = Utils.findRequiredViewAsType(source, R.id.tv_time_payment, "field 'tvTimePayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onClick'");
    target.btnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_immediate_payment, "field 'btnOrderImmediatePayment' and method 'onClick'");
    target.btnOrderImmediatePayment = Utils.castView(view, R.id.btn_order_immediate_payment, "field 'btnOrderImmediatePayment'", Button.class);
    immediatePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click: the description names just the method, and no activity field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    // Copies target to a local before nulling the field, so the statements below can still reach
    // the activity. A second call finds null and throws instead of clearing again.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the activity keeps no
    // view references after unbinding. The back button has no entry because it never had a field.
    target.llTitle = null;
    target.tvTimePay = null;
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
    target.tvPaymentTime = null;
    target.llPaymentMethod = null;
    target.llPaymentTime = null;
    target.tvDistributionMode = null;
    target.llDistributionMode = null;
    target.tvOrderOrderPrice = null;
    target.tvOrderPreferentialAmount = null;
    target.tvOrderFreightAmount = null;
    target.tvOrderGrainDeduction = null;
    target.tvActualPayment = null;
    target.tvActualPaymentPrice = null;
    target.btnOrderDeleteOrder = null;
    target.btnOrderReturnAfterSales = null;
    target.btnOrderContactBuyer = null;
    target.btnOrderConfirmOrder = null;
    target.tvTimePayment = null;
    target.btnOrderCancel = null;
    target.btnOrderImmediatePayment = null;

    // Each listener is removed before its reference is dropped. This breaks the link from the
    // view, through the anonymous listener, to the activity.
    orderNumCopyView.setOnClickListener(null);
    orderNumCopyView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
    returnAfterSalesView.setOnClickListener(null);
    returnAfterSalesView = null;
    contactBuyerView.setOnClickListener(null);
    contactBuyerView = null;
    confirmOrderView.setOnClickListener(null);
    confirmOrderView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    immediatePaymentView.setOnClickListener(null);
    immediatePaymentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
