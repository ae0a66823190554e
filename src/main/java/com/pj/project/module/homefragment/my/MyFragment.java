/*
 * Shows the "my" tab. On each resume while logged in it asks MyPresenter for user info, and
 * showUserInfoSuccess passes the result to setInfoData, which fills the avatar, name, counters and
 * order badges. Every click goes through a single handler: for each handled view, a logged-out
 * user gets a toast and is sent to LoginActivity, and a logged-in user is taken to the matching
 * screen through ActivityStack. The header field remembers the last avatar URL so that Glide
 * reloads the image only when the URL changes.
 */
package com.pj.project.module.homefragment.my;

import app.base.ActivityStack;
import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.OrderTypeView;
import com.pj.project.module.afterSale.list.AfterSalesListActivity;
import com.pj.project.module.client.collection.MyCollectionActivity;
import com.pj.project.module.client.inviteFriends.InviteFriendsActivity;
import com.pj.project.module.evaluate.list.EvaluateActivity;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.order.list.OrderListActivity;
import com.pj.project.module.setting.SettingActivity;
import com.pj.project.module.setting.grain.MyGrainActivity;
import com.pj.project.utils.GlideUtils;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseFragment;

/**
 * @Description: 我的页面
 */
public class MyFragment extends XBaseFragment<MyPresenter> implements IMyView, View.OnClickListener {


