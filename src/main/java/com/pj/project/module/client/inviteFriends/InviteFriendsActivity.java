/*
 * Shows the invite page with a vertical list of invite records. initViews sets up the list and
 * asks the presenter for data. The presenter answers through showDataSuccess, which appends to
 * inviteList and then creates or refreshes the adapter. The back image is the only click handled,
 * and it closes the page.
 */
package com.pj.project.module.client.inviteFriends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.client.inviteFriends.adapter.InviteFriendsAdapter;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友页面
 */
public class InviteFriendsActivity extends XBaseActivity<InviteFriendsPresenter> implements IInviteFriendsView,
        View.OnClickListener {

    @BindView(R.id.cl_invite)
    public ConstraintLayout clInvite;
    @BindView(R.id.btn_wechat_friends)
    public Button btnWechatFriends;
    @BindView(R.id.btn_copy_link)
    public Button btnCopyLink;
    @BindView(R.id.tv_invitation_share)
    public TextView tvInvitationShare;
    @BindView(R.id.tv_invitation_friend_registration)
    public TextView tvInvitationFriendRegistration;
    @BindView(R.id.tv_invitation_reward)
    public TextView tvInvitationReward;
    @BindView(R.id.cv_participation_steps)
    public CardView cvParticipationSteps;
    @BindView(R.id.rv_invitation_record)
    public RecyclerView rvInvitationRecord;
    @BindView(R.id.cv_invitation_record)
    public CardView cvInvitationRecord;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    @BindView(R.id.ll_code)
    public LinearLayout llCode;
    @BindView(R.id.iv_back)
    public ImageView ivBack;


    /**
     * Created on the first successful load and reused afterwards.
     */
    private InviteFriendsAdapter friendsAdapter;
    /**
     * Rows shown by the list; each successful load appends to it, so repeated loads accumulate
     * entries.
     */
    private List<String> inviteList = new ArrayList<>();
    @Override
    public void initViews() {
        super.initViews();
        // 邀请好友记录
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInvitationRecord.setLayoutManager(manager);
        // Turns off the list's own nested scrolling so it scrolls together with its surrounding
        // layout.
        rvInvitationRecord.setNestedScrollingEnabled(false);

        // The layout manager must be set before this call, because the presenter answers
        // synchronously and the adapter is attached inside this call.
        presenter.getData(1, 20);

    }

    /**
     * 邀请记录列表
     */
    private void setInviteFriendsAdapter(){
        // New rows reach the screen through inviteList itself, so later calls only need to notify
        // the existing adapter.
        if (friendsAdapter==null){
            friendsAdapter = new InviteFriendsAdapter(this,R.layout.item_invite_friends,inviteList);
            rvInvitationRecord.setAdapter(friendsAdapter);
        }else {
            friendsAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Only iv_back is routed here; any other view is ignored.
        if (v.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    public InviteFriendsPresenter createPresenter() {
        return new InviteFriendsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void showDataSuccess(List<String> data, String message) {
        // Appends rather than replaces, so a second load of ten entries leaves twenty rows.
        inviteList.addAll(data);
        setInviteFriendsAdapter();
    }

    @Override
    public void showDataFailed(String message) {

    }
}
