/*
 * Fills each organization row with its name, a status label and that label's color, the logo, and
 * an optional sub-status label, and forwards taps on the authentication-information button to an
 * OrganListener. CommonAdapter calls convert once per row with that row's RecordsDTO. The
 * sub-status label is shown only when the organization's status maps to OrganEnum.NORMAL and its
 * subStatus maps to SubOrganEnum.CHANGE. In every other case it is hidden.
 */
package com.pj.project.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.organenum.OrganEnum;
import com.pj.project.module.mechanism.organenum.SubOrganEnum;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.common.ViewUtil;

public class OrganAdapter extends CommonAdapter<OrganFragmentModel.RecordsDTO> {

    /**
     * May stay null; dispatchOrganClick checks it, so taps before setOrganListener are dropped.
     */
    private OrganListener organListener;

    public OrganAdapter(Context context, int layoutId, List<OrganFragmentModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }
    private void dispatchOrganClick(OrganFragmentModel.RecordsDTO modelDTO, View v) {
        if (this.organListener != null) {
            this.organListener.organOnClick(modelDTO);
        }
    }


    public OrganListener getOrganListener() {
        return organListener;
    }

    public void setOrganListener(OrganListener organListener) {
        this.organListener = organListener;
    }

    @Override
    public void convert(ViewHolder holder, OrganFragmentModel.RecordsDTO recordsDTO, int position) {
        // recordsDTO.sportOrg must be non-null, since every field shown in the row is read from
        // it.
        holder.setText(R.id.tv_item_organ_name,recordsDTO.sportOrg.orgName);
        // The label text and its color both come from the enum constant that
        // OrganEnum.getDescription returns for the status. The color value is resolved through
        // ViewUtil.getColor2.
        holder.setText(R.id.tv_item_organ_type, OrganEnum.getDescription(recordsDTO.sportOrg.status).getDescription());
        holder.setTextColor(R.id.tv_item_organ_type,ViewUtil.getColor2(OrganEnum.getDescription(recordsDTO.sportOrg.status).getColor())) ;
        GlideUtils.setOrdinaryBitmap(holder.itemView.getContext(), (ImageView) holder.getView(R.id.iv_item_organ), recordsDTO.sportOrg.logo);
        //附加状态
        if (OrganEnum.NORMAL==OrganEnum.getDescription(recordsDTO.sportOrg.status)) {
            if (SubOrganEnum.getDescription(recordsDTO.sportOrg.subStatus)==SubOrganEnum.CHANGE) {
                holder.setVisible(R.id.tv_item_organ_sub_type,true);
                // The label text is the description of SubOrganEnum.CHANGE, the only constant for
                // which this branch runs.
                holder.setText(R.id.tv_item_organ_sub_type,SubOrganEnum.getDescription(recordsDTO.sportOrg.subStatus).getDescription());
            }else {
                holder.setVisible(R.id.tv_item_organ_sub_type,false);
            }
        }else {
            holder.setVisible(R.id.tv_item_organ_sub_type,false);
        }

        // 认证机构
        holder.setOnClickListener(R.id.btn_authentication_information, v->{
            dispatchOrganClick(recordsDTO, v);
        });
    }

    public interface OrganListener{
        void organOnClick(OrganFragmentModel.RecordsDTO modelDTO);
    }
}
