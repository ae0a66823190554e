/*
 * Fills OrderTypeView's three view fields by looking up their ids under a source view, and clears
 * them again through unbind. The one-argument constructor searches inside the target itself.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class OrderTypeView_ViewBinding implements Unbinder {
  private OrderTypeView target;

  @UiThread
  public OrderTypeView_ViewBinding(OrderTypeView target) {
    this(target, target);
  }

  @UiThread
  public OrderTypeView_ViewBinding(OrderTypeView target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is missing or the view
    // has a different type.
    target.cnvAngleMark = Utils.findRequiredViewAsType(source, R.id.cnv_angle_mark, "field 'cnvAngleMark'", CircleNumberView.class);
    target.ivViewOrder = Utils.findRequiredViewAsType(source, R.id.iv_view_order, "field 'ivViewOrder'", ImageView.class);
    target.tvViewOrderName = Utils.findRequiredViewAsType(source, R.id.tv_view_order_name, "field 'tvViewOrderName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeView target = this.target;
    // Clearing target before the fields makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cnvAngleMark = null;
    target.ivViewOrder = null;
    target.tvViewOrderName = null;
  }
}
