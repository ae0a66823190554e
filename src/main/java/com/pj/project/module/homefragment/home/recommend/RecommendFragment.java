/*
 * Home recommend tab: a pull-to-refresh page with a banner and four lists. A refresh calls
 * loadIndexRecommend, which remembers the refresh layout and asks the presenter for the recommend
 * data. The presenter answers through showIndexRecommendSuccess or showIndexRecommendFailed, which
 * end that refresh and, on success, fill the banner, the selected list and the all-courses list.
 * The live and special-course lists are filled once in initViews from locally built text. Clicks
 * on banner items and list rows copy ids and names into a new DTO and open a details activity
 * through ActivityStack.
 */
package com.pj.project.module.homefragment.home.recommend;

import app.base.ActivityStack;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.MyLinearLayoutManager;
import com.pj.project.module.adapter.AllCoursesAdapter;
import com.pj.project.module.adapter.LiveBroadcastAdapter;
import com.pj.project.module.adapter.NewSummerSpecialCourseAdapter;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.adapter.HomeSelected2Adapter;
import com.pj.project.module.homefragment.adapter.HomeSelectedAdapter;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.utils.banner.ImageAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecommendFragment extends XBaseFragment<RecommendPresenter> implements IRecommendView, View.OnClickListener {

    @BindView(R.id.view_banner)
    public Banner viewBanner;
    @BindView(R.id.tv_understand)
    public TextView tvUnderstand;
    @BindView(R.id.tv_course_selection_consultation)
    public TextView tvCourseSelectionConsultation;
    @BindView(R.id.tv_title_popular_live_broadcast)
    public TextView tvTitlePopularLiveBroadcast;
    @BindView(R.id.tv_slash)
    public TextView tvSlash;
    @BindView(R.id.tv_see_more)
    public TextView tvSeeMore;
    @BindView(R.id.rv_live_broadcast)
    public RecyclerView rvLiveBroadcast;
    @BindView(R.id.tv_new_summer_special_course)
    public TextView tvNewSummerSpecialCourse;
    @BindView(R.id.tv_special_course_see_more)
    public TextView tvSpecialCourseSeeMore;
    @BindView(R.id.rv_new_summer_special_course)
    public RecyclerView rvNewSummerSpecialCourse;
    @BindView(R.id.tv_selected)
    public TextView tvSelected;
    @BindView(R.id.tv_selected_see_more)
    public TextView tvSelectedSeeMore;
    @BindView(R.id.rv_selected)
    public RecyclerView rvSelected;
    @BindView(R.id.tv_all_courses)
    public TextView tvAllCourses;
    @BindView(R.id.tv_all_courses_see_more)
    public TextView tvAllCoursesSeeMore;
    @BindView(R.id.rv_all_courses)
    public RecyclerView rvAllCourses;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    private LiveBroadcastAdapter liveBroadcastAdapter;
    private NewSummerSpecialCourseAdapter newSummerSpecialCourseAdapter;
    private HomeSelectedAdapter selectedAdapter;
    private HomeSelected2Adapter selected2Adapter;
    private AllCoursesAdapter allCoursesAdapter;
    /**
     * Backing list for the selected section; each successful load clears and refills it in place,
     * and item clicks index into it by position.
     */
    private List<HomeIndexRecommendModel.IndexSelectDTO> indexSelect = new ArrayList<>();
    /**
     * Plays the same role for the all-courses section and its click handler.
     */
    private List<HomeIndexRecommendModel.IndexCourseDTO> indexCourse = new ArrayList<>();
    /**
     * Refresh layout handed to the last refresh callback; the result callbacks use it to close the
     * refresh, and it stays null until the first refresh.
     */
    private RefreshLayout onRefreshListener;
    private long timeStamp = 24L * 60 * 60 * 1000;

    /**
     * Refresh-listener target: stores the layout before requesting, so that the answer can finish
     * this same refresh.
     */
    private void loadIndexRecommend(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        presenter.getIndexRecommend();
    }

    @Override
    public RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initViews() {
        // Requests an initial refresh; refreshes reach loadIndexRecommend through the
        // OnRefreshListener set below.
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off while the content is shorter than the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setOnRefreshListener(this::loadIndexRecommend);
        // Load-more is ended at once; this page fetches no further pages.
        srlRefreshLayout.setOnLoadMoreListener(RefreshLayout::finishLoadMore);
        LinearLayoutManager managerLiveBroadcast = new LinearLayoutManager(getActivity());
        // The live list scrolls sideways.
        managerLiveBroadcast.setOrientation(RecyclerView.HORIZONTAL);
        rvLiveBroadcast.setLayoutManager(managerLiveBroadcast);
        setLiveAdapter();
        MyLinearLayoutManager managerSpecialCourse = new MyLinearLayoutManager(getActivity());
        managerSpecialCourse.setOrientation(RecyclerView.VERTICAL);
        rvNewSummerSpecialCourse.setLayoutManager(managerSpecialCourse);
        setPreferentialCourseAdapter();
        LinearLayoutManager managerSelected = new LinearLayoutManager(getActivity());
        managerSelected.setOrientation(RecyclerView.VERTICAL);
        rvSelected.setLayoutManager(managerSelected);
        LinearLayoutManager managerAllCourses = new LinearLayoutManager(getActivity());
        managerAllCourses.setOrientation(RecyclerView.VERTICAL);
        rvAllCourses.setLayoutManager(managerAllCourses);
        // Disabling nested scrolling makes these three vertical lists leave scrolling to their
        // parent instead of scrolling on their own.
        rvNewSummerSpecialCourse.setNestedScrollingEnabled(false);
        rvSelected.setNestedScrollingEnabled(false);
        rvAllCourses.setNestedScrollingEnabled(false);
    }

    private void setSelectedAdapter() {
        if (selectedAdapter == null) {
            selectedAdapter = new HomeSelectedAdapter(getActivity(), R.layout.item_recommend_selected, indexSelect);
            rvSelected.setAdapter(selectedAdapter);
        } else {
            selectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Create-or-notify: the first call builds the adapter over indexSelect, sets its click handler
     * and attaches it to rvSelected; later calls only call notifyDataSetChanged, which relies on
     * indexSelect being changed in place rather than replaced.
     */
    private void setSelected2Adapter() {
        if (selected2Adapter == null) {
            selected2Adapter = new HomeSelected2Adapter(getActivity(), R.layout.item_recommend_selected2, indexSelect);
            selected2Adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes indexSelect, the list the adapter was built on; only id,
                    // orgId, orgName and courseName are copied into the DTO handed to
                    // CourseDetailsActivity with the "courseModel" key.
                    HomeIndexRecommendModel.IndexSelectDTO selectDTO = indexSelect.get(position);
                    CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                    orderCourseDTO.id = selectDTO.id;
                    orderCourseDTO.orgId = selectDTO.orgId;
                    orderCourseDTO.orgName = selectDTO.orgName;
                    orderCourseDTO.courseName = selectDTO.courseName;
                    ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

            rvSelected.setAdapter(selected2Adapter);
        } else {
            selected2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same create-or-notify pattern as setSelected2Adapter, over indexCourse and rvAllCourses.
     */
    private void setAllCoursesAdapter() {
        if (allCoursesAdapter == null) {
            allCoursesAdapter = new AllCoursesAdapter(getActivity(), R.layout.item_all_courses, indexCourse);
            allCoursesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Same four-field copy as the selected list, taken from indexCourse by
                    // position.
                    HomeIndexRecommendModel.IndexCourseDTO indexCourseDTO = indexCourse.get(position);
                    CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                    orderCourseDTO.id = indexCourseDTO.id;
                    orderCourseDTO.orgId = indexCourseDTO.orgId;
                    orderCourseDTO.orgName = indexCourseDTO.orgName;
                    orderCourseDTO.courseName = indexCourseDTO.courseName;
                    ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            rvAllCourses.setAdapter(allCoursesAdapter);
        } else {
            allCoursesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds ten labels with suffixes 0 to 9 and creates the adapter with them on the first call;
     * a later call only notifies the existing adapter.
     */
    private void setLiveAdapter() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("直播名:" + i);
        }
        if (liveBroadcastAdapter == null) {
            liveBroadcastAdapter = new LiveBroadcastAdapter(getActivity(), R.layout.item_live_broadcast, strings);
            rvLiveBroadcast.setAdapter(liveBroadcastAdapter);
        } else {
            liveBroadcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same create-once pattern for the special-course list, with ten labels of its own.
     */
    private void setPreferentialCourseAdapter() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("特惠课名:" + i);
        }
        if (newSummerSpecialCourseAdapter == null) {
            newSummerSpecialCourseAdapter = new NewSummerSpecialCourseAdapter(getActivity(), R.layout.item_new_summer_special_course, strings);
            rvNewSummerSpecialCourse.setAdapter(newSummerSpecialCourseAdapter);
        } else {
            newSummerSpecialCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Bound to the all-courses see-more view; the id check keeps other views from triggering the
     * switch, which passes index 2 to HomeManager.checkFragment.
     */
    @OnClick({R.id.tv_all_courses_see_more})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_all_courses_see_more) {
            HomeManager.getInstance().checkFragment(2);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showIndexRecommendSuccess(HomeIndexRecommendModel homeIndexRecommendModel, String msg) {
        // Closes the pull-to-refresh header; skipped when no refresh has stored a layout yet.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        List<HomeIndexRecommendModel.IndexBannerDTO> bannerItems = homeIndexRecommendModel.indexBanner;
        // A null banner list leaves the current banner untouched; otherwise every successful load
        // sets a new ImageAdapter, lifecycle observer and circle indicator.
        if (bannerItems != null) {
            ImageAdapter imageAdapter = new ImageAdapter(bannerItems);
            viewBanner.setAdapter(imageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
            // Clicks are routed by targetType: "COURSE" opens course details; "MATCH", "TEST_RANK"
            // and "ACTIVITY" open activity details with the type passed as activityType; any other
            // type does nothing.
            viewBanner.setOnBannerListener((data, position) -> {
                HomeIndexRecommendModel.IndexBannerDTO indexBannerDTO = (HomeIndexRecommendModel.IndexBannerDTO) data;
                if (indexBannerDTO != null) {
                    if (indexBannerDTO.targetType.equals("COURSE")) {
                        CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                        // Banner fields map onto the course DTO as itemId to id and itemName to
                        // courseName.
                        orderCourseDTO.id = indexBannerDTO.itemId;
                        orderCourseDTO.orgId = indexBannerDTO.orgId;
                        orderCourseDTO.orgName = indexBannerDTO.orgName;
                        orderCourseDTO.courseName = indexBannerDTO.itemName;
                        ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                    } else if (indexBannerDTO.targetType.equals("MATCH") || indexBannerDTO.targetType.equals("TEST_RANK") || indexBannerDTO.targetType.equals("ACTIVITY")) {
                        // itemId and itemName become the record's id and activityName.
                        HomeActivityListModel.RecordsDTO recordsDTO = new HomeActivityListModel.RecordsDTO();
                        recordsDTO.id = indexBannerDTO.itemId;
                        recordsDTO.orgId = indexBannerDTO.orgId;
                        recordsDTO.orgName = indexBannerDTO.orgName;
                        recordsDTO.activityName = indexBannerDTO.itemName;
                        ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", indexBannerDTO.targetType, "recordsDTO", recordsDTO);
                    }
                }
            });
        }
        // A section changes only when the response contains its list; a null section keeps its
        // previous rows, while an empty one clears them.
        if (homeIndexRecommendModel.indexSelect != null) {
            // Clear, notify, refill, notify: on the first load the first call creates the adapter
            // over the still-empty list and the second only notifies; on later loads both calls
            // notify, first with the emptied list and then with the new rows.
            indexSelect.clear();
            setSelected2Adapter();
            indexSelect.addAll(homeIndexRecommendModel.indexSelect);
            setSelected2Adapter();

        }
        // Same sequence for the all-courses section.
        if (homeIndexRecommendModel.indexCourse != null) {
            indexCourse.clear();
            setAllCoursesAdapter();
            indexCourse.addAll(homeIndexRecommendModel.indexCourse);
            setAllCoursesAdapter();
        }
    }

    @Override
    public void showIndexRecommendFailed(String msg) {
        // finishRefresh(false) closes the header as a failed refresh; the lists keep their
        // previous content.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
    }
}
