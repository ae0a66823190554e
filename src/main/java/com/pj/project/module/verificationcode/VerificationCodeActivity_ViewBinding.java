/*
 * Binds the verification-code screen's views by id to its public fields, sends clicks on the
 * resend text to its onClick, and undoes both in unbind. The first constructor binds against the
 * window's decor view, and the second against any root view passed in. unbind clears the fields
 * and the listener and may run only once.
 */
package com.pj.project.module.verificationcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.selsarel.codeinput.VerificationCodeInputView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {

  private VerificationCodeActivity target;

  /**
   * Holds the resend view so unbind can still detach its click listener after the target's field
   * is cleared.
   */
  private View view7f0905a0;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.tvHasBeenSent = Utils.findRequiredViewAsType(source, R.id.tv_has_been_sent, "field 'tvHasBeenSent'", TextView.class);
    target.tvHasBeenSentPhone = Utils.findRequiredViewAsType(source, R.id.tv_has_been_sent_phone, "field 'tvHasBeenSentPhone'", TextView.class);
    target.vcivCode = Utils.findRequiredViewAsType(source, R.id.vciv_code, "field 'vcivCode'", VerificationCodeInputView.class);
    // Fetched as a raw view first because it both fills a field and gets a listener. A missing id
    // fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_reacquire, "field 'tvReacquire' and method 'onClick'");
    target.tvReacquire = Utils.castView(view, R.id.tv_reacquire, "field 'tvReacquire'", TextView.class);
    view7f0905a0 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a burst of
    // taps makes one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.tvHasBeenSent = null;
    target.tvHasBeenSentPhone = null;
    target.vcivCode = null;
    target.tvReacquire = null;

    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
  }
}
