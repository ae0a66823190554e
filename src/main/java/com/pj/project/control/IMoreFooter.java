/*
 * Contract for a load-more footer view, whose setState takes one of the three STATE_ codes
 * declared below.
 */
package com.pj.project.control;

import android.view.View;

public interface IMoreFooter {

	int STATE_LOADING=0;
	
	int STATE_COMPLETE=1;
	
	int STATE_NOMORE=2;
	

	void setState(int state);

	void setLoadingDoneHint(String hit);
	
	void setLoadingHint(String hint);

	void setNoMoreHint(String hint);

	void setProgressStyle(int style);

	View getFooterView();

	boolean isLoadingMore();
}
