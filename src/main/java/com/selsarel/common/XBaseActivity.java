/*
 * Base activity that builds a portrait, immersive screen from the subclass's layout, binds views,
 * creates the presenter and registers the activity in ActivityStack and for keyboard events.
 * onCreate runs these steps in a fixed order and times them with TimeRangeLogger. onDestroy undoes
 * them by unbinding, detaching the presenter and removing the activity from the stack. Touches
 * hide the soft keyboard, and starting or finishing an activity plays a slide animation.
 * Subclasses supply the layout id and presenter, and may fill in hooks such as initViews and
 * initListener.
 */
package com.selsarel.common;

import app.base.ActivityStack;
import app.base.BasePresenter;
import app.base.BaseViewLifecycle;
import app.base.LoadingView;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selsarel.R;

import app.common.KeyboardAdjuster;
import app.common.KeyboardManager;
import app.common.ImmersiveUtil;
import app.common.ViewUtil;
import app.common.TimeRangeLogger;

/**
 * activity基类
 */
public abstract class XBaseActivity<P extends BasePresenter> extends AppCompatActivity implements
        LoadingView,
        KeyboardManager.OnKeyboardListener {

    public P presenter;                         //处理业务逻辑
    private Unbinder mUnbinder;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 设置界面layoutId
     */
    public abstract int getLayoutId();

    /**
     * 创建presenter
     */
    public abstract P createPresenter();

    /**
     * The fragment the manager restored for a FragmentPagerAdapter's page at position, else fresh.
     * After recreation the pager shows the restored fragments, so fields must hold those.
     */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F pagerFragment(ViewPager pager, int position, F fresh) {
        // FragmentPagerAdapter tags each page it adds as android:switcher:<pager id>:<position>,
        // e.g. position 2 of a pager with id 7 gives android:switcher:7:2. If no fragment has that
        // tag, restored is null and isInstance is false, so fresh is returned.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return fresh.getClass().isInstance(restored) ? (F) restored : fresh;
    }

    /**
     * 初始化界面
     */
    public void initViews() {
    }

    /**
     * 初始化界面
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TimeRangeLogger.startTimer(this.getClass().getSimpleName() + "_onCreate");
        super.onCreate(savedInstanceState);

        ActivityStack.addActivity(this);
        setContentView(getLayoutId());
        KeyboardAdjuster.attach(findViewById(android.R.id.content));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersiveUtil.setImmersive(this, false, false);
        ViewUtil.hideKeyboard(ActivityStack.lastOrDefault());

        KeyboardManager.get(this).register(this);

        // Binding has to follow setContentView, since the bound views come from that layout; the
        // presenter is created next so both initViews overloads can use it.
        mUnbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        initViews();
        initViews(savedInstanceState);

        TimeRangeLogger.logElapsed(this.getClass().getSimpleName() + "_onCreate");
    }

    public void onLeftBtnClick() {
        finish();
    }

    public void onRightBtnClick() {
    }

    public void onRightBtnClick(View view) {
    }

    @Override
    public void finish() {
        // The transition is set right after finish so the closing animation replaces the default
        // one.
        super.finish();
        //右滑的效果start
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        //左滑的效果start
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    private void initToolbar() {
    }

    @Override
    public void onDestroy() {

        // createPresenter is left to subclasses and may return null, so the presenter is checked
        // before detaching.
        if (mUnbinder != null)
            mUnbinder.unbind();
        if (presenter != null)
            presenter.detachView();

        // 移除
        ActivityStack.removeActivity(this);

        super.onDestroy();
        BaseViewLifecycle.destroyViews(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initListener runs on every resume, not only the first, so overrides must cope with being
        // called repeatedly.
        initListener();
        BaseViewLifecycle.resumeViews(this);
    }

    /**
     * 初始化监听器
     */
    public void initListener() {
    }


    @Override public void onPause() {
        ViewUtil.hideKeyboard(this);
        super.onPause();
        BaseViewLifecycle.pauseViews(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN hides the keyboard, so it happens once per gesture, and the event is
        // still dispatched normally.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            getCurrentFocus();
            ViewUtil.hideKeyboard(XBaseActivity.this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onErrorCode(XBaseBean bean) {
    }

    public View[] needHideViewsWhenKeyboardDisplay() {
        return null;
    }

    @Override
    public void onKeyboardShow() {
    }

    @Override
    public void onKeyboardHide() {
    }

    public void onLoad() {
        // 子activity 可有可不覆盖
    }


    private View.OnTouchListener hideKeyboardTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ViewUtil.hideKeyboard(XBaseActivity.this);
            }
            // Returning false leaves the touch unconsumed, so the view still handles it.
            return false;
        }
    };


    /**
     * A view keeps only one OnTouchListener, so this replaces any listener the view already had.
     */
    public void addHideKeyboardView(View view) {
        view.setOnTouchListener(hideKeyboardTouchListener);
    }

}
