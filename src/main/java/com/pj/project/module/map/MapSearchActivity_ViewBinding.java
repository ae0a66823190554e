/*
 * Connects MapSearchActivity's fields to the views in its layout with ButterKnife lookups, and
 * clears them again in unbind. The constructor assigns seven fields by resource id. The back, city
 * and delete views also get a click listener that forwards to the activity's onClick. unbind runs
 * once, after construction, and nulls every field it assigned.
 */
package com.pj.project.module.map;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pj.project.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  /**
   * The three clickable views are also kept here, so unbind can remove the listeners it installed
   * after the activity fields are nulled.
   */
  private View ivMapBackView;

  private View tvMapCityView;

  private View ivMapDeleteView;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_map_back, "field 'ivMapBack' and method 'onClick'");
    target.ivMapBack = Utils.castView(view, R.id.iv_map_back, "field 'ivMapBack'", ImageView.class);
    ivMapBackView = view;
    // The debouncing listener ignores a click that comes before the main thread has run again,
    // then passes the clicked view to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_city, "field 'tvMapCity' and method 'onClick'");
    target.tvMapCity = Utils.castView(view, R.id.tv_map_city, "field 'tvMapCity'", TextView.class);
    tvMapCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_delete, "field 'ivMapDelete' and method 'onClick'");
    target.ivMapDelete = Utils.castView(view, R.id.iv_map_delete, "field 'ivMapDelete'", ImageView.class);
    ivMapDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchText = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'searchText'", AutoCompleteTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.rvMapAddress = Utils.findRequiredViewAsType(source, R.id.rv_map_address, "field 'rvMapAddress'", RecyclerView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivity target = this.target;
    // A second unbind throws here before changing anything, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMapBack = null;
    target.tvMapCity = null;
    target.ivMapDelete = null;
    target.searchText = null;
    target.mapView = null;
    target.rvMapAddress = null;
    target.activityMain = null;

    // Each anonymous listener holds target, so removing the listeners stops the views from keeping
    // the activity reachable.
    ivMapBackView.setOnClickListener(null);
    ivMapBackView = null;
    tvMapCityView.setOnClickListener(null);
    tvMapCityView = null;
    ivMapDeleteView.setOnClickListener(null);
    ivMapDeleteView = null;
  }
}
