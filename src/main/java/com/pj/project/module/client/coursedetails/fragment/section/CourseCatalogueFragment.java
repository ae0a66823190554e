/*
 * Shows a course's chapter catalogue as a vertical RecyclerView. initViews sets the layout
 * manager. The host then calls setData with the chapter list, which creates a
 * CourseCatalogueFragmentAdapter on the first call and after that only asks it to redraw.
 */
package com.pj.project.module.client.coursedetails.fragment.section;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.coursedetails.fragment.adapter.CourseCatalogueFragmentAdapter;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.selsarel.common.XBaseFragment;

import java.util.List;

public class CourseCatalogueFragment extends XBaseFragment<CourseCatalogueFragmentPresenter> implements ICourseCatalogueFragmentView {

    @BindView(R.id.rv_activity_details)
    public RecyclerView rvActivityDetails;
    private CourseCatalogueFragmentAdapter fragmentAdapter;

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivityDetails.setLayoutManager(manager);
    }

    @Override
    public void onLoad() {

    }

    /**
     * Only the list passed on the first call goes to the adapter. Later calls just trigger
     * notifyDataSetChanged, so the screen reflects changes made to that first list object, not the
     * list passed to the later call.
     */
    public void setData(List<CourseQueryDetailModel.SportChapterListDTO> sportChapterList) {
        if (fragmentAdapter == null) {
            fragmentAdapter = new CourseCatalogueFragmentAdapter(getActivity(), R.layout.item_section_fragment_view, sportChapterList);
            rvActivityDetails.setAdapter(fragmentAdapter);
        } else {
            fragmentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public CourseCatalogueFragmentPresenter createPresenter() {
        return new CourseCatalogueFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_details_catalogue;
    }
}
