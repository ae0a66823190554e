/*
 * Collects a student's and a parent's registration details for an activity, then opens the
 * settlement screen. initViews reads the activity detail and the chosen standard from intent
 * extras. Each tapped text field opens a DialogUtil edit dialog whose callback stores the entry in
 * a matching string field. The birth date comes from a DatePickerDialog and the sex from the radio
 * group. On submit, check validates the stored strings. If both extras are present, the values are
 * packed into a ParentsStudentsModel and sent with both extras to
 * ActivityShoppingSettlementActivity.
 */
package com.pj.project.module.client.curriculumregistration.activityinformation;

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
import com.pj.project.module.client.curriculumregistration.activitysettlement.ActivityShoppingSettlementActivity;
import com.pj.project.module.mechanism.organenum.EditEnum;
import com.pj.project.module.model.ParentsStudentsModel;
import com.pj.project.utils.DialogUtil;
import com.selsarel.common.XBaseActivity;

import java.util.Calendar;

import app.base.ActivityStack;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * 活动报名
 */
public class ActivityRegistrationInformationActivity extends XBaseActivity<ActivityRegistrationInformationPresenter> implements IActivityRegistrationInformationView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;

    @BindView(R.id.tv_status_name)
    public TextView tvStatusName;
    @BindView(R.id.tv_student_time)
    public TextView tvStudentTime;
    @BindView(R.id.tv_parent_name)
    public TextView tvParentName;
    @BindView(R.id.tv_parent_phone)
    public TextView tvParentPhone;

    @BindView(R.id.ll_parent_title)
    public LinearLayout llParentTitle;

    @BindView(R.id.ll_status_name)
    public LinearLayout llStatusName;


    @BindView(R.id.radio_sex)
    public RadioGroup radioSex;
    @BindView(R.id.radio_sex_male)
    public RadioButton radioSexMale;
    @BindView(R.id.radio_sex_female)
    public RadioButton radioSexFemale;
    @BindView(R.id.tv_student_title)
    public TextView tvStudentTitle;
    @BindView(R.id.tv_parent_title)
    public TextView tvParentTitle;

    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.ll_student_title)
    public LinearLayout llStudentTitle;
    @BindView(R.id.tv_id_type_num)
    public TextView tvIdTypeNum;
    @BindView(R.id.tv_id_type)
    public TextView tvIdType;
    @BindView(R.id.tv_parent_mailbox)
    public TextView tvParentMailbox;


    /**
     * Student name, stored by the name dialog's callback. Submit requires it to be non-blank.
     */
    private String statusName;
    private String idTypeNum;//学生证件号码
    /**
     * Set only by the date picker listener, in the zero-padded form year-MM-dd.
     */
    private String studentTime;//学生出生日期

    private String parentName;//家长姓名
    private String parentPhone;//家长电话
    /**
     * Stored and passed on in the model, but check never inspects it.
     */
    private String parentMailbox;//家长邮箱


    /**
     * Stays null when the extra is missing. In that case submit still validates, but it does not
     * open the next screen.
     */
    private ActivityDetailModel queryDetailModel;
    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;


    @Override
    public void initViews() {
        super.initViews();
        if (getIntent().hasExtra("queryDetailModel")) {
            queryDetailModel = (ActivityDetailModel) getIntent().getSerializableExtra("queryDetailModel");
        }
        if (getIntent().hasExtra("standardsListDTO")) {
            standardsListDTO = (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO) getIntent().getSerializableExtra("standardsListDTO");
        }
        // The status bar height plus 15dp of top padding keeps the title bar below the status bar.
        // The bottom gets 20dp.
        int statusBarHeight = ViewUtil.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));
    }


    /**
     * The annotation routes taps on all listed ids to this one method, which then branches on the
     * view id.
     */
    @Override
    @OnClick({
            R.id.iv_back,
            R.id.btn_submit,
            //学生信息
            R.id.tv_status_name,
            R.id.tv_student_time,
            R.id.tv_id_type_num,
            //家长信息
            R.id.tv_parent_name,
            R.id.tv_parent_phone,
            R.id.tv_parent_mailbox

    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回事件
                finish();
                break;
            case R.id.btn_submit://确定提交自动跳转活动结算中心
                // Sex is the visible label of the checked radio button. It is read before check
                // runs.
                RadioButton radioButton = findViewById(radioSex.getCheckedRadioButtonId());
                String sexName = radioButton.getText().toString();
                if (!check()) return;
                ParentsStudentsModel studentsModel = new ParentsStudentsModel();
                studentsModel.statusName = statusName;
                studentsModel.sex = sexName;
                studentsModel.idTypeNum = idTypeNum;
                studentsModel.studentTime = studentTime;

                studentsModel.parentName = parentName;
                studentsModel.parentPhone = parentPhone;
                studentsModel.parentMailbox = parentMailbox;

                // Both extras must have arrived for navigation to happen. The student and parent
                // data travel as a third extra named studentsModel.
                if (queryDetailModel != null && standardsListDTO != null) {
                    ActivityStack.startNew(ActivityShoppingSettlementActivity.class, "queryDetailModel", queryDetailModel,
                            "standardsListDTO", standardsListDTO, "studentsModel", studentsModel);
                }
                break;
            case R.id.tv_id_type_num://证件号码
                String idType = tvIdType.getText().toString().trim();
                // The dialog is titled with the current ID-type text, accepts at most 18
                // characters of numeric-ID input, and stores the result through setIdTypeNum.
                DialogUtil.editContent(tvIdTypeNum, idTypeNum, idType, 18, EditEnum.NUMBER_ID, s -> setIdTypeNum(s));
                break;

            case R.id.tv_status_name://学生姓名
                DialogUtil.editContent(tvStatusName, statusName, "姓名", 16, EditEnum.CHINESE, s -> setStatusName(s));
                break;
            case R.id.tv_student_time://出生日期
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.dialog_date,
                        (DatePicker view, int year, int month, int dayOfMonth) -> {
                            String day, mn;
                            // DatePicker months are zero-based, so one is added. For example, year
                            // 2010, month 2, day 5 becomes "03" and "05", giving "2010-03-05".
                            int mi = month + 1;
                            mn = String.valueOf(mi);
                            if (mn.length() < 2) {
                                mn = "0" + mn;
                            }
                            day = String.valueOf(dayOfMonth);
                            if (day.length() < 2) {
                                day = "0" + day;
                            }
                            studentTime = (year + "-" + mn + "-" + day);
                            tvStudentTime.setText(studentTime);
                        },
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

                break;

            case R.id.tv_parent_name://家长姓名
                DialogUtil.editContent(tvParentName, parentName, "家长姓名", 16, EditEnum.CHINESE, s -> setParentName(s));
                break;
            case R.id.tv_parent_phone://家长电话
                // The 11-character cap only limits typing. Format is judged later in check.
                DialogUtil.editContent(tvParentPhone, parentPhone, "家长电话", 11, EditEnum.PHONE, s -> setParentPhone(s));
                break;
            case R.id.tv_parent_mailbox://家长邮箱
                DialogUtil.editContent(tvParentMailbox, parentMailbox, "家长邮箱", 20, EditEnum.EMAIL_ADDRESS, s -> setParentMailbox(s));
                break;

        }
    }

    /**
     * Checks run in this order, and the first failure shows its toast and returns false. The ID
     * number must be exactly 18 characters, so a 17-character entry stops here with the 18-digit
     * message. Sex and the mailbox are not validated.
     */
    private boolean check() {
        if (StringUtil.isBlank(statusName)) {
            ToastUtil.show("请输入学生姓名");
            return false;
        }
        if (StringUtil.isBlank(idTypeNum)) {
            ToastUtil.show("请输入学生身份证号");
            return false;
        }
        if (idTypeNum.length() != 18) {
            ToastUtil.show("请输入18位身份证号码");
            return false;
        }
        if (StringUtil.isBlank(studentTime)) {
            ToastUtil.show("请选择出生日期");
            return false;
        }
        if (StringUtil.isBlank(parentName)) {
            ToastUtil.show("请输入家长姓名");
            return false;
        }
        if (StringUtil.isBlank(parentPhone)) {
            ToastUtil.show("请输入家长电话");
            return false;
        }
        // The phone format is judged by StringUtil.isPhoneNumber. The 11-character input cap only
        // limits typing.
        if (!StringUtil.isPhoneNumber(parentPhone)) {
            ToastUtil.show("请输入正确家长电话号码");
            return false;
        }
        return true;
    }


    /**
     * Each setter stores the dialog's result exactly as given. Nothing is trimmed or validated
     * until check runs on submit.
     */
    private void setStatusName(String name) {
        this.statusName = name;
    }


    private void setIdTypeNum(String idType) {
        this.idTypeNum = idType;
    }

    private void setParentName(String name) {
        this.parentName = name;
    }

    private void setParentPhone(String phone) {
        this.parentPhone = phone;
    }

    private void setParentMailbox(String mailbox) {
        this.parentMailbox = mailbox;
    }


    @Override
    public ActivityRegistrationInformationPresenter createPresenter() {
        return new ActivityRegistrationInformationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriculum_registration_information;
    }
}
