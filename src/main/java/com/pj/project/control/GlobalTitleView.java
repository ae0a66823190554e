/*
 * Shows a title bar with a back icon and a title text, padded down below the status bar. The views
 * are bound into the public fields before use. The XML constructor then fills the title from the
 * "title" attribute, and initViews wires the back icon and sets the padding. A tap on the back
 * icon reaches the registered SstOnClickListener, if one is set.
 */
package com.pj.project.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pj.project.R;
import com.selsarel.BaseApplication;
import com.selsarel.common.BaseView;

import app.common.ViewUtil;

public class GlobalTitleView extends BaseView {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    private Context mContext;
    private SstOnClickListener listener;
    public GlobalTitleView(Context context) {
        super(context);
        this.mContext = context;
    }
    
    public GlobalTitleView(Context context, AttributeSet attrs) {
        // initWithAttribute uses tvTitle right after this call, so the field must already be bound
        // by then.
        super(context, attrs);
        this.mContext = context;
        initWithAttribute(attrs);
    }

    private void initWithAttribute(AttributeSet attrs) {
        // A resource reference such as title="@string/x" yields its id. A literal such as
        // title="Home", or a missing attribute, yields 0, so the raw string is read instead, and
        // that string is null when the attribute is absent.
        int titleId = attrs.getAttributeResourceValue(null, "title", 0);

        String title = titleId != 0 ? ViewUtil.getString2(titleId) : attrs.getAttributeValue(null, "title");

        tvTitle.setText(title);
    }

    @Override
    public int getContentView() {
        return R.layout.view_global_title;
    }

    /**
     * Does nothing until setListener has been given a non-null listener.
     */
    private void onBackClicked(View v) {
        if (listener != null) {
        	listener.onClick();
        }
    }

    public SstOnClickListener getListener() {
		return listener;
	}

    @Override
    public void initViews() {
        super.initViews();

        ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackClicked(v);
			}
        });
        
        // 顶部留出状态栏高度再加20dp
        int statusStringHeight = ViewUtil.getStatusBarHeight(BaseApplication.getApp());
        int statusStringHeight2 = ViewUtil.dpToPx(20.0F);
        // setPadding replaces all four sides, so any left, right or bottom padding from the layout
        // is reset to 0.
        llTitle.setPadding(0, statusStringHeight + statusStringHeight2, 0, 0);
    }


    public void setListener(SstOnClickListener listener) {
		this.listener = listener;
	}



	public void setTvTitle(String title) {
		tvTitle.setText(title);
	}



	public interface SstOnClickListener {
    	void onClick();
    }

}
