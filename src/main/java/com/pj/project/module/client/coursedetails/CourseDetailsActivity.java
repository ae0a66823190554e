/*
 * Shows one course's detail screen. initViews reads the course summary from the intent, asks the
 * presenter for the full detail, builds a four-page tabbed ViewPager of fragments and wires a
 * scroll listener that fades the title bar in. When the detail arrives,
 * showCourseQueryDetailSuccess stores it in queryDetailModel and setPageData fills the header,
 * evaluation, store and recommendation views and pushes each section into its fragment. Click
 * handlers that depend on the detail check queryDetailModel for null first, because it stays null
 * until that response lands. The collected state lives in isCollection and is only changed by the
 * presenter's collect callbacks; actions that need an account send the user to the login screen.
 */
package com.pj.project.module.client.coursedetails;

import app.base.ActivityStack;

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
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.activitydetails.adapter.EvaluationDetailsPicAdapter;
import com.pj.project.module.client.activitydetails.fragment.userinstructions.ChargingStandardFragment;
import com.pj.project.module.client.activitydetails.fragment.userinstructions.UserInstructionsFragment;
import com.pj.project.module.client.coursedetails.adapter.CoreCourseAdapter;
import com.pj.project.module.client.coursedetails.adapter.DoubleDivisionAdapter;
import com.pj.project.module.client.coursedetails.adapter.RecommendCourseListAdapter;
import com.pj.project.module.client.coursedetails.fragment.activitydetails.CurriculumDetailsFragment;
import com.pj.project.module.client.coursedetails.fragment.section.CourseCatalogueFragment;
import com.pj.project.module.client.curriculumregistration.registrationinformation.CurriculumRegistrationInformationActivity;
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
 * 课程详情页
 */
