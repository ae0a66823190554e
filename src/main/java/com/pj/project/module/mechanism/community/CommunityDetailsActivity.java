/*
 * Shows a chat group's details screen. initViews reads a serialized DiscoveryModel.RecordsDTO from
 * the intent extra "discoveryModel" and asks the presenter to load the group by its id. When
 * showGroupIdSuccess arrives, the returned CommunityDetailsModel is kept in detailsModel and fills
 * the title, name, category, notice, introduction, nickname and a four-column member grid. The
 * report and exit/delete clicks act only after that model has arrived. Exit sends the group id to
 * removeGroup when identity is "GROUP_LEADER" and to quitGroup otherwise. A successful result
 * deletes the group's local conversation, refreshes the conversation list, shows the message and
 * closes the screen.
 */
package com.pj.project.module.mechanism.community;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.ActivityStack;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.module.mechanism.community.adapter.CommunityDetailsAdapter;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.module.report.ReportActivity;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

//社群详情页
public class CommunityDetailsActivity extends XBaseActivity<CommunityDetailsPresenter> implements ICommunityDetailsView, View.OnClickListener {

    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_community_title)
    public TextView tvCommunityTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.rv_community_member)
    public RecyclerView rvCommunityMember;
    @BindView(R.id.tv_view_all_members)
    public TextView tvViewAllMembers;
    @BindView(R.id.tv_community_name)
    public TextView tvCommunityName;
    @BindView(R.id.tv_course_category)
    public TextView tvCourseCategory;
    @BindView(R.id.tv_community_announcement)
    public TextView tvCommunityAnnouncement;
    @BindView(R.id.tv_group_nickname)
    public TextView tvGroupNickname;
    @BindView(R.id.cb_message_free)
    public CheckBox cbMessageFree;
    @BindView(R.id.tv_community_introduction)
    public TextView tvCommunityIntroduction;
    @BindView(R.id.tv_community_introduction_content)
    public TextView tvCommunityIntroductionContent;
    @BindView(R.id.tv_report)
    public TextView tvReport;
    @BindView(R.id.btn_exit_delete)
    public Button btnExitDelete;
    /**
     * Stays null when the intent lacks the extra or it deserializes to null, and in that case no
     * load request is sent.
     */
    private DiscoveryModel.RecordsDTO discoveryModel = null;

    private CommunityDetailsAdapter communityDetailsAdapter;
    /**
     * Set only by showGroupIdSuccess and null until then, which is why the click handlers and the
     * exit callbacks depend on a load having finished first.
     */
    private CommunityDetailsModel detailsModel;
    /**
     * Handed to the adapter when the adapter is first created, and replaced by the server's member
     * list on each successful load.
     */
    private List<CommunityDetailsModel.SportImGroupMemberListDTO> sportImGroupMemberList = new ArrayList<>();

    @Override
    public CommunityDetailsPresenter createPresenter() {
        return new CommunityDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_details;
    }


    @Override
    public void initViews() {
        super.initViews();
        // The title bar's top padding is the status bar height plus 20dp, so the title clears the
        // status bar; for example, a 24-pixel status bar with 20dp mapped to 60 pixels gives 84
        // pixels.
        int padding = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(20.0F);
        llTitle.setPadding(0, padding, 0, ViewUtil.dpToPx(20.0F));
        // Four members per row, so nine members fill three rows of 4, 4 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvCommunityMember.setLayoutManager(gridLayoutManager);
        if (getIntent().hasExtra("discoveryModel")) {
            discoveryModel = (DiscoveryModel.RecordsDTO) getIntent().getSerializableExtra("discoveryModel");
            if (discoveryModel != null) {
                // The response arrives later through showGroupIdSuccess or showGroupIdFailed.
                presenter.getGroupId(discoveryModel.id);
            }
        }
    }


    /**
     * The generated binding routes the back, report and exit/delete views here through debouncing
     * listeners.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.tv_report, R.id.btn_exit_delete})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_report) {
            // Before the group details load, a tap on report does nothing.
            if (detailsModel != null) {
                ActivityStack.startNew(ReportActivity.class,
                        "conversationId", detailsModel.sportImGroup.id,
                        "conversationName", detailsModel.sportImGroup.name);
            }

        } else if (id == R.id.btn_exit_delete) {
            if (detailsModel != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", detailsModel.sportImGroup.id);
                // Any identity other than exactly "GROUP_LEADER" sends the quit request instead of
                // the delete request.
                if (detailsModel.identity.equals("GROUP_LEADER")) {
                    presenter.removeGroup(params);
                } else {
                    presenter.quitGroup(params);
                }

            }

        }
    }


    /**
     * The first call creates the adapter with the current list; later calls only ask the existing
     * adapter to redraw.
     */
    private void setCommunityMembersAdapter() {
        if (communityDetailsAdapter == null) {
            communityDetailsAdapter = new CommunityDetailsAdapter(this, R.layout.item_community_details, sportImGroupMemberList);
            rvCommunityMember.setAdapter(communityDetailsAdapter);

        } else {
            communityDetailsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取聊天群基本信息回调
     */
    @Override
    public void showGroupIdSuccess(CommunityDetailsModel data, String msg) {
        detailsModel = data;
        // The title shows the name followed by applyNum in brackets, for example "Runners(12)".
        tvCommunityTitle.setText(data.sportImGroup.name + "(" + data.sportImGroup.applyNum + ")");
        tvCommunityName.setText(data.sportImGroup.name);
        tvCourseCategory.setText(data.sportImGroup.courseType);
        // A blank notice leaves the announcement view with whatever text it already had.
        if (!StringUtil.isBlank(data.sportImGroup.notice)){
            tvCommunityAnnouncement.setText(data.sportImGroup.notice);
        }
        tvCommunityIntroductionContent.setText(data.sportImGroup.intro);
        tvGroupNickname.setText(data.nickName);
        // The list must be assigned before setCommunityMembersAdapter runs, because the first call
        // hands this reference to the new adapter.
        sportImGroupMemberList = data.sportImGroupMemberList;

        setCommunityMembersAdapter();
    }

    /**
     * 获取聊天群基本信息异常回调
     */
    @Override
    public void showGroupIdFailed(String msg) {
    }

    /**
     * 退出群聊异常回调
     */
    @Override
    public void showQuitGroupFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 退出群聊回调
     */
    @Override
    public void showQuitGroupSuccess(Object data, String msg) {
        //删除该群的本地消息
        ProjectApp.getInstance().getDbController().deleteConversation(detailsModel.sportImGroup.id);
        //刷新消息列表
        MechanismManager.getInstance().checkConversationList();
        // The deletion above reads detailsModel, which is present because the exit click sends a
        // request only after details have loaded.
        ToastUtil.show(msg);
        finish();
    }

    /**
     * 删除群聊回调
     */
    @Override
    public void showRemoveGroupSuccess(Object data, String msg) {
        //删除该群的本地消息
        ProjectApp.getInstance().getDbController().deleteConversation(detailsModel.sportImGroup.id);
        //刷新消息列表
        MechanismManager.getInstance().checkConversationList();
        // The presenter reports successful quit and remove requests here. The local conversation
        // is deleted before the list refresh, so the refreshed list no longer includes this group.
        ToastUtil.show(msg);
        finish();
    }

    /**
     * 删除群聊异常回调
     */
    @Override
    public void showRemoveGroupFailed(String msg) {
        ToastUtil.show(msg);
    }
}
