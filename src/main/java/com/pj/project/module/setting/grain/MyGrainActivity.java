/*
 * Screen that shows the user's grain amount, with links to the history list and to customer
 * service. initViews pads the title bar below the status bar and asks the presenter for the
 * amount, which comes back through showGrainFindGrainSuccess or showGrainFindGrainFailed. The view
 * fields and click wiring are filled by MyGrainActivity_ViewBinding, so the @BindView fields are
 * only usable after binding.
 */
package com.pj.project.module.setting.grain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ActivityStack;
import app.common.AutoSize;
import app.common.PhoneUtils;
import app.common.ToastUtil;
import app.common.ViewUtil;
import app.permission.PermissionRequester;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.model.GrainFindGrainModel;
import com.pj.project.module.setting.historicalDetails.HistoricalDetailsActivity;
import com.selsarel.common.XBaseActivity;

public class MyGrainActivity extends XBaseActivity<MyGrainPresenter> implements IMyGrainView, View.OnClickListener {

    @BindView(R.id.tv_historical_details)
    public TextView tvHistoricalDetails;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tv_app_grain_logo)
    public ImageView tvAppGrainLogo;
    @BindView(R.id.tv_grain)
    public TextView tvGrain;
    @BindView(R.id.tv_contact_customer_service)
    public TextView tvContactCustomerService;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_grain;
    }

    @Override
    public void initViews() {
        super.initViews();
        int statusBar = AutoSize.getStatusBarHeight(this);
        // Top padding is the status bar height plus 15 dp, so the title clears the status bar;
        // bottom padding is 20 dp.
        homeTitle.setPadding(0, statusBar + ViewUtil.dpToPx(15), 0, ViewUtil.dpToPx(20));
        presenter.getGrainFindGrain();
    }

    @OnClick({R.id.iv_back,R.id.tv_contact_customer_service,R.id.tv_historical_details})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One handler serves all three bound views and branches on the view id.
        if (id == R.id.iv_back)finish();
        else if(id == R.id.tv_contact_customer_service){
            // Dialing waits for the CALL_PHONE permission result, which is passed to
            // callCustomerService as granted.
            new PermissionRequester(this)
                    .request("android.permission.CALL_PHONE")
                    .subscribe(this::callCustomerService);
        }else if (id == R.id.tv_historical_details) {
            ActivityStack.startNew(HistoricalDetailsActivity.class);
        }
    }

    private void callCustomerService(Boolean granted) throws Exception {
        // A denied permission does nothing and shows no message.
        if (granted) {
            PhoneUtils.dialPhone(this, "4001234567");
        }
    }

    @Override
    public void showGrainFindGrainSuccess(GrainFindGrainModel model, String successMessage) {
        // Writes the raw amount as text, with no formatting.
        tvGrain.setText(String.valueOf(model.grainAmount));
    }

    @Override
    public void showGrainFindGrainFailed(String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    @Override
    public MyGrainPresenter createPresenter() {
        return new MyGrainPresenter(this);
    }
}
