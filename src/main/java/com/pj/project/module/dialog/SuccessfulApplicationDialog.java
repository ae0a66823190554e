/*
 * Shows a result dialog with two actions, return home and view order, each reported through a
 * SuccessfulApplicationListener. onClick closes the dialog and then calls the matching listener
 * method. When no listener is set, both buttons do nothing and the dialog stays open.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;

/**
 * @description 报名成功弹窗
 */
public class SuccessfulApplicationDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.iv_successful_bg)
    public ImageView ivSuccessfulBg;
    @BindView(R.id.tv_successful_title)
    public TextView tvSuccessfulTitle;
    @BindView(R.id.tv_order_details)
    public TextView tvOrderDetails;
    @BindView(R.id.btn_return_home)
    public Button btnReturnHome;
    @BindView(R.id.btn_view_order)
    public Button btnViewOrder;
    @BindView(R.id.ll_successful)
    public LinearLayout llSuccessful;
    /**
     * Receives both button callbacks; while it is null, taps on either button have no effect at
     * all.
     */
    private SuccessfulApplicationListener applicationListener;

    public SuccessfulApplicationDialog(Context context) {
        super(context);
    }

    /**
     * Dispatches on the view id; ids without a case fall through the switch and do nothing.
     */
    @OnClick({R.id.btn_return_home, R.id.btn_view_order, 2131296914})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return_home:
                if (applicationListener != null) {
                    // Dismissal is requested before the callback runs, so the listener acts while
                    // the dialog is already closing.
                    dismiss();
                    applicationListener.onReturnHomeClick();
                }
                break;
            case R.id.btn_view_order:
                if (applicationListener != null) {
                    dismiss();
                    applicationListener.onViewOrderClick();
                }
                break;
        }
    }

    /**
     * 设置默认布局
     */
    @Override
    public int getContentView() {
        return R.layout.dialog_successful_application;
    }

    public SuccessfulApplicationListener getApplicationListener() {
        return applicationListener;
    }

    public void setApplicationListener(SuccessfulApplicationListener applicationListener) {
        this.applicationListener = applicationListener;
    }

    public interface SuccessfulApplicationListener {
        /**
         * 查看订单回调事件
         */
        void onViewOrderClick();

        /**
         * 返回主页回调事件
         */
        void onReturnHomeClick();
    }
}
