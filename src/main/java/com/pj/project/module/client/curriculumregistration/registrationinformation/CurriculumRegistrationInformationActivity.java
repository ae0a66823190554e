/*
 * Collects a student's and a parent's details for a course sign-up and, once they pass validation,
 * opens the settlement screen with them. initViews reads the selected course and price standard
 * from the launching intent and pads the title bar. onClick either opens an edit dialog or date
 * picker, or submits. Each dialog hands its text back through a private setter, so check()
 * validates the String fields, not the TextViews, and those fields are what get copied into a
 * ParentsStudentsModel.
 */
package com.pj.project.module.client.curriculumregistration.registrationinformation;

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
import com.pj.project.module.client.curriculumregistration.settlement.ShoppingSettlementActivity;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.organenum.EditEnum;
import com.pj.project.module.model.ParentsStudentsModel;
import com.pj.project.utils.DialogUtil;
import com.selsarel.common.XBaseActivity;

import java.util.Calendar;

import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**     填写报名信息*/
public class CurriculumRegistrationInformationActivity extends XBaseActivity<CurriculumRegistrationInformationPresenter> implements ICurriculumRegistrationInformationView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;

    /**
     * Entered values are filled only by the setters and onDateSelected, and each stays null until
     * its dialog returns.
     */
    private String statusName;
    private String idTypeNum;
    private String studentTime;
    private String parentName;
    private String parentPhone;
    private String parentMailbox;
    /**
     * Both come from the launching intent and are passed on unchanged to the settlement screen;
     * either stays null when its extra is missing.
     */
    private CourseQueryDetailModel queryDetailModel;
    private CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO standardsListDTO;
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

    @Override
    public void initViews() {
        super.initViews();
        // The hasExtra guards leave the fields null instead of failing when the screen opens
        // without a course; submit then still validates but does not navigate.
        if (getIntent().hasExtra("queryDetailModel")){
            queryDetailModel = (CourseQueryDetailModel) getIntent().getSerializableExtra("queryDetailModel");
        }
        if (getIntent().hasExtra("standardsListDTO")){
            standardsListDTO = (CourseQueryDetailModel.SportCourseDTO.SportStandardsListDTO) getIntent().getSerializableExtra("standardsListDTO");
        }
        // Top padding is the status bar height plus 15 dp, so a 72 px status bar at density 3
        // gives 72 + 45 = 117 px; the bottom padding is 20 dp, or 60 px there.
        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        int dp15 = ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, statusBarHeight + dp15, 0, ViewUtil.dpToPx(20.0F));
    }

    @Override
    public CurriculumRegistrationInformationPresenter createPresenter() {
        return new CurriculumRegistrationInformationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriculum_registration_information;
    }

    @OnClick(value = {R.id.iv_back, R.id.tv_status_name, R.id.tv_id_type_num, R.id.tv_student_time,
            R.id.tv_parent_name, R.id.tv_parent_phone, R.id.tv_parent_mailbox, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        // Each editable row opens a dialog seeded with its stored value, a title, a maximum length
        // and an input kind; the result arrives through the setter reference rather than by
        // reading the TextView back.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_status_name://学生姓名
                DialogUtil.editContent(tvStatusName,statusName, "姓名", 16, EditEnum.CHINESE, this::setStatusName);
                break;
            case R.id.tv_id_type_num://学生身份证号码
                // The ID dialog's title is whatever label the ID-type TextView shows, while the
                // length cap stays at 18 to match check().
                String idType = tvIdType.getText().toString().trim();
                DialogUtil.editContent(tvIdTypeNum,idTypeNum, idType, 18, EditEnum.NUMBER_ID, this::setIdTypeNum);
                break;
            case R.id.tv_student_time://学生出生日期
                // The picker opens on today's date and sends the chosen date to onDateSelected.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, R.style.dialog_date,
                        (picker, year, monthOfYear, dayOfMonth) -> onDateSelected(picker, year, monthOfYear, dayOfMonth),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_parent_name://家长姓名
                DialogUtil.editContent(tvParentName,parentName, "家长姓名", 16, EditEnum.CHINESE, this::setParentName);
                break;
            case R.id.tv_parent_phone://家长电话
                DialogUtil.editContent(tvParentPhone,parentPhone, "家长电话", 11, EditEnum.PHONE, this::setParentPhone);
                break;
            case R.id.tv_parent_mailbox://家长邮箱
                DialogUtil.editContent(tvParentMailbox,parentMailbox, "家长邮箱", 20, EditEnum.EMAIL_ADDRESS, this::setParentMailbox);
                break;
            case R.id.btn_submit://提交
                // The sex label is the checked radio button's text, copied verbatim into the
                // model.
                int sexId = radioSex.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(sexId);
                String sex = radioButton.getText().toString();
                if (check()){
                    ParentsStudentsModel model = new ParentsStudentsModel();
                    model.statusName = statusName;
                    model.sex = sex;
                    model.idTypeNum = idTypeNum;
                    model.studentTime = studentTime;
                    model.parentName = parentName;
                    model.parentPhone = parentPhone;
                    model.parentMailbox = parentMailbox;
                    // Validated data goes nowhere if either intent extra was missing.
                    if (queryDetailModel != null && standardsListDTO != null){
                        ActivityStack.startNew(ShoppingSettlementActivity.class,
                                "queryDetailModel",queryDetailModel,
                                "standardsListDTO",standardsListDTO,
                                "studentsModel", model);
                    }
                }
                break;
        }
    }

    /**
     * 检查数据
     */
    private boolean check() {
        // Checks run in a fixed order and stop at the first failure with one toast: student name,
        // ID present, ID exactly 18 chars, birth date, parent name, phone present, then phone
        // format. The mailbox is not checked, so it may reach the model as null.
        if (StringUtil.isBlank(statusName)) {
            ToastUtil.show("请输入学生姓名");
            return false;
        }
        if (StringUtil.isBlank(idTypeNum)) {
            ToastUtil.show("请输入学生身份证号");
            return false;
        }
        // A 17- or 19-char ID is rejected here even though it passed the blank check.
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
        if (!StringUtil.isPhoneNumber(parentPhone)) {
            ToastUtil.show("请输入正确家长电话号码");
            return false;
        }
        return true;
    }

    /**
     * These setters are the callbacks given to DialogUtil.editContent and only store the returned
     * text.
     */
    private void setStatusName(String string){
        statusName=string;
    }

    private void setIdTypeNum(String string){
        idTypeNum=string;
    }

    private void setParentName(String string){
        parentName=string;
    }

    private void setParentPhone(String string){
        parentPhone=string;
    }

    private void setParentMailbox(String string){
        parentMailbox=string;
    }

    private void onDateSelected(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1; monthOfYear below 9 means a one-digit
        // month. For monthOfYear 8 and dayOfMonth 4 the parts become 09 and 04, while monthOfYear
        // 9 gives 10 with no padding.
        String month = String.valueOf(monthOfYear + 1);
        String day = String.valueOf(dayOfMonth);
        if (monthOfYear < 9) {
            month = "0" + month;
        }
        if (dayOfMonth < 10) {
            day = "0" + day;
        }
        // The same year-month-day string is stored and shown, so check() sees exactly what the row
        // displays.
        studentTime=year+"-"+month+"-"+day;
        tvStudentTime.setText(year+"-"+month+"-"+day);
    }

}
