/*
 * Shows a list of course categories in a dialog, lets the user mark one, and hands the marked
 * entry back through a listener when save is tapped. initViews sets up a vertical RecyclerView and
 * starts the category fetch. The fetch callback appends the results to courseCategoryModels and
 * creates the adapter, or refreshes it if it already exists. Item taps record the tapped index and
 * entry in position and categoryModel and redraw the list, and the save button reads those two
 * fields. The title set through setMainBusinessTitle is also used in the toast shown when save is
 * pressed with nothing chosen.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.adapter.MainBusinessAdapter;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MainBusinessDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.cl_dismiss)
    public ConstraintLayout clDismiss;
    @BindView(R.id.tv_business_cancel)
    public TextView tvBusinessCancel;
    @BindView(R.id.tv_main_business_title)
    public TextView tvMainBusinessTitle;
    @BindView(R.id.tv_business_save)
    public TextView tvBusinessSave;
    @BindView(R.id.rv_business)
    public RecyclerView rvBusiness;
    private RefreshLayout onLoadMoreListener;
    private MainBusinessListener mainBusinessListener;
    /**
     * Backing list handed to the adapter; each successful fetch appends to it, so it starts empty
     * and grows rather than being replaced.
     */
    private List<CourseCategoryModel> courseCategoryModels = new ArrayList<>();
    private MainBusinessAdapter businessAdapter;
    private String businessTitle;
    private String orderId;
    /**
     * Entry from the last item tap, null until the first tap; save refuses to proceed while it is
     * null.
     */
    private CourseCategoryModel categoryModel;
    /**
     * Index of the last tapped entry, passed to the listener together with categoryModel; it stays
     * 0 until a tap happens even though nothing is selected yet.
     */
    private int position = 0;

    public MainBusinessDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_main_business;
    }

    @Override
    public void initViews() {
        super.initViews();
        // rvBusiness must already be bound when initViews runs; the layout manager is set before
        // any adapter exists so the list can lay out as soon as data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getApp());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvBusiness.setLayoutManager(layoutManager);

        getCourseTypeListSport();
    }

    @OnClick({
            R.id.cl_dismiss,
            R.id.tv_business_cancel,
            R.id.tv_business_save,
    })
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cl_dismiss || viewId == R.id.tv_business_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_business_save) {
            // With nothing tapped yet, a toast built from the fixed prompt text plus businessTitle
            // is shown and the dialog stays open.
            if(categoryModel==null){
                ToastUtil.show("请选择"+businessTitle);
                return;
            }
            // Without a listener the save tap does nothing and the dialog stays open; dismissal
            // only follows a delivered result.
            if (mainBusinessListener != null) {
                mainBusinessListener.onItemClickListener(categoryModel, position);
                dismiss();
            }
        }
    }

    //region  获得课程类型列表(运动) 回调函数
    public void getCourseTypeListSport() {
        // The result arrives through OrganManager's callback, and the lambda forwards the three
        // values unchanged.
        OrganManager.getInstance().getCourseTypeListSport((success, result, message) -> {
            onCourseTypeListLoaded(success, result, message);
        });
    }


    private void onCourseTypeListLoaded(Boolean success, List<CourseCategoryModel> result, String message) {
        // On success the rows are appended, not swapped in, so calling getCourseTypeListSport
        // again adds a second copy of the list; on failure only the message is shown and the list
        // is untouched.
        if (success) {
            courseCategoryModels.addAll(result);
            setMainBusinessAdapter();
        } else {
            ToastUtil.show(message);
        }
    }
    //endregion


    /**
     * 主营业务的适配器
     */
    private void setMainBusinessAdapter() {
        // The first call builds the adapter over courseCategoryModels and attaches it to the
        // RecyclerView; later calls only run notifyDataSetChanged, which is how both the fetch
        // result and item taps redraw the rows.
        if (businessAdapter == null) {
            businessAdapter = new MainBusinessAdapter(BaseApplication.getApp(), R.layout.item_main_business, courseCategoryModels);
            businessAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Sets isSelect on the tapped entry and clears it on every other one, so
                    // exactly one entry is marked; e.g. with three entries and a tap at index 1
                    // the flags become false, true, false and position becomes 1.
                    for (int i = 0; i < courseCategoryModels.size(); i++) {
                        courseCategoryModels.get(i).isSelect = (i == position);
                        if (i == position) {
                            MainBusinessDialog.this.position = position;
                            categoryModel = courseCategoryModels.get(position);
                        }
                    }
                    // The adapter already exists at this point, so this call only refreshes the
                    // rows to show the new flags.
                    setMainBusinessAdapter();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

            rvBusiness.setAdapter(businessAdapter);
        } else {
            businessAdapter.notifyDataSetChanged();
        }
    }



    public MainBusinessDialog.MainBusinessListener getMainBusinessListener() {
        return mainBusinessListener;
    }

    public void setMainBusinessListener(MainBusinessDialog.MainBusinessListener mainBusinessListener) {
        this.mainBusinessListener = mainBusinessListener;
    }

    /**
     * Writes to tvMainBusinessTitle at once, so the views must be bound before this is called; the
     * stored string also feeds the empty-selection toast.
     */
    public void setMainBusinessTitle(String title) {
        this.businessTitle = title;
        tvMainBusinessTitle.setText(title);
    }

    /**
     * Called on save with the chosen entry and its index in the list.
     */
    public interface MainBusinessListener {
        void onItemClickListener(CourseCategoryModel orderModel, int position);
    }
}
