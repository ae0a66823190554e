/*
 * Looks up the dialog's container and list views by id and stores them in its public fields.
 * unbind nulls them and throws if called twice.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class ItemSelectorAboutListView_ViewBinding implements Unbinder {
  private ItemSelectorAboutListView target;

  @UiThread
  public ItemSelectorAboutListView_ViewBinding(ItemSelectorAboutListView target) {
    // A dialog is not a View, so its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemSelectorAboutListView_ViewBinding(ItemSelectorAboutListView target, View source) {
    this.target = target;

    // findRequiredView throws if view_container is absent, and lv_numbers must also be a ListView.
    target.mViewContainer = Utils.findRequiredView(source, R.id.view_container, "field 'mViewContainer'");
    target.mLvNumbers = Utils.findRequiredViewAsType(source, R.id.lv_numbers, "field 'mLvNumbers'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectorAboutListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewContainer = null;
    target.mLvNumbers = null;
  }
}
