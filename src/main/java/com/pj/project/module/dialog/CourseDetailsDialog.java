/*
 * Displays a course's cover, name and price above a vertical list of specifications, and hands the
 * picked specification to a listener when apply is tapped. setDialogData fills the views and the
 * list. It must run after view binding and initViews, because it sets text on bound views and may
 * build the adapter. A tap on an item toggles that entry and deselects all others, so after a tap
 * at most one is selected, and standardsListDTO and the price label follow that selection. onClick
 * closes the dialog for the backdrop view and the close icon. On apply it requires a selected
 * specification.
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
import com.pj.project.module.adapter.CourseDetailsItemViewAdapter;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.utils.GlideUtils;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;
import app.common.StringListUtils;
import app.common.StringUtil;

public class CourseDetailsDialog extends BaseDialog implements View.OnClickListener {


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

    private CourseDetailsItemViewAdapter courseDetailsItemViewAdapter;
    /**
     * The adapter's backing list. It starts empty so the adapter is always built on a non-null
     * list, and setDialogData appends the course's entries to it.
     */
    private List<CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO> sportStandardsListDTOList = new ArrayList<>();
    /**
     * The currently selected specification, or null when none is selected. Apply will not proceed
     * while it is null.
     */
    private CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO standardsListDTO;


    private CourseDetailsListener courseDetailsListener;
    /**
     * The course last passed to setDialogData. Item taps read its predicted price when a selection
     * is cleared.
     */
    private CourseQueryDetailModel model;

    public CourseDetailsDialog(Context context) {
        super(context);
    }


    private void setCourseDetailsItemViewAdapter() {
        if (courseDetailsItemViewAdapter == null) {
            courseDetailsItemViewAdapter = new CourseDetailsItemViewAdapter(
                    BaseApplication.getApp(), R.layout.item_course_details_view, sportStandardsListDTOList);
            courseDetailsItemViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                    // Walks every entry: the tapped one toggles and all the rest are deselected.
                    // For example, with entry 1 selected, tapping entry 2 deselects 1 and selects
                    // 2. Tapping entry 2 again deselects it and leaves nothing selected.
                    for (int j = 0; j < sportStandardsListDTOList.size(); j++) {
                        if (j == i) {
                            if (sportStandardsListDTOList.get(j).isSelect) {
                                sportStandardsListDTOList.get(j).isSelect = false;
                            } else {
                                sportStandardsListDTOList.get(j).isSelect = true;
                            }
                            // The price label shows the selected entry's fee after a yuan sign.
                            // When the entry is deselected, it goes back to the course's predicted
                            // price, formatted with a "-" separator.
                            if (sportStandardsListDTOList.get(j).isSelect) {
                                standardsListDTO = sportStandardsListDTOList.get(i);
                                tvDialogCoursePrice.setText("￥" + standardsListDTO.entryFee);
                            } else {
                                standardsListDTO = null;
                                tvDialogCoursePrice.setText(StringListUtils.formatYuanList(model.sportCourse.predictPrice, "-"));
                            }
                        } else {
                            sportStandardsListDTOList.get(j).isSelect = false;
                        }
                    }
                    // The adapter already exists at this point, so this only refreshes the rows to
                    // show the new selection states.
                    setCourseDetailsItemViewAdapter();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                    return false;
                }
            });
            rvDialogCourseSpecifications.setAdapter(courseDetailsItemViewAdapter);
        } else {
            courseDetailsItemViewAdapter.notifyDataSetChanged();
        }
    }

    public CourseDetailsListener getCourseDetailsListener() {
        return courseDetailsListener;
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getApp());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDialogCourseSpecifications.setLayoutManager(layoutManager);
    }


    @OnClick({R.id.view_clone, R.id.iv_close, R.id.btn_apply})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_clone || id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btn_apply) {
            // Apply needs a selection; without one, a toast asks the user to choose a
            // specification. With no listener set, apply does nothing and the dialog stays open.
            // The dialog closes before the listener runs.
            if (standardsListDTO!=null) {
                if (courseDetailsListener != null) {
                    dismiss();
                    courseDetailsListener.applyClick(standardsListDTO);
                }
            } else {
                ToastUtil.show("请选择规格");
            }
        }
    }

    public void setCourseDetailsListener(CourseDetailsListener courseDetailsListener) {
        this.courseDetailsListener = courseDetailsListener;
    }

    public void setDialogData(CourseQueryDetailModel queryDetailModel) {
        model = queryDetailModel;
        // Only the first image from the split cover string is loaded. A blank cover or an empty
        // split leaves the image view as it was.
        if (!StringUtil.isBlank(queryDetailModel.sportCourse.cover)) {
            List<String> images = StringListUtils.splitToList(queryDetailModel.sportCourse.cover);
            if (images.size() != 0) {
                GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(), ivDialogCoursePic, images.get(0));
            }
        }
        tvDialogCourseName.setText(queryDetailModel.sportCourse.courseName);
        // Default price label, replaced below if an entry arrives already selected.
        tvDialogCoursePrice.setText(StringListUtils.formatYuanList(queryDetailModel.sportCourse.predictPrice, "-"));

        // Without a specification list, the adapter is never built and the list stays empty.
        if (queryDetailModel.sportCourse.sportStandardsList != null) {
            for (CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO s:queryDetailModel.sportCourse.sportStandardsList){
                // If several entries arrive preselected, the last one wins. The price label then
                // shows its entryFee.
                if (s.isSelect){
                    standardsListDTO = s;
                }
            }
            if (standardsListDTO != null) {
                tvDialogCoursePrice.setText("￥" + standardsListDTO.entryFee);
            }
            // The course's entries are appended to the list the adapter shares, so the rows show
            // them once the adapter is built or refreshed.
            sportStandardsListDTOList.addAll(queryDetailModel.sportCourse.sportStandardsList);
            setCourseDetailsItemViewAdapter();
        }
    }

    /**
     * Receives the chosen specification when apply is tapped while one is selected.
     */
    public interface CourseDetailsListener {
        void applyClick(CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO sportStandardsListDTO);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_course_details;
    }
}
