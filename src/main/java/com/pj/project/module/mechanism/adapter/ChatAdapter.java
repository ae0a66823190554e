/*
 * Binds chat messages into one row layout that holds three alternative blocks: the user's own
 * message, the other party's message, and a coach-invitation card. convert picks one block from
 * getIsUser and msgType, fills in text or loads an image through GlideUtils, and wires click
 * handlers. Those handlers forward the bound MessageModel to the single InviteCoachClickListener
 * set through setCoachClickListener. The private click helpers do nothing while no listener is
 * set.
 */
package com.pj.project.module.mechanism.adapter;

import android.content.Context;
import android.view.View;

import com.pj.project.R;
import com.pj.project.module.im.model.MessageModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChatAdapter extends CommonAdapter<MessageModel> {

    /**
     * Optional, and may be set or replaced at any time; the helpers read it when a tap happens, so
     * handlers wired before it was set still reach it.
     */
    private InviteCoachClickListener coachClickListener;

    public ChatAdapter(Context context, int layoutId, List<MessageModel> mData) {
        super(context, layoutId, mData);
    }

    /**
     * Picture clicks from either side end in bigPictureAlert with the bound message.
     */
    private void onMyPictureClick(MessageModel model,View view) {
        if (coachClickListener!=null) {
            coachClickListener.bigPictureAlert(model);
        }
    }

    private void onInviteCoachAgreeClick(MessageModel model,View view) {
        if (coachClickListener!=null) {
            coachClickListener.inviteCoachAgree(model);
        }
    }

    private void onInviteCoachRefuseClick(MessageModel model,View view) {
        if (coachClickListener!=null) {
            coachClickListener.inviteCoachRefuse(model);
        }
    }

    private void onYouPictureClick(MessageModel model,View view) {
        if (coachClickListener!=null) {
            coachClickListener.bigPictureAlert(model);
        }
    }

    public InviteCoachClickListener getCoachClickListener() {
        return coachClickListener;
    }

    public void setCoachClickListener(InviteCoachClickListener coachClickListener) {
        this.coachClickListener = coachClickListener;
    }

    @Override
    public void convert(ViewHolder holder, MessageModel model, int position) {
        // Rows are recycled, so every branch sets the visibility of all three blocks to clear what
        // a previous message left. msgType must be non-null because equals is called on it.
        if (model.getIsUser()){
            // Message sent by the current user
            holder.setVisible(R.id.cl_you_message,false);
            holder.setVisible(R.id.cl_my_message,true);
            holder.setVisible(R.id.cl_message_invite_coach,false);

            holder.setText(R.id.tv_my_message_content,model.getMsgContent());

            // Any type other than MSG_TEXT shows the image view, but only MSG_PIC loads an image
            // into it and attaches the enlarge handler.
            holder.setVisible(R.id.tv_my_message_content,model.getMsgType().equals("MSG_TEXT"));
            holder.setVisible(R.id.iv_my_message_img,!model.getMsgType().equals("MSG_TEXT"));
            if (model.getMsgType().equals("MSG_TEXT")){
                holder.setText(R.id.tv_my_message_content,model.getMsgContent());
            }else if (model.getMsgType().equals("MSG_PIC")){
                // For MSG_PIC, msgContent holds the picture address that GlideUtils loads.
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_my_message_img),model.getMsgContent(),8);
                holder.setOnClickListener(R.id.iv_my_message_img,view -> onMyPictureClick(model, view));
            }
            holder.setText(R.id.tv_my_message_name,model.getUserName());
            GlideUtils.setRequestOptionsBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_my_message_header),model.getHeader());
        }else {
            // Invitation cards are recognised only on messages not from the current user; an
            // ADD_COACH message whose getIsUser is true goes through the own-message branch
            // instead.
            if (model.getMsgType().equals("ADD_COACH")){
                // Invitation for a coach to join
                holder.setVisible(R.id.cl_you_message,false);
                holder.setVisible(R.id.cl_my_message,false);
                holder.setVisible(R.id.cl_message_invite_coach,true);
                holder.setText(R.id.tv_invite_coach_content,model.getMsgContent());

                // Both buttons hand back the bound model, letting the listener act on that
                // specific invitation.
                holder.setOnClickListener(R.id.btn_invite_coach_agree, view -> onInviteCoachAgreeClick(model, view));
                holder.setOnClickListener(R.id.btn_invite_coach_refuse, view -> onInviteCoachRefuseClick(model, view));
            }else {
                holder.setVisible(R.id.cl_you_message,true);
                holder.setVisible(R.id.cl_my_message,false);
                holder.setVisible(R.id.cl_message_invite_coach,false);
                holder.setVisible(R.id.tv_you_message_content,model.getMsgType().equals("MSG_TEXT"));
                holder.setVisible(R.id.iv_you_message_img, !model.getMsgType().equals("MSG_TEXT"));
                if (model.getMsgType().equals("MSG_TEXT")){
                    holder.setText(R.id.tv_you_message_content,model.getMsgContent());
                }else if (model.getMsgType().equals("MSG_PIC")){
                    GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_you_message_img),model.getMsgContent(),8);
                    holder.setOnClickListener(R.id.iv_you_message_img, view -> onYouPictureClick(model, view));
                }
                holder.setText(R.id.tv_message_name,model.getUserName());
                GlideUtils.setRequestOptionsBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_message_header),model.getHeader());
            }
        }
    }


    /**
     * Callbacks for the row actions: picture enlargement from either side, and accepting or
     * declining an ADD_COACH invitation.
     */
    public interface InviteCoachClickListener{

        void bigPictureAlert(MessageModel model);
        void inviteCoachAgree(MessageModel model);
        void inviteCoachRefuse(MessageModel model);
    }
}
