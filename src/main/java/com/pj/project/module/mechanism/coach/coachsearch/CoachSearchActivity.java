/*
 * Lets an organisation look up a user by phone number and invite that user as a coach. initViews
 * reads the organisation record from the "organModel" intent extra and configures the search box.
 * It then asks CoachSearchPresenter to search whenever the typed text is a phone number. A
 * successful search stores the user and shows a card, and tapping the card opens a confirmation
 * whose confirm button sends an invite built from both records. Focus changes on the search box
 * swap the header for a cancel button.
 */
package com.pj.project.module.mechanism.coach.coachsearch;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.mechanism.coach.coachsearch.model.CoachSearchModel;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * @Description 教练的搜索界面
 */
public class CoachSearchActivity extends XBaseActivity<CoachSearchPresenter> implements ICoachSearchView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.cl_coach_header)
    public ConstraintLayout clCoachHeader;
    @BindView(R.id.ll_search_view)
    public LinearLayout llSearchView;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.cl_coach_content)
    public ConstraintLayout clCoachContent;
    @BindView(R.id.iv_coach_header)
    public ImageView ivCoachHeader;
    @BindView(R.id.tv_coach_title)
    public TextView tvCoachTitle;
    @BindView(R.id.tv_phone_title)
    public TextView tvPhoneTitle;
    @BindView(R.id.tv_phone_content)
    public TextView tvPhoneContent;

    @Override
    public void initViews() {
        super.initViews();
        if(getIntent().hasExtra("organModel")){
            // coachRecords stays null when the extra is absent, and the invite later reads orgId
            // and orgName from it.
            coachRecords=(OrganFragmentModel.RecordsDTO)getIntent().getSerializableExtra("organModel");
        }
        viewSearchText.setHint("搜索用户");
        // The phone input type brings up a numeric keypad for the phone-number search.
        viewSearchText.setInputType(InputType.TYPE_CLASS_PHONE);
        viewSearchText.setBackgroundRec(R.drawable.bg_edit_text_white, true);
        // Top padding is the status bar height plus 20dp in pixels. For example, a 63px status bar
        // at density 3 gives 63 + 60 = 123px, which keeps the header below the status bar.
        int padding= AutoSize.getStatusBarHeight(BaseApplication.getApp())+ ViewUtil.dpToPx(20.0F);
        clCoachHeader.setPadding(0,padding,0, ViewUtil.dpToPx(20.0F));

        viewSearchText.setListener(new SearchTextView.SearchTextViewListener() {
            @Override
            public void onFocusChange(boolean isFocus) {
                updateHint(isFocus);
            }

            @Override
            public void onTextChanged(String text) {
                // 只有是手机号的时候，才执行搜索
                if (StringUtil.isPhoneNumber(text)) {
                    presenter.getCoachSearchCoach(text);
                }
            }
        });
    }
    /**
     * The last user found. It is null until the first successful search, and each later success
     * replaces it.
     */
    private CoachSearchModel coachSearchModel;
    private OrganFragmentModel.RecordsDTO coachRecords;

    /**
     * 更新输入框的提示
     */
    private void updateHint(boolean isFocus) {
        // With focus, the header is hidden, and the search row takes over the status-bar padding
        // so it still sits below the status bar. The cancel button is shown.
        clCoachHeader.setVisibility(isFocus ? View.GONE : View.VISIBLE);
        int padding= AutoSize.getStatusBarHeight(BaseApplication.getApp())+ ViewUtil.dpToPx(20.0F);
        llSearchView.setPadding(0, isFocus ? padding : 0, 0, 0);
        tvCancel.setVisibility(isFocus ? View.VISIBLE : View.GONE);
        // 如果没有获取焦点，并且搜索的界面没有显示
        if (!isFocus && coachSearchModel ==null) {
            clCoachContent.setVisibility(View.GONE);
        }
    }
    @Override
    public CoachSearchPresenter createPresenter() {
        return new CoachSearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_search;
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel,R.id.cl_coach_content})
    @Override
    public void onClick(View v) {
        // A single handler serves the three ids listed in @OnClick and chooses the branch by view
        // id.
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            this.finish();
        } else  if (viewId == R.id.tv_cancel) {
            // Cancel only hides the keyboard and does not clear the search text or the result.
            ViewUtil.hideKeyboard(this);
        }else  if (viewId == R.id.cl_coach_content) {
            //提示是否邀请教练
            DialogUtil.inviteCoachAlert("确认邀请", "是否确认邀请该用户成为教练", "发送邀请", new InviteCoachDialog.InviteCoachListener(){

                @Override
                public void onInviteCoachClick() {
                    // The invite carries orgId and orgName from the organisation record, plus
                    // coachId and coachName from the last search result.
                    Map<String,Object> map=new HashMap<>();
                    map.put("orgId",coachRecords.orgId);
                    map.put("orgName",coachRecords.orgName);
                    map.put("coachId",coachSearchModel.id);
                    map.put("coachName",coachSearchModel.nickname);
                    presenter.postCoachInviteCoach(map);
                }

                @Override
                public void onInviteBackClick() {

                }
            });
        }
    }

    @Override
    public void showSearchCoachFailed(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void showSearchCoachSuccess(CoachSearchModel model, String message) {
        // Kept so that tapping the card later invites this exact user.
        coachSearchModel =model;
        clCoachContent.setVisibility(View.VISIBLE);
        tvCoachTitle.setText(coachSearchModel.nickname);
        tvPhoneTitle.setText("手机号：");
        tvPhoneContent.setText(coachSearchModel.phone);
        // Loads the avatar URL into the header image with the corner-radius argument 10.
        GlideUtils.setRoundedCornersBitmap(this,ivCoachHeader, coachSearchModel.avatar, 10);
    }

    @Override
    public void showCoachInviteFailed(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void showCoachInviteSuccess(Object data, String message) {
        // On success, the server's message is shown as the toast.
        ToastUtil.show(message);
    }
}