public class CourseDetailsActivity extends XBaseActivity<CourseDetailsPresenter>
        implements ICourseDetailsView, View.OnClickListener
{


    @BindView(R.id.cl_double_division_service)
    public ConstraintLayout clDoubleDivisionService;
    @BindView(R.id.rv_double_division_service)
    public RecyclerView rvDoubleDivisionService;
    @BindView(R.id.tv_go_into_the_store)
    public Button tvGoIntoTheStore;

    @BindView(R.id.tv_commodity_parameters)
    public TextView tvCommodityParameters;
    @BindView(R.id.tv_evaluation_time)
    public TextView tvEvaluationTime;
    @BindView(R.id.rv_evaluation_content_pic)
    public RecyclerView rvEvaluationContentPic;
    @BindView(R.id.rv_evaluation_label)
    public RecyclerView rvEvaluationLabel;
    @BindView(R.id.tv_evaluation_content)
    public TextView tvEvaluationContent;
    @BindView(R.id.rv_core_course)
    public RecyclerView rvCoreCourse;
    @BindView(R.id.tv_evaluation_follow)
    public Button tvEvaluationFollow;
    @BindView(R.id.tv_user_service)
    public TextView tvUserService;

    @BindView(R.id.tv_logistics_service)
    public TextView tvLogisticsService;

    @BindView(R.id.cl_activity_address)
    public ConstraintLayout clActivityAddress;


    @BindView(R.id.iv_evaluation_user_header)
    public ImageView ivEvaluationUserHeader;
    @BindView(R.id.iv_evaluation_user_name)
    public TextView ivEvaluationUserName;
    @BindView(R.id.ll_course_type)
    public LinearLayout llCourseType;
    @BindView(R.id.tv_course_type)
    public TextView tvCourseType;

    @BindView(R.id.tv_address_content)
    public TextView tvAddressContent;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_time_tips)
    public TextView tvTimeTips;
    @BindView(R.id.tv_home_title)
    public TextView tvHomeTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_course_details_deadline)
    public TextView tvCourseDetailsDeadline;


    @BindView(R.id.iv_collection)
    public ImageView ivCollection;
    @BindView(R.id.iv_shopping_cart)
    public ImageView ivShoppingCart;


    @BindView(R.id.tv_all_baby)
    public Button tvAllBaby;
    @BindView(R.id.btn_service)
    public Button btnService;


    @BindView(R.id.tv_course_details_price)
    public TextView tvCourseDetailsPrice;
    @BindView(R.id.btn_view_all_courses)
    public Button btnViewAllCourses;


    /**
     * 评价
     */
    @BindView(R.id.tv_view_all)
    public TextView tvViewAll;


    /**
     * 店铺
     */
    @BindView(R.id.cl_brief_introduction)
    public ConstraintLayout clBriefIntroduction;
    @BindView(R.id.ll_store_btn)
    public LinearLayout llStoreBtn;
    @BindView(R.id.tv_baby_description)
    public TextView tvBabyDescription;
    @BindView(R.id.rb_degree_conformity)
    public RatingBar rbDegreeConformity;
    @BindView(R.id.tv_seller_service)
    public TextView tvSellerService;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.iv_store_pic)
    public ImageView ivStorePic;
    @BindView(R.id.rb_difficulty)
    public RatingBar rbDifficulty;
    @BindView(R.id.tv_difficulty_title)
    public TextView tvDifficultyTitle;

    /**
     * 课程评价
     */
    @BindView(R.id.cl_curriculum_evaluation)
    public ConstraintLayout clCurriculumEvaluation;
    @BindView(R.id.tv_curriculum_evaluation)
    public TextView tvCurriculumEvaluation;

    /**
     * 大家都在问
     */
    @BindView(R.id.rv_ask_everyone)
    public RecyclerView rvAskEveryone;
    @BindView(R.id.tv_ask_everyone)
    public TextView tvAskEveryone;
    @BindView(R.id.tv_everyone_view_all)
    public TextView tvEveryoneViewAll;

    /**
     * 店铺推荐
     */
    @BindView(R.id.rv_store_recommendation)
    public RecyclerView rvStoreRecommendation;
    @BindView(R.id.tv_store_recommendation)
    public TextView tvStoreRecommendation;
    @BindView(R.id.tv_store_recommendation_see_more)
    public TextView tvStoreRecommendationSeeMore;


    @BindView(R.id.tv_buy_now)
    public TextView tvBuyNow;
    @BindView(R.id.iv_customer_service)
    public ImageView ivCustomerService;
    @BindView(R.id.tv_consult_customer_service)
    public TextView tvConsultCustomerService;
    @BindView(R.id.iv_store)
    public ImageView ivStore;
    @BindView(R.id.tv_add_cart)
    public TextView tvAddCart;

    @BindView(R.id.ll_home)
    public RelativeLayout llHome;
    @BindView(R.id.tab_course_details)
    public TabLayout tabCourseDetails;

    @BindView(R.id.vp_course_details)
    public WrapContentHeightViewPager vpCourseDetails;


    @BindView(R.id.nsv_release)
    public BounceNestedScrollView nsvRelease;


    @BindView(R.id.iv_activity_return)
    public ImageView ivActivityReturn;

    @BindView(R.id.iv_activity_share)
    public ImageView ivActivityShare;


    @BindView(R.id.view_release_banner)
    public Banner viewReleaseBanner;

    @BindView(R.id.cl_course_bottom)
    public ConstraintLayout clCourseBottom;


    @BindView(R.id.cl_store_details)
    public ConstraintLayout clStoreDetails;

    @BindView(R.id.cl_syllabus)
    public ConstraintLayout clSyllabus;
    /**
     * Tab titles, indexed by position. Their order must match the order in which initFragment adds
     * pages to fragmentList, because both getView and Adapter.getPageTitle read title[i] for page
     * i.
     */
    private String[] title = {"课程详情", "课程目录", "用户须知", "收费标准"};

    /**
     * Pages of the detail ViewPager, filled once in initFragment. Adapter.getCount reports its
     * size, which is 4.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private RecommendCourseListAdapter courseListAdapter;
    private DoubleDivisionAdapter doubleDivisionAdapter;
    /**
     * Course summary passed in the intent under "courseModel". Its id drives the detail,
     * collect-flag and view-log requests, and its org and name fields fill the collect request.
     */
    private CurriculumOrderCourseModel.OrderCourseDTO courseModel;
    private EvaluationDetailsPicAdapter commodityAdapter;
    private CoreCourseAdapter coreCourseAdapter;


    private CurriculumDetailsFragment curriculumDetailsFragment;
    private CourseCatalogueFragment courseCatalogueFragment;
    private UserInstructionsFragment userInstructionsFragment;
    private ChargingStandardFragment chargingStandardFragment;


    /**
     * Full course detail from the presenter. It is null until showCourseQueryDetailSuccess runs,
     * which is why click handlers and share check it before use.
     */
    private CourseQueryDetailModel queryDetailModel;

    /**
     * Fixed two-entry list handed to DoubleDivisionAdapter by setDoubleDivisionAdapter.
     */
    private List<String> doubleDivisionList = new ArrayList<>(Arrays.asList(
            "教师1",
            "教师2"
    ));

    private List<CourseQueryDetailModel.SportChapterListDTO> coreCourseList = new ArrayList<>();


    /**
     * Whether the current user has collected this course. Set only from the collect-flag, collect
     * and cancel callbacks, and read by the collection click to choose between cancel and collect.
     */
    private Boolean isCollection = false;

    /**
     * Image URLs of the shown evaluation, replaced in setPageData with the list split from the
     * comment's picture string.
     */
    private List<String> commodityList = new ArrayList<>();


    /**
     * 获取自定义视图
     */
    private void getView()
    {
        // Tabs exist only after setupWithViewPager has run, so this must follow it in
        // initFragment. Each tab gets the shared tab layout with its title from title[i]; with
        // four pages, i stays in the range 0 to 3.
        for (int i = 0; i < tabCourseDetails.getTabCount(); i++)
        {
            View view = LayoutInflater.from(CourseDetailsActivity.this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView tabItem = view.findViewById(R.id.tv_title);
            tabItem.setText(title[i]);
            tabCourseDetails.getTabAt(i).setCustomView(view);
        }
        // Tab 0 is styled as selected by hand, because the selection listener is added after this
        // runs and so gives the first tab no initial styling.
        TextView tv_tab0 = tabCourseDetails.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        tv_tab0.setTextColor(ViewUtil.getColor2(R.color.c3));
        View indicatorTab0 = tabCourseDetails.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator);
        indicatorTab0.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }


    private void makeBannerSquare()
    {
        // Runs from viewReleaseBanner.post in initViews, so the measured size is known. A wide
        // banner is resized so its height equals its width, for example 1080x600 becomes
        // 1080x1080; a banner that is already square or taller is left as is.
        int width = viewReleaseBanner.getMeasuredWidth();
        int height = viewReleaseBanner.getMeasuredHeight();
        if (height < width)
        {
            ViewUtil.setSize(viewReleaseBanner, width, width);
        }
    }


    private void initFragment()
    {
        // 创建所有的 Fragment
        curriculumDetailsFragment = new CurriculumDetailsFragment();
        courseCatalogueFragment = new CourseCatalogueFragment();
        userInstructionsFragment = new UserInstructionsFragment();
        chargingStandardFragment = new ChargingStandardFragment();

        // 将 Fragment 添加到列表中
        fragmentList.add(curriculumDetailsFragment);
        fragmentList.add(courseCatalogueFragment);
        fragmentList.add(userInstructionsFragment);
        fragmentList.add(chargingStandardFragment);

        // The adapter serves fragmentList, so the list must be complete before this call.
        vpCourseDetails.setAdapter(new Adapter(getSupportFragmentManager()));
        // With a limit of 4 and four pages, the pager keeps every page alive instead of destroying
        // and recreating off-screen ones while the user swipes.
        vpCourseDetails.setOffscreenPageLimit(4);
        // Creates one tab per adapter page, titled from getPageTitle. getView then replaces each
        // tab's view with the custom layout.
        tabCourseDetails.setupWithViewPager(vpCourseDetails);
        getView();


        // Both a new selection and a reselection restyle the tabs through setStatus. Unselection
        // needs nothing, because setStatus repaints every tab.
        tabCourseDetails.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                setStatus(tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
                setStatus(tab);

            }

        });
    }




    private void updateTitleBarAlpha(final NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // Maps the scroll offset onto the title bar's background. At or above the top the bar
        // shows no background and the title is hidden. Within one bar height, white fades in
        // proportionally. Beyond that, the bar is opaque white and the title is shown.
        final float alpha;

        // 假设标题栏的初始高度为mTitleBarHeight，当NestedScrollView滚动到顶部时，标题栏应该是完全透明的
        // 当滚动到mTitleBarHeight时，标题栏应该是完全不透明的
        int mTitleBarHeight = llHome.getHeight(); // 标题栏的实际高度

        // Worked example: with a bar 200px tall, scrollY 50 gives alpha 0.25 and argb alpha 63.
        // scrollY 250 goes to the last branch. In the middle range the title keeps whatever
        // visibility it had.
        if (scrollY <= 0)
        {
            // 当滚动到顶部时，Alpha为0，背景颜色为透明
            alpha = 0f;
            llHome.setBackgroundColor(Color.argb((int) alpha, 227, 29, 26));

            tvHomeTitle.setVisibility(View.GONE);
        } else if (scrollY > 0 && scrollY <= mTitleBarHeight)
        {
            // 当滚动高度在0到mTitleBarHeight之间时，Alpha为0到1之间变化，背景颜色也相应变化
            alpha = (float) scrollY / mTitleBarHeight;
            llHome.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        } else
        {
            tvHomeTitle.setVisibility(View.VISIBLE);
            // 当滚动超过mTitleBarHeight时，保持Alpha为1，背景颜色为完全不透明
            llHome.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }


    private void startRegistration(CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO standardsListDTO)
    {
        // Opens registration with both the whole course detail and the standard the user picked in
        // the buy dialog. It is reached only from the tv_buy_now dialog callback.
        ActivityStack.startNew(CurriculumRegistrationInformationActivity.class,
                "queryDetailModel", queryDetailModel,
                "standardsListDTO", standardsListDTO);
    }


    private void setDoubleDivisionAdapter()
    {
        // The adapter is created lazily on first use and bound to doubleDivisionList. Later calls
        // only ask it to redraw.
        if (doubleDivisionAdapter == null)
        {
            doubleDivisionAdapter = new DoubleDivisionAdapter(CourseDetailsActivity.this, R.layout.item_double_division_service, doubleDivisionList);

            rvDoubleDivisionService.setAdapter(doubleDivisionAdapter);

        } else
        {
            //刷新
            doubleDivisionAdapter.notifyDataSetChanged();
        }
    }

    private void setEvaluationCommodityAdapter()
    {
        // The evaluation-picture adapter is created on the first call with the commodityList
        // present at that time. Later calls only trigger a redraw.
        if (commodityAdapter == null)
        {
            commodityAdapter = new EvaluationDetailsPicAdapter(CourseDetailsActivity.this, R.layout.item_evaluation_details_pic, commodityList);

            rvEvaluationContentPic.setAdapter(commodityAdapter);

        } else
        {
            //刷新
            commodityAdapter.notifyDataSetChanged();
        }
    }


    private void setLogCollectCancel()
    {
        // The cancel request takes a JSON array of ids. Here it holds this course's id alone, for
        // example ["<id>"]. The outcome arrives in showLogCollectCancelSuccess.
        List<String> ids = new ArrayList<>(Arrays.asList(
                courseModel.id
        ));

        String jsonString = JsonUtils.toJsonString(ids);
        presenter.setLogCollectCancel(jsonString);
    }


    private void setLogCollectCollect()
    {
        // Builds the collect request body for this course from the intent summary. The outcome
        // arrives in showLogCollectSuccess, which updates isCollection and the icon.
        Map<String, Object> map = new HashMap<>();
        map.put("collectType", "COURSE");
        map.put("orgId", courseModel.orgId);
        map.put("orgName", courseModel.orgName);
        map.put("targetId", courseModel.id);
        map.put("targetName", courseModel.courseName);
        presenter.setLogCollectCollect(map);
    }


    private void setPageData(CourseQueryDetailModel model)
    {
        // A missing chapter list is replaced with an empty one, so the lesson count below reads 0
        // instead of failing on size().
        if (model.sportChapterList == null)
        {
            model.sportChapterList = new ArrayList<>();
        }
        tvCourseName.setText(model.sportCourse.courseName);


        // Builds a header such as "startTime~endTime · 共3课时", where the count is the number of
        // chapters.
        tvTimeTips.setText(model.sportCourse.startTime + "~" + model.sportCourse.endTime + " · 共" + model.sportChapterList.size() + "课时");

        // The price text comes from StringListUtils.formatYuanList applied to predictPrice, with
        // "-" passed as its separator.
        tvCourseDetailsPrice.setText(StringListUtils.formatYuanList(model.sportCourse.predictPrice, "-"));

        tvCourseDetailsDeadline.setText("报名时间：" + model.sportCourse.applyStartTime + " ~ " + model.sportCourse.applyEndTime);


        // The address and the detailed address are joined with no separator between them.
        tvAddressContent.setText(model.sportCourse.address + model.sportCourse.detailedAddress);

        /**
         * 课程评价
         */
        if (model.sportCommentVO != null)
        {
            // The evaluation block shows only when the detail carries a comment, and it shows that
            // one comment. The rating bar is given the score truncated to an int, so 4.5 displays
            // as 4.
            clCurriculumEvaluation.setVisibility(View.VISIBLE);
            tvCurriculumEvaluation.setText(String.format("课程评价(%s)", model.sportCommentVO.commentCount));
            /**
             * 评论人头像
             */
            GlideUtils.setRequestOptionsHeaderBitmap(this, ivEvaluationUserHeader, model.sportCommentVO.avatar);
            /**
             * 评论人名称
             */
            ivEvaluationUserName.setText(model.sportCommentVO.username);

            /**
             * 评论分数
             */
            rbDegreeConformity.setRating(model.sportCommentVO.itemScore.intValue());

            /**
             * 适用标准
             */
            tvCommodityParameters.setText(model.sportCommentVO.standardName);

            tvEvaluationTime.setText(model.sportCommentVO.commentTime);

            tvEvaluationContent.setText(model.sportCommentVO.commentContent);


            // The picture row is filled only when the comment has a non-blank picture string. That
            // string is split into URLs by splitToList.
            if (!StringUtil.isBlank(model.sportCommentVO.commentPic))
            {
                commodityList = StringListUtils.splitToList(model.sportCommentVO.commentPic);


                setEvaluationCommodityAdapter();

            }
        } else
        {
            clCurriculumEvaluation.setVisibility(View.GONE);
        }

        tvStoreName.setText(model.sportOrg.orgName);

        // Store logo drawn with a corner radius of 8.
        GlideUtils.setRoundedCornersBitmap(this, ivStorePic, model.sportOrg.logo, 8);

        // Recommendations are bound only when the list is present. A null list leaves the
        // store-recommendation grid as it was.
        if (model.recommendCourseList != null)
        {
            setRecommendCourseListAdapter(model.recommendCourseList);

        }

        // The course media string is split into a list and passed to the details page together
        // with the intro text.
        List<String> media = StringListUtils.splitToList(model.sportCourse.media);

        //  课程详情 介绍/媒体
        if (curriculumDetailsFragment != null)
        {
            curriculumDetailsFragment.setData(model.sportCourse.intro, media);
        }
        //  课程目录


        if (model.sportChapterList != null)
        {
            // The catalogue page is updated only when there is at least one chapter. An empty list
            // leaves that page unchanged.
            if (model.sportChapterList.size() != 0)
            {
                if (courseCatalogueFragment != null)
                {
                    courseCatalogueFragment.setData(model.sportChapterList);
                }
            }
        }

        //  用户须知
        if (userInstructionsFragment != null)
        {
            userInstructionsFragment.setData(model.sportCourse.instruction);
        }

        //  收费标准
        if (chargingStandardFragment != null)
        {
            chargingStandardFragment.setData(model.sportCourse.charges);
        }


        /**
         * 产品如果是下架的
         */
        if (!model.sportCourse.status.equals(SaleStatus.UP.getStatus()))
        {
            // Any status other than SaleStatus.UP disables the collection and share buttons. They
            // are never re-enabled here, and this runs once per detail load.
            ivCollection.setEnabled(false);
            ivActivityShare.setEnabled(false);

        }

        // The banner is built only when the cover string is non-blank and splits into at least one
        // URL. Otherwise it keeps whatever content it had.
        if (!StringUtil.isBlank(model.sportCourse.cover))
        {
            List<String> imgUrl = StringListUtils.splitToList(model.sportCourse.cover);
            if (imgUrl.size() != 0)
            {
                ReleaseProductBannerVideoAdapter releaseProductBannerVideoAdapter = new ReleaseProductBannerVideoAdapter(imgUrl);

                viewReleaseBanner.setAdapter(releaseProductBannerVideoAdapter)
                        .addBannerLifecycleObserver(this)
                        .addOnPageChangeListener(new OnPageChangeListener()
                        {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                            {

                            }

                            @Override
                            public void onPageSelected(int position)
                            {
                                // Switching banner pages stops every playing video, so a clip on
                                // one page does not keep playing after it scrolls out of view.
                                JCVideoPlayer.releaseAllVideos();
                            }

                            @Override
                            public void onPageScrollStateChanged(int state)
                            {

                            }
                        })
                        .isAutoLoop(false);
            }
        }
    }


    private void setRecommendCourseListAdapter(List<CourseQueryDetailModel.RecommendCourseListVO> recommendCourseList)
    {
        // The click listener is attached only when the adapter is first created, and it captures
        // the list from that first call.
        if (courseListAdapter == null)
        {
            courseListAdapter = new RecommendCourseListAdapter(this, R.layout.item_store_recommendation, recommendCourseList);

            courseListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
                {
                    // An item of type COURSE opens a fresh instance of this activity. The other
                    // three handled types open the activity detail screen, and an item of any
                    // other type does nothing.
                    CourseQueryDetailModel.RecommendCourseListVO item = recommendCourseList.get(position);

                    if (item != null)
                    {
                        if (item.type.equals("COURSE"))
                        {
                            // Builds only the fields the next CourseDetailsActivity uses: its
                            // initViews needs the id, and the org and name fields feed
                            // setLogCollectCollect. The org comes from the currently loaded
                            // detail.
                            CurriculumOrderCourseModel.OrderCourseDTO model = new CurriculumOrderCourseModel.OrderCourseDTO();
                            model.id = item.id;
                            model.orgId = queryDetailModel.sportOrg.id;
                            model.orgName = queryDetailModel.sportOrg.orgName;
                            model.courseName = item.itemName;
                            ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", model);

                            return;
                        }
                        if (item.type.equals("MATCH") || item.type.equals("TEST_RANK") || item.type.equals("ACTIVITY"))
                        {
                            // For MATCH, TEST_RANK and ACTIVITY, the type is passed as
                            // "activityType" alongside a minimal record holding the id, org and
                            // name.
                            HomeActivityListModel.RecordsDTO model = new HomeActivityListModel.RecordsDTO();
                            model.id = item.id;
                            model.orgId = queryDetailModel.sportOrg.id;
                            model.orgName = queryDetailModel.sportOrg.orgName;
                            model.activityName = item.itemName;
                            ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", item.type, "recordsDTO", model);

                            return;
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
                {
                    return false;
                }
            });


            rvStoreRecommendation.setAdapter(courseListAdapter);

        } else
        {
            //刷新
            courseListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Pager adapter that serves the pages of fragmentList and the titles of the outer title array
     * by position. getCount therefore follows the list's size.
     */
    public class Adapter extends FragmentPagerAdapter
    {

        public Adapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return title[position];
        }
    }


    private void setStatus(TabLayout.Tab tab)
    {
        // Repaints every tab, not just the one given, so exactly one tab ends up highlighted. The
        // selected tab gets c3 text with a green_001 indicator, and every other tab gets c9 text
        // with a white indicator.
        for (int i = 0; i < tabCourseDetails.getTabCount(); i++)
        {
            if (i == tab.getPosition())
            {
                TextView tv_tab = tabCourseDetails.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tv_tab.setTextColor(ViewUtil.getColor2(R.color.c3));
                View indicatorTab = tabCourseDetails.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                indicatorTab.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else
            {
                TextView tvTitle = tabCourseDetails.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ViewUtil.getColor2(R.color.c9));
                View indicatorTab1 = tabCourseDetails.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                indicatorTab1.setBackgroundColor(ViewUtil.getColor2(R.color.white));
            }
        }
    }


    private void showShareAction()
    {
        // Needs queryDetailModel to be non-null; the only caller checks this. The link is the
        // share page URL with the query string "?id=<course id>&openFlag=COURSE", and the
        // description is empty.
        ShareUtil.showShareAction(
                CourseDetailsActivity.this,
                PageConstants.SHARE_LOGO,
                queryDetailModel.sportCourse.courseName,
                "",
                PageConstants.SHARE_PAGE_URL + "?id=" + queryDetailModel.sportCourse.id + "&openFlag=COURSE",
                PageConstants.SHARE_MINI_PROGRAM_ID,
                nsvRelease,
                new UMShareListener()
                {
                    @Override
                    public void onStart(SHARE_MEDIA share_media)
                    {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media)
                    {
                        // For the platforms listed here, a completed share shows no toast. Every
                        // other platform shows the success message.
                        if ((share_media == SHARE_MEDIA.MORE) ||
                                (share_media == SHARE_MEDIA.SMS) ||
                                (share_media == SHARE_MEDIA.EMAIL) ||
                                (share_media == SHARE_MEDIA.FLICKR) ||
                                (share_media == SHARE_MEDIA.FOURSQUARE) ||
                                (share_media == SHARE_MEDIA.TUMBLR) ||
                                (share_media == SHARE_MEDIA.POCKET) ||
                                (share_media == SHARE_MEDIA.PINTEREST) ||
                                (share_media == SHARE_MEDIA.INSTAGRAM) ||
                                (share_media == SHARE_MEDIA.GOOGLEPLUS) ||
                                (share_media == SHARE_MEDIA.YNOTE) ||
                                (share_media == SHARE_MEDIA.EVERNOTE))
                        {
                            return;
                        }
                        ToastUtil.show("分享成功");


                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable)
                    {
                        // The same platforms also stay silent on error. Every other platform shows
                        // the throwable's message.
                        if ((share_media == SHARE_MEDIA.MORE) ||
                                (share_media == SHARE_MEDIA.SMS) ||
                                (share_media == SHARE_MEDIA.EMAIL) ||
                                (share_media == SHARE_MEDIA.FLICKR) ||
                                (share_media == SHARE_MEDIA.FOURSQUARE) ||
                                (share_media == SHARE_MEDIA.TUMBLR) ||
                                (share_media == SHARE_MEDIA.POCKET) ||
                                (share_media == SHARE_MEDIA.PINTEREST) ||
                                (share_media == SHARE_MEDIA.INSTAGRAM) ||
                                (share_media == SHARE_MEDIA.GOOGLEPLUS) ||
                                (share_media == SHARE_MEDIA.YNOTE) ||
                                (share_media == SHARE_MEDIA.EVERNOTE))
                        {
                            return;
                        }
                        ToastUtil.show(throwable.getMessage());

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media)
                    {

                    }
                }

        );
    }


    @Override
    public int getLayoutId()
    {
        // Layout that holds all the views bound above.
        return R.layout.activity_course_details;
    }

    @Override
    public void initViews()
    {
        super.initViews();
        // Posted, so the banner is squared only after layout has measured it.
        viewReleaseBanner.post(() -> makeBannerSquare());

        // Top padding is the status-bar height plus 20dp, which keeps the title bar's content
        // below the status bar. The bottom padding is a further 20dp.
        int statusBarHeight = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(20.0F);

        llHome.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));


        // Callers that pass isMechanism=true get a screen without the bottom action bar. A missing
        // extra, or false, keeps the bar.
        if (getIntent().hasExtra("isMechanism"))
        {
            if (getIntent().getBooleanExtra("isMechanism", false))
            {
                clCourseBottom.setVisibility(View.GONE);
            }
        }


        // Assumes the intent carries "courseModel". Both the list click in
        // setRecommendCourseListAdapter and other screens start this activity with it.
        courseModel = (CurriculumOrderCourseModel.OrderCourseDTO) getIntent().getSerializableExtra("courseModel");

        // The detail request is sent before the pages are built. initFragment below creates the
        // fragments that setPageData fills, and setPageData null-checks each one.
        presenter.getCourseQueryDetail(courseModel.id);


        initFragment();


        // Only a logged-in user gets the collected flag fetched and a view logged. The view log
        // body is JSON such as {"itemId":"<id>","viewType":"COURSE"}, and both of its callbacks
        // ignore the result.
        if (PjActivityManager.isLogin())
        {
            presenter.getLogCollectCollectFlag(courseModel.id);

            Map<String, Object> viewMaP = new HashMap<>();
            viewMaP.put("itemId", courseModel.id);
            viewMaP.put("viewType", "COURSE");
            JSON viewJson = new JSONObject(viewMaP);
            presenter.logViewVisit(viewJson.toString());


        }


        LinearLayoutManager doubleDivisionServiceLinearLayoutManager = new LinearLayoutManager(this);
        doubleDivisionServiceLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDoubleDivisionService.setLayoutManager(doubleDivisionServiceLinearLayoutManager);

        LinearLayoutManager evaluationContentPicLinearLayoutManager = new LinearLayoutManager(this);
        evaluationContentPicLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEvaluationContentPic.setLayoutManager(evaluationContentPicLinearLayoutManager);

        LinearLayoutManager askEveryoneLinearLayoutManager = new LinearLayoutManager(this);
        askEveryoneLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAskEveryone.setLayoutManager(askEveryoneLinearLayoutManager);

        // Store recommendations are laid out three per row.
        GridLayoutManager storeRecommendLinearLayoutManager = new GridLayoutManager(this, 3);
        rvStoreRecommendation.setLayoutManager(storeRecommendLinearLayoutManager);

        // 设置NestedScrollView的滚动监听器
        nsvRelease.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleBarAlpha(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onBackPressed()
    {
        // When JCVideoPlayer.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (JCVideoPlayer.backPress())
        {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Stops every video player when the screen leaves the foreground, so playback does not
        // continue in the background.
        JCVideoPlayer.releaseAllVideos();
    }



    @Override
    @OnClick({
            R.id.iv_activity_return,
            R.id.iv_activity_share,
            R.id.tv_store_recommendation_see_more,
            R.id.tv_all_baby,
            R.id.iv_customer_service,
            R.id.iv_store,
            R.id.tv_go_into_the_store,
            R.id.tv_buy_now,
            R.id.iv_collection,
            R.id.tv_view_all,
    })
    public void onClick(View v)
    {
        // Buttons that need the course detail do nothing until it has loaded. Customer service,
        // buy and collection send a logged-out user to login first and return without going
        // further.
        switch (v.getId())
        {
            case R.id.iv_activity_return:
                finish();
                break;
            case R.id.iv_activity_share:
                // 详情未加载时无法分享
                if (queryDetailModel != null)
                {
                    showShareAction();
                }
                break;
            // Asks the presenter for the course's customer-service staff. showMsgKfStaffSuccess
            // then opens the chat.
            case R.id.iv_customer_service:
                if (!PjActivityManager.isLogin())
                {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if (queryDetailModel != null)
                {
                    Map<String, Object> map = new HashMap<>();
                    map.put("targetId", queryDetailModel.sportCourse.id);
                    map.put("targetType", "COURSE");
                    presenter.getMsgKfStaff(map);
                }
                break;


            // Three entry points open the store screen on page 0. The "all items" button opens the
            // same screen on page 1.
            case R.id.tv_store_recommendation_see_more:
            case R.id.iv_store:
            case R.id.tv_go_into_the_store:
                if (queryDetailModel != null)
                {
                    ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", queryDetailModel, "page", 0);
                }
                break;

            case R.id.tv_all_baby:
                if (queryDetailModel != null)
                {
                    ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", queryDetailModel, "page", 1);
                }
                break;

            case R.id.tv_buy_now:
                if (!PjActivityManager.isLogin())
                {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }
                if (queryDetailModel != null)
                {
                    // The dialog lets the user choose a standard, and the callback carries that
                    // choice into startRegistration.
                    DialogUtil.courseDetailsAlert(queryDetailModel, standardsListDTO -> {
                        startRegistration(standardsListDTO);
                    });


                }
                break;

            case R.id.iv_collection:
                if (!PjActivityManager.isLogin())
                {
                    ActivityStack.startNew(LoginActivity.class);
                    return;
                }

                // The current collected state picks the request: a collected course is cancelled,
                // otherwise it is collected.
                if (isCollection)
                {
                    setLogCollectCancel();
                } else
                {
                    setLogCollectCollect();
                }
                break;

            case R.id.tv_view_all:
                if (queryDetailModel != null)
                {
                    // The full evaluation list opens only when the detail carries a comment, and
                    // it uses the course id from the detail.
                    if (queryDetailModel.sportCommentVO != null)
                    {
                        ActivityStack.startNew(AllEvaluationActivity.class, "id", queryDetailModel.sportCourse.id);
                    }

                }
                break;

            default:
                break;
        }
    }



    @Override
    public CourseDetailsPresenter createPresenter()
    {
        // Each activity instance gets its own presenter bound to this view.
        return new CourseDetailsPresenter(this);
    }


    @Override
    public void showCourseQueryDetailFailed(String error)
    {
        // Every failure callback here shows its error as a toast except the credential-expired
        // message, which is shown to no one.
        if (!error.equals("用户凭证已过期"))
        {
            ToastUtil.show(error);
        }
    }

    @Override
    public void showCourseQueryDetailSuccess(CourseQueryDetailModel model, String message)
    {
        // A null model leaves queryDetailModel null, so the detail-dependent buttons stay
        // inactive.
        if (model != null)
        {
            queryDetailModel = model;
            setPageData(model);
        }
    }

    @Override
    public void showLogCollectCancelFailed(String error)
    {
        if (!error.equals("用户凭证已过期"))
        {
            ToastUtil.show(error);
        }
    }

    @Override
    public void showLogCollectCancelSuccess(Boolean collectCancelFlag, String message)
    {
        // A true flag means the cancel went through: the course is no longer collected and gets
        // the outline icon. A false flag keeps it collected. A null flag changes nothing.
        if (collectCancelFlag != null)
        {
            if (collectCancelFlag)
            {
                isCollection = false;
                ivCollection.setImageResource(R.mipmap.icon_home_activity_collection);
            } else
            {
                isCollection = true;
                ivCollection.setImageResource(R.mipmap.icon_home_activity_collected);
            }
        }
    }

    @Override
    public void showLogCollectCollectFlagFailed(String error)
    {
        if (!error.equals("用户凭证已过期"))
        {
            ToastUtil.show(error);
        }
    }

    @Override
    public void showLogCollectCollectFlagSuccess(Boolean collect, String message)
    {
        // Syncs the collected state and icon with the server's flag on screen open. A null flag
        // leaves the default of not collected.
        if (collect != null)
        {
            isCollection = collect;
            ivCollection.setImageResource(collect ? R.mipmap.icon_home_activity_collected : R.mipmap.icon_home_activity_collection);
        }
    }

    @Override
    public void showLogCollectFailed(String error)
    {
        if (!error.equals("用户凭证已过期"))
        {
            ToastUtil.show(error);
        }
    }

    @Override
    public void showLogCollectSuccess(Boolean collect, String message)
    {
        // The collect result sets the state directly: true shows the collected icon, false the
        // outline one.
        if (collect != null)
        {
            isCollection = collect;
            ivCollection.setImageResource(collect ? R.mipmap.icon_home_activity_collected : R.mipmap.icon_home_activity_collection);
        }
    }

    @Override
    public void showViewVisitFailed(String error)
    {

    }

    @Override
    public void showViewVisitSuccess(Boolean flag, String message)
    {

    }

    @Override
    public void showMsgKfStaffFailed(String error)
    {
        if (!error.equals("用户凭证已过期"))
        {
            ToastUtil.show(error);
        }
    }

    @Override
    public void showMsgKfStaffSuccess(MsgKfStaffModel kfStaffModel, String message)
    {
        // Builds the chat target from the staff record, using the staff user id as both org id and
        // conversation id. The model is serialized to JSON and passed to ChatActivity as
        // "conversation".
        ConversationModel conversationModel = new ConversationModel();

        conversationModel.setOrgName(kfStaffModel.nickname);
        conversationModel.setOrgId(kfStaffModel.userId);
        conversationModel.setConversationId(kfStaffModel.userId);
        conversationModel.setSendAvatar(kfStaffModel.avatar);
        conversationModel.setOrgIdKeyword(kfStaffModel.orgName);
        conversationModel.setOrgIdKeyword(kfStaffModel.orgId);
        // Marks the conversation as a user chat.
        conversationModel.setChatType("USER_CHAT");

        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJsonString(conversationModel));
    }
}
