/*
 * Binds the views of the fragment's layout to MyFragment's fields and wires the clickable ones to
 * the fragment's single onClick, then undoes all of it in unbind. The constructor looks up each
 * view by its R.id in the given source view. Where the field has a narrower type, it casts the
 * view. It also keeps each clickable view in a private field so unbind can later detach that
 * view's listener. Construction must happen on the UI thread once the layout exists. unbind may
 * run once; afterwards the fragment's view fields are null and the clickable views hold no
 * listener pointing back at the fragment.
 */
package com.pj.project.module.homefragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.OrderTypeView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holding the fragment here doubles as the bound/unbound flag that unbind checks.
   */
  private MyFragment target;

  /**
   * Each *View field below keeps a clickable view only so unbind can remove the listener that
   * captures the fragment; the fragment's own field for that view is cleared separately.
   */
  private View ivSettingsView;

  private View ivMyHeaderView;

  private View clMyOrderView;

  private View ovPendingPaymentView;

  private View ovToBeShippedView;

  private View ovGoodsToBeReceivedView;

  private View ovToBeEvaluatedView;

  private View ovRefundAfterSalesView;

  private View tvMyCollectionView;

  private View tvMyGrainView;

  private View clInviteFriendsView;

  /**
   * The fragment has no field matching this view; it is kept here solely so its listener can be
   * removed.
   */
  private View tvOrderAllView;

  /**
   * A missing id or a wrong view type makes the Utils lookups throw, naming the field or method
   * from the description string, so the layout must contain every id used here.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; it is used where the view
    // only needs a field and no click handling.
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    View view;
    // Clickable views are first looked up as a plain View and then cast for the field, because the
    // same uncast reference is stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_settings, "field 'ivSettings' and method 'onClick'");
    target.ivSettings = Utils.castView(view, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    ivSettingsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; every clickable
    // view forwards to the same target.onClick, so the fragment must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title and header containers are bound without listeners; only the header image gets
    // click handling.
    target.clMyTitle = Utils.findRequiredViewAsType(source, R.id.cl_my_title, "field 'clMyTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_header, "field 'ivMyHeader' and method 'onClick'");
    target.ivMyHeader = Utils.castView(view, R.id.iv_my_header, "field 'ivMyHeader'", ImageView.class);
    ivMyHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clMyHeader = Utils.findRequiredViewAsType(source, R.id.cl_my_header, "field 'clMyHeader'", ConstraintLayout.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_follow_number, "field 'tvFollowNumber'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvCollectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_collection_number, "field 'tvCollectionNumber'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    // clMyOrder is clickable on its own, separately from the order-status entries bound after it,
    // and both route to the same onClick.
    view = Utils.findRequiredView(source, R.id.cl_my_order, "field 'clMyOrder' and method 'onClick'");
    target.clMyOrder = Utils.castView(view, R.id.cl_my_order, "field 'clMyOrder'", ConstraintLayout.class);
    clMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five order-status entries are OrderTypeView instances, each bound and wired in the same
    // find, cast, store, listen order as above.
    view = Utils.findRequiredView(source, R.id.ov_pending_payment, "field 'ovPendingPayment' and method 'onClick'");
    target.ovPendingPayment = Utils.castView(view, R.id.ov_pending_payment, "field 'ovPendingPayment'", OrderTypeView.class);
    ovPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_to_be_shipped, "field 'ovToBeShipped' and method 'onClick'");
    target.ovToBeShipped = Utils.castView(view, R.id.ov_to_be_shipped, "field 'ovToBeShipped'", OrderTypeView.class);
    ovToBeShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_goods_to_be_received, "field 'ovGoodsToBeReceived' and method 'onClick'");
    target.ovGoodsToBeReceived = Utils.castView(view, R.id.ov_goods_to_be_received, "field 'ovGoodsToBeReceived'", OrderTypeView.class);
    ovGoodsToBeReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_to_be_evaluated, "field 'ovToBeEvaluated' and method 'onClick'");
    target.ovToBeEvaluated = Utils.castView(view, R.id.ov_to_be_evaluated, "field 'ovToBeEvaluated'", OrderTypeView.class);
    ovToBeEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_refund_after_sales, "field 'ovRefundAfterSales' and method 'onClick'");
    target.ovRefundAfterSales = Utils.castView(view, R.id.ov_refund_after_sales, "field 'ovRefundAfterSales'", OrderTypeView.class);
    ovRefundAfterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clOrderType = Utils.findRequiredViewAsType(source, R.id.cl_order_type, "field 'clOrderType'", ConstraintLayout.class);
    // viewMyLine is stored as a plain View, so no cast or type check is done for it.
    target.viewMyLine = Utils.findRequiredView(source, R.id.view_my_line, "field 'viewMyLine'");
    target.tvMyCourse = Utils.findRequiredViewAsType(source, R.id.tv_my_course, "field 'tvMyCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    tvMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_grain, "field 'tvMyGrain' and method 'onClick'");
    target.tvMyGrain = Utils.castView(view, R.id.tv_my_grain, "field 'tvMyGrain'", TextView.class);
    tvMyGrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two texts only get fields; taps inside the invite area are handled by the clickable
    // container bound next.
    target.tvInviteFriends = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
    target.tvPoliteInvitation = Utils.findRequiredViewAsType(source, R.id.tv_polite_invitation, "field 'tvPoliteInvitation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_invite_friends, "field 'clInviteFriends' and method 'onClick'");
    target.clInviteFriends = Utils.castView(view, R.id.cl_invite_friends, "field 'clInviteFriends'", ConstraintLayout.class);
    clInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMyActivities = Utils.findRequiredViewAsType(source, R.id.tv_my_activities, "field 'tvMyActivities'", TextView.class);
    // This view only gets a click listener: the description names just the method, and nothing is
    // assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onClick'");
    tvOrderAllView = view;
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
    MyFragment target = this.target;
    // A second call finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so the binding stops pointing at the fragment, while the local
    // copy is still used for the assignments below.
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds references into the
    // released layout.
    target.ivMedal = null;
    target.ivSettings = null;
    target.clMyTitle = null;
    target.ivMyHeader = null;
    target.clMyHeader = null;
    target.tvMyName = null;
    target.tvFollowNumber = null;
    target.tvFollow = null;
    target.tvCollectionNumber = null;
    target.tvCollection = null;
    target.tvFansNumber = null;
    target.tvFans = null;
    target.clMyOrder = null;
    target.ovPendingPayment = null;
    target.ovToBeShipped = null;
    target.ovGoodsToBeReceived = null;
    target.ovToBeEvaluated = null;
    target.ovRefundAfterSales = null;
    target.clOrderType = null;
    target.viewMyLine = null;
    target.tvMyCourse = null;
    target.tvMyCollection = null;
    target.tvMyGrain = null;
    target.tvInviteFriends = null;
    target.tvPoliteInvitation = null;
    target.clInviteFriends = null;
    target.tvMyActivities = null;

    // Each anonymous listener captured the final target parameter, so removing it is what breaks
    // the view-to-fragment reference; the stored view is then dropped as well.
    ivSettingsView.setOnClickListener(null);
    ivSettingsView = null;
    ivMyHeaderView.setOnClickListener(null);
    ivMyHeaderView = null;
    clMyOrderView.setOnClickListener(null);
    clMyOrderView = null;
    ovPendingPaymentView.setOnClickListener(null);
    ovPendingPaymentView = null;
    ovToBeShippedView.setOnClickListener(null);
    ovToBeShippedView = null;
    ovGoodsToBeReceivedView.setOnClickListener(null);
    ovGoodsToBeReceivedView = null;
    ovToBeEvaluatedView.setOnClickListener(null);
    ovToBeEvaluatedView = null;
    ovRefundAfterSalesView.setOnClickListener(null);
    ovRefundAfterSalesView = null;
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
    tvMyGrainView.setOnClickListener(null);
    tvMyGrainView = null;
    clInviteFriendsView.setOnClickListener(null);
    clInviteFriendsView = null;
    // This view is released the same way even though the fragment never had a field for it.
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
  }
}
