/*
 * Shows an activity's cover, name, price and spec list, lets the user pick at most one spec, and
 * hands the picked spec to an ActivityDetailsListener when apply is tapped. setDialogData stores
 * the model, copies its specs into the list that backs the adapter, and takes any spec already
 * flagged isSelect as the current pick. Item clicks toggle those flags in place, keep
 * standardsListDTO and the price text in step, and refresh the adapter. Apply dismisses the dialog
 * before calling the listener, and shows a toast when no spec is picked.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.adapter.ActivityDetailsItemViewAdapter;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.utils.GlideUtils;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;

/**
 * 活动详情出现的弹框
 */
public class ActivityDetailsDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public int getContentView() {
        return R.layout.dialog_course_details;
    }

    @BindView(R.id.view_clone)
    public View viewClone;
    @BindView(R.id.iv_dialog_course_pic)
    public ImageView ivDialogCoursePic;
    @BindView(R.id.tv_dialog_course_price)
    public TextView tvDialogCoursePrice;
    @BindView(R.id.tv_dialog_course_name)
    public TextView tvDialogCourseName;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.rv_dialog_course_specifications)
    public RecyclerView rvDialogCourseSpecifications;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    /**
     * 活动规格适配器
     */
    private ActivityDetailsItemViewAdapter activityDetailsItemViewAdapter;
    /**
     * Backs the adapter. setDialogData replaces the contents of this list with the model's specs.
     */
    private List<ActivityDetailModel.SportActivityDTO.SportStandardsListDTO> sportStandardsListDTOList = new ArrayList<>();
    /**
     * Kept so that deselecting a spec can restore the model's predicted price text.
     */
    private ActivityDetailModel detailModel;
    private ActivityDetailsListener activityDetailsListener;
    /**
     * A null value means no spec is picked, and apply then shows a toast instead of calling the
     * listener.
     */
    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;//去报名的参数

    public ActivityDetailsListener getActivityDetailsListener() {
        return activityDetailsListener;
    }

    public interface ActivityDetailsListener{
        /**
         * 选中的去报名按钮
         */
        void applyClick(ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO);
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager courseLinearLayoutManager = new LinearLayoutManager(BaseApplication.getApp());
        courseLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDialogCourseSpecifications.setLayoutManager(courseLinearLayoutManager);
    }

    @OnClick({R.id.iv_close,R.id.view_clone, R.id.btn_apply})
    @Override
    public void onClick(View v) {
        // The close icon and the outer view share one case and only dismiss.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.view_clone:
                dismiss();
                break;
            case R.id.btn_apply:
                // With a spec picked but no listener set, the tap does nothing at all, not even
                // dismiss.
                if (standardsListDTO != null) {
                    if (activityDetailsListener != null) {
                        // The dialog is already dismissed by the time applyClick runs.
                        dismiss();
                        activityDetailsListener.applyClick(standardsListDTO);
                    }
                } else {
                    ToastUtil.show("请选择规格");
                }
                break;
        }
    }

    public void setActivityDetailsListener(ActivityDetailsListener activityDetailsListener) {
        this.activityDetailsListener = activityDetailsListener;
    }

    /**
     * 设置数据
     *
     */
    public void setDialogData(ActivityDetailModel detailModel) {
        this.detailModel = detailModel;
        //封面图加载
        if (!StringUtil.isBlank(detailModel.sportActivity.cover)) {
            List<String> cover = StringListUtils.splitToList(detailModel.sportActivity.cover);
            if (cover.size() != 0) {
                GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(), ivDialogCoursePic, cover.get(0));
            }
        }
        tvDialogCourseName.setText(detailModel.sportActivity.activityName);
        // This predicted-price text, built by formatYuanList with "-" as the separator, is the
        // default; it is overwritten below when a spec is already flagged.
        tvDialogCoursePrice.setText(StringListUtils.formatYuanList(detailModel.sportActivity.predictPrice, "-"));

        //规格
        List<ActivityDetailModel.SportActivityDTO.SportStandardsListDTO> sportStandardsList = detailModel.sportActivity.sportStandardsList;
        // When the model has no spec list, the previous specs, adapter contents and
        // standardsListDTO from any earlier call are left unchanged.
        if (sportStandardsList != null) {
            // If several specs are flagged, the last one wins. If none is flagged,
            // standardsListDTO is null.
            standardsListDTO = null;
            for (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO s : sportStandardsList) {
                if (s.isSelect) {
                    standardsListDTO = s;
                }
            }
            if (standardsListDTO != null) {
                // e.g. a flagged spec with entryFee 99 shows "￥99".
                tvDialogCoursePrice.setText("￥" + standardsListDTO.entryFee);
            }
            // The contents are replaced rather than the list object, because the adapter was
            // constructed on this same list instance and only notifyDataSetChanged is called after
            // that.
            sportStandardsListDTOList.clear();
            sportStandardsListDTOList.addAll(detailModel.sportActivity.sportStandardsList);
            setCourseDetailsItemViewAdapter();
        }
    }

    public ActivityDetailsDialog(Context context) {
        super(context);
    }

    /**
     * The first call builds the adapter on sportStandardsListDTOList, attaches the click handler
     * and sets it on the RecyclerView. Later calls only notifyDataSetChanged, which relies on the
     * list being changed in place.
     */
    private void setCourseDetailsItemViewAdapter() {
        if (activityDetailsItemViewAdapter == null) {
            activityDetailsItemViewAdapter = new ActivityDetailsItemViewAdapter(BaseApplication.getApp(), R.layout.item_course_details_view, sportStandardsListDTOList);
            activityDetailsItemViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // This is a single-choice toggle: the tapped row flips isSelect and every
                    // other row is cleared. e.g. with flags [true,false,false], tapping row 0
                    // gives all false and a null pick; tapping row 1 instead gives
                    // [false,true,false] and row 1 becomes the pick.
                    for (int i = 0; i < sportStandardsListDTOList.size(); i++) {
                        if (i == position) {
                            if (sportStandardsListDTOList.get(i).isSelect) {
                                sportStandardsListDTOList.get(i).isSelect = false;
                            } else {
                                sportStandardsListDTOList.get(i).isSelect = true;
                            }
                            if (sportStandardsListDTOList.get(i).isSelect) {
                                standardsListDTO = sportStandardsListDTOList.get(position);
                                tvDialogCoursePrice.setText("￥" + standardsListDTO.entryFee);
                            } else {
                                standardsListDTO = null;
                                // detailModel is set here because item clicks only occur after
                                // setDialogData has filled the list.
                                tvDialogCoursePrice.setText(StringListUtils.formatYuanList(detailModel.sportActivity.predictPrice, "-"));
                            }
                        } else {
                            sportStandardsListDTOList.get(i).isSelect = false;
                        }
                    }
                    // At this point the adapter already exists, so this call only notifies it and
                    // every row redraws its flag.
                    setCourseDetailsItemViewAdapter();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvDialogCourseSpecifications.setAdapter(activityDetailsItemViewAdapter);
        } else {
            activityDetailsItemViewAdapter.notifyDataSetChanged();
        }

    }

}
