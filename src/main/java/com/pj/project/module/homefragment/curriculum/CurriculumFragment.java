/*
 * Shows a searchable course list with category tabs and distance and price filters, and pages
 * through results via the presenter. Loading starts the first time the fragment becomes visible:
 * the location-permission check leads to a single AMap location request. Its callback always asks
 * the presenter for categories. The category result prepends an "全部" tab and triggers a refresh,
 * whose first page request carries every current filter. Filter fields, the next page number and
 * the course list are shared between the refresh callbacks, the presenter results and the
 * adapters, which hold the same list instance.
 */
package com.pj.project.module.homefragment.curriculum;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.curriculum.adapter.DistanceViewAdapter;
import com.pj.project.module.homefragment.curriculum.adapter.ListCurriculumAdapter;
import com.pj.project.module.homefragment.curriculum.adapter.TabItemAdapter;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.DistanceItem;
import com.pj.project.utils.NumberUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.common.AutoSize;
import app.common.DateUtils;
import app.common.LogUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.permission.PermissionRequester;

/**
 * 课程(含一级菜单和二级菜单)
 */
public class CurriculumFragment extends XBaseFragment<CurriculumPresenter> implements ICurriculumView, View.OnClickListener {

    /**
     * 价格开始金额
     */
    @BindView(R.id.edt_price_start)
    public EditText edtPriceStart;

    /**
     * 价格结束金额
     */
    @BindView(R.id.edt_price_end)
    public EditText edtPriceEnd;

    /**
     * 确认按钮
     */
    @BindView(R.id.btn_see)
    public TextView btnSee;

    /**
     * 清除按钮
     */
    @BindView(R.id.btn_empty)
    public TextView btnEmpty;

    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;

    /**
     * Tapping this mask closes the price panel and resets the price label to its unselected colour
     * and arrow, without changing the price filter.
     */
    @BindView(R.id.view_mask_bg)
    public View viewMaskBg;

    /**
     * Tapping this mask closes the distance panel and resets the distance label, leaving the
     * chosen distance filter in place.
     */
    @BindView(R.id.view_mask_distance_bg)
    public View viewMaskDistanceBg;

    /**
     * 一级菜单
     */
    @BindView(R.id.rv_course_category)
    public RecyclerView rvCourseCategory;

    /**
     * 点击一级菜单的内容
     */
    @BindView(R.id.rv_course_category_content)
    public RecyclerView rvCourseCategoryContent;

    /**
     * Lists the options in distanceList with a vertical layout set up in initViews; a tap selects
     * one option and refreshes.
     */
    @BindView(R.id.rv_distance)
    public RecyclerView rvDistance;

    /**
     * 刷新
     */
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;


    /**
     * Gaining focus closes any open filter panel, and every text change stores the keyword and
     * starts a refresh.
     */
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    /**
     * Given top padding of status bar height plus 20dp in initViews so the title sits below the
     * status bar.
     */
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;

    /**
     * 附近layout
     */
    @BindView(R.id.ll_distance)
    public LinearLayout llDistance;

    @BindView(R.id.iv_location)
    public ImageView ivLocation;

    /**
     * 购物车
     */
    @BindView(R.id.iv_shopping_cart)
    public ImageView ivShoppingCart;
    /**
     * 营销价layout
     */
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;

    /**
     * 距离
     */
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    /**
     * 位置
     */
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    /**
     * 营销活动
     */
    @BindView(R.id.tv_marketing_activities)
    public TextView tvMarketingActivities;
    /**
     * 营销价
     */
    @BindView(R.id.tv_marketing_price)
    public TextView tvMarketingPrice;

    /**
     * 一级菜单的adapter
     */
    private TabItemAdapter tabItemAdapter;

    /**
     * 课程列表的adapter
     */
    private ListCurriculumAdapter curriculumAdapter;


    /**
     * 当前选中的一级菜单
     */
    private CourseCategoryClientModel clientModel;

