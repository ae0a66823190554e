/*
 * Shows a shop's detail page: a cover image, the fan count, the address, a grid of recommended
 * courses, a grid of activities and a favourite toggle. initViews sets up pull-to-refresh and,
 * when a query model is present, starts a refresh whose listener calls refreshDetail to ask the
 * presenter for the shop detail. The presenter answers through showQueryDetailSuccess or
 * showQueryDetailFailed, and both end the refresh animation. On success the views are filled, and
 * the course and activity lists are copied into fields shared with two lazily created adapters.
 * The favourite icon changes only through presenter callbacks, which set isCollection; a click
 * reads that flag to choose between collecting and cancelling.
 */
package com.pj.project.module.shop.fragment;

import android.os.Bundle;
import app.base.ActivityStack;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.shop.adapter.CurriculumHomeShopItemAdapter;
import com.pj.project.module.shop.adapter.EventsHomeShopItemAdapter;
import com.pj.project.module.shop.model.UserShopModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.GridSpaceDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ToastUtil;
import app.common.ViewUtil;
import app.common.JsonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeShopFragment extends XBaseFragment<UserShopFragmentPresenter> implements IUserShopFragmentView, View.OnClickListener {

    @BindView(R.id.tv_comprehensive_experience)
    public TextView tvComprehensiveExperience;
    @BindView(R.id.rb_degree_conformity)
    public RatingBar rbDegreeConformity;
    @BindView(R.id.tv_number_fans)
    public TextView tvNumberFans;
    @BindView(R.id.tv_shop_address)
    public TextView tvShopAddress;
    @BindView(R.id.iv_collection)
    public ImageView ivCollection;
    @BindView(R.id.cl_comprehensive_experience)
    public ConstraintLayout clComprehensiveExperience;
    @BindView(R.id.view_img)
    public ImageView viewImg;
    @BindView(R.id.tv_coach_name)
    public TextView tvCoachName;
    @BindView(R.id.tv_coach_type)
    public TextView tvCoachType;
    @BindView(R.id.cl_coach)
    public ConstraintLayout clCoach;
    @BindView(R.id.tv_teacher_introduction)
    public TextView tvTeacherIntroduction;
    @BindView(R.id.iv_teacher_pic)
    public ImageView ivTeacherPic;
    @BindView(R.id.tv_number_likes)
    public TextView tvNumberLikes;
    @BindView(R.id.tv_number_collection)
    public TextView tvNumberCollection;
    @BindView(R.id.cl_coach_introduction)
    public ConstraintLayout clCoachIntroduction;
    @BindView(R.id.rv_recommended_courses)
    public RecyclerView rvRecommendedCourses;
    @BindView(R.id.cl_recommended_courses)
    public ConstraintLayout clRecommendedCourses;
    @BindView(R.id.tv_recommended_courses)
    public TextView tvRecommendedCourses;
    @BindView(R.id.tv_events)
    public TextView tvEvents;
    @BindView(R.id.rv_events)
    public RecyclerView rvEvents;
    @BindView(R.id.cl_events)
    public ConstraintLayout clEvents;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;


    /**
     * This is the refresh layout handed in by the last pull-to-refresh. It is null until the first
     * refresh, which is why the result callbacks check it before finishing.
     */
    private RefreshLayout onRefreshListener;

    private CurriculumHomeShopItemAdapter shopItemAdapter;
    private EventsHomeShopItemAdapter eventsHomeShopItemAdapter;

    private CourseQueryDetailModel queryDetailModel;

    private UserShopModel userShopModel;

    /**
     * These lists are handed to the adapters once and then refilled in place, so each adapter
     * keeps seeing the same list instance.
     */
    private List<UserShopModel.SportCourseListDTO> sportCourseList = new ArrayList<>();
    private List<UserShopModel.ActivityVOListDTO> sportActivityList = new ArrayList<>();

    /**
     * Whether the shop is a favourite, as last reported by the presenter. A click never changes it
     * directly.
     */
    private Boolean isCollection = false;

    /**
     * initViews reads the model back from the Bundle, so it is still available after the fragment
     * is recreated.
     */
    public static HomeShopFragment getInstance(CourseQueryDetailModel queryDetailModel){
        HomeShopFragment fragment = new HomeShopFragment();
        fragment.queryDetailModel = queryDetailModel;
        Bundle args = new Bundle();
        args.putSerializable("queryDetailModel", queryDetailModel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shop;
    }

    @Override
    public UserShopFragmentPresenter createPresenter() {
        return new UserShopFragmentPresenter(this);
    }

    @Override
    public void initViews() {

        Bundle args = getArguments();
        if (args != null) {
            queryDetailModel = (CourseQueryDetailModel) args.getSerializable("queryDetailModel");
        }

        //设置拖动控件
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is disabled while the content does not fill the screen. The load-more listener
        // below ends loading at once, so no further pages are fetched.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshDetail(refreshLayout));
        //加载
        srlRefreshLayout.setOnLoadMoreListener(RefreshLayout::finishLoadMore);


        if(queryDetailModel!=null){
            // autoRefresh fires the refresh listener set above, and that is what sends the first
            // detail request. Without a query model nothing is loaded, because refreshDetail needs
            // its orgId.
            srlRefreshLayout.autoRefresh();
            // The favourite flag is requested only when the user is logged in. Otherwise
            // isCollection stays false and the icon keeps its layout default.
            if(PjActivityManager.isLogin()){
                presenter.getLogCollectCollectFlag(queryDetailModel.sportCourse.orgId);
            }
        }
        //评分条高度设为星星图片的高度
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_star_selection);
        int height = bitmap.getHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rbDegreeConformity.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = height;//设置宽高
        rbDegreeConformity.setLayoutParams(layoutParams);

        //RecyclerView初始化
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        rvRecommendedCourses.setLayoutManager(gridLayoutManager);
        //设置每个单元格的之间有一个空隙
        GridSpaceDecoration gridSpaceDecoration = new GridSpaceDecoration(8);
        rvRecommendedCourses.addItemDecoration(gridSpaceDecoration);


        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(),2);
        rvEvents.setLayoutManager(gridLayoutManager1);
        //设置每个单元格的之间有一个空隙
        GridSpaceDecoration gridSpaceDecoration1 = new GridSpaceDecoration(8);
        rvEvents.addItemDecoration(gridSpaceDecoration1);

    }

    @Override
    @OnClick({R.id.iv_collection})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_collection) {
            // Without a login, the click only opens the login screen and no collect request is
            // sent.
            if (!PjActivityManager.isLogin()) {
                ActivityStack.startNew(LoginActivity.class);
                return;
            }
            // The request is chosen from the last reported state. The icon and isCollection change
            // only when the presenter answers.
            if (isCollection) {
                //已收藏,再次点击即是取消收藏
                setLogCollectCancel();
            } else {
                setLogCollectCollect();
            }
        }
    }



    @Override
    public void onLoad() {

    }

    /**
     * 刷新详情
     * @param onRefreshListener
     */
    private void refreshDetail(RefreshLayout onRefreshListener){
        // The layout is stored so that whichever result callback arrives can finish this refresh.
        this.onRefreshListener = onRefreshListener;
        presenter.getQueryDetail(queryDetailModel.sportCourse.orgId);
    }

    /**
     * 图片布局平方
     */
    private void squareViewImg(){
        // This runs through post from setUserShopModel, so the image has been laid out and its
        // measured width is known. The height is then set equal to the width; for example, a
        // 320-pixel-wide image becomes 320 by 320.
        int width = viewImg.getMeasuredWidth();
        ViewUtil.setSize(viewImg, width, width);

    }


    /**
     * 更新列表，设置课程适配器-CurriculumHomeShopItemAdapter
     */
    private void setCurriculumHomeShopItemAdapter() {
        // The adapter is created and attached only on the first fill. Later fills just notify it,
        // since it already holds the sportCourseList instance.
        if (shopItemAdapter == null){
            shopItemAdapter = new CurriculumHomeShopItemAdapter(getActivity(), R.layout.item_curriculum_shop_simple, sportCourseList);
            shopItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Only id, orgId, orgName and courseName are copied into the order DTO, which
                    // the course details screen receives under the key courseModel.
                    UserShopModel.SportCourseListDTO sportCourseListDTO = sportCourseList.get(position);
                    CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                    orderCourseDTO.id = sportCourseListDTO.id;
                    orderCourseDTO.orgId = sportCourseListDTO.orgId;
                    orderCourseDTO.orgName = sportCourseListDTO.orgName;
                    orderCourseDTO.courseName = sportCourseListDTO.courseName;

                    ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvRecommendedCourses.setAdapter(shopItemAdapter);
        } else {
            shopItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新列表，设置活动适配器-EventsHomeShopItemAdapter
     */
    private void setEventsHomeShopItemAdapter() {
        if (eventsHomeShopItemAdapter == null){
            // Activities use the same item layout as courses.
            eventsHomeShopItemAdapter = new EventsHomeShopItemAdapter(getActivity(), R.layout.item_curriculum_shop_simple, sportActivityList);
            eventsHomeShopItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    UserShopModel.ActivityVOListDTO activityVOListDTO = sportActivityList.get(position);
                    HomeActivityListModel.RecordsDTO recordsDTO = new HomeActivityListModel.RecordsDTO();
                    // The activity's activityId becomes the record id. The activity type is passed
                    // as a separate extra next to the record.
                    recordsDTO.id = activityVOListDTO.activityId;
                    recordsDTO.orgId = activityVOListDTO.orgId;
                    recordsDTO.orgName = activityVOListDTO.orgName;
                    recordsDTO.activityName = activityVOListDTO.activityName;

                    ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", activityVOListDTO.activityType,"recordsDTO", recordsDTO);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvEvents.setAdapter(eventsHomeShopItemAdapter);
        } else {
            eventsHomeShopItemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 取消收藏
     */
    private void setLogCollectCancel(){
        //删除收藏参数
        String logUnCollect = JsonUtils.toJson(new ArrayList<String>(Arrays.asList(queryDetailModel.sportCourse.orgId)));
        // The request body is a JSON list whose single element is this shop's orgId.
        presenter.setLogCollectCancel(logUnCollect);
    }


    /**
     * 收藏
     */
    private void setLogCollectCollect(){
        // The shop is collected with type ORG, and its orgId and orgName fill both the
        // organisation fields and the target fields.
        Map<String, Object> logCollect = new HashMap<>();
        //收藏类型
        logCollect.put("collectType", "ORG");
        //被收藏的服务机构
        logCollect.put("orgId", queryDetailModel.sportCourse.orgId);
        logCollect.put("orgName", queryDetailModel.sportCourse.orgName);
        //被收藏的目标
        logCollect.put("targetId", queryDetailModel.sportCourse.orgId);
        logCollect.put("targetName", queryDetailModel.sportCourse.orgName);
        //收藏操作
        presenter.setLogCollectCollect(logCollect);
    }


    /**
     * 设置数据
     */
    private void setUserShopModel(){


        // The corner radius argument is 8. The squaring step is posted so that it runs after the
        // view's next layout pass.
        GlideUtils.setRoundedCornersBitmap(getActivity(), viewImg, userShopModel.sportOrg.orgMainPic, 8);
        //布局平方
        viewImg.post( () -> squareViewImg());

        tvNumberFans.setText(String.format("粉丝数：%s", userShopModel.sportOrg.collectNum));
        tvShopAddress.setText(String.format("地址：%s", userShopModel.sportOrg.businessAddress));



        // A null list from the server leaves the previous entries and adapter untouched. A
        // non-null list, even an empty one, replaces them.
        List<UserShopModel.SportCourseListDTO> sportCourseList = userShopModel.sportCourseList;
        if(sportCourseList!=null){
            this.sportCourseList.clear();
            this.sportCourseList.addAll(sportCourseList);
            setCurriculumHomeShopItemAdapter();
        }
        List<UserShopModel.ActivityVOListDTO> activityVOList = userShopModel.activityVOList;
        if(activityVOList!=null){
            this.sportActivityList.clear();
            this.sportActivityList.addAll(activityVOList);
            setEventsHomeShopItemAdapter();
        }
    }


    @Override
    public void showQueryDetailSuccess(UserShopModel model, String message) {
        // The refresh is ended before the model is checked. A null model therefore still stops the
        // spinner but leaves the views as they were.
        if(onRefreshListener!=null){
            onRefreshListener.finishRefresh();
        }
        this.userShopModel = model;
        if(model!=null){
            setUserShopModel();
        }
    }

    @Override
    public void showQueryDetailFailed(String message) {
        // A failed load also ends the refresh and shows the message, and any data already shown
        // stays in place.
        if(onRefreshListener!=null){
            onRefreshListener.finishRefresh();
        }
        ToastUtil.show(message);
    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryModels, String message) {

    }

    @Override
    public void showCourseCategoryFailed(String message) {

    }


    @Override
    public void showLogCollectSuccess(Boolean model, String message) {
        // The collect call reports the new state: true shows the collected icon, false shows the
        // uncollected one, and null changes nothing.
        if(model!=null){
            //收藏成功
            isCollection = model;
            ivCollection.setImageResource(model ? R.mipmap.icon_home_activity_collected : R.mipmap.icon_home_activity_collection);
        }
    }

    @Override
    public void showLogCollectFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLogCollectCancelSuccess(Boolean model, String message) {
        // Here true means the cancel succeeded, so the shop is no longer a favourite. False means
        // it stays a favourite.
        if(model!=null){
            //取消收藏
            if(model){
                isCollection = false;
                ivCollection.setImageResource(R.mipmap.icon_home_activity_collection);
            } else {
                isCollection = true;
                ivCollection.setImageResource(R.mipmap.icon_home_activity_collected);
            }
        }

    }

    @Override
    public void showLogCollectCancelFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLogCollectCollectFlagSuccess(Boolean model, String message) {
        // This sets the starting favourite state requested in initViews.
        if(model!=null){
            isCollection = model;
            ivCollection.setImageResource(model ? R.mipmap.icon_home_activity_collected : R.mipmap.icon_home_activity_collection);
        }
    }

    @Override
    public void showLogCollectCollectFlagFailed(String message) {
        ToastUtil.show(message);
    }



}
