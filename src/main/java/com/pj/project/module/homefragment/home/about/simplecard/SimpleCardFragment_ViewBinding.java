/*
 * Looks up the list and the refresh layout in the inflated fragment view by id and assigns them to
 * the fragment's fields, then clears them again on unbind.
 */
package com.pj.project.module.homefragment.home.about.simplecard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleCardFragment_ViewBinding implements Unbinder {
  private SimpleCardFragment target;

  @UiThread
  public SimpleCardFragment_ViewBinding(SimpleCardFragment target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not of the expected type.
    target.xrvAbout = Utils.findRequiredViewAsType(source, R.id.xrv_about, "field 'xrvAbout'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCardFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvAbout = null;
    target.srlRefreshLayout = null;
  }
}
