/*
 * Binds UserInstructionsFragment's three public view fields from the source view and nulls them
 * again on unbind, the same pattern as the other bindings here.
 */
package com.pj.project.module.client.activitydetails.fragment.userinstructions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class UserInstructionsFragment_ViewBinding implements Unbinder {
  private UserInstructionsFragment target;

  @UiThread
  public UserInstructionsFragment_ViewBinding(UserInstructionsFragment target, View source) {
    this.target = target;

    // The field names passed as strings only label the error thrown when an id is missing or has
    // the wrong type.
    target.ivUserInstructions = Utils.findRequiredViewAsType(source, R.id.iv_user_instructions, "field 'ivUserInstructions'", ImageView.class);
    target.tvUserInstructions = Utils.findRequiredViewAsType(source, R.id.tv_user_instructions, "field 'tvUserInstructions'", TextView.class);
    target.tvUserInstructionsContent = Utils.findRequiredViewAsType(source, R.id.tv_user_instructions_content, "field 'tvUserInstructionsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInstructionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above and throw.
    this.target = null;

    target.ivUserInstructions = null;
    target.tvUserInstructions = null;
    target.tvUserInstructionsContent = null;
  }
}
