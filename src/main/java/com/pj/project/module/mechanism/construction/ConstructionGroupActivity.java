/*
 * Screen where the user creates a group for an organization by entering a name, an introduction
 * and a course category, then tapping create. onClick opens DialogUtil editors and a picker; their
 * callbacks store the chosen values in fields. The create branch loads the saved user.
 * setGroupCreate then validates the fields and hands a parameter map to the presenter. The
 * presenter answers through showGroupCreateSuccess, which writes a conversation row to the local
 * database, asks MechanismManager to recheck the conversation list and closes the screen.
 */
package com.pj.project.module.mechanism.construction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.mechanism.construction.model.ConstructionGroupModel;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.utils.DialogUtil;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.DateUtils;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

public class ConstructionGroupActivity extends XBaseActivity<ConstructionGroupPresenter>
        implements IConstructionGroupView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;//返回键
    @BindView(R.id.tv_construction_card_name)
    public TextView tvConstructionCardName;//社群名称
    @BindView(R.id.rl_construction_card)
    public LinearLayout rlConstructionCard;//社群名称栏
    @BindView(R.id.tv_construction_course_category)
    public TextView tvConstructionCourseCategory;//课程分类
    @BindView(R.id.rl_construction_category)
    public LinearLayout rlConstructionCategory;//课程分类栏
    @BindView(R.id.tv_community_introduction)
    public TextView tvCommunityIntroduction;//社群介绍
    @BindView(R.id.tv_community_introduction_category)
    public TextView tvCommunityIntroductionCategory;//社群介绍名
    @BindView(R.id.tv_community_introduction_content)
    public TextView tvCommunityIntroductionContent;//社区介绍内容
    @BindView(R.id.btn_create_community)
    public Button btnCreateCommunity;//创建社群
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;//底部操作

    /**
     * Stays null until a category is picked in the dialog; while it is null, setGroupCreate
     * refuses to send.
     */
    private CourseCategoryModel categoryModel = null;//选中的课程类别
    /**
     * Assigned only in the create branch of onClick, before the request goes out.
     * showGroupCreateSuccess later reads it for the conversation's user id.
     */
    private LoginModel.UserInfoDTO userInfoDTO = null; //用户信息model
    /**
     * Read from the "organModel" extra in initViews. If the extra is absent it stays null, and the
     * create button then does nothing.
     */
    private OrganFragmentModel.RecordsDTO conversationRecords; //机构model


    /**
     * Written only by the name editor's callback. setGroupCreate reads it for validation and for
     * the request.
     */
    private String constructionCardName;//社群名称
    private String communityIntroductionContent;//社群介绍

    private void setConstructionCardName(String constructionCardName) {
        this.constructionCardName = constructionCardName;
    }

    private void setCommunityIntroductionContent(String communityIntroductionContent) {
        this.communityIntroductionContent = communityIntroductionContent;
    }

    //选中的类别展示
    private void updateCourseCategory(CourseCategoryModel courseCategoryModel, int position) {
        // The picker's position argument is ignored; only the model is kept, and its title is
        // shown.
        categoryModel = courseCategoryModel;
        tvConstructionCourseCategory.setText(courseCategoryModel.title);
    }

    //参数校验
    private void setGroupCreate() {

        // The checks run in the order name, introduction, category. The first failure shows its
        // toast and returns, so a blank name with no category reports only the name.
        if (StringUtil.isBlank(constructionCardName)) {
            ToastUtil.show("社群名称不能为空");
            return;
        }
        if (StringUtil.isBlank(communityIntroductionContent)) {
            ToastUtil.show("社群介绍不能为空");
            return;
        }
        if (categoryModel == null) {
            ToastUtil.show("请选择课程类别");
            return;
        }

        // orgId and orgName come from the organization passed in; callers only reach this point
        // when it is non-null. The category is sent twice, as its title under courseType and as
        // its id under courseTypeId.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orgId", conversationRecords.orgId);
        paramMap.put("orgName", conversationRecords.orgName);
        paramMap.put("name", constructionCardName);
        paramMap.put("courseType", categoryModel.title);
        paramMap.put("courseTypeId", categoryModel.id);
        paramMap.put("intro", communityIntroductionContent);
        presenter.setGroupCreate(paramMap);

    }


    @Override
    public void initViews() {
        super.initViews();
        /** 適配全面屏 */
        int titlePadding = AutoSize.getStatusBarHeight(this)
                + ViewUtil.dpToPx(25.0F);
        // Top padding is the status bar height plus 25dp, which places the back button below the
        // bar. For example, a 63px bar plus 25dp converted to 75px gives 138px. Bottom padding is
        // a fixed 20dp.
        ivBack.setPadding(0, titlePadding, 0, ViewUtil
                .dpToPx(20.0F));

        // The organization must be read here, before any create tap; without the extra,
        // conversationRecords stays null.
        if (getIntent().hasExtra("organModel")) {
            conversationRecords = (OrganFragmentModel.RecordsDTO) getIntent().getSerializableExtra("organModel");
        }

        // Requests the course type list. A failure shows its message, while a success leaves the
        // screen unchanged.
        presenter.getCourseTypeListSport();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_construction_group;
    }

    @Override
    public ConstructionGroupPresenter createPresenter() {
        return new ConstructionGroupPresenter(this);
    }


    //点击事件
    @Override
    @OnClick({R.id.iv_back, R.id.tv_construction_card_name,
            R.id.tv_construction_course_category, R.id.tv_community_introduction_category,
            R.id.btn_create_community})
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.iv_back: {
                finish();
                break;
            }

            //输入社区名称
            case R.id.tv_construction_card_name: {
                // Opens an editor seeded with the current name, along with a title and the number
                // 10. The callback stores the edited text so later validation sees it.
                DialogUtil.editContent(tvConstructionCardName, constructionCardName, "社群名称", 10,
                        content -> {
                            setConstructionCardName(content);
                        });
                break;
            }
            //选择课程类别
            case R.id.tv_construction_course_category: {
                // The picker's callback records the chosen category and shows its title.
                DialogUtil.mainBusinessAlert(this, "课程类别", (courseCategoryModel, position) -> {
                    updateCourseCategory(courseCategoryModel, position);
                });
                break;
            }

            //输入社区介绍
            case R.id.tv_community_introduction_category: {
                // Same editor flow as the name, seeded with the current introduction and given 50.
                // The result lands in communityIntroductionContent.
                DialogUtil.editContent(tvCommunityIntroductionContent, communityIntroductionContent, "社群介绍", 50,
                        content -> {
                            setCommunityIntroductionContent(content);

                        });
                break;
            }
            //创建
            case R.id.btn_create_community: {

                // Reloads the saved login JSON on every tap. Only a parsed model whose userInfo is
                // null stops here. A blank string or a failed parse falls through with userInfoDTO
                // left as it was.
                String string = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInformation/");
                if (!StringUtil.isBlank(string)) {
                    LoginModel userModel = JsonUtils.fromJson(string, LoginModel.class);
                    if (userModel != null) {
                        userInfoDTO = userModel.userInfo;
                        if (userInfoDTO == null) {
                            ToastUtil.show("用户信息为空，请重新登录");
                            return;
                        }
                    }
                }
                // With no organization, the tap is ignored and no message is shown.
                if (conversationRecords != null) {
                    setGroupCreate();
                }

                break;
            }
            default:
                break;

        }
    }


    //课程类型失败，展示失败信息
    @Override
    public void showCourseCategoryFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * Left empty, so the fetched category list is neither kept nor displayed by this screen.
     */
    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> list, String message) {

    }

    //创建失败，展示失败信息
    @Override
    public void showGroupCreateFailed(String message) {
        ToastUtil.show(message);
    }

    //创建成功，存入本地数据库，刷新会话列表并关闭页面
    @Override
    public void showGroupCreateSuccess(ConstructionGroupModel constructionGroupModel, String message) {
        ToastUtil.show("创建成功");
        // chatType is set before the lookup, so the search and the stored row both use GROUP_CHAT.
        constructionGroupModel.chatType = "GROUP_CHAT";
        // Current time in the pattern yyyy-MM-dd HH:mm:ss, stored as the conversation's time.
        String formatDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        List<ConversationModel> models = ProjectApp.getInstance().getDbController()
                .searchConversationByWhere(constructionGroupModel.id, constructionGroupModel.chatType);
        // The new conversation starts with zero unread, empty message text and an empty avatar.
        ConversationModel conversationModel = new ConversationModel();
        conversationModel.setUserId(userInfoDTO.userId);
        conversationModel.setConversationId(constructionGroupModel.id);
        conversationModel.setTime(formatDate);
        conversationModel.setMessageContent("");
        conversationModel.setMsgType(constructionGroupModel.msgType);
        conversationModel.setUnread(0L);
        // orgId and orgName hold the new group's id and name. The keyword fields keep the owning
        // organization's id and name.
        conversationModel.setOrgId(constructionGroupModel.id);
        conversationModel.setOrgName(constructionGroupModel.name);
        conversationModel.setChatType(constructionGroupModel.chatType);
        conversationModel.setSendAvatar("");
        conversationModel.setOrgIdKeyword(constructionGroupModel.orgId);
        conversationModel.setOrgNameKeyword(constructionGroupModel.orgName);

        // Inserts when no row matches the group id and chat type. Otherwise it updates, so a group
        // already stored gets an update instead of a second insert.
        if (models == null || models.size() == 0) {
            ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
        } else {
            ProjectApp.getInstance().getDbController().updateConversation(conversationModel, false);
        }
        // The conversation list is rechecked before the screen closes.
        MechanismManager.getInstance().checkConversationList();
        finish();
    }

}
