/*
 * Binds the recommendation fragment's layout views to its fields and wires the see-more text to
 * the fragment's onClick. unbind undoes both. Only that one view gets a listener, so it alone is
 * kept in a private field for later removal.
 */
package com.pj.project.module.homefragment.pleasantlysurprised;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PleasantlySurprisedFragment_ViewBinding implements Unbinder {
  private PleasantlySurprisedFragment target;

  /**
   * Kept only so unbind can detach the listener that captures the fragment.
   */
  private View tvSurpriseRecommendationSeeMoreView;

  /**
   * Must run on the UI thread after the layout is inflated; a missing id or a mismatched type
   * throws, naming the field in the description string.
   */
  @UiThread
  public PleasantlySurprisedFragment_ViewBinding(final PleasantlySurprisedFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", Banner.class);
    target.tvSurpriseRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_surprise_recommendation, "field 'tvSurpriseRecommendation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_surprise_recommendation_see_more, "field 'tvSurpriseRecommendationSeeMore' and method 'onClick'");
    target.tvSurpriseRecommendationSeeMore = Utils.castView(view, R.id.tv_surprise_recommendation_see_more, "field 'tvSurpriseRecommendationSeeMore'", TextView.class);
    tvSurpriseRecommendationSeeMoreView = view;
    // The listener captures target, which is why unbind removes it; the debouncing drops quick
    // repeat taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSurpriseRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_surprise_recommendation, "field 'rvSurpriseRecommendation'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    // homeTitle is bound last, but each lookup is independent of the others, so their order here
    // has no effect.
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PleasantlySurprisedFragment target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBanner = null;
    target.tvSurpriseRecommendation = null;
    target.tvSurpriseRecommendationSeeMore = null;
    target.rvSurpriseRecommendation = null;
    target.srlRefreshLayout = null;
    target.homeTitle = null;

    // Removing the listener releases the view's reference to the fragment, after which the stored
    // view is dropped too.
    tvSurpriseRecommendationSeeMoreView.setOnClickListener(null);
    tvSurpriseRecommendationSeeMoreView = null;
  }
}