    @BindView(R.id.iv_my_header)
    public ImageView ivMyHeader;
    @BindView(R.id.cl_my_header)
    public ConstraintLayout clMyHeader;
    @BindView(R.id.tv_my_name)
    public TextView tvMyName;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.tv_follow_number)
    public TextView tvFollowNumber;
    @BindView(R.id.tv_collection)
    public TextView tvCollection;
    @BindView(R.id.tv_collection_number)
    public TextView tvCollectionNumber;
    @BindView(R.id.tv_fans_number)
    public TextView tvFansNumber;
    @BindView(R.id.tv_fans)
    public TextView tvFans;
    @BindView(R.id.cl_my_title)
    public ConstraintLayout clMyTitle;
    @BindView(R.id.tv_my_grain)
    public TextView tvMyGrain;
    @BindView(R.id.tv_my_course)
    public TextView tvMyCourse;
    @BindView(R.id.tv_my_activities)
    public TextView tvMyActivities;
    @BindView(R.id.view_my_line)
    public View viewMyLine;
    @BindView(R.id.cl_my_order)
    public ConstraintLayout clMyOrder;
    @BindView(R.id.ov_pending_payment)
    public OrderTypeView ovPendingPayment;
    @BindView(R.id.ov_to_be_shipped)
    public OrderTypeView ovToBeShipped;
    @BindView(R.id.ov_goods_to_be_received)
    public OrderTypeView ovGoodsToBeReceived;
    @BindView(R.id.ov_to_be_evaluated)
    public OrderTypeView ovToBeEvaluated;
    @BindView(R.id.ov_refund_after_sales)
    public OrderTypeView ovRefundAfterSales;
    @BindView(R.id.cl_order_type)
    public ConstraintLayout clOrderType;
    @BindView(R.id.iv_medal)
    public ImageView ivMedal;
    @BindView(R.id.iv_settings)
    public ImageView ivSettings;
    @BindView(R.id.tv_invite_friends)
    public TextView tvInviteFriends;
    @BindView(R.id.tv_polite_invitation)
    public TextView tvPoliteInvitation;
    @BindView(R.id.cl_invite_friends)
    public ConstraintLayout clInviteFriends;
    @BindView(R.id.tv_my_collection)
    public TextView tvMyCollection;

    /**
     * Starts empty, so the first successful load always fetches the avatar.
     */
    private String header = "";


    @Override
    public void initViews() {
        // Top padding is the status bar height plus 30dp converted to pixels, which keeps the
        // title below the status bar; the bottom gets 20dp.
        clMyTitle.setPadding(0, AutoSize.getStatusBarHeight(BaseApplication.getApp()) + ViewUtil.dpToPx(30.0F), 0, ViewUtil.dpToPx(20.0F));
        // Only the icons are set here; badge numbers come later from setInfoData.
        ovPendingPayment.setImageResource(R.mipmap.icon_pending_payment);
        ovToBeShipped.setImageResource(R.mipmap.icon_to_be_shipped);
        ovGoodsToBeReceived.setImageResource(R.mipmap.icon_goods_received);
        ovToBeEvaluated.setImageResource(R.mipmap.icon_to_be_evaluated);
        ovRefundAfterSales.setImageResource(R.mipmap.icon_refund_after_sales);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public MyPresenter createPresenter() {
        // Hands this fragment, as IMyView, to the presenter that onResume later calls through the
        // presenter field.
        return new MyPresenter(this);
    }

    /**
     * A new tappable view needs both its id in this list and a case below. Without the id the
     * handler is never called; without the case the tap falls to default and does nothing.
     */
    @OnClick({2131296526, R.id.iv_my_header, R.id.iv_settings, R.id.tv_my_grain, R.id.tv_order_all, R.id.ov_pending_payment, R.id.ov_to_be_shipped, R.id.ov_goods_to_be_received, R.id.ov_to_be_evaluated, R.id.ov_refund_after_sales, R.id.cl_invite_friends, R.id.tv_my_collection})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A header tap only prompts for login. When the user is already logged in it does
            // nothing.
            case R.id.iv_my_header:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.iv_settings:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    // Settings is opened with the extra "type" set to true.
                    ActivityStack.startNew(SettingActivity.class, "type", true);
                }
                break;
            case R.id.tv_my_grain:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(MyGrainActivity.class);
                }
                break;
            // both open the order list on its first tab
            case R.id.tv_order_all:
            case R.id.ov_to_be_shipped:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(OrderListActivity.class, "table", 0);
                }
                break;
            // Pending payment passes "table" 1, and goods to be received below passes 2.
            case R.id.ov_pending_payment:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(OrderListActivity.class, "table", 1);
                }
                break;
            case R.id.ov_goods_to_be_received:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(OrderListActivity.class, "table", 2);
                }
                break;
            // Evaluation, after-sales, invite and collection taps open their own activities and
            // pass no extras.
            case R.id.ov_to_be_evaluated:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(EvaluateActivity.class);
                }
                break;
            case R.id.ov_refund_after_sales:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(AfterSalesListActivity.class);
                }
                break;
            case R.id.cl_invite_friends:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(InviteFriendsActivity.class);
                }
                break;
            case R.id.tv_my_collection:
                if (!PjActivityManager.isLogin()) {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                } else {
                    ActivityStack.startNew(MyCollectionActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Avatar rule: with header "a.png" and data.avatar "a.png", Glide is skipped. With data.avatar
     * "b.png", header becomes "b.png" and Glide loads it. While header is still blank, Glide
     * always loads. data must be non-null, because every line here reads from it.
     */
    private void setInfoData(UserInfoModel data) {
        if (!StringUtil.isBlank(header)) {
            // The equals call is made on the non-blank header, so a null data.avatar counts as a
            // change and is stored and passed to Glide.
            if (!header.equals(data.avatar)) {
                header = data.avatar;
                GlideUtils.setRequestOptionsHeaderBitmap(getActivity(), ivMyHeader, data.avatar);
            }
        } else {
            header = data.avatar;
            GlideUtils.setRequestOptionsHeaderBitmap(getActivity(), ivMyHeader, data.avatar);
        }
        tvMyName.setText(data.nickName);
        // The mapping differs from the labels: follow shows myUserCount, collection shows
        // collectUserCount and fans shows visitUserCount.
        tvFollowNumber.setText(String.valueOf(data.myUserCount));
        tvCollectionNumber.setText(String.valueOf(data.collectUserCount));
        tvFansNumber.setText(String.valueOf(data.visitUserCount));
        // Badges in order: unpaidCount, paidCount, shippedCount, receivedCount and serviceCount go
        // to pending payment, to be shipped, to be received, to be evaluated and refund.
        ovPendingPayment.setAngleMarkNumber(data.unpaidCount);
        ovToBeShipped.setAngleMarkNumber(data.paidCount);
        ovGoodsToBeReceived.setAngleMarkNumber(data.shippedCount);
        ovToBeEvaluated.setAngleMarkNumber(data.receivedCount);
        ovRefundAfterSales.setAngleMarkNumber(data.serviceCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the tab, so user info is fetched again each time while
        // logged in. When logged out, only the name changes to the register/login text, and the
        // avatar, counters and badges keep whatever they last showed.
        if (PjActivityManager.isLogin()) {
            presenter.getUserInfo();
        } else {
            tvMyName.setText("注册/登录");
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showUserInfoSuccess(UserInfoModel data, String message) {
        // Only a successful load changes the screen. A failure leaves the views as they were.
        setInfoData(data);
    }

    @Override
    public void showUserInfoFailed(String message) {

    }
}
