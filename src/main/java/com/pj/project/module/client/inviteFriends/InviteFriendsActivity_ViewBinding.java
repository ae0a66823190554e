/*
 * Connects InviteFriendsActivity's view fields to views looked up by id, and routes clicks on the
 * back image to its onClick. The constructor fills every field from one source view. unbind may be
 * called at most once afterwards; it clears those fields and the click listener, so the activity
 * holds no view references after teardown.
 */
package com.pj.project.module.client.inviteFriends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private InviteFriendsActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View ivBackView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.clInvite = Utils.findRequiredViewAsType(source, R.id.cl_invite, "field 'clInvite'", ConstraintLayout.class);
    target.btnWechatFriends = Utils.findRequiredViewAsType(source, R.id.btn_wechat_friends, "field 'btnWechatFriends'", Button.class);
    target.btnCopyLink = Utils.findRequiredViewAsType(source, R.id.btn_copy_link, "field 'btnCopyLink'", Button.class);
    target.tvInvitationShare = Utils.findRequiredViewAsType(source, R.id.tv_invitation_share, "field 'tvInvitationShare'", TextView.class);
    target.tvInvitationFriendRegistration = Utils.findRequiredViewAsType(source, R.id.tv_invitation_friend_registration, "field 'tvInvitationFriendRegistration'", TextView.class);
    target.tvInvitationReward = Utils.findRequiredViewAsType(source, R.id.tv_invitation_reward, "field 'tvInvitationReward'", TextView.class);
    target.cvParticipationSteps = Utils.findRequiredViewAsType(source, R.id.cv_participation_steps, "field 'cvParticipationSteps'", CardView.class);
    target.rvInvitationRecord = Utils.findRequiredViewAsType(source, R.id.rv_invitation_record, "field 'rvInvitationRecord'", RecyclerView.class);
    target.cvInvitationRecord = Utils.findRequiredViewAsType(source, R.id.cv_invitation_record, "field 'cvInvitationRecord'", CardView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    // Looked up as a plain view first because the same view serves both as the field and as the
    // listener's target.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clInvite = null;
    target.btnWechatFriends = null;
    target.btnCopyLink = null;
    target.tvInvitationShare = null;
    target.tvInvitationFriendRegistration = null;
    target.tvInvitationReward = null;
    target.cvParticipationSteps = null;
    target.rvInvitationRecord = null;
    target.cvInvitationRecord = null;
    target.ivCode = null;
    target.llCode = null;
    target.ivBack = null;

    // Removes the listener so the back image no longer calls into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
