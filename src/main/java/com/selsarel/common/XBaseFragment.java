/*
 * Base fragment that inflates its layout once, binds it, creates the presenter and calls
 * initViews, then calls onLoad on the first resume only. The view is cached in rootView, so later
 * onCreateView calls return the same view without rebinding or creating another presenter. Touches
 * on the root view hide the soft keyboard, and pause, resume and destroy go to BaseViewLifecycle.
 */
package com.selsarel.common;

import app.base.BaseViewLifecycle;
import app.base.BasePresenter;
import app.base.LoadingView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.common.ViewUtil;
import app.common.LogUtils;

/**
 * fragment基类
 */
public abstract class XBaseFragment<P extends BasePresenter> extends Fragment implements LoadingView {

    public P presenter;                         //处理业务逻辑
    private Unbinder unbinder;

    private View rootView;                      //缓存Fragment view
    public Context mContext;
    private boolean isFirstResume = true;

    //返回View id
    public abstract int getLayoutId();

    //实例化presenter
    public abstract P createPresenter();

    //初始化view控件
    public abstract void initViews();

    /* 完成业务初始化操作(查询数据) */
    public abstract void onLoad();

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // The layout is inflated with no parent, so it is not attached here; the fragment
            // manager attaches the returned view.
            rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
            rootView.setOnTouchListener(hideKeyboardTouchListener);
            // mContext is set only on first creation, from the activity at that time.
            mContext = getActivity();
            presenter = createPresenter();
            initViews();
        }
        return rootView;
    }

    private void initListener() {
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }

        // Clearing the cached view means a later onCreateView would inflate and bind again.
        if (rootView != null) {
            rootView = null;
        }

        BaseViewLifecycle.destroyViews(this);
        super.onDestroy();
    }


    @Override public void onPause() {
        super.onPause();
        BaseViewLifecycle.pauseViews(this);
    }

    @Override
    public void onResume() {
        LogUtils.logDebug("FRAGMENT", "onResume");
        // onLoad runs before super.onResume and only the first time; later resumes skip it.
        if (isFirstResume) {
            LogUtils.logDebug("FRAGMENT", "onLoad");
            onLoad();
            isFirstResume = false;
        }

        super.onResume();
        BaseViewLifecycle.resumeViews(this);
        initListener();
    }

    @Override public void showLoading(String msg) {

    }

    @Override public void hideLoading() {

    }

    @Override public void onErrorCode(XBaseBean bean) {
    }

    private View.OnTouchListener hideKeyboardTouchListener = new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
            // getActivity is null once the fragment is detached, so the keyboard is hidden only
            // while attached.
            if (event.getAction() == MotionEvent.ACTION_DOWN && getActivity() != null) {
                ViewUtil.hideKeyboard(getActivity());
            }
            // Returning false lets the view handle the touch too.
            return false;
        }
    };

    public void addHideKeyboardView(View view) {
        view.setOnTouchListener(hideKeyboardTouchListener);
    }

}
