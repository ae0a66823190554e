package com.pj.project.module.client.activitydetails.fragment.section;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.adapter.SectionFragmentAdapter;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.selsarel.common.XBaseFragment;

import java.util.List;

/**
 * Shows the activity's chapter list in a vertical RecyclerView. The adapter is created on the
 * first setData call, not in initViews.
 */
public class SectionFragment extends XBaseFragment<SectionFragmentPresenter> implements ISectionFragmentView{
    @BindView(R.id.rv_activity_details)
    public RecyclerView rvActivityDetails;
    private SectionFragmentAdapter fragmentAdapter;
    private List<ActivityDetailModel.SportChapterListDTO> adapterData;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_details_catalogue;
    }

    @Override
    public void initViews() {
        // The layout manager must be set before setData attaches an adapter. A RecyclerView
        // without one lays out no items.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivityDetails.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onLoad() {

    }

    /**
     * rvActivityDetails is bound with the view, so this must run after initViews. The adapter is
     * built around data and attached on the first call and whenever a new list is passed. Later
     * calls with the same list only refresh it.
     */
    public void setData(List<ActivityDetailModel.SportChapterListDTO> data) {
        if (fragmentAdapter == null || adapterData != data) {
            adapterData = data;
            fragmentAdapter = new SectionFragmentAdapter(getActivity(), R.layout.item_section_fragment_view, data);
            rvActivityDetails.setAdapter(fragmentAdapter);
        }else {
            fragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public SectionFragmentPresenter createPresenter() {
        return new SectionFragmentPresenter(this);
    }
}
