/*
 * View that inflates the view_waiting layout through BaseView, which binds it and holds queued
 * work until load; initViews adds nothing to the base.
 */
package com.selsarel.control;

import android.content.Context;
import android.util.AttributeSet;

import com.selsarel.R;
import com.selsarel.common.BaseView;

public class WaitingView extends BaseView {
    public WaitingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override public int getContentView() {
        return R.layout.view_waiting;
    }

    @Override public void initViews() {
        super.initViews();
    }

}
