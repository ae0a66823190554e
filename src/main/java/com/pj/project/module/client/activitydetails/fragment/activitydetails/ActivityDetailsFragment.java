/*
 * Shows an activity's detail text above a vertical list of detail images. The host must call
 * setData after the views are bound and initViews has set the layout manager. The text is always
 * replaced, while the image adapter is either rebuilt or only refreshed, depending on which list
 * instance is passed. The presenter sends no requests, and onLoad does nothing.
 */
package com.pj.project.module.client.activitydetails.fragment.activitydetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.adapter.ActivityDetailsFragmentAdapter;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ActivityDetailsFragment extends XBaseFragment<ActivityDetailsFragmentPresenter> implements IActivityDetailsFragmentView{

    private ActivityDetailsFragmentAdapter fragmentAdapter;
    /**
     * Holds the list instance the current adapter was built with, so setData can tell a new list
     * apart from the same list refilled.
     */
    private List<String> adapterImgList;
    @BindView(R.id.tv_activity_details)
    public TextView tvActivityDetails;
    @BindView(R.id.rv_activity_details)
    public RecyclerView rvActivityDetails;
    @Override
    public void initViews() {
        LinearLayoutManager layoutManagerShow = new LinearLayoutManager(getActivity());
        layoutManagerShow.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivityDetails.setLayoutManager(layoutManagerShow);
        // With nested scrolling off, the RecyclerView takes no part in nested scrolling with a
        // parent.
        rvActivityDetails.setNestedScrollingEnabled(false);
    }


    public void setData(String detailInfo, List<String> imgDetailList){
        // The text is set before the image check. A call with null or empty images therefore still
        // updates the text, and it leaves any earlier adapter and images in place.
        tvActivityDetails.setText(detailInfo);
        if(imgDetailList==null|| imgDetailList.size()==0){
            return;
        }
        // The adapter is built and attached on the first call that has images and whenever a new
        // image list is passed. The click listener handles no clicks and returns false for long clicks.
        if(fragmentAdapter==null || adapterImgList!=imgDetailList){
            adapterImgList = imgDetailList;
            fragmentAdapter = new ActivityDetailsFragmentAdapter(getActivity(), R.layout.item_fragment_activity_details, imgDetailList);
            fragmentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvActivityDetails.setAdapter(fragmentAdapter);
        }else {
            fragmentAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public ActivityDetailsFragmentPresenter createPresenter() {
        return new ActivityDetailsFragmentPresenter(this);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_details;
    }
}
