/*
 * Binds SearchTextView's four view fields by looking up their ids under a source view, and sets
 * them back to null on unbind. The one-argument constructor searches the target's own hierarchy.
 * unbind works once; a second call throws.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class SearchTextView_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then null.
   */
  private SearchTextView target;

  @UiThread
  public SearchTextView_ViewBinding(SearchTextView target) {
    this(target, target);
  }

  @UiThread
  public SearchTextView_ViewBinding(SearchTextView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type; the quoted field name
    // goes into that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.viewStyleNum = Utils.findRequiredViewAsType(source, R.id.view_style_num, "field 'viewStyleNum'", TextView.class);
    target.viewBgSearch = Utils.findRequiredViewAsType(source, R.id.view_bg_search, "field 'viewBgSearch'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTextView target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvHint = null;
    target.viewStyleNum = null;
    target.viewBgSearch = null;
  }
}
