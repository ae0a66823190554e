/*
 * Connects SurpriseDetailsActivity's view fields to views looked up by id, and routes back-image
 * clicks to its onClick. The constructor fills every field from one root view. unbind is allowed
 * only once; it clears the fields and detaches the click listener, so the activity keeps no view
 * references after teardown.
 */
package com.pj.project.module.client.surpriseDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.BounceNestedScrollView;
import com.youth.banner.Banner;

public class SurpriseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to reject a second call.
   */
  private SurpriseDetailsActivity target;

  /**
   * Held only so unbind can remove the back image's click listener.
   */
  private View ivBackView;

  @UiThread
  public SurpriseDetailsActivity_ViewBinding(SurpriseDetailsActivity target) {
    // Looks up views under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurpriseDetailsActivity_ViewBinding(final SurpriseDetailsActivity target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, if the id is absent or the view is of a different
    // type, so the layout and the fields must stay in step.
    target.viewSurpriseBanner = Utils.findRequiredViewAsType(source, R.id.view_surprise_banner, "field 'viewSurpriseBanner'", Banner.class);
    target.nsvRelease = Utils.findRequiredViewAsType(source, R.id.nsv_release, "field 'nsvRelease'", BounceNestedScrollView.class);
    target.tvSurpriseName = Utils.findRequiredViewAsType(source, R.id.tv_surprise_name, "field 'tvSurpriseName'", TextView.class);
    target.rvSurpriseLabel = Utils.findRequiredViewAsType(source, R.id.rv_surprise_label, "field 'rvSurpriseLabel'", RecyclerView.class);
    target.tvSurpriseGrain = Utils.findRequiredViewAsType(source, R.id.tv_surprise_grain, "field 'tvSurpriseGrain'", TextView.class);
    target.tvSelectSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_select_specifications, "field 'tvSelectSpecifications'", TextView.class);
    target.webSpecifications = Utils.findRequiredViewAsType(source, R.id.web_specifications, "field 'webSpecifications'", WebView.class);
    target.ivSpecifications = Utils.findRequiredViewAsType(source, R.id.iv_specifications, "field 'ivSpecifications'", ImageView.class);
    // Fetched as a plain View so it can serve both as the ivBack field and as the listener's
    // anchor.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeated quick taps are debounced before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tvComingSoon = Utils.findRequiredViewAsType(source, R.id.tv_coming_soon, "field 'tvComingSoon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurpriseDetailsActivity target = this.target;
    // Calling unbind twice throws here rather than reaching the listener view after it was
    // cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewSurpriseBanner = null;
    target.nsvRelease = null;
    target.tvSurpriseName = null;
    target.rvSurpriseLabel = null;
    target.tvSurpriseGrain = null;
    target.tvSelectSpecifications = null;
    target.webSpecifications = null;
    target.ivSpecifications = null;
    target.ivBack = null;
    target.tvHomeTitle = null;
    target.homeTitle = null;
    target.tvComingSoon = null;

    // Detaching the listener stops the back image from calling into an activity whose fields are
    // now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
