/*
 * Shows one goods item's details: banner images, name, tag labels, price and a detail image.
 * initViews sets up the title bar padding, the web view and the label layout. It then reads the
 * item passed in the intent and asks the presenter for its details, which come back through
 * showGoodsInfoSuccess. Scrolling the page fades the title bar from transparent to white, and the
 * title text appears once the page has scrolled past the bar's height.
 */
package com.pj.project.module.client.surpriseDetails;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pj.project.R;
import com.pj.project.control.BounceNestedScrollView;
import com.pj.project.module.client.surpriseDetails.adapter.SurpriseDetailsAdapter;
import com.pj.project.module.client.surpriseDetails.adapter.SurpriseDetailsLabelAdapter;
import com.pj.project.module.client.surpriseDetails.model.SurpriseDetailsModel;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.module.mechanism.releaseproduct.adapter.ReleaseProductBannerAdapter;
import com.pj.project.utils.GlideUtils;
import com.selsarel.common.XBaseActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ViewUtil;

/**
 * 惊喜详情页面
 */
public class SurpriseDetailsActivity extends XBaseActivity<SurpriseDetailsPresenter> implements ISurpriseDetailsView,
        View.OnClickListener {

    @BindView(R.id.view_surprise_banner)
    public Banner viewSurpriseBanner;
    @BindView(R.id.nsv_release)
    public BounceNestedScrollView nsvRelease;
    @BindView(R.id.tv_surprise_name)
    public TextView tvSurpriseName;
    @BindView(R.id.rv_surprise_label)
    public RecyclerView rvSurpriseLabel;
    @BindView(R.id.tv_surprise_grain)
    public TextView tvSurpriseGrain;
    @BindView(R.id.tv_select_specifications)
    public TextView tvSelectSpecifications;
    @BindView(R.id.web_specifications)
    public WebView webSpecifications;
    @BindView(R.id.iv_specifications)
    public ImageView ivSpecifications;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_home_title)
    public TextView tvHomeTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tv_coming_soon)
    public TextView tvComingSoon;


    private SurpriseDetailsAdapter detailsAdapter;
    private SurpriseDetailsLabelAdapter labelAdapter;
    /**
     * Item passed in the starting intent; only its id is used, to request the details.
     */
    private GoodsInfoPageModel.RecordsDTO goodsInfoPage ;
    private List<String> gradingDetailsList = new ArrayList<>();
    @Override
    public void initViews() {
        super.initViews();
        // 获取状态栏高度
        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        //设置padding
        int verticalPadding = ViewUtil.dpToPx(32.0F);
        // Top padding clears the status bar and adds 32dp so the title sits below it; bottom
        // padding is 20dp.
        homeTitle.setPadding(0, statusBarHeight + verticalPadding, 0, ViewUtil.dpToPx(20.0F));

        setWebSetting();
        // Labels wrap onto new rows. Vertical scrolling is disabled so the label list grows to
        // full height inside the page's scroll view instead of scrolling on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(SurpriseDetailsActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSurpriseLabel.setLayoutManager(flexboxLayoutManager);
        Intent intent = getIntent();
        goodsInfoPage = (GoodsInfoPageModel.RecordsDTO) intent.getSerializableExtra("goodsInfoPage");
        // Without the extra, nothing is requested and the page keeps its layout defaults.
        if (goodsInfoPage!=null){
            presenter.getGoodsInfo(goodsInfoPage.id);
        }

        // 滚动效果
        nsvRelease.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleBarAlpha(scrollView, scrollX, scrollY, oldScrollX, oldScrollY));

    }

    /**
     * 根据滚动距离改变标题栏背景色透明度
     */
    private void updateTitleBarAlpha(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 获取标题栏高度
        int titleBarHeight = homeTitle.getHeight();
        // There are three bands. At or above the top, the bar is transparent and the title is
        // hidden. Within the bar's height, the white background fades in. Beyond it, the bar is
        // opaque white and the title is shown.
        if (scrollY <= 0) {
            tvHomeTitle.setVisibility(View.GONE);
            homeTitle.setBackgroundColor(Color.argb(0, 227, 29, 26)); // 完全透明
        } else if (scrollY > 0 && scrollY <= titleBarHeight) {
            // scrollY is above 0 here, so titleBarHeight is at least 1 and the division is
            // defined. With a 200-pixel bar and scrollY of 50, alpha is 0.25 and the background
            // alpha is 63.
            float alpha = (float) scrollY / titleBarHeight;
            // The title's visibility is not changed in this band, so it keeps whatever the last
            // outer band set.
            homeTitle.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255)); // 逐渐变色
        } else {
            tvHomeTitle.setVisibility(View.VISIBLE);
            homeTitle.setBackgroundColor(Color.argb(255, 255, 255, 255)); // 完全不透明
        }
    }


    /**
     * 标签
     */
    private void setSurpriseDetailsLabelAdapter(List<String> label){
        // The adapter is built on the first label list; later calls only notify it.
        if (labelAdapter==null){
            labelAdapter = new SurpriseDetailsLabelAdapter(this, R.layout.item_surprise_label,label);
            rvSurpriseLabel.setAdapter(labelAdapter);
        }else {
            labelAdapter.notifyDataSetChanged();
        }
    }
    private void setWebSetting() {
        WebSettings webSettings = webSpecifications.getSettings();
        // 支持JavaScript等脚本
        webSettings.setJavaScriptEnabled(true);

        // 启动手势缩放
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this scales the page to fit the view's width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // 阻止加载网络图片
        webSettings.setBlockNetworkImage(true);
        // Images from the network stay blocked, and file system access is turned off for this
        // view.
        webSettings.setAllowFileAccess(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSaveFormData(false);

        // 重要：启用DOM存储API
        webSettings.setDomStorageEnabled(true);

        // 设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 链接在 WebView 内部打开
        webSpecifications.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load every link itself instead of handing it
                // to another app.
                return false;
            }
        });

        webSpecifications.setWebChromeClient(new WebChromeClient());
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Only the back image closes the page.
        if (v.getId()==R.id.iv_back){
            finish();
        }
    }

    @Override
    public SurpriseDetailsPresenter createPresenter() {
        return new SurpriseDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_surprise_details;
    }

    @Override
    public void showGoodsInfoSuccess(SurpriseDetailsModel model, String message) {
        // A blank banner string skips the banner entirely; a non-blank one builds the adapter only
        // if the split list is non-empty.
        if(!StringUtil. isBlank(model.banner)){
            List<String> banner = StringListUtils.splitToList(model.banner);
            if (banner.size()!=0){
                ReleaseProductBannerAdapter bannerAdapter = new ReleaseProductBannerAdapter(banner);
                // The lifecycle observer ties the banner to this activity's lifecycle.
                viewSurpriseBanner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this);
            }
        }
        //商品名称
        tvSurpriseName.setText(model.goodsName);
        // The tag string is split and handed to the label list on every successful load.
        List<String> tagName = StringListUtils. splitToList(model.tagName);
        setSurpriseDetailsLabelAdapter(tagName);
        //货币单位 - 谷粒
        if (model.specList!=null&&model.specList.size()!=0) {
            // The price shown is that of the first spec, followed by 谷粒; for example, a price of
            // 100 shows as 100谷粒. Nothing is set when specList is null or empty.
            tvSurpriseGrain.setText(String.format("%s谷粒", model.specList.get(0).price));
        }
        //详情
        if (!StringUtil.isBlank(model.detail)){
            // Passes the detail value to GlideUtils to load into ivSpecifications; a blank value
            // leaves the image unset.
            GlideUtils.setOrdinaryBitmap(this, ivSpecifications, model.detail);
        }



    }

    @Override
    public void showGoodsInfoFailed(String message) {

    }
}
