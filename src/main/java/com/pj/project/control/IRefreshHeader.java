/*
 * Contract for a pull-to-refresh header view, whose setState and getState use the four STATE_
 * codes declared below, alongside drag, release and completion callbacks.
 */
package com.pj.project.control;

import android.view.View;

/**
 * 自定义刷新头容器，要必须继承该接口
 *
 */
public interface IRefreshHeader {

	int STATE_NORMAL=0;
	
	int STATE_RELEASE_TO_REFRESH=1;
	
	int STATE_REFRESHING=2;
	
	int STATE_DONE=3;
	

	int getVisibleHeight();
	
	void onMove(float delta);
	
	boolean releaseAction();

	void refreshComplete();

	void setState(int state);

	int getState();

	void setProgressStyle(int style);

	void setArrowImageView(int resId);

	View getHeaderView();

	/**
	 * current view is refreshing
	 * @return view is refreshing
	 */
	boolean isRefreshHreader();
	
}
