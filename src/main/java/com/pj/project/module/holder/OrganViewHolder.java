/*
 * Holds one list row's organization-name TextView, which ButterKnife fills in from the row view as
 * soon as the holder is constructed.
 */
package com.pj.project.module.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pj.project.R;

public class OrganViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item_organ_name)
    public TextView tvItemOrganName;

    public OrganViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
