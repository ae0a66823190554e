/*
 * Collects a student's and a parent's details for a match registration and forwards them to the
 * settlement screen, together with the activity data this screen was started with. initViews reads
 * up to three serializable Intent extras and pads the title bar. onClick, wired through
 * ButterKnife, opens edit dialogs and a date picker whose callbacks store text in the private
 * string fields. On submit, it reads the checked sex button, runs check() over those fields,
 * builds a ParentsStudentsModel and starts MatchShoppingSettlementActivity. The fields change only
 * through those callbacks, so check sees whatever the dialogs last stored.
 */
package com.pj.project.module.client.curriculumregistration.matchinformation;

import app.base.ActivityStack;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.util.Calendar;
import java.util.List;

import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

public class MatchInformationActivity extends XBaseActivity<MatchInformationPresenter>
        implements IMatchInformationView, View.OnClickListener {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tv_student_title)
    public TextView tvStudentTitle;
    @BindView(R.id.ll_student_title)
    public LinearLayout llStudentTitle;
    @BindView(R.id.tv_status_name)
    public TextView tvStatusName;
    @BindView(R.id.ll_status_name)
    public LinearLayout llStatusName;
    @BindView(R.id.radio_sex_male)
    public RadioButton radioSexMale;
    @BindView(R.id.radio_sex_female)
    public RadioButton radioSexFemale;
    @BindView(R.id.radio_sex)
    public RadioGroup radioSex;
    @BindView(R.id.tv_id_type_num)
    public TextView tvIdTypeNum;
    @BindView(R.id.tv_id_type)
    public TextView tvIdType;
    @BindView(R.id.tv_student_time)
    public TextView tvStudentTime;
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
     * Activity detail from the starting Intent; it stays null when the extra is absent, and then
     * submit starts no settlement screen.
     */
    private ActivityDetailModel queryDetailModel;

    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;

    /**
     * Ticket list from the Intent; it is forwarded unchanged and may be null.
     */
    private List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> sportActivityTicketList;


    /**
     * Form values, set only by the dialog callbacks and the date picker, and null until then.
     * Submit reads these fields, not the TextViews.
     */
    private String statusName, studentTime, parentName, parentPhone, parentMailbox, idTypeNum;

    /**
     * Tests the fields in a fixed order and stops at the first failure, showing that rule's toast
     * and returning false. The mailbox is never tested, so it may stay empty.
     */
    private boolean check() {
        if (StringUtil.isBlank(statusName)) {
            ToastUtil.show("请输入学生姓名");
            return false;
        } else if (StringUtil.isBlank(idTypeNum)) {
            ToastUtil.show("请输入学生身份证号");
            return false;
        } else if (idTypeNum.length() != 18) {
            ToastUtil.show("请输入18位身份证号码");
            return false;
        } else if (StringUtil.isBlank(studentTime)) {
            ToastUtil.show("请选择出生日期");
            return false;
        } else if (StringUtil.isBlank(parentName)) {
            ToastUtil.show("请输入家长姓名");
            return false;
        } else if (StringUtil.isBlank(parentPhone)) {
            ToastUtil.show("请输入家长电话");
            return false;
        } else if (!StringUtil.isPhoneNumber(parentPhone)) {
            ToastUtil.show("请输入正确家长电话号码");
            return false;
        } else {
            return true;
        }
    }

    private void setStatusName(String name) {
        this.statusName = name;
    }

    private void setIdTypeNum(String text) {
        this.idTypeNum = text;
    }

    private void setParentName(String parentName) {
        this.parentName = parentName;
    }

    private void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    private void setParentMailbox(String parentMailbox) {
        this.parentMailbox = parentMailbox;
    }

    /**
     * 时间获取
     */
    private void updateStudentTime(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so picker month 2 means March and becomes 3 here.
        month += 1;
        String m, d;
        // Pads month and day to two digits: month 3 and day 5 give "03" and "05", so the result
        // has the form year-MM-dd.
        if (month < 10) {
            m = "0" + month;
        } else {
            m = String.valueOf(month);
        }
        if (day < 10) {
            d = "0" + day;
        } else {
            d = String.valueOf(day);
        }
        // Stored for check and for the submitted model, and shown on the date row.
        studentTime = year + "-" + m + "-" + d;
        tvStudentTime.setText(studentTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriculum_registration_information;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Each extra is optional; a missing one leaves its field null.
        if (getIntent().hasExtra("queryDetailModel")) {
            queryDetailModel = (ActivityDetailModel) getIntent().getSerializableExtra("queryDetailModel");
        }
        if (getIntent().hasExtra("standardsListDTO")) {
            standardsListDTO = (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO)
                    getIntent().getSerializableExtra("standardsListDTO");
        }
        if (getIntent().hasExtra("sportActivityTicketList")) {
            sportActivityTicketList = (List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO>)
                    getIntent().getSerializableExtra("sportActivityTicketList");
        }
        // The top padding is the status bar height plus 15dp, so the title sits below the status
        // bar. For example, a bar height of 72 plus 15dp converted to 45 gives 117; the bottom
        // padding is 20dp.
        int stateHeight = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, stateHeight, 0, ViewUtil.dpToPx(20.0F));
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_status_name,
            R.id.tv_id_type_num, R.id.tv_student_time,
            R.id.tv_parent_name, R.id.tv_parent_phone,
            R.id.tv_parent_mailbox, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // The sex value is the text label of whichever radio button is checked, read
                // before validation runs.
                int checkedRadioButtonId = radioSex.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(checkedRadioButtonId);
                String sex = radioButton.getText().toString();
                if (check()) {
                    ParentsStudentsModel studentsModel = new ParentsStudentsModel();
                    studentsModel.statusName = statusName;
                    studentsModel.sex = sex;
                    studentsModel.idTypeNum = idTypeNum;
                    studentsModel.studentTime = studentTime;
                    studentsModel.parentName = parentName;
                    studentsModel.parentPhone = parentPhone;
                    studentsModel.parentMailbox = parentMailbox;
                    // Without both models, a valid form starts nothing and shows no message.
                    if (queryDetailModel != null && standardsListDTO != null) {
                        // Passes extras as alternating key and value arguments, including the
                        // ticket list even when it is null.
                        ActivityStack.startNew(MatchShoppingSettlementActivity.class,
                                "queryDetailModel", queryDetailModel,
                                "standardsListDTO", standardsListDTO,
                                "studentsModel", studentsModel,
                                "sportActivityTicketList", sportActivityTicketList,
                                "isParentInfo", false);
                    }
                }
                break;
            case R.id.tv_status_name:
                // The callback stores the edited text in statusName, which check and submit read.
                DialogUtil.editContent(tvStatusName, statusName, "姓名",
                        16, EditEnum.CHINESE, content -> setStatusName(content));
                break;
            case R.id.tv_id_type_num:
                // The dialog title is the trimmed text of the ID type label, so it follows
                // whatever that label shows.
                String content = tvIdType.getText().toString().trim();
                DialogUtil.editContent(tvIdTypeNum, idTypeNum,
                        content, 18, EditEnum.NUMBER_ID, this::setIdTypeNum);
                break;
            case R.id.tv_student_time:
                /**
                 * 获取Calendar实例: 年 月 日
                 * */
                final Calendar c = Calendar.getInstance();
                // Opens on the current date. Calendar.MONTH is zero-based like DatePicker, so no
                // adjustment is needed here; updateStudentTime adds one when formatting.
                DatePickerDialog mDialog = new DatePickerDialog(this,
                        R.style.dialog_date, this::updateStudentTime, c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                mDialog.show();
                break;
            case R.id.tv_parent_name:
                DialogUtil.editContent(tvParentName, parentName, "家长姓名",
                        16, EditEnum.CHINESE, this::setParentName);
                break;
            case R.id.tv_parent_phone:
                // Phone edits feed parentPhone, which check tests for blankness and then with
                // StringUtil.isPhoneNumber.
                DialogUtil.editContent(tvParentPhone, parentPhone, "家长电话",
                        11, EditEnum.PHONE, this::setParentPhone);
                break;
            case R.id.tv_parent_mailbox:
                // The mailbox is optional: check ignores it, and submit copies it even when null.
                DialogUtil.editContent(tvParentMailbox, parentMailbox, "家长邮箱",
                        20, EditEnum.EMAIL_ADDRESS, this::setParentMailbox);
                break;
            default:
                break;
        }
    }

    @Override
    public MatchInformationPresenter createPresenter() {
        // Passes this activity to the presenter as its view.
        return new MatchInformationPresenter(this);
    }
}
