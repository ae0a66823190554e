/*
 * Shows the organization-side "my" page: a header with avatar, name and follow, collection and fan
 * counts, order-status shortcuts with badge numbers, and links to grain, collection, invitation
 * and settings screens. On each onResume it asks MechanismMyPresenter for user info when logged
 * in. The presenter answers through showUserInfoSuccess, which passes the model to setInfoData to
 * fill the views. Every clickable view goes through the single onClick switch, which opens the
 * target screen when logged in and otherwise toasts and opens LoginActivity.
 */
package com.pj.project.module.mechanism.fragment.mechanismmy;

import app.base.ActivityStack;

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

import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * 机构端--我的
 */
public class MechanismMyFragment extends XBaseFragment<MechanismMyPresenter> implements IMechanismMyView,
        View.OnClickListener {
    @BindView(R.id.iv_mechanism_medal)
    public ImageView ivMechanismMedal;//勋章
    @BindView(R.id.iv_mechanism_settings)
    public ImageView ivMechanismSettings;//设置
    @BindView(R.id.cl_mechanism_my_title)
    public ConstraintLayout clMechanismMyTitle;//标题头布局
    @BindView(R.id.iv_mechanism_my_header)
    public ImageView ivMechanismMyHeader;//我的头像
    @BindView(R.id.cl_mechanism_my_header)
    public ConstraintLayout clMechanismMyHeader;//我的头像、信息布局
    @BindView(R.id.tv_mechanism_my_name)
    public TextView tvMechanismMyName;//我的名称
    @BindView(R.id.tv_mechanism_follow_number)
    public TextView tvMechanismFollowNumber;//关注人数
    @BindView(R.id.tv_mechanism_follow)
    public TextView tvMechanismFollow;//关注字样
    @BindView(R.id.tv_mechanism_collection_number)
    public TextView tvMechanismCollectionNumber;//收藏人数
    @BindView(R.id.tv_mechanism_collection)
    public TextView tvMechanismCollection;//收藏字样
    @BindView(R.id.tv_mechanism_fans_number)
    public TextView tvMechanismFansNumber;//粉丝数量
    @BindView(R.id.tv_mechanism_fans)
    public TextView tvMechanismFans;//粉丝字样
    @BindView(R.id.cl_my_order)
    public ConstraintLayout clMyOrder;//订单布局
    @BindView(R.id.ov_pending_payment)
    public OrderTypeView ovPendingPayment;//待付款
    @BindView(R.id.ov_to_be_shipped)
    public OrderTypeView ovToBeShipped;//待发货
    @BindView(R.id.ov_goods_to_be_received)
    public OrderTypeView ovGoodsToBeReceived;//待收货
    @BindView(R.id.ov_to_be_evaluated)
    public OrderTypeView ovToBeEvaluated;//待评价
    @BindView(R.id.ov_refund_after_sales)
    public OrderTypeView ovRefundAfterSales;//退款/售后
    @BindView(R.id.cl_order_type)
    public ConstraintLayout clOrderType;//订单类型布局
    @BindView(R.id.tv_mechanism_my_grain)
    public TextView tvMechanismMyGrain;//我的谷粒
    @BindView(R.id.tv_mechanism_invite_friends)
    public TextView tvMechanismInviteFriends;//邀请好友
    @BindView(R.id.tv_mechanism_polite_invitation)
    public TextView tvMechanismPoliteInvitation;
    @BindView(R.id.cl_mechanism_invite_friends)
    public ConstraintLayout clMechanismInviteFriends;//邀请好友布局

    /**
     * Caches the last avatar URL loaded into ivMechanismMyHeader, so repeated refreshes skip
     * reloading an unchanged image; starting empty forces the first load.
     */
    private String header = "";

    /**
     * 设置用户信息
     */
    private void setInfoData(UserInfoModel data) {
        // A non-blank cached avatar is compared with the new one and reloaded only when they
        // differ: cached "a.png" with incoming "a.png" skips Glide, while incoming "b.png" reloads
        // and updates the cache. With a blank cache the else branch always loads, even when
        // data.avatar is itself blank.
        if (!StringUtil.isBlank(header)) {
            if (!header.equals(data.avatar)) {
                header = data.avatar;
                GlideUtils.setRequestOptionsHeaderBitmap(getActivity(), ivMechanismMyHeader, data.avatar);//头像
            }
        } else {
            header = data.avatar;
            GlideUtils.setRequestOptionsHeaderBitmap(getActivity(), ivMechanismMyHeader, data.avatar);//头像
        }
        tvMechanismMyName.setText(data.nickName);//名称
        // The three counters map follow to myUserCount, collection to collectUserCount and fans to
        // visitUserCount, so keep this pairing in mind when changing either the model or the
        // layout.
        tvMechanismFollowNumber.setText(String.valueOf(data.myUserCount));//关注
        tvMechanismCollectionNumber.setText(String.valueOf(data.collectUserCount));//收藏
        tvMechanismFansNumber.setText(String.valueOf(data.visitUserCount));//粉丝
        // Each shortcut badge takes one count in order: unpaid to pending payment, paid to be
        // shipped, shipped to be received, received to be evaluated, service to
        // refund/after-sales.
        ovPendingPayment.setAngleMarkNumber(data.unpaidCount);//待付款
        ovToBeShipped.setAngleMarkNumber(data.paidCount);//待发货
        ovGoodsToBeReceived.setAngleMarkNumber(data.shippedCount);//待收货
        ovToBeEvaluated.setAngleMarkNumber(data.receivedCount);//待评价
        ovRefundAfterSales.setAngleMarkNumber(data.serviceCount);//退款/售后
    }

    @Override
    public MechanismMyPresenter createPresenter() {
        // The presenter keeps this fragment as its view and later calls showUserInfoSuccess or
        // showUserInfoFailed on it.
        return new MechanismMyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mechanism_my;
    }

    /**
     * Left empty; loading happens in onResume instead, so the page refreshes each time it becomes
     * visible.
     */
    @Override
    public void onLoad() {
    }

    @Override
    public void initViews() {
        /*标题栏顶部留出状态栏高度*/
        int titleHeight = ViewUtil.getStatusBarHeight(BaseApplication.getApp()) + ViewUtil.dpToPx(30.0F);
        // The left and right padding are zero and the bottom is a fixed 20dp. For example, a
        // status bar height of 72 plus 30dp converted to 90 gives 162 of top padding.
        clMechanismMyTitle.setPadding(0, titleHeight, 0, ViewUtil.dpToPx(20.0F));
        // Icons are set once here because setInfoData only changes badge numbers, never the
        // images.
        ovPendingPayment.setImageResource(R.mipmap.icon_pending_payment);//待付款
        ovToBeShipped.setImageResource(R.mipmap.icon_to_be_shipped);//待发货
        ovGoodsToBeReceived.setImageResource(R.mipmap.icon_goods_received);//待收货
        ovToBeEvaluated.setImageResource(R.mipmap.icon_to_be_evaluated);//待评价
        ovRefundAfterSales.setImageResource(R.mipmap.icon_refund_after_sales);//退款/售后
    }

    /**
     * These ids must match the case labels in the switch below. tv_order_all and tv_my_collection
     * have no bound field and are reached only through this handler.
     */
    @OnClick({R.id.cl_mechanism_invite_friends, R.id.iv_mechanism_my_header, R.id.iv_mechanism_settings, R.id.ov_goods_to_be_received, R.id.ov_pending_payment,
            R.id.ov_refund_after_sales, R.id.ov_to_be_evaluated, R.id.ov_to_be_shipped, R.id.tv_mechanism_my_grain, R.id.tv_my_collection, R.id.tv_order_all})
    @Override
    public void onClick(View view) {
        // Most branches share one pattern: if PjActivityManager.isLogin() the target screen opens,
        // otherwise a "please log in" toast appears and LoginActivity starts.
        switch (view.getId()) {
            case R.id.cl_mechanism_invite_friends:
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(InviteFriendsActivity.class);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            // The avatar only acts when logged out, opening LoginActivity without a toast; a tap
            // while logged in does nothing.
            case R.id.iv_mechanism_my_header://头像点击页
                if (!PjActivityManager.isLogin()) {
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.iv_mechanism_settings://设置点击页
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(SettingActivity.class, "type", false);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.ov_goods_to_be_received://待收货
                if (PjActivityManager.isLogin()) {
                    // The "table" extra picks the starting tab of OrderListActivity: 2 here, 1 for
                    // pending payment, 0 for all orders.
                    ActivityStack.startNew(OrderListActivity.class, "table", 2);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.ov_pending_payment://待付款点击页
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(OrderListActivity.class, "table", 1);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.ov_refund_after_sales://退款售后
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(AfterSalesListActivity.class);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.ov_to_be_evaluated://待评价
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(EvaluateActivity.class);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            // Falls through to the all-orders case, so both views open OrderListActivity with
            // table 0.
            case R.id.ov_to_be_shipped://待发货
            case R.id.tv_order_all://全部订单
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(OrderListActivity.class, "table", 0);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.tv_mechanism_my_grain://我的谷粒
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(MyGrainActivity.class);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
            case R.id.tv_my_collection://我的收藏
                if (PjActivityManager.isLogin()) {
                    ActivityStack.startNew(MyCollectionActivity.class);
                } else {
                    ToastUtil.show("请先登录");
                    ActivityStack.startNew(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking login on every resume means that returning here after logging in elsewhere
        // triggers a fresh getUserInfo.
        if (PjActivityManager.isLogin()) {
            presenter.getUserInfo();
        } else {
            // When logged out only the name text changes; the counts, badges and avatar already on
            // screen are left as they were.
            tvMechanismMyName.setText("注册/登录");
        }
    }

    @Override
    public void showUserInfoSuccess(UserInfoModel data, String msg) {
        setInfoData(data);//用户信息设置
    }

    /**
     * A failed fetch leaves every view unchanged and shows no message.
     */
    @Override
    public void showUserInfoFailed(String msg) {

    }
}
