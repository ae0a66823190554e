/*
 * Shows the detail page for one match, grading exam or activity, chosen by the "activityType"
 * intent extra, and drives the presenter through the IHomeActivityDetailsView callbacks. initViews
 * sets up the title bar, the banner and the lists, builds the four tab fragments, then asks the
 * presenter for the detail, the collection flag and a view log, all keyed on the id from the
 * "recordsDTO" extra. When the detail arrives, showActivityDetailSuccess stores it in detailModel,
 * and setDetailData fills the header, comment, store and recommendation sections and pushes
 * content into the fragments. The click handlers read detailModel and return early while it is
 * null, and the collect, customer-service and buy actions first send a logged-out user to
 * LoginActivity.
 */
package com.pj.project.module.client.activitydetails;

import app.base.ActivityStack;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.BounceNestedScrollView;
import com.pj.project.control.WrapContentHeightViewPager;
import com.pj.project.module.client.activitydetails.adapter.EvaluationDetailsPicAdapter;
import com.pj.project.module.client.activitydetails.adapter.RecommendActivityListAdapter;
import com.pj.project.module.client.activitydetails.fragment.activitydetails.ActivityDetailsFragment;
import com.pj.project.module.client.activitydetails.fragment.section.SectionFragment;
import com.pj.project.module.client.activitydetails.fragment.userinstructions.ChargingStandardFragment;
import com.pj.project.module.client.activitydetails.fragment.userinstructions.UserInstructionsFragment;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.client.curriculumregistration.activityinformation.ActivityRegistrationInformationActivity;
import com.pj.project.module.client.curriculumregistration.matchinformation.MatchInformationActivity;
import com.pj.project.module.client.curriculumregistration.parentinformation.ParentInformationActivity;
import com.pj.project.module.evaluate.allEvaluation.AllEvaluationActivity;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.organenum.SaleStatus;
import com.pj.project.module.mechanism.releaseproduct.adapter.ReleaseProductBannerVideoAdapter;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.ShareUtil;
import com.selsarel.common.XBaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * 功能描述 活动详情页
 */
