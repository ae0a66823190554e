/*
 * Binds the settlement activity's views to the activity's fields by resource id, and sends clicks
 * on five of those views to the activity's single onClick method. The one-argument constructor
 * passes the window's decor view to the two-argument constructor, which looks up each id under
 * that root, checks the view's type and assigns it. The five clickable views are also kept in
 * private fields so that unbind can remove their listeners. Create an instance once, after the
 * activity's content is set. Call unbind at most once: it clears every field, and a second call
 * throws.
 */
package com.pj.project.module.client.curriculumregistration.matchsettlement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class MatchShoppingSettlementActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * later unbind call knows the bindings are already gone.
   */
  private MatchShoppingSettlementActivity target;

  /**
   * This and the next four fields each hold one view that has a click listener. They exist only so
   * unbind can detach those listeners; the same views are also stored in the activity's own
   * fields.
   */
  private View ivBackView;

  private View commodityParametersView;

  private View shoppingDetailsView;

  private View shopGrainPriceView;

  private View createOrderView;

  @UiThread
  public MatchShoppingSettlementActivity_ViewBinding(MatchShoppingSettlementActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content. The layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchShoppingSettlementActivity_ViewBinding(final MatchShoppingSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string becomes
    // part of that error. The result is kept in the local view so that the same reference can be
    // cast into the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the first. All five
    // clickable views send their clicks to the same target.onClick, so that method must tell them
    // apart from the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // For views without a click handler, findRequiredViewAsType does the lookup and the type check
    // in one call. If the layout holds a different widget type under this id, it throws instead of
    // assigning.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.clMatchDetails = Utils.findRequiredViewAsType(source, R.id.cl_match_details, "field 'clMatchDetails'", ConstraintLayout.class);
    target.ivShoppingPic = Utils.findRequiredViewAsType(source, R.id.iv_shopping_pic, "field 'ivShoppingPic'", ImageView.class);
    target.tvShoppingOrderName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_name, "field 'tvShoppingOrderName'", TextView.class);
    // Same pattern as the back icon: look up the view, cast it into the field, keep it for unbind,
    // and forward its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters' and method 'onClick'");
    target.tvCommodityParameters = Utils.castView(view, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
    commodityParametersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopping_details, "field 'tvShoppingDetails' and method 'onClick'");
    target.tvShoppingDetails = Utils.castView(view, R.id.tv_shopping_details, "field 'tvShoppingDetails'", TextView.class);
    shoppingDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    // Only the view reference is bound here. The layout manager, adapter and data for this list
    // must be set up by the activity itself.
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'rvMatch'", RecyclerView.class);
    // This price text is clickable, unlike the other amount fields around it, and it follows the
    // same lookup, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_shop_grain_price, "field 'tvShopGrainPrice' and method 'onClick'");
    target.tvShopGrainPrice = Utils.castView(view, R.id.tv_shop_grain_price, "field 'tvShopGrainPrice'", TextView.class);
    shopGrainPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvShopPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_preferential_amount, "field 'tvShopPreferentialAmount'", TextView.class);
    target.tvShopFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_freight_amount, "field 'tvShopFreightAmount'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    // The order button is the last of the five views that forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btnCreateOrder' and method 'onClick'");
    target.btnCreateOrder = Utils.castView(view, R.id.btn_create_order, "field 'btnCreateOrder'", Button.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining lookups have no listeners. Each one still throws if its id is missing, so the
    // layout must contain every id listed in this constructor.
    target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
    target.llShopSex = Utils.findRequiredViewAsType(source, R.id.ll_shop_sex, "field 'llShopSex'", LinearLayout.class);
    target.llShopId = Utils.findRequiredViewAsType(source, R.id.ll_shop_id, "field 'llShopId'", LinearLayout.class);
    target.llShopDateBirth = Utils.findRequiredViewAsType(source, R.id.ll_shop_date_birth, "field 'llShopDateBirth'", LinearLayout.class);
    target.tvParentNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_name_title, "field 'tvParentNameTitle'", TextView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvParentPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_phone_title, "field 'tvParentPhoneTitle'", TextView.class);
    target.tvParentPhone = Utils.findRequiredViewAsType(source, R.id.tv_parent_phone, "field 'tvParentPhone'", TextView.class);
    target.tvParentEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_email_title, "field 'tvParentEmailTitle'", TextView.class);
    target.tvParentEmail = Utils.findRequiredViewAsType(source, R.id.tv_parent_email, "field 'tvParentEmail'", TextView.class);
    target.clParentDetails = Utils.findRequiredViewAsType(source, R.id.cl_parent_details, "field 'clParentDetails'", ConstraintLayout.class);
    target.tvShopGrainPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_grain_price_title, "field 'tvShopGrainPriceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because the field is set to null before the activity's
    // fields are cleared. That order means a second unbind call fails at the check below.
    MatchShoppingSettlementActivity target = this.target;
    // A repeated unbind throws instead of passing silently. The caller must make sure unbind runs
    // only once for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Any activity code that
    // runs after unbind and reads these fields gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.homeTitle = null;
    target.clMatchDetails = null;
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
    target.rvMatch = null;
    target.tvShopGrainPrice = null;
    target.tvShopPreferentialAmount = null;
    target.tvShopFreightAmount = null;
    target.tvPayable = null;
    target.btnCreateOrder = null;
    target.llShopName = null;
    target.llShopSex = null;
    target.llShopId = null;
    target.llShopDateBirth = null;
    target.tvParentNameTitle = null;
    target.tvParentName = null;
    target.tvParentPhoneTitle = null;
    target.tvParentPhone = null;
    target.tvParentEmailTitle = null;
    target.tvParentEmail = null;
    target.clParentDetails = null;
    target.tvShopGrainPriceTitle = null;

    // These five fields cannot be null here, because the constructor's required lookups would have
    // thrown first. Removing each listener stops the view from holding the anonymous listener that
    // references the activity, and then the field itself is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    commodityParametersView.setOnClickListener(null);
    commodityParametersView = null;
    shoppingDetailsView.setOnClickListener(null);
    shoppingDetailsView = null;
    shopGrainPriceView.setOnClickListener(null);
    shopGrainPriceView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
  }
}
