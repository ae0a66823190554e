/*
 * Connects DiscoveryActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id under a root view, casts the view to the field's type and assigns
 * it. The back button, type label and mask also get a DebouncingOnClickListener that forwards to
 * target.onClick. unbind() later nulls every field and removes those three listeners, and it may
 * be called only once.
 */
package com.pj.project.module.mechanism.discovery;

import android.view.View;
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
import com.pj.project.control.SearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscoveryActivity_ViewBinding implements Unbinder {
  private DiscoveryActivity target;

  private View ivBackClick;
  private View tvDiscoveryTypeClick;
  private View viewMaskClick;

  @UiThread
  public DiscoveryActivity_ViewBinding(DiscoveryActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of acting on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDiscoveryType = null;
    target.homeTitle = null;
    target.viewSearchText = null;
    target.rvDiscoveryCourseType = null;
    target.viewMask = null;
    target.llDiscoveryCourseType = null;
    target.rvDiscoveryCommunity = null;
    target.srlRefreshLayout = null;
    target.ivNoData = null;

    this.ivBackClick.setOnClickListener(null);
    this.ivBackClick = null;
    this.tvDiscoveryTypeClick.setOnClickListener(null);
    this.tvDiscoveryTypeClick = null;
    this.viewMaskClick.setOnClickListener(null);
    this.viewMaskClick = null;
  }

  @UiThread
  public DiscoveryActivity_ViewBinding(final DiscoveryActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView throws when the id is absent, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so unbind() can remove its listener; the same is done for the type label
    // and the mask.
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discovery_type, "field 'tvDiscoveryType' and method 'onClick'");
    target.tvDiscoveryType = Utils.castView(view, R.id.tv_discovery_type, "field 'tvDiscoveryType'", TextView.class);
    tvDiscoveryTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.rvDiscoveryCourseType = Utils.findRequiredViewAsType(source, R.id.rv_discovery_course_type, "field 'rvDiscoveryCourseType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask' and method 'onClick'");
    // The field is a plain View, so no cast is needed.
    target.viewMask = view;
    viewMaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscoveryCourseType = Utils.findRequiredViewAsType(source, R.id.ll_discovery_course_type, "field 'llDiscoveryCourseType'", LinearLayout.class);
    target.rvDiscoveryCommunity = Utils.findRequiredViewAsType(source, R.id.rv_discovery_community, "field 'rvDiscoveryCommunity'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }
}
