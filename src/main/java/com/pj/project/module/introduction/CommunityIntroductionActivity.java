/*
 * Shows a community's introduction page and lets the signed-in user join it. On start it reads a
 * serialized discovery record from the launching intent and asks the presenter for group details
 * by that record's id. The presenter's success callback fills the title, member count,
 * introduction text and a horizontal member list, and keeps the details. A successful join writes
 * a group conversation to the local database, refreshes the conversation list and closes the page.
 */
package com.pj.project.module.introduction;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.introduction.adapter.CommunityMembersAdapter;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import app.common.DateUtils;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 社区介绍页面
 */
public class CommunityIntroductionActivity extends XBaseActivity<CommunityIntroductionPresenter> implements ICommunityIntroductionView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_community_members)
    public TextView tvCommunityMembers;
    @BindView(R.id.rv_community_members)
    public RecyclerView rvCommunityMembers;
    @BindView(R.id.tv_into)
    public TextView tvInto;
    @BindView(R.id.btn_apply)
    public Button btnApply;// 申请
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    private CommunityMembersAdapter membersAdapter;

    private DiscoveryModel.RecordsDTO discoveryModel = null;
    /**
     * Null until showGroupIdSuccess runs; both the apply click and the join-success handler read
     * the group from it.
     */
    private CommunityDetailsModel detailsModel;

    private List<CommunityDetailsModel.SportImGroupMemberListDTO> sportImGroupMemberList = new ArrayList<>();
    private LoginModel.UserInfoDTO userInfoDTO = null;


    /**
     * The first call builds the adapter over whatever list sportImGroupMemberList points to at
     * that moment and attaches it; later calls only notify the existing adapter, which keeps the
     * list it was built with.
     */
    private void setCommunityMembersAdapter() {
        if (membersAdapter == null) {
            membersAdapter = new CommunityMembersAdapter(this, R.layout.item_community_members, sportImGroupMemberList);
            rvCommunityMembers.setAdapter(membersAdapter);
        } else {
            membersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_introduction;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Top padding is the status bar height plus 20 dp, so the title clears the status bar; for
        // example, a 72 px status bar and 20 dp converting to 60 px give 132 px.
        int statusBarHeight = ViewUtil.getStatusBarHeight(this);
        //获取顶部状态栏的高度 ， + 顶部距离
        int topPadding = statusBarHeight + ViewUtil.dpToPx(20);

        llTitle.setPadding(0, topPadding, 0, ViewUtil.dpToPx(20));


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommunityMembers.setLayoutManager(layoutManager);


        Intent intent1 = getIntent();
        // Without this extra no details request is made, detailsModel stays null, and the apply
        // button does nothing beyond the login check.
        if (intent1.hasExtra("discoveryModel")) {

            DiscoveryModel.RecordsDTO details = (DiscoveryModel.RecordsDTO) intent1.getSerializableExtra("discoveryModel");
            //设置相关数据
            discoveryModel = details;
            if (discoveryModel != null) {
                presenter.getGroupId(discoveryModel.id);
            }
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.btn_apply
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_apply://申请
                // Reads the login JSON stored under the key userInformation/; if it is blank or
                // parses to null, the check is skipped and userInfoDTO keeps its earlier value.
                String info = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInformation/");
                if (!StringUtil.isBlank(info)) {
                    LoginModel documentDto = JsonUtils.fromJson(info, LoginModel.class);
                    if (documentDto != null) {
                        userInfoDTO = documentDto.userInfo;
                        // Stops here, without sending a join request, only when the login data
                        // parsed but carries no user info.
                        if (userInfoDTO == null) {
                            ToastUtil.show("用户信息为空，请重新登录");
                            return;
                        }
                    }

                }

                // Joining needs the group id from the loaded details, so a click before the
                // details arrive is ignored.
                if (detailsModel != null) {
                    presenter.joinGroup(detailsModel.sportImGroup.id);
                }
                break;
        }
    }

    @Override
    public CommunityIntroductionPresenter createPresenter() {
        return new CommunityIntroductionPresenter(this);
    }

    @Override
    public void showGroupIdSuccess(CommunityDetailsModel details, String message) {
        detailsModel = details;
        tvTitleName.setText(details.sportImGroup.name);
        // Fills the member-count label; with applyNum 12 the text is 社群成员(12).
        tvCommunityMembers.setText(String.format("社群成员(%s)", details.sportImGroup.applyNum));
        tvInto.setText(details.sportImGroup.intro);
        sportImGroupMemberList = details.sportImGroupMemberList;
        setCommunityMembersAdapter();
    }

    @Override
    public void showGroupIdFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showJoinGroupSuccess(Object result, String message) {
        String getTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        //加入群组后，创建一个会话
        // 创建一个会话（群组）
        List<ConversationModel> msgDocumentDaoList = ProjectApp.getInstance().getDbController().searchConversationByWhere(detailsModel.sportImGroup.id, "GROUP_CHAT");
        ConversationModel conversationModel = new ConversationModel();
        // userId comes from the user info loaded during the apply click, so this handler relies on
        // that click having set userInfoDTO.
        conversationModel.setUserId(userInfoDTO.userId);
        // Group conversations use the group id as both the conversation key and orgId, while the
        // keyword fields carry the owning organization's id and name.
        conversationModel.setConversationId(detailsModel.sportImGroup.id);//群ID
        conversationModel.setTime(getTime);
        conversationModel.setMessageContent("");
        conversationModel.setMsgType("");
        conversationModel.setUnread(0);
        conversationModel.setOrgId(detailsModel.sportImGroup.id);//群ID
        conversationModel.setOrgName(detailsModel.sportImGroup.name);
        conversationModel.setChatType("GROUP_CHAT");
        //设置群的图标
        conversationModel.setSendAvatar("");
        conversationModel.setOrgIdKeyword(detailsModel.sportImGroup.orgId);//团体ID
        conversationModel.setOrgNameKeyword(detailsModel.sportImGroup.orgName);//团体名
        // Inserts when the lookup above by group id and GROUP_CHAT found nothing, otherwise
        // updates; the false flag is passed to updateConversation as is.
        if (msgDocumentDaoList == null || msgDocumentDaoList.size() == 0) {
            ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
        } else {
            ProjectApp.getInstance().getDbController().updateConversation(conversationModel, false);
        }
        // Refreshes the conversation list so the new group appears, then closes this page.
        MechanismManager.getInstance().checkConversationList();
        finish();
    }

    @Override
    public void showJoinGroupFailed(String msg) {
        ToastUtil.show(msg);
    }
}
