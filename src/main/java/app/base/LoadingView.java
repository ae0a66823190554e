/*
 * Callbacks a loading screen implements to show or hide a progress message and to handle a
 * response bean that carries an error code.
 */
package app.base;

import com.selsarel.common.XBaseBean;

/**
 * 数据加载
 */
public interface LoadingView {

    void showLoading(String message);

    void hideLoading();

    void onErrorCode(XBaseBean data);
}
