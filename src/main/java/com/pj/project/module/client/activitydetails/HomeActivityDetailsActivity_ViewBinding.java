/*
 * Binds HomeActivityDetailsActivity's fields to the views of its detail layout: banner, title bar,
 * activity info, evaluations, store section, bottom actions, tabs and address. It sends clicks on
 * ten of those views to the activity's single onClick. The constructor looks up every view and
 * casts it to the field's type. For the clickable ones it also keeps the raw view and attaches a
 * debouncing listener. unbind reverses both steps once, and a second call throws.
 */
package com.pj.project.module.client.activitydetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.BounceNestedScrollView;
import com.pj.project.control.WrapContentHeightViewPager;
import com.youth.banner.Banner;

/**
 * Holds the activity and the clickable views between bind and unbind; after unbind all of them are
 * null.
 */
public class HomeActivityDetailsActivity_ViewBinding implements Unbinder {
  private HomeActivityDetailsActivity target;

  /**
   * Each of these ten references exists only so unbind can remove the listener it installed; views
   * without a listener are not kept here.
   */
  private View ivActivityReturnView;

  private View ivActivityShareView;

  private View ivActivityCollectionView;

  private View tvViewAllView;

  private View ivStoreView;

  private View tvGoIntoTheStoreView;

  private View tvAllBabyView;

  private View tvStoreRecommendationSeeMoreView;

  private View ivCustomerServiceView;

  private View tvBuyNowView;

  @UiThread
  public HomeActivityDetailsActivity_ViewBinding(HomeActivityDetailsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeActivityDetailsActivity target = this.target;
    // target doubles as the bound flag, non-null only between the constructor and the first
    // unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so any later unbind hits the check above.
    this.target = null;

    // Every field the constructor set is nulled so the activity stops referencing the view tree;
    // any field added to the constructor needs a matching line here.
    target.viewActivityDetailsBanner = null;
    target.rlTitle = null;
    target.ivActivityReturn = null;
    target.ivActivityShare = null;
    target.tvHomeActivityName = null;
    target.ivActivityCollection = null;
    target.tvActivityDetails = null;
    target.tvActivityPrice = null;
    target.tvActivityTime = null;
    target.tvSignActivityTime = null;
    target.ivActivityService = null;
    target.clActivityIntroduce = null;
    target.tvCurriculumEvaluation = null;
    target.tvViewAll = null;
    target.ivEvaluationUserHeader = null;
    target.ivEvaluationUserName = null;
    target.tvEvaluationFollow = null;
    target.rbDegreeConformity = null;
    target.tvCommodityParameters = null;
    target.tvEvaluationTime = null;
    target.tvEvaluationContent = null;
    target.rvEvaluationContentPic = null;
    target.tvAskEveryone = null;
    target.tvEveryoneViewAll = null;
    target.rvAskEveryone = null;
    target.clActivityCurriculumEvaluation = null;
    target.ivStorePic = null;
    target.ivStore = null;
    target.tvStoreName = null;
    target.tvBabyDescription = null;
    target.tvSellerService = null;
    target.tvLogisticsService = null;
    target.tvGoIntoTheStore = null;
    target.tvAllBaby = null;
    target.llStoreBtn = null;
    target.tvStoreRecommendation = null;
    target.tvStoreRecommendationSeeMore = null;
    target.rvStoreRecommendation = null;
    target.clStoreDetails = null;
    target.nsvRelease = null;
    target.tvHomeTitle = null;
    target.ivCustomerService = null;
    target.ivShoppingCart = null;
    target.tvBuyNow = null;
    target.tabHomeDetails = null;
    target.vpHomeDetails = null;
    target.clActivityBottom = null;
    target.tvAddress = null;
    target.tvAddressContent = null;
    target.clActivityAddress = null;
    target.tvConsultCustomerService = null;

    // Each listener holds the activity through its captured target, so it is removed before the
    // view reference is dropped.
    ivActivityReturnView.setOnClickListener(null);
    ivActivityReturnView = null;
    ivActivityShareView.setOnClickListener(null);
    ivActivityShareView = null;
    ivActivityCollectionView.setOnClickListener(null);
    ivActivityCollectionView = null;
    tvViewAllView.setOnClickListener(null);
    tvViewAllView = null;
    ivStoreView.setOnClickListener(null);
    ivStoreView = null;
    tvGoIntoTheStoreView.setOnClickListener(null);
    tvGoIntoTheStoreView = null;
    tvAllBabyView.setOnClickListener(null);
    tvAllBabyView = null;
    tvStoreRecommendationSeeMoreView.setOnClickListener(null);
    tvStoreRecommendationSeeMoreView = null;
    ivCustomerServiceView.setOnClickListener(null);
    ivCustomerServiceView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
  }