    /**
     * 1级菜单
     */
    private List<CourseCategoryClientModel> courseCategoryModels;
    /**
     * 课程
     */
    private List<CurriculumOrderCourseModel.OrderCourseDTO> listCurriculum = new ArrayList<>();
    /**
     * Search keyword passed to each page request; null until the search text first changes.
     */
    private String courseName;
    /**
     * RefreshLayout handed to the latest refresh callback, kept so the page result can end the
     * refresh animation.
     */
    private RefreshLayout onRefreshListener;
    /**
     * RefreshLayout handed to the latest load-more callback, kept so the page result can end the
     * load-more animation.
     */
    private RefreshLayout onLoadMoreListener;
    /**
     * Null means no distance filter ("全部"); otherwise holds the distance value of the selected
     * DistanceItem.
     */
    private Object distanceText = null;//距离
    /**
     * Null means no lower price bound; set only by the confirm button and cleared by the clear
     * button.
     */
    private Float priceBegin = null;
    /**
     * Null means no upper price bound; set and cleared together with priceBegin.
     */
    private Float priceEnd = null;
    /**
     * Created on each location request and released in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;


    public AMapLocationClientOption mLocationOption = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_curriculum;
    }

    /**
     * Starts as a fixed default point set in initViews and is replaced only by a successful
     * location fix.
     */
    private LatLonPoint latLonPoint;
    /**
     * Starts as a fixed default city, replaced only by a successful fix, and shown in tvLocation
     * after every location callback.
     */
    private String cityName;

    /**
     * Handles the single location result. An error code of 0 stores the new coordinates and city.
     * An error or a null result keeps the previous values.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getLocationType();
                    double currentLat = amapLocation.getLatitude();
                    double currentLon = amapLocation.getLongitude();
                    cityName = amapLocation.getCity();// 城市信息
                    latLonPoint = new LatLonPoint(currentLat, currentLon);
                    Log.i("currentLocation", "currentLat : " + currentLat + " currentLon : " + currentLon);
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
            // Runs on success, on failure and on null alike, so categories and the course list
            // still load with the default point and city when location fails.
            presenter.getCourseTypeListSport();
            tvLocation.setText(cityName);
        }
    };


    /**
     * 距离筛选选项
     */
    private List<DistanceItem> distanceList = new ArrayList<>(
            Arrays.asList(new DistanceItem("全部", false),
                    new DistanceItem(1, false),
                    new DistanceItem(2, false),
                    new DistanceItem(3, false),
                    new DistanceItem(4, false),
                    new DistanceItem(5, false)));
    /**
     * Next page number for load-more. A refresh resets it to 1, and it grows only when a page
     * returns at least one record.
     */
    private int index = 1;
    private DistanceViewAdapter distanceViewAdapter;

