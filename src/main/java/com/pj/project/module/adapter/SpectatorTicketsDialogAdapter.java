/*
 * Lists ticket types in a sign-up dialog, each with a NumberView stepper for the number of
 * tickets. A change is written straight into the ticket model's admissionTicket field, so the
 * host's list is changed in place. After each change an optional SpectatorTicketsListener is
 * called with no arguments, so the host must read the counts back from the models it passed in.
 */
package com.pj.project.module.adapter;

import android.content.Context;

import com.pj.project.R;
import com.pj.project.control.NumberView;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//报名dialog
public class SpectatorTicketsDialogAdapter extends CommonAdapter<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> {
    /**
     * Told after each admissionTicket update; while it is null, changes are stored without any
     * notice.
     */
    private SpectatorTicketsListener ticketsListener;

    public SpectatorTicketsDialogAdapter(Context context, int layoutId, List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO data, int position) {
        holder.setText(R.id.tv_spectator_name, data.name);

        NumberView mNumAdditionSubtraction=holder.getView(R.id.num_addition_subtraction);
        // The stepper starts from the ticket's stored count, so a rebound or recycled row shows
        // what was chosen before and not a reset value.
        mNumAdditionSubtraction.setDefaultValue(data.admissionTicket);
        mNumAdditionSubtraction.setOnValueChangeListener(value -> {
            SpectatorTicketsDialogAdapter.this.onChange(data,value);
        });

    }
    /**
     * The model is written before the listener runs, so the listener always sees the new value.
     * For example, stepping from 2 to 3 sets admissionTicket to 3 and only then fires onChange.
     */
    private void onChange(ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO data,int value){
        data.admissionTicket=value;
        if (ticketsListener!=null)ticketsListener.onChange();
    }

    public SpectatorTicketsListener getTicketsListener() {
        return ticketsListener;
    }

    public void setTicketsListener(SpectatorTicketsListener ticketsListener) {
        this.ticketsListener = ticketsListener;
    }

    /**
     * Carries no data; implementers rescan the ticket models to get the current counts.
     */
    public interface SpectatorTicketsListener {
        void onChange();
    }
}
