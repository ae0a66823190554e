/*
 * Shows a course description text above a vertical list of strings. initViews prepares the list's
 * layout manager, so the views must be bound and initViews must have run before the host calls
 * setData. setData writes the text each time. It hands the list to an
 * ActivityDetailsFragmentAdapter only when the list is non-empty.
 */
package com.pj.project.module.client.coursedetails.fragment.activitydetails;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.adapter.ActivityDetailsFragmentAdapter;
import com.selsarel.common.XBaseFragment;

import java.util.List;

/**
 * 课程详情
 */
public class CurriculumDetailsFragment extends XBaseFragment<CurriculumDetailsPresenter> implements ICurriculumDetailsFragmentView {

    @BindView(R.id.tv_activity_details)
    public TextView tvActivityDetails;
    @BindView(R.id.rv_activity_details)
    public RecyclerView rvActivityDetails;
    private ActivityDetailsFragmentAdapter fragmentAdapter;
    /**
     * Kept only to compare, by reference, against the list given to the next setData call.
     */
    private List<String> adapterListData;

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivityDetails.setLayoutManager(manager);
        // With nested scrolling off, the list does not scroll on its own inside an enclosing
        // scrolling parent.
        rvActivityDetails.setNestedScrollingEnabled(false);

    }

    @Override
    public void onLoad() {

    }

    public void setData(String descriptionStart, List<String> listData) {
        tvActivityDetails.setText(descriptionStart);
        // The description is set before this return. A null or empty list therefore still updates
        // the text, but it leaves any earlier adapter and its rows on screen.
        if (listData == null || listData.size() == 0) return;
        // The adapter is built from the first non-empty list and built again whenever a new list
        // object is passed. Later calls with the same list only refresh it.
        if (fragmentAdapter == null || adapterListData != listData) {
            adapterListData = listData;
            fragmentAdapter = new ActivityDetailsFragmentAdapter(getActivity(), R.layout.item_fragment_activity_details, listData);
            rvActivityDetails.setAdapter(fragmentAdapter);
        } else {
            fragmentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public CurriculumDetailsPresenter createPresenter() {
        return new CurriculumDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_details;
    }
}
