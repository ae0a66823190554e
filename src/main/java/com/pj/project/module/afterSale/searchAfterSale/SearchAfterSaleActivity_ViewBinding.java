/*
 * Binds the after-sale search activity's views by looking up each required id in a source view and
 * assigning it into the activity's fields. Taps on the back image go to the activity's onClick
 * through a debouncing listener. The one-argument constructor searches the window's decor view, so
 * the whole layout is covered once the content view is set. unbind clears the fields and the
 * listener, and works once per binding.
 */
package com.pj.project.module.afterSale.searchAfterSale;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchAfterSaleActivity_ViewBinding implements Unbinder {
  private SearchAfterSaleActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after target.ivBack has been set
   * to null.
   */
  private View ivBackView;

  @UiThread
  public SearchAfterSaleActivity_ViewBinding(SearchAfterSaleActivity target) {
    // The content view must already be set; otherwise a required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAfterSaleActivity_ViewBinding(final SearchAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener keeps rapid repeat taps from calling onClick several times in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.rvAfterSaleList = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_list, "field 'rvAfterSaleList'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAfterSaleActivity target = this.target;
    // Clearing target first marks the binding as released, so a second unbind call throws here
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.rvAfterSaleList = null;
    target.srlRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the released
    // activity is not kept alive through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
