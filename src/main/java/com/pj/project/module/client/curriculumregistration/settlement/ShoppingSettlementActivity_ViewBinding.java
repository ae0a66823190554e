/*
 * Connects ShoppingSettlementActivity's view fields to the views inside a root view, and sends
 * clicks on the back icon, the details toggle, the grain price and the create-order button to the
 * activity's onClick. Every lookup is required and fails on a missing id, so binding needs the
 * settlement layout to be in place already. unbind clears every field and detaches the four click
 * listeners. The binding keeps its own reference to each clicked view so it can do that, and
 * target being null marks it as already unbound.
 */
package com.pj.project.module.client.curriculumregistration.settlement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class ShoppingSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and its null state is what makes a second unbind fail.
   */
  private ShoppingSettlementActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View view7f0901d7;

  private View view7f0905e8;

  private View view7f0905dc;

  private View view7f09008a;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public ShoppingSettlementActivity_ViewBinding(ShoppingSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views found via the given root are checked against the expected type before they are assigned,
   * so a layout id bound to a different widget class fails at bind time, not at first use.
   */
  @UiThread
  public ShoppingSettlementActivity_ViewBinding(final ShoppingSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up once, assigned to the field, kept locally and then given a
    // listener; the other views only need the typed lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on create order does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views need no listener, so one typed lookup per field is enough.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.ivShoppingPic = Utils.findRequiredViewAsType(source, R.id.iv_shopping_pic, "field 'ivShoppingPic'", ImageView.class);
    target.tvShoppingOrderName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_name, "field 'tvShoppingOrderName'", TextView.class);
    target.tvCommodityParameters = Utils.findRequiredViewAsType(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    // Back, details, grain price and create order all share the activity's single onClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_shopping_details, "field 'tvShoppingDetails' and method 'onClick'");
    target.tvShoppingDetails = Utils.castView(view, R.id.tv_shopping_details, "field 'tvShoppingDetails'", TextView.class);
    view7f0905e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoppingNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_name_title, "field 'tvShoppingNameTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShoppingSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_sex_title, "field 'tvShoppingSexTitle'", TextView.class);
    target.tvShopSex = Utils.findRequiredViewAsType(source, R.id.tv_shop_sex, "field 'tvShopSex'", TextView.class);
    target.tvShoppingIdTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_id_title, "field 'tvShoppingIdTitle'", TextView.class);
    target.tvShopId = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tvShopId'", TextView.class);
    target.tvShoppingDateBirthTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_date_birth_title, "field 'tvShoppingDateBirthTitle'", TextView.class);
    target.tvShopDateBirth = Utils.findRequiredViewAsType(source, R.id.tv_shop_date_birth, "field 'tvShopDateBirth'", TextView.class);
    target.tvShoppingParticipationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_participation_time_title, "field 'tvShoppingParticipationTimeTitle'", TextView.class);
    target.tvShopParticipationTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_participation_time, "field 'tvShopParticipationTime'", TextView.class);
    target.tvShoppingParentNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parent_name_title, "field 'tvShoppingParentNameTitle'", TextView.class);
    target.tvShopParentName = Utils.findRequiredViewAsType(source, R.id.tv_shop_parent_name, "field 'tvShopParentName'", TextView.class);
    target.tvShoppingParentPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parent_phone_title, "field 'tvShoppingParentPhoneTitle'", TextView.class);
    target.tvShopParentPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_parent_phone, "field 'tvShopParentPhone'", TextView.class);
    target.tvShoppingParentEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parent_email_title, "field 'tvShoppingParentEmailTitle'", TextView.class);
    target.tvShopParentEmail = Utils.findRequiredViewAsType(source, R.id.tv_shop_parent_email, "field 'tvShopParentEmail'", TextView.class);
    target.clDetails = Utils.findRequiredViewAsType(source, R.id.cl_details, "field 'clDetails'", ConstraintLayout.class);
    target.tvShopOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_price, "field 'tvShopOrderPrice'", TextView.class);
    // A tap on the grain price starts the maximum-deduction query in the activity.
    view = Utils.findRequiredView(source, R.id.tv_shop_grain_price, "field 'tvShopGrainPrice' and method 'onClick'");
    target.tvShopGrainPrice = Utils.castView(view, R.id.tv_shop_grain_price, "field 'tvShopGrainPrice'", TextView.class);
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_preferential_amount, "field 'tvShopPreferentialAmount'", TextView.class);
    target.tvShopFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_freight_amount, "field 'tvShopFreightAmount'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    // A tap on create order leads to submitOrder in the activity.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btnCreateOrder' and method 'onClick'");
    target.btnCreateOrder = Utils.castView(view, R.id.btn_create_order, "field 'btnCreateOrder'", Button.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it is what clears the activity's fields and
   * listeners.
   */
  @CallSuper
  @Override
  public void unbind() {
    ShoppingSettlementActivity target = this.target;
    // A second call fails at once instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any further call hits the check above.
    this.target = null;

    // Each field is nulled, so the activity keeps no view references after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.homeTitle = null;
    target.ivShoppingPic = null;
    target.tvShoppingOrderName = null;
    target.tvCommodityParameters = null;
    target.tvShoppingPrice = null;
    target.tvShoppingDetails = null;
    target.tvShoppingNameTitle = null;
    target.tvShopName = null;
    target.tvShoppingSexTitle = null;
    target.tvShopSex = null;
    target.tvShoppingIdTitle = null;
    target.tvShopId = null;
    target.tvShoppingDateBirthTitle = null;
    target.tvShopDateBirth = null;
    target.tvShoppingParticipationTimeTitle = null;
    target.tvShopParticipationTime = null;
    target.tvShoppingParentNameTitle = null;
    target.tvShopParentName = null;
    target.tvShoppingParentPhoneTitle = null;
    target.tvShopParentPhone = null;
    target.tvShoppingParentEmailTitle = null;
    target.tvShopParentEmail = null;
    target.clDetails = null;
    target.tvShopOrderPrice = null;
    target.tvShopGrainPrice = null;
    target.tvShopPreferentialAmount = null;
    target.tvShopFreightAmount = null;
    target.tvPayable = null;
    target.btnCreateOrder = null;

    // Listeners are removed from the saved views because the activity's own fields are already
    // null at this point.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