    /**
     * 以高精度模式单次定位
     */
    private void getCurrentLocationLatLng() {
        //初始化client
        try {
            // The AMap client constructor can throw, so this step is wrapped; the fallback still
            // drives the listener so the page keeps loading.
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            // Without a client, categories load with the current point and city.
            mLocationListener.onLocationChanged(null);
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Sets up views, search, the price warning, default location, the distance list and the
     * refresh layout. Location and data loading are left to setUserVisibleHint.
     */
    @Override
    public void initViews() {
        // Marks the AMap privacy notice as shown and agreed; these calls run here, before
        // getCurrentLocationLatLng creates any location client.
        ServiceSettings.updatePrivacyShow(getActivity(), true, true);
        ServiceSettings.updatePrivacyAgree(getActivity(), true);
        NumberUtil.setPricePoint(edtPriceStart);
        NumberUtil.setPricePoint(edtPriceEnd);
        viewSearchText.setHint("搜索课程");
        // Adds 20dp to the status bar height. For example, a 24px status bar at density 3 gives 24
        // + 60 = 84px of top padding, with 60px at the bottom.
        int statusBarHeight = AutoSize.getStatusBarHeight(getActivity()) + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));
        LinearLayoutManager businessLayout = new LinearLayoutManager(getActivity());
        businessLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseCategory.setLayoutManager(businessLayout);
        LinearLayoutManager businessLayout2 = new LinearLayoutManager(getActivity());
        businessLayout2.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseCategoryContent.setLayoutManager(businessLayout2);
        viewSearchText.setListener(new SearchTextView.SearchTextViewListener() {
            @Override
            public void onFocusChange(boolean isFocus) {
                // On focus, closes whichever filter panel is open and restores its label to colour
                // c3 with the down arrow, so the panels don't cover the search results.
                if (isFocus) {
                    if (llDistance.getVisibility() == View.VISIBLE) {
                        llDistance.setVisibility(View.GONE);
                        tvDistance.setTextColor(ViewUtil.getColor(R.color.c3));
                        tvDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                    }
                    if (llPrice.getVisibility() == View.VISIBLE) {
                        llPrice.setVisibility(View.GONE);
                        tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.c3));
                        tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                    }
                }
            }

            @Override
            public void onTextChanged(String s) {
                // Every keystroke starts a full refresh, which goes through refreshCourses with
                // this keyword and page 1.
                courseName = s;
                srlRefreshLayout.autoRefresh();
            }
        });
        // Only warns when the start amount exceeds the end amount; it neither blocks input nor
        // changes priceBegin, which is set only by the confirm button.
        edtPriceStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String etStart = editable.toString().trim();
                String etEnd = edtPriceEnd.getText().toString().trim();
                // Checks only when both fields are filled: a start of 50 and an end of 30 shows
                // the toast, while an empty end skips the check entirely.
                if (!StringUtil.isBlank(etEnd)) {
                    double priceEnd = Double.parseDouble(etEnd);
                    if (!StringUtil.isBlank(etStart)) {
                        double priceStart = Double.parseDouble(etStart);
                        if (priceStart > priceEnd) {
                            ToastUtil.show("开始金额不能大于结束金额");
                        }
                    }
                }
            }
        });
        // Default point and city used for requests until a location fix succeeds, and kept if it
        // never does.
        latLonPoint = new LatLonPoint(29.86606812, 121.63084278);
        cityName = "宁波市";
        // 选项列表
        final LinearLayoutManager Layout2 = new LinearLayoutManager(getActivity());
        Layout2.setOrientation(LinearLayoutManager.VERTICAL);
        rvDistance.setLayoutManager(Layout2);
        setDistanceViewAdapter();
        // Load-more stays off while the list is shorter than the screen, so a short first page
        // can't trigger another request.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshCourses(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreCourses(refreshLayout));
    }

    /**
     * Empties the shared list and notifies the adapter before the request, so old courses
     * disappear at once. It resets the page counter and asks for page 1 with every current filter.
     */
    private void refreshCourses(RefreshLayout refreshLayout) {
        this.onRefreshListener = refreshLayout;
        listCurriculum.clear();
        setListCurriculumAdapter();
        index = 1;
        presenter.getCoursePage(1, PageConstants.PAGE_SIZE, cityName, priceBegin, priceEnd, courseName, distanceText, clientModel, latLonPoint);
    }

    /**
     * Requests page index. That value was advanced by the last successful non-empty page, so
     * repeated load-mores walk through pages 2, 3 and so on.
     */
    private void loadMoreCourses(RefreshLayout refreshLayout) {
        this.onLoadMoreListener = refreshLayout;
        presenter.getCoursePage(index, PageConstants.PAGE_SIZE, cityName, priceBegin, priceEnd, courseName, distanceText, clientModel, latLonPoint);
    }

    /**
     * Handles the filter bar. The price filter takes effect only through the confirm and clear
     * buttons. The label taps toggle their panels so that at most one panel is open at a time.
     */
    @OnClick({R.id.btn_see, R.id.btn_empty, R.id.view_mask_distance_bg, R.id.tv_distance, R.id.tv_marketing_price, R.id.view_mask_bg, R.id.tv_marketing_activities})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears both fields and both bounds, refreshes without a price filter, then closes
            // the panel.
            case R.id.btn_empty:
                edtPriceStart.setText("");
                edtPriceEnd.setText("");
                priceBegin = null;
                priceEnd = null;
                srlRefreshLayout.autoRefresh();
                llPrice.setVisibility(View.GONE);
                tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.c3));
                tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                break;
            // A blank start becomes 0 and a blank end aborts with a toast, leaving the panel open.
            // For example, start "" and end "100" give priceBegin 0.0 and priceEnd 100.0 before
            // the refresh.
            case R.id.btn_see:
                String etStart = edtPriceStart.getText().toString().trim();
                String etEnd = edtPriceEnd.getText().toString().trim();
                if (StringUtil.isBlank(etStart)) {
                    etStart = "0";
                }
                if (StringUtil.isBlank(etEnd)) {
                    ToastUtil.show("请输入最大金额");
                    return;
                }
                priceBegin = Float.parseFloat(etStart);
                priceEnd = Float.parseFloat(etEnd);
                srlRefreshLayout.autoRefresh();
                llPrice.setVisibility(View.GONE);
                tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.c3));
                tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                break;
            case R.id.view_mask_bg:
                llPrice.setVisibility(View.GONE);
                tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.c3));
                tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                break;
            case R.id.view_mask_distance_bg:
                llDistance.setVisibility(View.GONE);
                tvDistance.setTextColor(ViewUtil.getColor(R.color.c3));
                tvDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                break;
            // Closes the price panel first, then toggles the distance panel. An open panel shows
            // its label in green_001 with the choice icon, and a closed one uses c3 with the down
            // arrow.
            case R.id.tv_distance:
                if (llPrice.getVisibility() == View.VISIBLE) {
                    llPrice.setVisibility(View.GONE);
                    tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.c3));
                    tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                }
                if (llDistance.getVisibility() == View.VISIBLE) {
                    llDistance.setVisibility(View.GONE);
                    tvDistance.setTextColor(ViewUtil.getColor(R.color.c3));
                    tvDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                } else {
                    tvDistance.setTextColor(ViewUtil.getColor(R.color.green_001));
                    tvDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_choice, 0);
                    llDistance.setVisibility(View.VISIBLE);
                }
                break;
            // Mirror of the distance case: closes the distance panel first, then toggles the price
            // panel and its label style.
            case R.id.tv_marketing_price:
                if (llDistance.getVisibility() == View.VISIBLE) {
                    llDistance.setVisibility(View.GONE);
                    tvDistance.setTextColor(ViewUtil.getColor(R.color.c3));
                    tvDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                }
                if (llPrice.getVisibility() == View.VISIBLE) {
                    llPrice.setVisibility(View.GONE);
                    tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.c3));
                    tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                } else {
                    tvMarketingPrice.setTextColor(ViewUtil.getColor(R.color.green_001));
                    tvMarketingPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_choice, 0);
                    llPrice.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    public CurriculumPresenter createPresenter() {
        return new CurriculumPresenter(this);
    }

    /**
     * Releases the location client before the superclass teardown and clears the reference so it
     * is not used again.
     */
    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Passes a focus request to the search view, for callers outside this fragment.
     */
    public void setFocusable() {
        viewSearchText.setFocusable();
    }


    /**
     * Start position of the last appended batch, used by notifyItemRangeInserted.
     */
    private int listPosition = 0;
    /**
     * Size of the last appended batch; both positions must be set before setListCurriculumAdapter
     * runs.
     */
    private int itemPosition = 0;
    /**
     * Becomes true the first time the fragment is visible, so permission handling and the
     * location-driven loading run only once.
     */
    private boolean isPage = false;



    /**
     * On first visibility, decides whether to ask for location permission. SP_MAP holds the time
     * of the last request; without one, permission is requested. With one, the fine-location
     * permission of package com.pj.project is checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isPage) {
                isPage = true;
                LogUtils.logError("NETWORKURL", "课程页面");
                String spNap = PreferenceStore.getInstance(BaseApplication.getApp()).getString("SP_MAP");
                String date = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");//系统时间
                //用于判断两次定位的时间差
                if (StringUtil.isBlank(spNap)) {
                    getPermissions(date);
                } else {
                    //判断是否已授予定位权限
                    boolean permission = getActivity().getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", "com.pj.project") == PackageManager.PERMISSION_GRANTED;
                    // If the permission was granted, locates directly. If not, asks again only
                    // when at least two days have passed: three days since the last request gives
                    // days 3 ≥ 2 and a new request, while one day gives 1 and a location attempt
                    // without asking.
                    if (permission) {
                        //表示用户已经许可使用定位权限
                        getCurrentLocationLatLng();
                    } else {
                        //表示用户未开启定位权限，距上次申请满两天则再次申请
                        long days = DateUtils.daysBetween(spNap, date, "yyyy-MM-dd HH:mm:ss");
                        if (days >= 2) {
                            getPermissions(date);
                        } else {
                            getCurrentLocationLatLng();
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests fine location and passes the result, together with the request time, to
     * handlePermissionResult.
     */
    @SuppressLint("CheckResult")
    private void getPermissions(String date) {
        //申请定位权限
        new PermissionRequester(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(b -> handlePermissionResult(date, b));
    }


    /**
     * Records the request time even when the user denies, which holds off the next request for two
     * days. It then locates in both cases, so loading continues through the listener either way.
     */
    private void handlePermissionResult(String date, Boolean isGranted) throws Exception {
        if (!isGranted) {
            ToastUtil.show("请自行到设置中开启权限");
        }
        PreferenceStore.getInstance(BaseApplication.getApp()).putString("SP_MAP", date);
        getCurrentLocationLatLng();
    }

    /**
     * Adds a selected "全部" entry at position 0 of the received list, or of a new empty list when
     * it is null. That entry becomes the current category, and a refresh then loads the first
     * page.
     */
    @Override
    public void showCourseCategorySuccess(List<CourseCategoryClientModel> responseModel, String message) {
        //在首位添加“全部”
        if (responseModel == null) {
            responseModel = new ArrayList<>();
        }
        CourseCategoryClientModel clientModel = new CourseCategoryClientModel();
        clientModel.title = "全部";
        clientModel.isSelect = true;
        responseModel.add(0, clientModel);
        if (responseModel.size() != 0) {
            courseCategoryModels = responseModel;
            setTabAdapter();
            this.clientModel = courseCategoryModels.get(0);
            srlRefreshLayout.autoRefresh();
        }

    }

    /**
     * 课程
     *
     * @param responseBody
     */
    @Override
    public void showCourseClientPageSuccess(CurriculumOrderCourseModel responseBody, String message) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        List<CurriculumOrderCourseModel.OrderCourseDTO> orderCourseRecords = responseBody.orderCourseRecords;
        if (orderCourseRecords != null && orderCourseRecords.size() != 0) {
            index++;
            listPosition = listCurriculum.size();
            itemPosition = responseBody.orderCourseRecords.size();
            listCurriculum.addAll(responseBody.orderCourseRecords);
            setListCurriculumAdapter();
        }
    }

    @Override
    public void showCourseCategoryFailed(String message) {

    }

    /**
     * Shows the message and ends the stored refresh and load-more animations with a failure flag;
     * the list and index stay unchanged.
     */
    @Override
    public void showCourseClientPageFailed(String message) {
        ToastUtil.show(message);
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    /**
     * The first call creates the tab adapter over courseCategoryModels and its click handling;
     * later calls only redraw the same adapter.
     */
    private void setTabAdapter() {
        if (tabItemAdapter == null) {
            tabItemAdapter = new TabItemAdapter(getActivity(), R.layout.item_fragment_tab, courseCategoryModels);
            tabItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Taps are ignored while a refresh or load is running, and a tap on the
                    // selected tab does nothing. Otherwise only the tapped tab is marked selected,
                    // it becomes the current category, and the list refreshes.
                    if (srlRefreshLayout.getState() == RefreshState.None) {
                        //如果当前position选中，直接返回
                        if (courseCategoryModels.get(position).isSelect) {
                            return;
                        }
                        //只选中当前项
                        for (int index = 0; index < courseCategoryModels.size(); index++) {
                            courseCategoryModels.get(index).isSelect = (index == position);
                        }
                        clientModel = courseCategoryModels.get(position);
                        srlRefreshLayout.autoRefresh();
                        setTabAdapter();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvCourseCategory.setAdapter(tabItemAdapter);
        } else {
            tabItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call creates the course adapter over the shared listCurriculum instance. Later
     * calls redraw everything when the list is empty, as after a refresh clears it. Otherwise they
     * insert only the range given by listPosition and itemPosition.
     */
    private void setListCurriculumAdapter() {
        if (curriculumAdapter == null) {
            curriculumAdapter = new ListCurriculumAdapter(getActivity(), R.layout.item_list_curriculum, listCurriculum);
            curriculumAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opens course details with the tapped record under the key "courseModel",
                    // skipping records that are null or have a blank id.
                    CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = listCurriculum.get(position);
                    if (orderCourseDTO == null || StringUtil.isBlank(orderCourseDTO.id)) {
                        return;
                    }
                    ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvCourseCategoryContent.setAdapter(curriculumAdapter);
        } else {
            if (listCurriculum.size() == 0) {
                curriculumAdapter.notifyDataSetChanged();
            } else {
                curriculumAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    /**
     * The first call creates the distance adapter and its click handling; later calls only redraw
     * it after selection flags change.
     */
    private void setDistanceViewAdapter() {
        if (distanceViewAdapter == null) {
            distanceViewAdapter = new DistanceViewAdapter(getActivity(), R.layout.item_distance_view, distanceList);
            distanceViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // "全部" clears the distance filter, and any other option stores its distance
                    // value. Only the tapped option is then marked selected, the list refreshes
                    // and the panel closes.
                    if (distanceList.get(position).distance.equals("全部")) {
                        distanceText = null;
                    } else {
                        distanceText = distanceList.get(position).distance;
                    }
                    for (int i = 0; i < distanceList.size(); i++) {
                        if (i == position) {
                            distanceList.get(i).isDistance = true;
                        } else {
                            distanceList.get(i).isDistance = false;
                        }
                    }
                    setDistanceViewAdapter();
                    srlRefreshLayout.autoRefresh();
                    llDistance.setVisibility(View.GONE);
                    tvDistance.setTextColor(ViewUtil.getColor(R.color.c3));
                    tvDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_map_down, 0);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvDistance.setAdapter(distanceViewAdapter);
        } else {
            distanceViewAdapter.notifyDataSetChanged();
        }
    }

}
