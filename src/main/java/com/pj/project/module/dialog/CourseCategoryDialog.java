/*
 * Shows a searchable three-column grid of course categories in a dialog, reports the tapped
 * category to a listener, then hides the keyboard and closes. initViews sets the window flags, the
 * grid layout and spacing, an empty backing list and a no-op search listener.
 * setCourseCategoryModel later swaps in the caller's list and builds or refreshes the adapter. The
 * adapter's click handler reads the list field directly, so a tap looks up the model at that
 * position in whatever list was last passed in. A tap does nothing unless a listener was set
 * first.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.adapter.DialogCourseCategoriesAdapter;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.utils.GridSpaceDecoration;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewUtil;

public class CourseCategoryDialog extends BaseDialog {

    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.rv_course_category)
    public RecyclerView rvCourseCategory;
    /**
     * Backing list for the adapter. initViews gives it an empty list so it is never null before
     * data arrives, and setCourseCategoryModel replaces it as a whole.
     */
    private List<CourseCategoryModel> courseCategoriesList;
    private DialogCourseCategoriesAdapter courseCategoriesAdapter;
    /**
     * Receives the tapped category. While it is null, taps on items are ignored and the dialog
     * stays open.
     */
    private CourseCategoryListener courseCategoryListener;


    public CourseCategoryDialog(Context context) {
        super(context);
    }


    /**
     * Attached to the cl_dismiss view in initViews, so tapping that view closes the dialog.
     */
    private void onDismissClick(View view) {
        this.dismiss();
    }

    /**
     * The adapter is built when none exists, and later calls just refresh it. Building it
     * needs rvCourseCategory bound and initViews to have set the layout manager.
     */
    private void setCourseCategoriesAdapter() {
        if (courseCategoriesAdapter == null) {
            courseCategoriesAdapter = new DialogCourseCategoriesAdapter(
                    BaseApplication.getApp(), R.layout.item_dialog_course_categories, courseCategoriesList);
            courseCategoriesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                    // With no listener set, a tap does nothing, not even dismiss. The listener is
                    // told first, and only then is the keyboard hidden and the dialog closed.
                    if (courseCategoryListener != null) {
                        courseCategoryListener.onItemClickListener(courseCategoriesList.get(i), i);
                        ViewUtil.hideKeyboard(CourseCategoryDialog.this);
                        dismiss();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                    return false;
                }
            });
            rvCourseCategory.setAdapter(courseCategoriesAdapter);
        } else {
            // The existing adapter was built on the same list reference, so a notify is enough to
            // redraw it.
            courseCategoriesAdapter.notifyDataSetChanged();
        }
    }

    public CourseCategoryListener getCourseCategoryListener() {
        return courseCategoryListener;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 低版本全屏，高版本使用半透明状态栏和导航栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // From API 22 up, the status bar gets a black background and light-status-bar icons, and
        // content is laid out under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.BLACK);
        }
        // Three columns per row, with GridSpaceDecoration(22) adding spacing between the cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getApp(), 3);
        rvCourseCategory.setLayoutManager(gridLayoutManager);
        rvCourseCategory.addItemDecoration(new GridSpaceDecoration(22));
        courseCategoriesList = new ArrayList<>();
        viewSearchText.setHint("搜索课程类别");
        // Text typed into the search field is passed to doNothing and has no effect on the grid.
        viewSearchText.setListener(CourseCategoryDialog::doNothing);

        findViewById(R.id.cl_dismiss).setOnClickListener(this::onDismissClick);
    }

    public void setCourseCategoryListener(CourseCategoryListener courseCategoryListener) {
        this.courseCategoryListener = courseCategoryListener;
    }

    public void setCourseCategoryModel(List<CourseCategoryModel> courseCategoryModels) {
        // A new list reference drops the adapter so that the next step builds a fresh one bound to
        // that list. Passing the same list again only refreshes. For example, calling with list A
        // twice builds once and then notifies; calling with list B afterwards builds a new adapter
        // and sets it on the RecyclerView.
        if (courseCategoriesList != courseCategoryModels) {
            courseCategoriesAdapter = null;
        }
        courseCategoriesList = courseCategoryModels;
        setCourseCategoriesAdapter();
    }

    /**
     * No-op callback used as the search listener. It ignores the text it is given.
     */
    public static void doNothing(String s) {
    }

    /**
     * Callback for a tapped category, given the model and its position in the current list.
     */
    public interface CourseCategoryListener {
        void onItemClickListener(CourseCategoryModel model, int position);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_course_category;
    }
}
