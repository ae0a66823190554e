/*
 * Connects the settlement screen's layout to ActivityShoppingSettlementActivity under
 * ButterKnife's Unbinder contract. The constructor finds each required view in the source
 * hierarchy and stores it in the matching activity field. Four of those views (back icon, details
 * text, grain-price text, create-order button) also get a click listener that forwards to the
 * activity's single onClick(View), so that method must tell them apart by view. Those four views
 * are also kept here so unbind() can detach their listeners. unbind() may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.pj.project.module.client.curriculumregistration.activitysettlement;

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

/**
 * 活动结算页面 视图绑定
 *
 */
public class ActivityShoppingSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; it is non-null from construction until unbind(), which uses its null
   * state to detect a second call.
   */
  private ActivityShoppingSettlementActivity target;

  /**
   * Kept only so unbind() can remove the back icon's listener; the other three view fields below
   * do the same for their views.
   */
  private View viewIvBack;

  private View viewTvShoppingDetails;

  private View viewTvShopGrainPrice;

  private View viewBtnCreateOrder;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public ActivityShoppingSettlementActivity_ViewBinding(
      ActivityShoppingSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view goes through four steps: it is found once, cast into the field, remembered
   * for unbind(), then given a listener, so the field and the listener share one instance.
   */
  @UiThread
  public ActivityShoppingSettlementActivity_ViewBinding(
      final ActivityShoppingSettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a layout change
    // that drops a view shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView; a layout that puts another widget type
    // under iv_back fails here, with the field name in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs; the anonymous class
    // keeps a reference to the final target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.ivShoppingPic = Utils.findRequiredViewAsType(source, R.id.iv_shopping_pic, "field 'ivShoppingPic'", ImageView.class);
    target.tvShoppingOrderName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_name, "field 'tvShoppingOrderName'", TextView.class);
    target.tvCommodityParameters = Utils.findRequiredViewAsType(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    // The shopping-details text is clickable, so it follows the same four-step pattern as the back
    // icon.
    view = Utils.findRequiredView(source, R.id.tv_shopping_details, "field 'tvShoppingDetails' and method 'onClick'");
    target.tvShoppingDetails = Utils.castView(view, R.id.tv_shopping_details, "field 'tvShoppingDetails'", TextView.class);
    viewTvShoppingDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // The grain-price text is the third clickable view; its clicks reach the same onClick as the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_shop_grain_price, "field 'tvShopGrainPrice' and method 'onClick'");
    target.tvShopGrainPrice = Utils.castView(view, R.id.tv_shop_grain_price, "field 'tvShopGrainPrice'", TextView.class);
    viewTvShopGrainPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_preferential_amount, "field 'tvShopPreferentialAmount'", TextView.class);
    target.tvShopFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_freight_amount, "field 'tvShopFreightAmount'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    // The create-order button is the last clickable view; onClick receives this Button as v, the
    // same instance stored in btnCreateOrder.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btnCreateOrder' and method 'onClick'");
    target.btnCreateOrder = Utils.castView(view, R.id.btn_create_order, "field 'btnCreateOrder'", Button.class);
    viewBtnCreateOrder = view;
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
    ActivityShoppingSettlementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a repeated call is rejected by the check above.
    this.target = null;

    // From here on, activity code that reads these fields sees null.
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

    // Removing the listeners drops the reference that each anonymous DebouncingOnClickListener holds to the
    // activity.
    viewIvBack.setOnClickListener(null);
    // Each remembered view is dropped after its listener is removed, so this binding ends up
    // holding no views.
    viewIvBack = null;
    viewTvShoppingDetails.setOnClickListener(null);
    viewTvShoppingDetails = null;
    viewTvShopGrainPrice.setOnClickListener(null);
    viewTvShopGrainPrice = null;
    viewBtnCreateOrder.setOnClickListener(null);
    viewBtnCreateOrder = null;
  }
}
