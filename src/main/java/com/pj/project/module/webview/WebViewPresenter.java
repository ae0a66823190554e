/*
 * Presenter for the web page screen; it only hands its view to BasePresenter.
 */
package com.pj.project.module.webview;

import app.base.BasePresenter;

public class WebViewPresenter extends BasePresenter<IWebViewView> {
    public WebViewPresenter(IWebViewView iActivityView) {
        super(iActivityView);
    }
}
