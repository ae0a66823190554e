/*
 * Binds the views of a CourseDetailsActivity layout into that activity's fields and sends clicks
 * on ten of those views to the activity's single onClick method. The constructor looks up each
 * view by resource id under a root view and casts it to the type the activity field expects. A
 * missing view or a view of the wrong class throws at once, so the layout and the fields must stay
 * in step. The ten clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners after it has nulled the activity's fields. unbind works once per binding,
 * and a second call throws.
 */
package com.pj.project.module.client.coursedetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.BounceNestedScrollView;
import com.pj.project.control.WrapContentHeightViewPager;
import com.youth.banner.Banner;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CourseDetailsActivity target;

    /**
     * This field and the nine below hold only the views that received a click listener. They are
     * kept here, apart from the activity's fields, because unbind nulls the activity's fields
     * before it removes the listeners and still needs a reference to each view.
     */
    private View ivActivityReturnView;
    private View ivCollectionView;
    private View tvViewAllView;
    private View tvGoIntoTheStoreView;
    private View tvAllBabyView;
    private View tvStoreRecommendationSeeMoreView;
    private View ivStoreView;
    private View ivCustomerServiceView;
    private View tvBuyNowView;
    private View ivActivityShareView;

    /**
     * Uses the window's decor view as the root, so each id can be found anywhere in the activity's
     * window. It must run after the content view has been set, or the required lookups throw.
     */
    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Delegates to the two-argument constructor, which does all the binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous click listener below captures it. That
     * capture also means every listener keeps the activity reachable until unbind detaches it.
     */
    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        // Stored before any lookup, so unbind later clears the same activity that was filled here.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source,
        // and it uses the quoted description to name the field in the message. The class argument
        // is the cast target, so a layout view of another class fails here rather than at first
        // use.
        target.viewReleaseBanner = Utils.findRequiredViewAsType(source, R.id.view_release_banner, "field 'viewReleaseBanner'", Banner.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", RelativeLayout.class);
        target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
        // A scratch reference reused for each clickable view. The lookup and the cast are split so
        // the untyped view can be stored for unbind and given a listener.
        View view;
        // The description names both the field and the onClick method, so a missing view reports
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_activity_return, "field 'ivActivityReturn' and method 'onClick'");
        // castView throws if the view found is not an ImageView. The same object is then used as
        // the field value, the stored view and the listener host.
        target.ivActivityReturn = Utils.castView(view, R.id.iv_activity_return, "field 'ivActivityReturn'", ImageView.class);
        ivActivityReturnView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same target.onClick. The activity must tell them
                // apart by the id of v.
                target.onClick(v);
            }
        });
        target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        // Bound the same way as the return view: stored for unbind and routed to onClick.
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        ivCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llCourseType = Utils.findRequiredViewAsType(source, R.id.ll_course_type, "field 'llCourseType'", LinearLayout.class);
        target.tvDifficultyTitle = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_title, "field 'tvDifficultyTitle'", TextView.class);
        target.rbDifficulty = Utils.findRequiredViewAsType(source, R.id.rb_difficulty, "field 'rbDifficulty'", RatingBar.class);
        target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        target.tvCourseDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_details_price, "field 'tvCourseDetailsPrice'", TextView.class);
        target.tvCourseDetailsDeadline = Utils.findRequiredViewAsType(source, R.id.tv_course_details_deadline, "field 'tvCourseDetailsDeadline'", TextView.class);
        // btnService and btnViewAllCourses below are bound as Buttons but get no listener from
        // this class, so their clicks do not reach onClick through this binding.
        target.btnService = Utils.findRequiredViewAsType(source, R.id.btn_service, "field 'btnService'", Button.class);
        target.tvUserService = Utils.findRequiredViewAsType(source, R.id.tv_user_service, "field 'tvUserService'", TextView.class);
        target.clBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.cl_brief_introduction, "field 'clBriefIntroduction'", ConstraintLayout.class);
        target.rvDoubleDivisionService = Utils.findRequiredViewAsType(source, R.id.rv_double_division_service, "field 'rvDoubleDivisionService'", RecyclerView.class);
        target.clDoubleDivisionService = Utils.findRequiredViewAsType(source, R.id.cl_double_division_service, "field 'clDoubleDivisionService'", ConstraintLayout.class);
        target.btnViewAllCourses = Utils.findRequiredViewAsType(source, R.id.btn_view_all_courses, "field 'btnViewAllCourses'", Button.class);
        target.clSyllabus = Utils.findRequiredViewAsType(source, R.id.cl_syllabus, "field 'clSyllabus'", ConstraintLayout.class);
        target.tvCurriculumEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_evaluation, "field 'tvCurriculumEvaluation'", TextView.class);
        // The description names both the field and the onClick method, so a missing view reports
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onClick'");
        target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        tvViewAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvEvaluationLabel = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_label, "field 'rvEvaluationLabel'", RecyclerView.class);
        target.ivEvaluationUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_user_header, "field 'ivEvaluationUserHeader'", ImageView.class);
        target.ivEvaluationUserName = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_user_name, "field 'ivEvaluationUserName'", TextView.class);
        // This field is cast to Button, not TextView. The activity field must be declared with a
        // type that a Button can be assigned to.
        target.tvEvaluationFollow = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_follow, "field 'tvEvaluationFollow'", Button.class);
        target.rbDegreeConformity = Utils.findRequiredViewAsType(source, R.id.rb_degree_conformity, "field 'rbDegreeConformity'", RatingBar.class);
        target.tvCommodityParameters = Utils.findRequiredViewAsType(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
        target.tvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tvEvaluationTime'", TextView.class);
        target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
        target.rvEvaluationContentPic = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_content_pic, "field 'rvEvaluationContentPic'", RecyclerView.class);
        target.tvAskEveryone = Utils.findRequiredViewAsType(source, R.id.tv_ask_everyone, "field 'tvAskEveryone'", TextView.class);
        target.tvEveryoneViewAll = Utils.findRequiredViewAsType(source, R.id.tv_everyone_view_all, "field 'tvEveryoneViewAll'", TextView.class);
        target.rvAskEveryone = Utils.findRequiredViewAsType(source, R.id.rv_ask_everyone, "field 'rvAskEveryone'", RecyclerView.class);
        target.clCurriculumEvaluation = Utils.findRequiredViewAsType(source, R.id.cl_curriculum_evaluation, "field 'clCurriculumEvaluation'", ConstraintLayout.class);
        target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvBabyDescription = Utils.findRequiredViewAsType(source, R.id.tv_baby_description, "field 'tvBabyDescription'", TextView.class);
        target.tvSellerService = Utils.findRequiredViewAsType(source, R.id.tv_seller_service, "field 'tvSellerService'", TextView.class);
        target.tvLogisticsService = Utils.findRequiredViewAsType(source, R.id.tv_logistics_service, "field 'tvLogisticsService'", TextView.class);
        // This clickable view is cast to Button. The stored view and the listener are handled
        // exactly as for the image views.
        view = Utils.findRequiredView(source, R.id.tv_go_into_the_store, "field 'tvGoIntoTheStore' and method 'onClick'");
        // The activity field must be declared with a type that a Button can be assigned to.
        target.tvGoIntoTheStore = Utils.castView(view, R.id.tv_go_into_the_store, "field 'tvGoIntoTheStore'", Button.class);
        tvGoIntoTheStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A second clickable Button, with its own stored view for unbind.
        view = Utils.findRequiredView(source, R.id.tv_all_baby, "field 'tvAllBaby' and method 'onClick'");
        target.tvAllBaby = Utils.castView(view, R.id.tv_all_baby, "field 'tvAllBaby'", Button.class);
        tvAllBabyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llStoreBtn = Utils.findRequiredViewAsType(source, R.id.ll_store_btn, "field 'llStoreBtn'", LinearLayout.class);
        target.tvStoreRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_store_recommendation, "field 'tvStoreRecommendation'", TextView.class);
        // The See-more view is clickable and routed to the shared onClick. The
        // tvStoreRecommendation title above it has no listener.
        view = Utils.findRequiredView(source, R.id.tv_store_recommendation_see_more, "field 'tvStoreRecommendationSeeMore' and method 'onClick'");
        target.tvStoreRecommendationSeeMore = Utils.castView(view, R.id.tv_store_recommendation_see_more, "field 'tvStoreRecommendationSeeMore'", TextView.class);
        tvStoreRecommendationSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvStoreRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_store_recommendation, "field 'rvStoreRecommendation'", RecyclerView.class);
        target.clStoreDetails = Utils.findRequiredViewAsType(source, R.id.cl_store_details, "field 'clStoreDetails'", ConstraintLayout.class);
        // Cast to the project's BounceNestedScrollView, so the layout must use that class itself
        // or a subclass of it.
        target.nsvRelease = Utils.findRequiredViewAsType(source, R.id.nsv_release, "field 'nsvRelease'", BounceNestedScrollView.class);
        // ivStore and ivCustomerService follow the same find, cast, store and listen pattern.
        view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onClick'");
        target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", ImageView.class);
        ivStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customer_service, "field 'ivCustomerService' and method 'onClick'");
        target.ivCustomerService = Utils.castView(view, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
        ivCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivShoppingCart and tvAddCart are bound without a listener here. Any click handling for
        // them has to be set up elsewhere.
        target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        // tvBuyNow is a clickable TextView, routed to onClick like the others.
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
        target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        tvBuyNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tabCourseDetails = Utils.findRequiredViewAsType(source, R.id.tab_course_details, "field 'tabCourseDetails'", TabLayout.class);
        // Cast to the project's WrapContentHeightViewPager, so the layout must declare that class
        // itself or a subclass of it.
        target.vpCourseDetails = Utils.findRequiredViewAsType(source, R.id.vp_course_details, "field 'vpCourseDetails'", WrapContentHeightViewPager.class);
        target.clCourseBottom = Utils.findRequiredViewAsType(source, R.id.cl_course_bottom, "field 'clCourseBottom'", ConstraintLayout.class);
        target.tvConsultCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_consult_customer_service, "field 'tvConsultCustomerService'", TextView.class);
        target.rvCoreCourse = Utils.findRequiredViewAsType(source, R.id.rv_core_course, "field 'rvCoreCourse'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
        target.clActivityAddress = Utils.findRequiredViewAsType(source, R.id.cl_activity_address, "field 'clActivityAddress'", ConstraintLayout.class);
        // ivBack is only bound and gets no listener here, unlike ivActivityReturn, which is routed
        // to onClick.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The last clickable view. Its stored reference is the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.iv_activity_share, "field 'ivActivityShare' and method 'onClick'");
        target.ivActivityShare = Utils.castView(view, R.id.iv_activity_share, "field 'ivActivityShare'", ImageView.class);
        ivActivityShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local, checked, and then cleared before any field is touched.
        // A second call therefore fails fast with IllegalStateException instead of nulling fields
        // a second time.
        CourseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set by the constructor is nulled. Code in the activity that reads a view
        // after unbind gets a NullPointerException rather than a stale view.
        target.viewReleaseBanner = null;
        target.llHome = null;
        target.tvHomeTitle = null;
        target.ivActivityReturn = null;
        target.tvCourseType = null;
        target.tvCourseName = null;
        target.ivCollection = null;
        target.llCourseType = null;
        target.tvDifficultyTitle = null;
        target.rbDifficulty = null;
        target.tvTimeTips = null;
        target.tvCourseDetailsPrice = null;
        target.tvCourseDetailsDeadline = null;
        target.btnService = null;
        target.tvUserService = null;
        target.clBriefIntroduction = null;
        target.rvDoubleDivisionService = null;
        target.clDoubleDivisionService = null;
        target.btnViewAllCourses = null;
        target.clSyllabus = null;
        target.tvCurriculumEvaluation = null;
        target.tvViewAll = null;
        target.rvEvaluationLabel = null;
        target.ivEvaluationUserHeader = null;
        target.ivEvaluationUserName = null;
        target.tvEvaluationFollow = null;
        target.rbDegreeConformity = null;
        target.tvCommodityParameters = null;
        target.tvEvaluationTime = null;
        target.tvEvaluationContent = null;
        target.rvEvaluationContentPic = null;
        target.tvAskEveryone = null;
        target.tvEveryoneViewAll = null;
        target.rvAskEveryone = null;
        target.clCurriculumEvaluation = null;
        target.ivStorePic = null;
        target.tvStoreName = null;
        target.tvBabyDescription = null;
        target.tvSellerService = null;
        target.tvLogisticsService = null;
        target.tvGoIntoTheStore = null;
        target.tvAllBaby = null;
        target.llStoreBtn = null;
        target.tvStoreRecommendation = null;
        target.tvStoreRecommendationSeeMore = null;
        target.rvStoreRecommendation = null;
        target.clStoreDetails = null;
        target.nsvRelease = null;
        target.ivStore = null;
        target.ivCustomerService = null;
        target.ivShoppingCart = null;
        target.tvAddCart = null;
        target.tvBuyNow = null;
        target.tabCourseDetails = null;
        target.vpCourseDetails = null;
        target.clCourseBottom = null;
        target.tvConsultCustomerService = null;
        target.rvCoreCourse = null;
        target.tvAddress = null;
        target.tvAddressContent = null;
        target.clActivityAddress = null;
        target.ivBack = null;
        target.ivActivityShare = null;

        // Each stored view loses its listener and is then forgotten. This drops the anonymous
        // listeners, which captured the activity, so the views no longer hold a reference back to
        // it.
        ivActivityReturnView.setOnClickListener(null);
        ivActivityReturnView = null;
        ivCollectionView.setOnClickListener(null);
        ivCollectionView = null;
        tvViewAllView.setOnClickListener(null);
        tvViewAllView = null;
        tvGoIntoTheStoreView.setOnClickListener(null);
        tvGoIntoTheStoreView = null;
        tvAllBabyView.setOnClickListener(null);
        tvAllBabyView = null;
        tvStoreRecommendationSeeMoreView.setOnClickListener(null);
        tvStoreRecommendationSeeMoreView = null;
        ivStoreView.setOnClickListener(null);
        ivStoreView = null;
        ivCustomerServiceView.setOnClickListener(null);
        ivCustomerServiceView = null;
        tvBuyNowView.setOnClickListener(null);
        tvBuyNowView = null;
        ivActivityShareView.setOnClickListener(null);
        ivActivityShareView = null;
    }
}