  /**
   * Each lookup is independent, so their order has no effect, but any one missing id or wrong type
   * aborts the whole bind with an exception.
   */
  @UiThread
  public HomeActivityDetailsActivity_ViewBinding(HomeActivityDetailsActivity target,
      View source) {
    // Stored so unbind has something to clear; the listeners below capture the constructor
    // parameter instead.
    this.target = target;

    // The banner and title container are plain lookups with no click handling.
    target.viewActivityDetailsBanner = Utils.findRequiredViewAsType(source, R.id.view_activity_details_banner, "field 'viewActivityDetailsBanner'", Banner.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // view is reused for each clickable lookup and holds the untyped view until it is cast and
    // stored.
    View view;
    // The description string names both the field and onClick, and ends up in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_activity_return, "field 'ivActivityReturn' and method 'onClick'");
    // castView checks the type separately from the lookup, so the same view is stored typed in the
    // field and untyped in ivActivityReturnView.
    target.ivActivityReturn = Utils.castView(view, R.id.iv_activity_return, "field 'ivActivityReturn'", ImageView.class);
    ivActivityReturnView = view;
    // Clicks pass through the debouncing listener, which ignores a click arriving before the
    // previous one has been handled, and then reach target.onClick with the clicked view, whose id
    // tells which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // This target is the constructor parameter the anonymous class captured; it stays set even
        // after unbind clears the field, which is why the listener itself must be removed.
        target.onClick(view);
      }
    });
    // Share, collection and each later clickable view repeat the same four steps: find, cast, keep
    // the raw view, attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_share, "field 'ivActivityShare' and method 'onClick'");
    target.ivActivityShare = Utils.castView(view, R.id.iv_activity_share, "field 'ivActivityShare'", ImageView.class);
    ivActivityShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The name text sits between two clickable icons but gets no listener.
    target.tvHomeActivityName = Utils.findRequiredViewAsType(source, R.id.tv_home_activity_name, "field 'tvHomeActivityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_collection, "field 'ivActivityCollection' and method 'onClick'");
    target.ivActivityCollection = Utils.castView(view, R.id.iv_activity_collection, "field 'ivActivityCollection'", ImageView.class);
    ivActivityCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Price, times, service icon and the introduce container are bound for display only, with no
    // click handling here.
    target.tvActivityDetails = Utils.findRequiredViewAsType(source, R.id.tv_activity_details, "field 'tvActivityDetails'", TextView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvSignActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_activity_time, "field 'tvSignActivityTime'", TextView.class);
    target.ivActivityService = Utils.findRequiredViewAsType(source, R.id.iv_activity_service, "field 'ivActivityService'", ImageView.class);
    target.clActivityIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_activity_introduce, "field 'clActivityIntroduce'", ConstraintLayout.class);
    target.tvCurriculumEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_evaluation, "field 'tvCurriculumEvaluation'", TextView.class);
    // In the evaluation section only tvViewAll gets a listener; tvEveryoneViewAll below is bound
    // without one, so its taps never reach onClick through this class.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onClick'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivEvaluationUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_user_header, "field 'ivEvaluationUserHeader'", ImageView.class);
    target.ivEvaluationUserName = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_user_name, "field 'ivEvaluationUserName'", TextView.class);
    // tvEvaluationFollow is looked up as a Button despite its prefix, so the layout element must
    // be a Button or subclass, or binding throws.
    target.tvEvaluationFollow = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_follow, "field 'tvEvaluationFollow'", Button.class);
    target.rbDegreeConformity = Utils.findRequiredViewAsType(source, R.id.rb_degree_conformity, "field 'rbDegreeConformity'", RatingBar.class);
    target.tvCommodityParameters = Utils.findRequiredViewAsType(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
    target.tvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tvEvaluationTime'", TextView.class);
    target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
    // The RecyclerViews are only bound; they show nothing until an adapter is set on them.
    target.rvEvaluationContentPic = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_content_pic, "field 'rvEvaluationContentPic'", RecyclerView.class);
    target.tvAskEveryone = Utils.findRequiredViewAsType(source, R.id.tv_ask_everyone, "field 'tvAskEveryone'", TextView.class);
    target.tvEveryoneViewAll = Utils.findRequiredViewAsType(source, R.id.tv_everyone_view_all, "field 'tvEveryoneViewAll'", TextView.class);
    target.rvAskEveryone = Utils.findRequiredViewAsType(source, R.id.rv_ask_everyone, "field 'rvAskEveryone'", RecyclerView.class);
    target.clActivityCurriculumEvaluation = Utils.findRequiredViewAsType(source, R.id.cl_activity_curriculum_evaluation, "field 'clActivityCurriculumEvaluation'", ConstraintLayout.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    // ivStore is clickable, while ivStorePic just above is not.
    view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onClick'");
    target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", ImageView.class);
    ivStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvBabyDescription = Utils.findRequiredViewAsType(source, R.id.tv_baby_description, "field 'tvBabyDescription'", TextView.class);
    target.tvSellerService = Utils.findRequiredViewAsType(source, R.id.tv_seller_service, "field 'tvSellerService'", TextView.class);
    target.tvLogisticsService = Utils.findRequiredViewAsType(source, R.id.tv_logistics_service, "field 'tvLogisticsService'", TextView.class);
    // tvGoIntoTheStore and tvAllBaby are cast to Button, so both must be Buttons in the layout.
    view = Utils.findRequiredView(source, R.id.tv_go_into_the_store, "field 'tvGoIntoTheStore' and method 'onClick'");
    target.tvGoIntoTheStore = Utils.castView(view, R.id.tv_go_into_the_store, "field 'tvGoIntoTheStore'", Button.class);
    tvGoIntoTheStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_baby, "field 'tvAllBaby' and method 'onClick'");
    target.tvAllBaby = Utils.castView(view, R.id.tv_all_baby, "field 'tvAllBaby'", Button.class);
    tvAllBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.llStoreBtn = Utils.findRequiredViewAsType(source, R.id.ll_store_btn, "field 'llStoreBtn'", LinearLayout.class);
    target.tvStoreRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_store_recommendation, "field 'tvStoreRecommendation'", TextView.class);
    // The see-more text is clickable, unlike the recommendation list bound after it.
    view = Utils.findRequiredView(source, R.id.tv_store_recommendation_see_more, "field 'tvStoreRecommendationSeeMore' and method 'onClick'");
    target.tvStoreRecommendationSeeMore = Utils.castView(view, R.id.tv_store_recommendation_see_more, "field 'tvStoreRecommendationSeeMore'", TextView.class);
    tvStoreRecommendationSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.rvStoreRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_store_recommendation, "field 'rvStoreRecommendation'", RecyclerView.class);
    target.clStoreDetails = Utils.findRequiredViewAsType(source, R.id.cl_store_details, "field 'clStoreDetails'", ConstraintLayout.class);
    // nsvRelease is required as the project's BounceNestedScrollView, so a plain scroll view in
    // the layout fails the cast.
    target.nsvRelease = Utils.findRequiredViewAsType(source, R.id.nsv_release, "field 'nsvRelease'", BounceNestedScrollView.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    // Customer service and buy now are clickable; ivShoppingCart between them has no listener
    // here.
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "field 'ivCustomerService' and method 'onClick'");
    target.ivCustomerService = Utils.castView(view, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
    ivCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The tab layout and pager are bound separately, and no link between them is made here.
    target.tabHomeDetails = Utils.findRequiredViewAsType(source, R.id.tab_home_details, "field 'tabHomeDetails'", TabLayout.class);
    // WrapContentHeightViewPager is required by type, so a plain ViewPager in the layout fails the
    // cast.
    target.vpHomeDetails = Utils.findRequiredViewAsType(source, R.id.vp_home_details, "field 'vpHomeDetails'", WrapContentHeightViewPager.class);
    target.clActivityBottom = Utils.findRequiredViewAsType(source, R.id.cl_activity_bottom, "field 'clActivityBottom'", ConstraintLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.clActivityAddress = Utils.findRequiredViewAsType(source, R.id.cl_activity_address, "field 'clActivityAddress'", ConstraintLayout.class);
    // tvConsultCustomerService is display-only here; it is the customer service icon whose clicks
    // are routed to onClick.
    target.tvConsultCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_consult_customer_service, "field 'tvConsultCustomerService'", TextView.class);
  }
}