public class HomeActivityDetailsActivity extends XBaseActivity<HomeActivityDetailsPresenter> implements IHomeActivityDetailsView, View.OnClickListener {
    @BindView(R.id.iv_activity_return)
    public ImageView ivActivityReturn;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.ll_store_btn)
    public LinearLayout llStoreBtn;
    @BindView(R.id.iv_customer_service)
    public ImageView ivCustomerService;
    @BindView(R.id.iv_activity_share)
    public ImageView ivActivityShare;
    @BindView(R.id.tv_home_title)
    public TextView tvHomeTitle;
    @BindView(R.id.nsv_release)
    public BounceNestedScrollView nsvRelease;
    @BindView(R.id.view_activity_details_banner)
    public Banner viewActivityDetailsBanner;
    @BindView(R.id.tv_commodity_parameters)
    public TextView tvCommodityParameters;
    @BindView(R.id.tv_evaluation_content)
    public TextView tvEvaluationContent;
    @BindView(R.id.iv_evaluation_user_header)
    public ImageView ivEvaluationUserHeader;
    @BindView(R.id.iv_evaluation_user_name)
    public TextView ivEvaluationUserName;
    @BindView(R.id.rb_degree_conformity)
    public RatingBar rbDegreeConformity;
    @BindView(R.id.tv_evaluation_time)
    public TextView tvEvaluationTime;
    @BindView(R.id.rv_evaluation_content_pic)
    public RecyclerView rvEvaluationContentPic;
    @BindView(R.id.tv_home_activity_name)
    public TextView tvHomeActivityName;
    @BindView(R.id.tv_activity_details)
    public TextView tvActivityDetails;
    @BindView(R.id.tv_activity_price)
    public TextView tvActivityPrice;
    @BindView(R.id.tv_activity_time)
    public TextView tvActivityTime;
    @BindView(R.id.tv_sign_activity_time)
    public TextView tvSignActivityTime;
    @BindView(R.id.tv_address_content)
    public TextView tvAddressContent;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.iv_store_pic)
    public ImageView ivStorePic;
    @BindView(R.id.tv_store_recommendation)
    public TextView tvStoreRecommendation;
    @BindView(R.id.rv_store_recommendation)
    public RecyclerView rvStoreRecommendation;
    @BindView(R.id.iv_store)
    public ImageView ivStore;
    @BindView(R.id.tv_go_into_the_store)
    public Button tvGoIntoTheStore;
    @BindView(R.id.tv_consult_customer_service)
    public TextView tvConsultCustomerService;
    @BindView(R.id.tv_buy_now)
    public TextView tvBuyNow;
    @BindView(R.id.tv_ask_everyone)
    public TextView tvAskEveryone;
    @BindView(R.id.tv_everyone_view_all)
    public TextView tvEveryoneViewAll;
    @BindView(R.id.rv_ask_everyone)
    public RecyclerView rvAskEveryone;
    @BindView(R.id.tab_home_details)
    public TabLayout tabHomeDetails;
    @BindView(R.id.vp_home_details)
    public WrapContentHeightViewPager vpHomeDetails;
    @BindView(R.id.cl_activity_introduce)
    public ConstraintLayout clActivityIntroduce;
    @BindView(R.id.tv_baby_description)
    public TextView tvBabyDescription;
    @BindView(R.id.tv_all_baby)
    public Button tvAllBaby;
    @BindView(R.id.tv_logistics_service)
    public TextView tvLogisticsService;
    @BindView(R.id.tv_evaluation_follow)
    public Button tvEvaluationFollow;
    @BindView(R.id.iv_activity_collection)
    public ImageView ivActivityCollection;
    @BindView(R.id.tv_curriculum_evaluation)
    public TextView tvCurriculumEvaluation;
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(R.id.tv_seller_service)
    public TextView tvSellerService;
    @BindView(R.id.iv_shopping_cart)
    public ImageView ivShoppingCart;
    @BindView(R.id.cl_activity_curriculum_evaluation)
    public ConstraintLayout clActivityCurriculumEvaluation;
    @BindView(R.id.cl_store_details)
    public ConstraintLayout clStoreDetails;
    @BindView(R.id.cl_activity_bottom)
    public ConstraintLayout clActivityBottom;
    @BindView(R.id.cl_activity_address)
    public ConstraintLayout clActivityAddress;
    @BindView(R.id.tv_store_recommendation_see_more)
    public TextView tvStoreRecommendationSeeMore;
    @BindView(R.id.iv_activity_service)
    public ImageView ivActivityService;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    //活动详情
    private ActivityDetailsFragment activityDetailsFragment;
    //活动章节
    private SectionFragment sectionFragment;
    //用户须知
    private UserInstructionsFragment userInstructionsFragment;
    //收费标准
    private ChargingStandardFragment chargingStandardFragment;
    // fragment 顶部tab
    private String[] title = new String[]{"活动详情", "行程介绍", "用户须知", "收费标准"};
    /**
     * Filled once by initFragment in tab order; the inner pager Adapter reads its size and entries
     * directly, so list order is page order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Prefix for the time line. initFragment replaces it per type and setDetailData reads it, so
     * initFragment must run before any detail result is shown.
     */
    private String activitySubName = "活动时间 : ";
    /**
     * Created lazily on the first recommendation data; later data only triggers a refresh.
     */
    private RecommendActivityListAdapter activityListAdapter;

    /**
     * Read from the intent in initFragment; it picks the tab titles, is sent as viewType in the
     * view log and as collectType when collecting, goes into the share URL and selects the buy
     * flow.
     */
    private String activityType;
    /**
     * Local mirror of whether the user has collected this item. It starts false until a collection
     * callback reports otherwise, and onClick uses it to choose between cancel and collect.
     */
    private Boolean isCollection = false;
    /**
     * Comment picture URLs; setDetailData replaces it with a new list split from the comment's
     * picture string.
     */
    private List<String> commodityList = new ArrayList<>();
    /**
     * Built on the first comment with pictures; later calls only notify it.
     */
    private EvaluationDetailsPicAdapter commodityAdapter;
    /**
     * 获取顶部tab View
     */
    private void getView() {
        // Runs after setupWithViewPager has created one tab per page, so index i lines up with
        // title[i]; both have four entries.
        for (int i = 0; i < tabHomeDetails.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(title[i]);
            tabHomeDetails.getTabAt(i).setCustomView(view);
        }
        // Styles tab 0 as selected up front, because the selection listener is added after this
        // call and does not fire for the tab that is already selected.
        TextView tvTitle = tabHomeDetails.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTextColor(ViewUtil.getColor2(R.color.c3));
        tabHomeDetails.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.green_001));

    }

    /**
     * 创建 fragment
     */
    private void initFragment() {
        // Only the three values checked below change the labels. Any other value keeps the field
        // defaults ("活动详情", "行程介绍", "活动时间 : "), and tvAddress keeps its layout text.
        activityType = getIntent().getStringExtra("activityType");
        if (activityType.equals("MATCH")) {
            title[0] = "赛事详情";
            title[1] = "赛事目录";
            activitySubName = "赛事时间 : ";
            tvAddress.setText("赛事地址");

        } else if (activityType.equals("TEST_RANK")) {
            title[0] = "考级详情";
            title[1] = "考级内容";
            activitySubName = "考级时间 : ";
            tvAddress.setText("考级地址");

        } else if (activityType.equals("ACTIVITY")) {
            title[0] = "活动详情";
            title[1] = "活动行程";
            activitySubName = "活动时间 : ";
            tvAddress.setText("活动地址");
        }
        // The page title mirrors the first tab label, e.g. "赛事详情" for MATCH.
        tvHomeTitle.setText(title[0]);
        // Fragments are kept in fields so setDetailData can push data straight into them instead
        // of going through the pager.
        activityDetailsFragment = new ActivityDetailsFragment();
        sectionFragment = new SectionFragment();
        userInstructionsFragment = new UserInstructionsFragment();
        chargingStandardFragment = new ChargingStandardFragment();
        fragmentList.add(activityDetailsFragment);
        fragmentList.add(sectionFragment);
        fragmentList.add(userInstructionsFragment);
        fragmentList.add(chargingStandardFragment);
        // title must already be edited at this point, because Adapter.getPageTitle reads it and
        // the TabLayout takes its tab texts from the adapter.
        vpHomeDetails.setAdapter(new Adapter(this.getSupportFragmentManager()));
        // A limit of 4 with four pages keeps every created page retained instead of tearing down
        // pages more than one away.
        vpHomeDetails.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views have to be
        // applied after it, which getView does next.
        tabHomeDetails.setupWithViewPager(vpHomeDetails);
        getView();
        // Selecting and reselecting both restyle; nothing happens on unselect because setStatus
        // repaints every tab, the old one included.
        tabHomeDetails.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
    @Override
    public HomeActivityDetailsPresenter createPresenter() {
        return new HomeActivityDetailsPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Pushes the title bar's content below the status bar: top padding is the status bar
        // height plus 20 dp, with 20 dp at the bottom.
        rlTitle.setPadding(0, AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(20), 0, ViewUtil.dpToPx(20));

        // 调整Banner为正方形
        viewActivityDetailsBanner.post(() -> adjustBannerToSquare());


        // Must come before the detail request below, so the fragments, titles and activitySubName
        // are ready when the result comes back.
        initFragment();
        // Comment pictures scroll in a horizontal strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEvaluationContentPic.setLayoutManager(linearLayoutManager);
        LinearLayoutManager askEveryoneLinear = new LinearLayoutManager(this);
        askEveryoneLinear.setOrientation(LinearLayoutManager.VERTICAL);
        rvAskEveryone.setLayoutManager(askEveryoneLinear);
        // Store recommendations are laid out in a 3-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvStoreRecommendation.setLayoutManager(gridLayoutManager);
        // The bottom action bar is hidden only when the "isMechanism" extra is present and true; a
        // missing extra counts as false.
        if (getIntent().hasExtra("isMechanism") && getIntent().getBooleanExtra("isMechanism", false)) {
            clActivityBottom.setVisibility(View.GONE);
        }
        // Without this extra no request is made, detailModel stays null and the click handlers
        // that need it return early.
        if (getIntent().hasExtra("recordsDTO")) {
            recordsDTO = (HomeActivityListModel.RecordsDTO) getIntent().getSerializableExtra("recordsDTO");
            if (recordsDTO != null) {
                // Only the record's id is used here; the detail comes back in
                // showActivityDetailSuccess or showActivityDetailFailed.
                presenter.getActivityDetail(recordsDTO.id);
            }
            // The collection flag and the view log are only requested for a logged-in user. The
            // log body is a JSON object with itemId set to the record id and viewType set to
            // activityType.
            if (PjActivityManager.isLogin()) {
                // 获取收藏情况
                presenter.getLogCollectCollectFlag(recordsDTO.id);
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("itemId", recordsDTO.id);  // 内容ID
                stringObjectMap.put("viewType", activityType);
                //转型成Json对象
                JSON object = new JSONObject(stringObjectMap);
                presenter.logViewVisit(object.toString());
            }
        }

        // 添加滚动监听
        nsvRelease.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Every scroll change recomputes the title bar's background and title visibility from
            // the new vertical offset.
            updateTitleBarOnScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * 调整Banner为正方形
     */
    private void adjustBannerToSquare() {
        // Runs from a post() in initViews, after layout, so the measured sizes are set. It only
        // grows the banner: 1080×600 becomes 1080×1080, while a banner already at least as tall as
        // it is wide is left as is.
        int width = viewActivityDetailsBanner.getMeasuredWidth();
        int height = viewActivityDetailsBanner.getMeasuredHeight();

        if (height < width) {
            ViewUtil.setSize(viewActivityDetailsBanner, width, width);
        }
    }

    /**
     * 处理NestedScrollView滚动时更新标题栏
     */
    private void updateTitleBarOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 获取标题栏高度
        int titleHeight = rlTitle.getHeight();

        // 根据滚动Y轴距离计算透明度
        if (scrollY <= 0) {
            // 在顶部时完全透明
            tvHomeTitle.setVisibility(View.GONE);
            // At or above the top the alpha is 0, so the bar is fully transparent whatever RGB is
            // passed, and the title text is hidden.
            rlTitle.setBackgroundColor(Color.argb(0, 227, 29, 26));
        } else if (scrollY > 0 && scrollY <= titleHeight) {
            // 滚动过程中透明度渐变
            int alpha =  (int) (((float) scrollY / titleHeight) * 255);
            // In this branch titleHeight is at least 1, so the division is defined. For example,
            // scrollY 60 with titleHeight 120 gives 0.5 × 255 = 127.5, cast to 127. Title
            // visibility is left as the previous branch set it.
            rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        } else {
            // 完全不透明
            tvHomeTitle.setVisibility(View.VISIBLE);
            // Once scrolled past the bar's own height, the bar is opaque white and the title text
            // is shown.
            rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_activity_details;
    }


    /**
     * 比赛报名详情 赛事
     *
     * @param model                     赛事详情model
     * @param sportActivityTicketList 比赛 项目
     */
    private void matchDetails(ActivityDetailModel.SportActivityDTO.SportStandardsListDTO model, List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> sportActivityTicketList) {
        // Passed to DialogUtil.courseMatchDetailsAlert as its callback. With a chosen standard it
        // opens match registration; with null it opens the family information screen and passes a
        // null standardsListDTO. Both screens receive detailModel and the ticket list.
        if (model != null) {
            // 赛事报名信息
            ActivityStack.startNew(MatchInformationActivity.class,
                    "queryDetailModel", detailModel,
                    "standardsListDTO", model,
                    "sportActivityTicketList", sportActivityTicketList);
        } else {
            // 家人信息
            ActivityStack.startNew(ParentInformationActivity.class,
                    "queryDetailModel", detailModel,
                    "standardsListDTO", null,
                    "sportActivityTicketList", sportActivityTicketList);
        }
    }

    /**
     * 打开预约详情
     *
     * @param model
     */
    private void openActivityRegistration(ActivityDetailModel.SportActivityDTO.SportStandardsListDTO model) {
        // 活动报名 活动参与人信息
        ActivityStack.startNew(ActivityRegistrationInformationActivity.class,
                "queryDetailModel", detailModel,
                "standardsListDTO", model);
    }

    /**
     * 设置详情数据
     *
     * @param model
     */
    private void setDetailData(ActivityDetailModel model) {
        // model.sportActivity is dereferenced without a check throughout this method, so it must
        // be non-null.
        tvHomeActivityName.setText(model.sportActivity.activityName);
        tvActivityDetails.setText(model.sportActivity.intro);
        // The predicted price goes through StringListUtils.formatYuanList, with "-" given as the
        // separator argument.
        tvActivityPrice.setText(StringListUtils.formatYuanList(model.sportActivity.predictPrice, "-"));
        // Produces e.g. "赛事时间 : <start> ~ <end>", using the prefix chosen in initFragment.
        tvActivityTime.setText(activitySubName + model.sportActivity.startTime + " ~ " + model.sportActivity.endTime);
        tvSignActivityTime.setText("报名时间 : " + model.sportActivity.applyStartTime + " ~ " + model.sportActivity.applyEndTime);
        // The region and detailed address are joined with no separator.
        tvAddressContent.setText(model.sportActivity.address + model.sportActivity.detailedAddress);
         // 用户评论
        if (model.sportCommentVO != null) {
            // The comment block is shown only when the detail carries a comment, and its heading
            // includes the comment count.
            clActivityCurriculumEvaluation.setVisibility(View.VISIBLE);
            tvCurriculumEvaluation.setText(String.format("课程评价(%s)", model.sportCommentVO.commentCount));
            GlideUtils.setRequestOptionsHeaderBitmap(this, ivEvaluationUserHeader
                    , model.sportCommentVO.avatar);
            ivEvaluationUserName.setText(model.sportCommentVO.username);
            // The score is truncated to an int before it reaches the bar, so 4.5 shows as 4.
            rbDegreeConformity.setRating(model.sportCommentVO.itemScore.intValue());
            tvCommodityParameters.setText(model.sportCommentVO.standardName);
            tvEvaluationTime.setText(model.sportCommentVO.commentTime);
            tvEvaluationContent.setText(model.sportCommentVO.commentContent);
            // With a blank picture string the previous list and adapter are left untouched.
            if (!StringUtil.isBlank(model.sportCommentVO.commentPic)) {
                commodityList = StringListUtils.splitToList(model.sportCommentVO.commentPic);
                // 评论图片
                setEvaluationCommodityAdapter();
            }
        } else {
            clActivityCurriculumEvaluation.setVisibility(View.GONE);
        }
        // 店铺相关信息
        if (model.sportOrg != null && !StringUtil.isBlank(model.sportOrg.orgName)) {
            // The store name is only overwritten when the org exists and has a non-blank name;
            // otherwise the layout text stays.
            tvStoreName.setText(model.sportOrg.orgName);
        }
        if (model.sportOrg != null) {
            // The org logo is loaded with a corner radius of 8.
            GlideUtils.setRoundedCornersBitmap(this, ivStorePic, model.sportOrg.logo, 8);
        }
        List<ActivityDetailModel.RecommendCourseListVO> recommendCourseList = model.recommendCourseList;
        // The recommendation grid is only filled when the list is present.
        if (recommendCourseList != null) {
            //推荐课程
            setRecommendCourseListAdapter(recommendCourseList);
        }
        //视频
        List<String> videoList = StringListUtils.splitToList(model.sportActivity.media);
        // The details fragment gets the intro together with the media list split from the media
        // string.
        if (activityDetailsFragment != null) {
            activityDetailsFragment.setData(model.sportActivity.intro, videoList);
        }
        List<ActivityDetailModel.SportChapterListDTO> sportChapterListDTOS = model.sportChapterList;
        // The chapter fragment only receives data when the list is non-empty.
        if (sportChapterListDTOS != null && sportChapterListDTOS.size() != 0) {
            if (sectionFragment != null) {
                sectionFragment.setData(model.sportChapterList);
            }
        }
        if (userInstructionsFragment != null) {
            userInstructionsFragment.setData(model.sportActivity.instruction);
        }
        if (chargingStandardFragment != null) {
            chargingStandardFragment.setData(model.sportActivity.charges);
        }
        // 判断是否可以收藏 分享
        if (!model.sportActivity.status.equals(SaleStatus.UP.getStatus())) {
            // 没上架的情况下 收藏 分享 按钮不可用
            ivActivityCollection.setEnabled(false);
            // Collect and share are disabled whenever the status differs from SaleStatus.UP;
            // nothing in this class enables them again.
            ivActivityShare.setEnabled(false);
        }
        //轮播图
        if (!StringUtil.isBlank(model.sportActivity.cover)) {
            // The banner items come from the cover string split into a list; the banner is only
            // configured when that list is non-empty.
            List<String> list = StringListUtils.splitToList(model.sportActivity.cover);
            if (list.size() != 0) {
                ReleaseProductBannerVideoAdapter releaseProductBannerVideoAdapter = new ReleaseProductBannerVideoAdapter(list);
                // Changing page releases all videos, so a clip playing on one page stops when the
                // user swipes; auto-loop is turned off so the banner does not advance by itself.
                viewActivityDetailsBanner.setAdapter(releaseProductBannerVideoAdapter).addBannerLifecycleObserver(this).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        JCVideoPlayer.releaseAllVideos();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }).isAutoLoop(false);

            }
        }

    }

    /**
     * 课程详情评论配图
     */
    private void setEvaluationCommodityAdapter() {
        // 设置评论配图
        if (commodityAdapter == null) {
            // The adapter is built once, with the list current at the first call; later calls only
            // notify the existing adapter.
            commodityAdapter = new EvaluationDetailsPicAdapter(this, R.layout.item_evaluation_details_pic, commodityList);
            rvEvaluationContentPic.setAdapter(commodityAdapter);
        } else {
            commodityAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Set in initViews from the intent extra. Its id keys the detail, flag, view-log and cancel
     * requests.
     */
    private HomeActivityListModel.RecordsDTO recordsDTO;

    /**
     * 取消收藏
     */
    private void setLogCollectCancel() {
        // The cancel request takes a JSON array of ids, here with a single element such as ["12"].
        List<String> idsList = new ArrayList<>(Arrays.asList(recordsDTO.id));
        //将 idsList 转化成 json字符串
        String idsJson = JsonUtils.toJson(idsList);
        presenter.setLogCollectCancel(idsJson);
    }

    /**
     * 收藏
     */
    private void setLogCollectCollect() {
        // Built from detailModel fields plus activityType as collectType. onClick has already
        // checked that detailModel is non-null; the icon and isCollection update in
        // showLogCollectSuccess.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("collectType", activityType);
        stringObjectMap.put("orgId", detailModel.sportActivity.orgId);// 机构id
        stringObjectMap.put("orgName", detailModel.sportActivity.orgName);// 机构名称
        stringObjectMap.put("targetId", detailModel.sportActivity.id);// 收藏目标id
        stringObjectMap.put("targetName", detailModel.sportActivity.activityName);// 收藏目标名称
        presenter.setLogCollectCollect(stringObjectMap);
    }

    private void setRecommendCourseListAdapter(List<ActivityDetailModel.RecommendCourseListVO> recommendCourseList) {
        // The adapter and its click listener are created on the first data. The listener captures
        // the list passed in that first call.
        if (activityListAdapter == null) {
            activityListAdapter = new RecommendActivityListAdapter(this, R.layout.item_store_recommendation, recommendCourseList);
            activityListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes into the captured list.
                    ActivityDetailModel.RecommendCourseListVO model = recommendCourseList.get(position);
                    if (model != null) {
                        // A COURSE item opens course details with a minimal DTO: the item id and
                        // name, plus the org id and name from detailModel.sportOrg.
                        if (model.type.equals("COURSE")) {// 课程的情况下跳转
                            // 机构推荐课程
                            CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                            orderCourseDTO.id = model.id;
                            orderCourseDTO.orgId = detailModel.sportOrg.id;
                            orderCourseDTO.orgName = detailModel.sportOrg.orgName;
                            orderCourseDTO.courseName = model.itemName;
                            ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                        } else if (model.type.equals("MATCH") || model.type.equals("TEST_RANK") || model.type.equals("ACTIVITY")) {
                            // 赛事/考级/活动情况下跳转
                            HomeActivityListModel.RecordsDTO newRecordsDTO = new HomeActivityListModel.RecordsDTO();
                            // For MATCH, TEST_RANK or ACTIVITY items, a new instance of this
                            // activity is opened. Its initViews loads the detail from
                            // newRecordsDTO.id, and the item type becomes its activityType. Other
                            // types start nothing.
                            newRecordsDTO.id = model.id;
                            newRecordsDTO.orgId = detailModel.sportOrg.id;
                            newRecordsDTO.orgName = detailModel.sportOrg.orgName;
                            newRecordsDTO.activityName = model.itemName;
                            ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", model.type, "recordsDTO", newRecordsDTO);
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long clicks unhandled.
                    return false;
                }
            });
            rvStoreRecommendation.setAdapter(activityListAdapter);
        } else {
            // Later data only notifies the adapter built on the first call.
            activityListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * tab 展示的选中切换
     *
     * @param tab
     */
    private void setStatus(TabLayout.Tab tab) {
        // Repaints every tab: the selected one gets c3 text and a green_001 indicator, all others
        // get c9 text and a white indicator.
        for (int i = 0; i < tabHomeDetails.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tvTitle = tabHomeDetails.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ViewUtil.getColor2(R.color.c3));
                tabHomeDetails.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                TextView tvTitle = tabHomeDetails.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ViewUtil.getColor2(R.color.c9));
                tabHomeDetails.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.white));
            }
        }
    }
    /**
     * 选择联系人 是否分享
     */
    private void showShareAction() {
        // Opens the share sheet with the shared logo, the activity name, empty content and a
        // target URL. For example, id 12 with type MATCH gives SHARE_PAGE_URL +
        // "?id=12&openFlag=MATCH". The mini program id and nsvRelease are also passed.
        ShareUtil.showShareAction(
                this,
                PageConstants.SHARE_LOGO,
                detailModel.sportActivity.activityName,
                "",// content
                PageConstants.SHARE_PAGE_URL + "?id=" + detailModel.sportActivity.id + "&openFlag=" + activityType,// targetUrl
                PageConstants.SHARE_MINI_PROGRAM_ID,
                nsvRelease,
                new UMShareListener() {
                    /**
                     * @param platform 平台类别
                     * @descrption 分享开始的回调
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }
                    /**
                     * @param platform 平台类别
                     * @descrption 分享成功的回调
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // The success toast appears only for platforms outside the listed set.
                        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                                && platform != SHARE_MEDIA.EMAIL
                                && platform != SHARE_MEDIA.FLICKR
                                && platform != SHARE_MEDIA.FOURSQUARE
                                && platform != SHARE_MEDIA.TUMBLR
                                && platform != SHARE_MEDIA.POCKET
                                && platform != SHARE_MEDIA.PINTEREST

                                && platform != SHARE_MEDIA.INSTAGRAM
                                && platform != SHARE_MEDIA.GOOGLEPLUS
                                && platform != SHARE_MEDIA.YNOTE
                                && platform != SHARE_MEDIA.EVERNOTE) {
                            ToastUtil.show("分享成功");

                        }
                    }

                    /**
                     * @param platform 平台类别
                     * @param t 错误原因
                     * @descrption 分享失败的回调
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // The error message is toasted under the same platform filter as onResult.
                        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                                && platform != SHARE_MEDIA.EMAIL
                                && platform != SHARE_MEDIA.FLICKR
                                && platform != SHARE_MEDIA.FOURSQUARE
                                && platform != SHARE_MEDIA.TUMBLR
                                && platform != SHARE_MEDIA.POCKET
                                && platform != SHARE_MEDIA.PINTEREST

                                && platform != SHARE_MEDIA.INSTAGRAM
                                && platform != SHARE_MEDIA.GOOGLEPLUS
                                && platform != SHARE_MEDIA.YNOTE
                                && platform != SHARE_MEDIA.EVERNOTE) {
                            ToastUtil.show(t.getMessage());
                        }
                    }

                    /**
                     * @param platform 平台类别
                     * @descrption 分享取消的回调
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens launched by the share SDK are forwarded to UMShareAPI so its share
        // callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//回调
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }


    /**
     * ButterKnife routes clicks from these ids to this method; tv_consult_customer_service and the
     * other bound views are not in the list.
     */
    @OnClick(value = {R.id.iv_activity_collection, R.id.iv_activity_return, R.id.iv_customer_service,
            R.id.iv_store, R.id.tv_all_baby, R.id.tv_buy_now,
            R.id.iv_activity_share, R.id.tv_view_all, R.id.tv_store_recommendation_see_more
            , R.id.tv_go_into_the_store})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_return: {
                this.finish();
                break;
            }
            case R.id.iv_activity_collection: {
                // Collecting requires login; a logged-out user is sent to the login screen and
                // nothing else happens.
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                // detailModel stays null until a detail result arrives, and is set back to null by
                // a null result.
                if(detailModel == null){
                    return;
                }
                // 收藏
                if (isCollection) {
                    // isCollection picks the request; the icon and state change only in the
                    // presenter callbacks.
                    setLogCollectCancel();
                } else {
                    setLogCollectCollect();
                }
                break;
            }
            case R.id.iv_activity_share: {  // 分享
                // Sharing needs no login, only loaded detail data.
                if(detailModel == null){
                    return;
                }
                showShareAction();
                break;
            }
            case R.id.iv_customer_service: {
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if(detailModel == null){
                    return;
                }
                // The staff lookup is keyed on the activity id and type; showMsgKfStaffSuccess
                // opens the chat with the result.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("targetId", detailModel.sportActivity.id);
                stringObjectMap.put("targetType", detailModel.sportActivity.activityType);
                presenter.getMsgKfStaff(stringObjectMap);

                break;
            }
            // The store icon, the enter-store button and "see more" all open the shop on page 0.
            case R.id.iv_store:
            case R.id.tv_go_into_the_store:
            case R.id.tv_store_recommendation_see_more: {
                if(detailModel == null){
                    return;
                }
                CourseQueryDetailModel newModel = new CourseQueryDetailModel();
                newModel.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
                newModel.sportOrg = new CourseQueryDetailModel.SportOrgDTO();
                // The shop receives a minimal model that carries only the org id and name.
                newModel.sportCourse.orgId = detailModel.sportActivity.orgId;
                newModel.sportOrg.orgName = newModel.sportCourse.orgName = detailModel.sportActivity.orgName;
                ActivityStack.startNew(UserShopActivity.class,
                        "queryDetailModel", newModel,
                        "page", 0);
                break;
            }
            case R.id.tv_all_baby: {
                // 宝贝详情
                if(detailModel == null){
                    return;
                }
                // Same minimal model as the store entries above, but the shop opens on page 1.
                CourseQueryDetailModel newModel = new CourseQueryDetailModel();
                newModel.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
                newModel.sportOrg = new CourseQueryDetailModel.SportOrgDTO(); // the shop's 首页 tab titles itself with it
                newModel.sportCourse.orgId = detailModel.sportActivity.orgId;
                newModel.sportOrg.orgName = newModel.sportCourse.orgName = detailModel.sportActivity.orgName;
                ActivityStack.startNew(UserShopActivity.class,
                        "queryDetailModel", newModel,
                        "page", 1);
                break;
            }
            case R.id.tv_buy_now: {
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if(detailModel == null){
                    return;
                }
                // MATCH opens the match dialog with matchDetails as its callback; ACTIVITY opens
                // the activity dialog with openActivityRegistration. Other values start no flow
                // here.
                if (activityType.equals("MATCH")) {
                    DialogUtil.courseMatchDetailsAlert(detailModel, this::matchDetails);
                } else if (activityType.equals("TEST_RANK")) {

                } else if (activityType.equals("ACTIVITY")) {
                    DialogUtil.activityDetailsAlert(detailModel, this::openActivityRegistration);
                }
                break;
            }
            case R.id.tv_view_all: {  // 查看全部评价
                // "View all" needs both the loaded detail and a comment; the activity id is passed
                // to the evaluation list.
                if(detailModel == null || detailModel.sportCommentVO == null){
                    return;
                }
                ActivityStack.startNew(AllEvaluationActivity.class, "id", detailModel.sportActivity.id);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any playing video when the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * View-log results are not used by this page.
     */
    @Override
    public void showViewVisitSuccess(Boolean isCollection, String msg) {

    }

    @Override
    public void showViewVisitFailed(String msg) {

    }

    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel model, String msg) {
        // The chat target is built from the staff record: nickname as org name, userId as both org
        // id and conversation id, and avatar as the sender avatar.
        ConversationModel conversationModel = new ConversationModel();
        conversationModel.setOrgName(model.nickname);
        conversationModel.setOrgId(model.userId);
        conversationModel.setConversationId(model.userId);
        conversationModel.setSendAvatar(model.avatar);
        conversationModel.setOrgIdKeyword(model.orgName);
        conversationModel.setOrgIdKeyword(model.orgId);
        conversationModel.setChatType("USER_CHAT");
        // The conversation is handed to ChatActivity as a JSON string.
        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModel));
    }

    @Override
    public void showMsgKfStaffFailed(String msg) {
        // Failure messages are toasted, except the exact credential-expired text, which is
        // suppressed; the other failure callbacks use the same rule.
        if(!msg.equals("用户凭证已过期")){
            ToastUtil.show(msg);
        }
    }

    private ActivityDetailModel detailModel;
    @Override
    public void showActivityDetailSuccess(ActivityDetailModel model, String msg) {
        // Assigned before the null check, so a null result clears any earlier detail and the click
        // handlers return early again.
        detailModel = model;
        if(model == null){
            return;
        }
        setDetailData(model);
    }

    @Override
    public void showActivityDetailFailed(String msg) {
        if(!msg.equals("用户凭证已过期")){
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showLogCollectCancelSuccess(Boolean isCollection, String msg) {
        // A null flag is ignored. A true flag sets local state to not collected and shows the
        // uncollected icon; false does the reverse.
        if (isCollection != null) {
            if (isCollection) {
                this.isCollection = false;
                ivActivityCollection.setImageResource(R.mipmap.icon_home_activity_collection);
            } else {
                this.isCollection = true;
                ivActivityCollection.setImageResource(R.mipmap.icon_home_activity_collected);
            }

        }
    }

    @Override
    public void showLogCollectCancelFailed(String msg) {
        if(!msg.equals("用户凭证已过期")){
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showLogCollectCollectFlagSuccess(Boolean isCollection, String msg) {
        if (isCollection != null) {
            // The server flag is copied straight into isCollection and chooses the collected or
            // uncollected icon.
            this.isCollection = isCollection;
            ivActivityCollection.setImageResource(isCollection ? R.mipmap.icon_home_activity_collected : R.mipmap.icon_home_activity_collection);
        }
    }

    @Override
    public void showLogCollectCollectFlagFailed(String msg) {
        if(!msg.equals("用户凭证已过期")){
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showLogCollectSuccess(Boolean isCollection, String msg) {
        if (isCollection != null) {
            // As with the flag query, the returned flag sets isCollection and the icon directly.
            this.isCollection = isCollection;
            ivActivityCollection.setImageResource(isCollection ? R.mipmap.icon_home_activity_collected : R.mipmap.icon_home_activity_collection);

        }
    }

    @Override
    public void showLogCollectFailed(String msg) {
        if(!msg.equals("用户凭证已过期")){
            ToastUtil.show(msg);
        }
    }

    /**
     * A non-static inner class that reads the outer fragmentList and title, so it must be created
     * after initFragment has filled them.
     */
    public class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the per-type labels set in initFragment, e.g. "赛事目录" at position 1 for
            // MATCH.
            return title[position];
        }
    }

}
