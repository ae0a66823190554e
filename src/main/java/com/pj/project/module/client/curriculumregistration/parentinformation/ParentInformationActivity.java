/*
 * Collects a parent's name, phone and e-mail for a registration and forwards them to the
 * settlement screen. initViews reads the activity, standard and ticket data passed in through the
 * intent, and tapping a text row opens an edit dialog whose callback stores the entered text in a
 * private field. The submit button runs check over those fields and, if they pass, starts
 * MatchShoppingSettlementActivity with the received extras plus a ParentsStudentsModel. The
 * presenter holds no logic, so all state lives in this activity's fields.
 */
package com.pj.project.module.client.curriculumregistration.parentinformation;

import app.base.ActivityStack;
import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.client.curriculumregistration.matchsettlement.MatchShoppingSettlementActivity;
import com.pj.project.module.mechanism.organenum.EditEnum;
import com.pj.project.module.model.ParentsStudentsModel;
import com.pj.project.utils.DialogUtil;
import com.selsarel.common.XBaseActivity;

import java.util.List;

/**
 * 报名页面
 */
public class ParentInformationActivity extends XBaseActivity<ParentInformationPresenter> implements IParentInformationView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tv_parent_title)
    public TextView tvParentTitle;
    @BindView(R.id.ll_parent_title)
    public LinearLayout llParentTitle;
    @BindView(R.id.tv_parent_name)
    public TextView tvParentName;
    @BindView(R.id.tv_parent_phone)
    public TextView tvParentPhone;
    @BindView(R.id.tv_parent_mailbox)
    public TextView tvParentMailbox;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    /**
     * 家长姓名
     */
    private String parentName;
    /**
     * 家长电话
     */
    private String parentPhone;
    /**
     * 家长邮箱
     */
    private String parentMailbox;
    /**
     * 活动信息
     */
    private ActivityDetailModel queryDetailModel;
    /**
     * 标准信息
     */
    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;

    /**
     * 门票信息
     */
    private List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> sportActivityTicketList;

    @Override
    public ParentInformationPresenter createPresenter() {
        return new ParentInformationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_information;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Each extra is optional; a missing key leaves the field null, and a null queryDetailModel
        // later makes submit do nothing even after validation passes.
        if (getIntent().hasExtra("queryDetailModel")) {
            this.queryDetailModel =  (ActivityDetailModel) getIntent().getSerializableExtra("queryDetailModel");
        }
        if (getIntent().hasExtra("standardsListDTO")) {
            this.standardsListDTO =  (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO) getIntent().getSerializableExtra("standardsListDTO");
        }
        if (getIntent().hasExtra("sportActivityTicketList")) {
            this.sportActivityTicketList =  (List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO>) getIntent().getSerializableExtra("sportActivityTicketList");
        }
        // Top padding is the status-bar height plus 15 dp in pixels, so if the bar is 72 px and 15
        // dp converts to 45 px, the title starts 117 px down; the bottom gets 20 dp.
        int statusBarHeight = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15f);
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20f));
    }

    /**
     * Every click on the five listed views arrives here through the binding's listeners;
     * implementing View.OnClickListener lets the same method also serve as a plain listener.
     */
    @OnClick({R.id.iv_back, R.id.tv_parent_phone,  R.id.tv_parent_name,  R.id.tv_parent_mailbox, R.id.btn_submit})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back://回退
                finish();
                break;
            case R.id.btn_submit:
                // The model is built only when check passes; the e-mail is copied as entered, even
                // when empty, because check never looks at it.
                if (check()) {
                    ParentsStudentsModel studentsModel = new ParentsStudentsModel();
                    studentsModel.parentName = parentName;
                    studentsModel.parentPhone = parentPhone;
                    studentsModel.parentMailbox = parentMailbox;
                    // Without activity details no navigation happens and no message is shown; the
                    // activity stays open either way, since finish is not called.
                    if (queryDetailModel != null) {
                        ActivityStack.startNew(
                                MatchShoppingSettlementActivity.class,
                                "queryDetailModel", queryDetailModel,
                                "standardsListDTO", standardsListDTO,
                                "studentsModel", studentsModel,
                                "sportActivityTicketList", sportActivityTicketList,
                                "isParentInfo", true);
                    }
                }
                break;
            case R.id.tv_parent_name:
                // The lambda receives the edited text and stores it, and this callback is the only
                // path that updates the field check later reads.
                DialogUtil.editContent(tvParentName,  parentName, "家长姓名", 16, EditEnum.CHINESE, s->setParentName(s));
                break;
            case R.id.tv_parent_phone:
                DialogUtil.editContent(tvParentPhone, parentPhone, "家长电话", 11, EditEnum.PHONE, s->setParentPhone(s));
                break;
            case R.id.tv_parent_mailbox:
                DialogUtil.editContent(tvParentMailbox, parentMailbox, "家长邮箱", 20, EditEnum.EMAIL_ADDRESS, s->setParentMailbox(s));
                break;
        }

    }

    /**
     * 检查数据
     */
    private boolean check() {

        // Checks run in order and stop at the first failure with a toast: for name "Li" and an
        // empty phone, the second check returns false with the phone prompt; a non-blank phone
        // still has to pass isPhoneNumber.
        if (StringUtil.isBlank(parentName)) {
            ToastUtil.show("请输入家长姓名");
            return false;
        }
        if (StringUtil.isBlank(parentPhone)) {
            ToastUtil.show("请输入家长电话");
            return false;
        }
        if (!StringUtil.isPhoneNumber(parentPhone)) {
            ToastUtil.show("请输入正确家长电话号码");
            return false;
        }
        return true;
    }




    /**
     * Used only by the edit-dialog callbacks; each assigns the text exactly as given.
     */
    private  void setParentName(String data){
        this.parentName =data;
    }
    private  void setParentPhone(String data){
        this.parentPhone =data;
    }
    private  void setParentMailbox(String data){
        this.parentMailbox =data;
    }
}
