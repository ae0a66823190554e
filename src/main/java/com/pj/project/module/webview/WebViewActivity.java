/*
 * Shows a web page whose title and URL arrive as intent extras, under a header with a back button
 * and a progress bar. initViews pads the header below the status bar and reads the extras. It
 * enables DOM storage and JavaScript, picks a WebViewClient by platform level and loads the URL.
 * It then attaches a WebChromeClient that shows, updates and hides the progress bar. Tapping the
 * back button finishes the activity.
 */
package com.pj.project.module.webview;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.selsarel.common.XBaseActivity;

import app.common.AutoSize;
import app.common.ViewUtil;

public class WebViewActivity extends XBaseActivity<WebViewPresenter> implements IWebViewView, View.OnClickListener {
    @BindView(R.id.ll_home)
    public LinearLayout llHome;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_web_title)
    public TextView tvWebTitle;
    @BindView(R.id.progressBar1)
    public ProgressBar progressBar1;
    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * Both are null when the launching intent lacks the matching extra.
     */
    private String title;
    private String url;

    /**
     * Must run before the title is set and before either setWebView method, since both load url.
     */
    private void initParams() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    /**
     * Only reached on Lollipop and later, where setMixedContentMode exists.
     */
    @TargetApi(21)
    private void setWebView1() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书校验失败时停止加载
                sslErrorHandler.cancel();
            }
        });
        //安卓5.0以后，默认禁止 https 里面加载 http 的内容，这里以兼容模式允许混合内容
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.loadUrl(url);
    }

    /**
     * Used below Lollipop; it sets the same certificate-failure handling as setWebView1 but skips
     * the mixed-content setting, which those platform versions do not have.
     */
    private void setWebView2() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书校验失败时停止加载
                sslErrorHandler.cancel();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Top padding is the status bar height plus 15dp and bottom padding is 20dp; for example,
        // a 72px status bar at a density where 15dp is 45px gives 117px on top.
        int padding_top_bottom = ViewUtil.dpToPx(20);
        int staus_bar_height = AutoSize.getStatusBarHeight(this);
        int padding_top = staus_bar_height + ViewUtil.dpToPx(15);
        llHome.setPadding(0, padding_top, 0, padding_top_bottom);
        initParams();
        tvWebTitle.setText(title);
        //启用H5本地存储
        webView.getSettings().setDomStorageEnabled(true);
        //启用支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //处理https请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWebView1();
        } else {
            setWebView2();
        }
        //设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            //获取加载进度
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The binding's unbind sets this field to null, so a progress callback that
                // arrives after that returns without touching the bar.
                ProgressBar progressBar = progressBar1;
                if (progressBar == null) {
                    return;
                }
                // At 100 the bar is hidden; any lower value, such as 40, makes it visible again
                // and sets its progress to 40, so a later load shows the bar again.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(i);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back button is wired to this listener, through the binding class.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
