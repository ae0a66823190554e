/*
 * View contract for the web page screen, adding nothing beyond LoadingView.
 */
package com.pj.project.module.webview;

import app.base.LoadingView;

public interface IWebViewView extends LoadingView {
}
