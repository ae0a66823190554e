/*
 * Binds organization member records into rows showing name, phone and avatar, with three action
 * buttons whose visibility depends on orgIdentity. Every button forwards the bound RecordsDTO to
 * one CoachManagementListener set through setCoachManagementListener. While no listener is set,
 * taps are ignored. The listener is read when a tap happens, so it may be attached after the list
 * is shown.
 */
package com.pj.project.module.mechanism.adapter;

import android.content.Context;
import android.view.View;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CoachManagementAdapter extends CommonAdapter<CoachDialogModel.RecordsDTO> {
    private CoachManagementListener coachManagementListener;

    public CoachManagementAdapter(Context context, int layoutId, List<CoachDialogModel.RecordsDTO> mData) {
        super(context, layoutId, mData);
    }

    /**
     * Each helper relays the tapped record to the matching listener method and does nothing
     * without a listener.
     */
    private void onSetManagementClick(CoachDialogModel.RecordsDTO recordsDTO,View view) {
        if (coachManagementListener!=null){
            coachManagementListener.onSetManagement(recordsDTO);
        }
    }

    private void onCancelManagementClick(CoachDialogModel.RecordsDTO recordsDTO,View view) {
        if (coachManagementListener!=null){
            coachManagementListener.onCancelManagement(recordsDTO);
        }
    }

    private void onStopCooperationClick(CoachDialogModel.RecordsDTO recordsDTO,View view) {
        if (coachManagementListener!=null){
            coachManagementListener.onStopCooperation(recordsDTO);
        }
    }

    public CoachManagementListener getCoachManagementListener() {
        return coachManagementListener;
    }

    public void setCoachManagementListener(CoachManagementListener coachManagementListener) {
        this.coachManagementListener = coachManagementListener;
    }

    @Override
    public void convert(ViewHolder holder, CoachDialogModel.RecordsDTO recordsDTO, int position) {
        holder.setText(R.id.tv_coach_name,recordsDTO.nickName);
        holder.setText(R.id.tv_phone_content,recordsDTO.phone);

        // The main admin cannot be managed; admins can be demoted, others promoted
        if (recordsDTO.orgIdentity.equals("MAIN_ADMIN")){
            // All three buttons are set in every branch because recycled rows keep the previous
            // record's visibility.
            holder.setVisible(R.id.btn_cancel_management,false);
            holder.setVisible(R.id.btn_set_management,false);
            holder.setVisible(R.id.btn_stop_cooperation,false);
        }else {
            // Any identity besides MAIN_ADMIN and ADMIN, including an unrecognised value, falls to
            // the else branch and gets set-management plus stop-cooperation. orgIdentity must be
            // non-null since equals is called on it.
            if (recordsDTO.orgIdentity.equals("ADMIN")){
                holder.setVisible(R.id.btn_cancel_management,true);
                holder.setVisible(R.id.btn_set_management,false);
                holder.setVisible(R.id.btn_stop_cooperation,true);
            }else {
                holder.setVisible(R.id.btn_cancel_management,false);
                holder.setVisible(R.id.btn_set_management,true);
                holder.setVisible(R.id.btn_stop_cooperation,true);
            }
        }

        GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(),holder.getView(R.id.iv_coach_pic),recordsDTO.avatar,10);

        // Handlers are attached even to hidden buttons; a button hidden by setVisible cannot be
        // tapped, so only the visible ones take effect.
        holder.setOnClickListener(R.id.btn_set_management, view -> onSetManagementClick(recordsDTO, view));
        holder.setOnClickListener(R.id.btn_cancel_management, view -> onCancelManagementClick(recordsDTO, view));
        holder.setOnClickListener(R.id.btn_stop_cooperation, view -> onStopCooperationClick(recordsDTO, view));
    }


    /**
     * Callbacks for giving a member management rights, removing them from an admin, and ending
     * cooperation, each given the row's record.
     */
    public interface CoachManagementListener{

        void onSetManagement(CoachDialogModel.RecordsDTO recordsDTO);
        void onCancelManagement(CoachDialogModel.RecordsDTO recordsDTO);
        void onStopCooperation(CoachDialogModel.RecordsDTO recordsDTO);
    }
}
