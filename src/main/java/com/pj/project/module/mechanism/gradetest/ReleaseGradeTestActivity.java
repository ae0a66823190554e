/*
 * Lets an organisation fill in, check and submit a grade-test listing, or reopen a saved one to
 * edit it or view it with its inputs locked. initViews reads the intent extras, locks the form
 * when isSee is false, and prefills it through setPageData when a moreGoods record is passed.
 * Click handlers open text dialogs, calendar dialogs, the map search and the picture editor, and
 * their callbacks and onActivityResult write into the fields and lists that the adapters display.
 * Picked images are uploaded through the presenter while fileSize counts uploads still pending.
 * setActivitySave validates the form, builds a JSON body and calls the presenter's save or update,
 * whose success callbacks close the page.
 */
package com.pj.project.module.mechanism.gradetest;

import app.base.ActivityStack;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.adapter.PhoneImgItemAdapter;
import com.pj.project.module.adapter.SectionAdapter;
import com.pj.project.module.adapter.SpecificationsAdapter;
import com.pj.project.module.map.MapSearchActivity;
import com.pj.project.module.map.PoiItemMapModel;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.mechanism.model.SectionReleaseModel;
import com.pj.project.module.mechanism.model.SpecificationsModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.releaseproduct.adapter.ReleaseProductBannerVideoAdapter;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.module.orderPicture.PictureEditingOrderActivity;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.FileUtils;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;
import com.selsarel.imagepicker.bean.MimeType;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.selsarel.calendarselect.CalendarDialog;

import app.permission.PermissionRequester;

/**
 * 发布考级页面
 */
public class ReleaseGradeTestActivity extends XBaseActivity<ReleaseGradeTestPresenter> implements IReleaseGradeTestView, View.OnClickListener {

    /**
     * 考级名称
     */
    private String releaseCardName;
    //发布考级名称
    private void setReleaseCardName(String name) {
        // Stores the text confirmed in the name dialog opened from onClick; setActivitySave checks
        // and sends this field as activityName, not the TextView's text.
        this.releaseCardName = name;
    }

    /**
     * 课程类别
     */
    private CourseCategoryModel categoryModel = null;
    //设置课程类别
    private void setCourseCategory(CourseCategoryModel model, int position) {
        // The stored model's title and id are sent as courseType and courseTypeId; while this
        // model is still null, setActivitySave stops with a toast.
        categoryModel = model;
        tvReleaseCourseCategory.setText(model.title);
    }

    /**
     * 考级时间
     */
    private String calendarReachingStartDate;
    /**
     * With the start date above, holds the range picked in calendarReachingDialog, sent as
     * startTime and endTime; setPageData fills both from a saved record.
     */
    private String calendarReachingEndDate;
    /**
     * Created in initViews, so it is null before that runs; onClick only positions and shows it.
     */
    private CalendarDialog calendarReachingDialog;
    /**
     * 报名时间
     */
    private String calendarRegistrationStartDate;
    /**
     * With the start date above, holds the range picked in calendarRegistrationDialog, sent as
     * applyStartTime and applyEndTime.
     */
    private String calendarRegistrationEndDate;
    private CalendarDialog calendarRegistrationDialog;

    /**
     * 课程规格
     */
    private List<SpecificationsModel> specificationsList = new ArrayList<>();
    /**
     * Keeps only the spec built last by addSpecification; specificationsList holds every spec and
     * is what the adapter shows and setActivitySave sends as sportStandardsList.
     */
    private SpecificationsModel specificationsModel;
    private SpecificationsAdapter specificationsAdapter;
    //设置规格
    private void addSpecification(String className, float costPrice, int number) {
        // Each call builds a fresh model, so earlier entries are never overwritten; for example,
        // two confirmed dialogs leave two specs in the list. The adapter is then created on first
        // use or refreshed.
        specificationsModel = new SpecificationsModel();
        specificationsModel.name = className;
        specificationsModel.entryFee = costPrice;
        specificationsModel.maxNum = number;
        specificationsList.add(specificationsModel);
        setSpecificationsAdapter();
    }

    /**
     * 课程详情
     */
    private String courseDetails;
    //设置课程详情
    private void setCourseDetails(String text) {
        courseDetails = text;
    }

    /**
     * 章节
     */
    private List<SectionReleaseModel> sectionList = new ArrayList<>();
    private SectionReleaseModel sectionModel;
    private SectionAdapter sectionAdapter;
    //设置章节
    private void addSection(String sortNo, String sectionTitle) {
        // Sections are appended in the order they are confirmed; sortNo is kept as the string from
        // the dialog and is not used to reorder the list.
        sectionModel = new SectionReleaseModel();
        sectionModel.sortNo = sortNo;
        sectionModel.title = sectionTitle;
        sectionList.add(sectionModel);
        setSectionAdapter();
    }

    /**
     * 手机添加图片
     */
    private List<String> phoneImgItemList = new ArrayList<>();
    /**
     * phoneImgItemList holds the URLs of uploaded phone images; onClick caps it at 9 and
     * setActivitySave joins it with commas into media.
     */
    private PhoneImgItemAdapter phoneImgItemAdapter;
    //删除
    private void removePhoneImg(String deleteItem, int position) {
        // Removes by position, so the index the adapter reports must match the list; after removal
        // the list is shorter and the 9-image cap in onClick allows another pick.
        phoneImgItemList.remove(position);
        setPhoneImgItemAdapter();
    }

    /**
     * 用户须知
     */
    private String instruction;
    //设置用户须知
    private void setInstruction(String text) {
        instruction = text;
    }

    /**
     * 收费标准
     */
    private String charges;
    private void setCharges(String text) {
        charges = text;
    }

    /**
     * 考前辅导
     */
    private String examTrain;
    private void setExamTrain(String text) {
        examTrain = text;
    }

    /**
     * 定位
     */
    private PoiItemMapModel poiItem;

    @BindView(R.id.btn_release)
    public Button btnRelease;//发布
    @BindView(R.id.tv_release_card_name)
    public TextView tvReleaseCardName;//考级名称
    @BindView(R.id.rl_release_card)
    public LinearLayout rlReleaseCard;
    @BindView(R.id.tv_release_course_category)
    public TextView tvReleaseCourseCategory;//课程类别
    @BindView(R.id.rl_course_category)
    public LinearLayout rlCourseCategory;
    @BindView(R.id.tv_release_teaching_time)
    public TextView tvReleaseTeachingTime;
    @BindView(R.id.rl_registration_time)
    public LinearLayout rlRegistrationTime;
    @BindView(R.id.tv_release_registration_time)
    public TextView tvReleaseRegistrationTime;
    @BindView(R.id.rl_teaching_time)
    public LinearLayout rlTeachingTime;
    @BindView(R.id.tv_class_place)
    public TextView tvClassPlace;//上课地点
    @BindView(R.id.tv_class_place_content)
    public TextView tvClassPlaceContent;//上课地点 具体地址
    @BindView(R.id.btn_release_add_specifications)
    public Button btnReleaseAddSpecifications;//新增规格
    @BindView(R.id.rl_specifications)
    public RelativeLayout rlSpecifications;
    @BindView(R.id.rv_specifications)
    public RecyclerView rvSpecifications;//规格
    @BindView(R.id.ll_class_place)
    public LinearLayout llClassPlace;
    @BindView(R.id.edt_course_details)
    public TextView edtCourseDetails;//课程详情
    private boolean teachingTime = false;
    @BindView(R.id.ll_release_bg)
    public LinearLayout llReleaseBg;
    @BindView(R.id.btn_release_new_section)
    public Button btnReleaseNewSection;//新增节次
    @BindView(R.id.rv_course_catalogue)
    public RecyclerView rvCourseCatalogue;//节次
    @BindView(R.id.iv_add_video_img)
    public ImageView ivAddVideoImg;//手机添加图片
    @BindView(R.id.rv_phone_img)
    public RecyclerView rvPhoneImg;
    @BindView(R.id.edt_user_instructions)
    public TextView edtUserInstructions;//用户须知
    @BindView(R.id.edt_charging_standard)
    public TextView edtChargingStandard;//收费标准
    @BindView(R.id.tv_course_catalogue)
    public TextView tvCourseCatalogue;//课程目录
    @BindView(R.id.fl_release_bg)
    public FrameLayout flReleaseBg;//发布背景
    @BindView(R.id.btn_related_courses)
    public TextView btnRelatedCourses;//考前辅导
    @BindView(R.id.cl_course_details)
    public ConstraintLayout clCourseDetails;
    @BindView(R.id.cl_course_catalogue)
    public ConstraintLayout clCourseCatalogue;
    @BindView(R.id.cl_user_instructions)
    public ConstraintLayout clUserInstructions;
    @BindView(R.id.cl_charging_standard)
    public ConstraintLayout clChargingStandard;
    @BindView(R.id.tv_course_details)
    public TextView tvCourseDetails;//课程详情
    @BindView(R.id.view_release_banner)
    public Banner viewReleaseBanner;//课程图片
    private ReleaseProductBannerVideoAdapter releaseProductBannerAdapter;//课程图片适配器
    /**
     * Entries exchanged with the picture editor; each has a path and a delete flag, and entries
     * with the flag set are left out of the two string lists below.
     */
    private ArrayList<PictureEditingModel> pictureEditingModels = new ArrayList<>();
    /**
     * Cover paths joined with commas into cover on save; check() refuses to save while this list
     * is empty.
     */
    private List<String> pictureStrModels = new ArrayList<>();
    /**
     * Holds the same paths as pictureStrModels but is a separate list, because
     * setReleaseProductBannerAdapter may append a placeholder entry here, which therefore never
     * reaches cover.
     */
    private List<String> occupationBitmap = new ArrayList<>();
    @BindView(R.id.tv_user_instructions)
    public TextView tvUserInstructions;//用户须知
    @BindView(R.id.tv_charging_standard)
    public TextView tvChargingStandard;//收费标准
    @BindView(R.id.tv_release_course_coach)
    public TextView tvReleaseCourseCoach;//考级主办方
    @BindView(R.id.rl_course_coach)
    public LinearLayout rlCourseCoach;
    @BindView(R.id.tv_related_courses_content)
    public TextView tvRelatedCoursesContent;//考前辅导
    @BindView(R.id.iv_back)
    public ImageView ivBack;//返回
    private boolean coachBool = false;
    private Uri cropImageUri;
    private Uri imageUri;
    /**
     * Set when a moreGoods extra is present; it makes setActivitySave add the record id and call
     * update instead of save.
     */
    private boolean isEdit = false;//是否编辑
    /**
     * Defaults to true; an isSee extra of false disables the inputs, hides the release button and
     * stops banner taps from opening the picture editor.
     */
    private boolean isSee = true;//编辑/详情
    //待上传文件数
    private int fileSize = 0;
    /**
     * 商户下商品信息
     */
    private OrganGoodsModel.RecordsDTO goodsRecordModel;
    //商户id
    private String orgId;
    /**
     * The record being edited, read from the moreGoods extra; its id is sent with an update.
     */
    private ActivityOrgModel moreGoodsModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_grade_test;
    }

    /**
     * Order matters here: the goods extra supplies orgId and a default organiser, the isSee lock
     * is applied next, and setPageData then overwrites the form when editing, including the
     * organiser text with holdOrg. The calendar dialogs, the list layout managers and the calendar
     * listeners are set up after that.
     */
    @Override
    public void initViews() {
        super.initViews();
        //获取传过来的 商户下商品信息
        if (getIntent().hasExtra("goods")) {
            // setActivitySave reads goodsRecordModel.orgName, so saving relies on this extra
            // having been passed.
            goodsRecordModel = (OrganGoodsModel.RecordsDTO) getIntent().getSerializableExtra("goods");
            if (goodsRecordModel != null) {
                orgId = goodsRecordModel.orgId;
                tvReleaseCourseCoach.setText(goodsRecordModel.orgName);
            }
        }

        //发布背景
        flReleaseBg.post(this::adjustReleaseBgSize);

        if (getIntent().hasExtra("isSee")) {
            // An isSee extra of false locks the page; without the extra isSee keeps its default of
            // true.
            isSee = getIntent().getBooleanExtra("isSee", false);
            if (!isSee) {

                //发布考级名称
                rlReleaseCard.setEnabled(false);
                //课程类别
                rlCourseCategory.setEnabled(false);
                //考级主办方
                rlCourseCoach.setEnabled(false);
                //报名时间
                tvReleaseTeachingTime.setEnabled(false);
                //开课时间
                tvReleaseRegistrationTime.setEnabled(false);
                //上课地点
                llClassPlace.setEnabled(false);
                //上课地点 具体地址
                tvClassPlaceContent.setEnabled(false);
                //新增规格
                btnReleaseAddSpecifications.setEnabled(false);
                //课程详情
                edtCourseDetails.setEnabled(false);
                //手机添加图片
                ivAddVideoImg.setEnabled(false);
                //新增节次
                btnReleaseNewSection.setEnabled(false);
                //用户须知
                edtUserInstructions.setEnabled(false);
                //收费标准
                edtChargingStandard.setEnabled(false);
                //考前辅导
                tvRelatedCoursesContent.setEnabled(false);
                //添加考前辅导
                btnRelatedCourses.setEnabled(false);
                // With the release button gone there is no way to reach setActivitySave, so a
                // locked page can be viewed but not submitted.
                btnRelease.setVisibility(View.GONE);
            }
        }

        //判断是否是编辑
        if (getIntent().hasExtra("moreGoods")) {
            isEdit = true;
            moreGoodsModel = (ActivityOrgModel) getIntent().getSerializableExtra("moreGoods");
            setPageData(moreGoodsModel);
        }

        // Requests the course type list from the presenter; the result arrives in
        // showCourseCategorySuccess.
        presenter.getCourseTypeListSport();

        calendarReachingDialog = new CalendarDialog(this);
        calendarRegistrationDialog = new CalendarDialog(this);

        /**
         * 规格
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Returning false keeps this list from scrolling vertically on its own, leaving
                // the drag to the enclosing layout.
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSpecifications.setLayoutManager(linearLayoutManager);

        /**
         * 节次
         */
        LinearLayoutManager courseLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        courseLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCourseCatalogue.setLayoutManager(courseLinearLayoutManager);

        // Phone images scroll horizontally and keep normal scrolling.
        LinearLayoutManager linearLayoutPhoneImg = new LinearLayoutManager(this);
        linearLayoutPhoneImg.setOrientation(RecyclerView.HORIZONTAL);
        rvPhoneImg.setLayoutManager(linearLayoutPhoneImg);

        // The reaching dialog is opened from tv_release_registration_time and writes its range
        // back into that same view as start + " ~ " + end.
        calendarReachingDialog.setOnDialogCalendarListener((startDate, endDate) -> {
            Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
            Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
            calendarReachingStartDate = startDate;
            calendarReachingEndDate = endDate;
            tvReleaseRegistrationTime.setText(startDate + " ~ " + endDate);
        });

        // The registration dialog is opened from tv_release_teaching_time and writes back into
        // that view; its dates are kept for applyStartTime and applyEndTime.
        calendarRegistrationDialog.setOnDialogCalendarListener((startDate1, endDate1) -> {
            Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate1);
            Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate1);
            calendarRegistrationStartDate = startDate1;
            calendarRegistrationEndDate = endDate1;
            tvReleaseTeachingTime.setText(startDate1 + " ~ " + endDate1);
        });
    }

    /**
     * 发布背景大小设置：高度小于宽度时设为正方形
     */
    private void adjustReleaseBgSize() {
        // Posted from initViews so the frame has been measured; read earlier, both sizes could
        // still be 0. Example: 1080 wide and 600 high becomes 1080 by 1080, while a frame already
        // as tall as it is wide is left unchanged.
        int width = flReleaseBg.getMeasuredWidth();
        int height = flReleaseBg.getMeasuredHeight();
        if (height < width) {
            ViewUtil.setSize(flReleaseBg, width, width);
        }
    }

    /**
     * 页面回显数据
     */
    private void setPageData(ActivityOrgModel moreGoodsModel) {
        // The comma-separated cover is split twice, giving two separate list objects for the saved
        // paths and the banner; a blank cover leaves both lists as they were.
        if (!StringUtil.isBlank(moreGoodsModel.cover)) {
            pictureStrModels = StringListUtils.splitToList(moreGoodsModel.cover);
            occupationBitmap = StringListUtils.splitToList(moreGoodsModel.cover);
            // A null result is replaced by an empty list, which the later size() and clear() calls
            // rely on.
            if (pictureStrModels == null) {
                pictureStrModels = new ArrayList<>();
            }
            if (occupationBitmap == null) {
                occupationBitmap = new ArrayList<>();
            }
            setReleaseProductBannerAdapter();
            for (String string : pictureStrModels) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr(string);
                pictureEditingModel.setDelete(false);
                pictureEditingModels.add(pictureEditingModel);
            }
            // While fewer than MAX_PIC_NUM covers exist, the editor list gets one extra empty
            // entry flagged delete; for example, two covers give three entries. Flagged entries
            // are skipped when the editor result is read back.
            if (pictureEditingModels.size() < PageConstants.MAX_PIC_NUM) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr("");
                pictureEditingModel.setDelete(true);
                pictureEditingModels.add(pictureEditingModel);
            }
        }
        //发布考级名称
        releaseCardName = moreGoodsModel.activityName;
        //用户须知
        instruction = moreGoodsModel.instruction;
        //收费标准
        charges = moreGoodsModel.charges;
        //考级详情
        courseDetails = moreGoodsModel.intro;
        //考前辅导
        examTrain = moreGoodsModel.examTrain;

        // Text values are both stored in fields and shown in views, because setActivitySave reads
        // the stored fields while the views only display them.
        tvReleaseCardName.setText(moreGoodsModel.activityName);
        // A category is rebuilt from the saved title and id, so the category check passes and both
        // are sent again unchanged unless the user picks another.
        categoryModel = new CourseCategoryModel();
        categoryModel.title = moreGoodsModel.courseType;
        categoryModel.id = moreGoodsModel.courseTypeId;
        //课程类别
        tvReleaseCourseCategory.setText(moreGoodsModel.courseType);
        //开课时间
        calendarReachingStartDate = moreGoodsModel.startTime;
        calendarReachingEndDate = moreGoodsModel.endTime;
        //报名时间
        calendarRegistrationStartDate = moreGoodsModel.applyStartTime;
        calendarRegistrationEndDate = moreGoodsModel.applyEndTime;
        //开课时间
        tvReleaseRegistrationTime.setText(calendarReachingStartDate + " ~ " + calendarReachingEndDate);
        //报名时间
        tvReleaseTeachingTime.setText(calendarRegistrationStartDate + " ~ " + calendarRegistrationEndDate);
        //上课地点
        tvClassPlace.setText(moreGoodsModel.address);
        //上课地点 具体地址
        tvClassPlaceContent.setText(moreGoodsModel.detailedAddress);
        //定位
        poiItem = new PoiItemMapModel();
        // The location is rebuilt from the saved coordinates alone, so saving without visiting the
        // map sends them again; a map result in onActivityResult replaces the whole object.
        poiItem.latLonPoint = new PoiItemMapModel.LatLonPointDTO();
        poiItem.latLonPoint.longitude = moreGoodsModel.longitude;
        poiItem.latLonPoint.latitude = moreGoodsModel.latitude;
        //规格
        if (moreGoodsModel.sportStandardsList != null && moreGoodsModel.sportStandardsList.size() != 0) {
            // Saved specs are appended to specificationsList and the adapter is created once,
            // after the loop.
            for (ActivityOrgModel.SportStandardsListDTO info : moreGoodsModel.sportStandardsList) {
                SpecificationsModel specificationsModel = new SpecificationsModel();
                specificationsModel.entryFee = info.entryFee;
                specificationsModel.name = info.name;
                specificationsModel.maxNum = info.maxNum;
                specificationsList.add(specificationsModel);
            }
            setSpecificationsAdapter();
        }

        //课程详情
        edtCourseDetails.setText(moreGoodsModel.intro);
        //手机图片
        if (!StringUtil.isBlank(moreGoodsModel.media)) {
            // The list field is replaced here before any phone image adapter exists, so the
            // adapter created next is built on this list.
            phoneImgItemList = StringListUtils.splitToList(moreGoodsModel.media);
            if (phoneImgItemList == null) {
                phoneImgItemList = new ArrayList<>();
            }
            setPhoneImgItemAdapter();
        }
        //用户须知
        edtUserInstructions.setText(moreGoodsModel.instruction);
        //收费标准
        edtChargingStandard.setText(moreGoodsModel.charges);
        //考级主办方
        tvReleaseCourseCoach.setText(moreGoodsModel.holdOrg);
        //课程目录
        if (moreGoodsModel.sportChapterList != null && moreGoodsModel.sportChapterList.size() != 0) {
            // Saved chapters are copied into SectionReleaseModel entries in their stored order,
            // then the adapter is created once.
            for (ActivityOrgModel.SportChapterListDTO info : moreGoodsModel.sportChapterList) {
                SectionReleaseModel sectionModel = new SectionReleaseModel();
                sectionModel.title = info.title;
                sectionModel.sortNo = info.sortNo;
                sectionList.add(sectionModel);
            }
            setSectionAdapter();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.btn_release, R.id.rl_release_card, R.id.rl_course_category, R.id.tv_release_teaching_time, R.id.tv_release_registration_time,
            R.id.ll_class_place, R.id.btn_release_add_specifications, R.id.ll_release_bg, R.id.btn_release_new_section, R.id.iv_add_video_img, R.id.iv_back,
            R.id.edt_user_instructions, R.id.edt_charging_standard, R.id.tv_related_courses_content, R.id.rl_course_coach, R.id.tv_class_place_content, R.id.edt_course_details,
            R.id.btn_related_courses})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_release_card://考级名称
                DialogUtil.editContent(tvReleaseCardName, releaseCardName, "考级名称", 25, this::setReleaseCardName);
                break;
            case R.id.rl_course_category://课程类别
                DialogUtil.mainBusinessAlert(this, "课程类别", this::setCourseCategory);
                break;
            case R.id.tv_release_registration_time:
                calendarReachingDialog.getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                calendarReachingDialog.getWindow().setWindowAnimations(R.style.mystyle);  //添加动画
                calendarReachingDialog.show();
                break;
            case R.id.tv_release_teaching_time:
                calendarRegistrationDialog.getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                calendarRegistrationDialog.getWindow().setWindowAnimations(R.style.mystyle);  //添加动画
                calendarRegistrationDialog.show();
                break;
            case R.id.ll_class_place://上课地点
                // Request code 22 is matched in onActivityResult, which expects RESULT_OK and a
                // poiItem JSON extra.
                ActivityStack.startForResult(this, MapSearchActivity.class, 22);
                break;
            case R.id.tv_class_place_content://上课地点 具体地址
                DialogUtil.editContent(tvClassPlaceContent, "上课地点");
                break;
            case R.id.btn_release_add_specifications://新增规格
                DialogUtil.specificationsAlert("新增规格", this::addSpecification);
                break;
            case R.id.edt_course_details://课程详情
                DialogUtil.editContent(edtCourseDetails, courseDetails, "考级详情", 500, this::setCourseDetails);
                break;
            case R.id.ll_release_bg:
                // Opens the picture editor with the current entries and MAX_PIC_NUM under request
                // code 422; onActivityResult reads its result only when the result code is 3.
                ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422, "typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", PageConstants.MAX_PIC_NUM);
                break;
            case R.id.btn_release_new_section://新增节次
                DialogUtil.sectionAlert("新增节次", this::addSection);
                break;
            case R.id.iv_add_video_img://手机添加图片
                // The cap counts only images whose upload has finished, since URLs join the list
                // in showUploadImageSuccess; uploads still pending are not counted.
                if (phoneImgItemList.size() >= 9) {
                    ToastUtil.show("最多上传9张");
                    return;
                }
                // All three permissions must be granted; otherwise a toast asks the user to turn
                // them on in settings.
                new PermissionRequester(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Choice 1 takes a photo and uploads it compressed; choice 2 picks
                                // several images, limited to what is left of 9, so 6 uploaded
                                // allows a pick of 3. Any other choice does nothing.
                                ItemSelectorPhoneView.show(which -> {
                                    //拍照
                                    if (which == 1) {
                                        ImagePickUtils.takePhotoCircle(ReleaseGradeTestActivity.this, item -> submitCompressedPic(item));
                                    }
                                    //微信多选
                                    else if (which == 2) {
                                        ImagePickUtils.weChatManyPick(ReleaseGradeTestActivity.this, (9 - phoneImgItemList.size()), MimeType.ofImage(), list -> handleSelectedImages(list));
                                    }
                                });
                            } else {
                                ToastUtil.show("请自行到设置中开启权限");
                            }
                        });
                break;
            case R.id.edt_user_instructions://用户须知
                DialogUtil.editContent(edtUserInstructions, instruction, "用户须知", 500, this::setInstruction);
                break;
            case R.id.edt_charging_standard://收费标准
                DialogUtil.editContent(edtChargingStandard, charges, "收费标准", 500, this::setCharges);
                break;
            case R.id.btn_release://发布
                setActivitySave();
                break;
            case R.id.rl_course_coach://考级主办方
                DialogUtil.editContent(tvReleaseCourseCoach, "考级主办方");
                break;
            case R.id.tv_related_courses_content://添加考前辅导
                DialogUtil.editContent(tvRelatedCoursesContent, examTrain, "考前辅导详情", 300, this::setExamTrain);
                break;
            case R.id.iv_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 发布考级/编辑考级
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setActivitySave() {
        //封面
        if (pictureStrModels == null) {
            ToastUtil.show("请选择封面");
            return;
        }
        //课程类别
        if (categoryModel == null) {
            ToastUtil.show("请选择考级类别");
            return;
        }
        // String.join is available on Android from API 26, which the @RequiresApi annotation
        // records. The cover is the kept paths joined with commas, so paths a and b become "a,b".
        String cover = String.join(",", pictureStrModels);
        //课程类别
        String courseType = categoryModel.title;
        //考级主办方
        String holdOrg = tvReleaseCourseCoach.getText().toString().trim();
        // These two view texts are only checked for blankness in check(); the times actually sent
        // come from the four calendar fields.
        String startTime = tvReleaseTeachingTime.getText().toString().trim();
        String applyEndTime = tvReleaseRegistrationTime.getText().toString().trim();
        //上课地点
        String address = tvClassPlace.getText().toString().trim();
        //上课地点 具体地址
        String detailedAddress = tvClassPlaceContent.getText().toString().trim();
        //保存检测
        if (check(holdOrg, releaseCardName, courseType, startTime, applyEndTime, address, detailedAddress, courseDetails, instruction, charges)) {
            // Once check() passes, every required text is non-blank and at least one spec and one
            // section exist. The map is turned into a fastjson JSONObject, so the spec and section
            // lists are serialised from their model objects.
            Map<String, Object> params = new HashMap<>();
            params.put("activityType", "TEST_RANK");
            //上课地点
            params.put("address", address);
            //上课地点-详细地址
            params.put("detailedAddress", detailedAddress);
            //报名结束时间
            params.put("applyEndTime", calendarRegistrationEndDate);
            //报名开始时间
            params.put("applyStartTime", calendarRegistrationStartDate);
            //标题
            params.put("activityName", releaseCardName);
            //考级类别
            params.put("courseType", courseType);
            //考级类别id
            params.put("courseTypeId", categoryModel.id);
            //封面
            params.put("cover", cover);
            //结束时间
            params.put("endTime", calendarReachingEndDate);
            //开始时间
            params.put("startTime", calendarReachingStartDate);
            params.put("instruction", instruction);
            params.put("charges", charges);
            params.put("intro", courseDetails);
            // Coordinates default to 0.0 and are overwritten when a location exists, whether it
            // came from the map or from setPageData.
            params.put("latitude", 0.0);
            params.put("longitude", 0.0);
            if (poiItem != null) {
                params.put("latitude", poiItem.latLonPoint.latitude);
                params.put("longitude", poiItem.latLonPoint.longitude);
            }
            // media is left out of the body entirely, rather than sent empty, when no phone image
            // has been uploaded.
            if (!(phoneImgItemList == null || phoneImgItemList.size() == 0)) {
                //图片
                params.put("media", String.join(",", phoneImgItemList));
            }
            //商家id
            params.put("orgId", orgId);
            //商家名称
            params.put("orgName", goodsRecordModel.orgName);
            //考级主办方
            params.put("holdOrg", holdOrg);
            //节次
            params.put("sportChapterList", sectionList);
            //规格
            params.put("sportStandardsList", specificationsList);
            //考前辅导
            params.put("examTrain", examTrain);
            // Editing adds the record id and calls update, otherwise the same body goes to save;
            // both success callbacks close the page.
            if (isEdit) {
                params.put("id", moreGoodsModel.id);
                JSON json = new JSONObject(params);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
                //编辑
                presenter.setActivityUpdate(requestBody);
            }
            //发布
            else {
                JSON json = new JSONObject(params);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
                presenter.setActivitySave(requestBody);
            }
        }
    }

    /**
     * 保存检测
     *
     * @param organizerOrg   考级主办方
     * @param releaseCard    考级名称
     * @param courseCategory 考级类别
     * @param address        考级地点
     */
    private boolean check(String organizerOrg, String releaseCard, String courseCategory, String applyStartTime, String applyEndTime, String address, String detailedAddress, String courseDetails, String userInstructions, String chargingStandard) {
        // Checks run in a fixed order and stop at the first failure with a single toast; for
        // example, a missing organiser is reported before a missing name, and the pending-upload
        // check is reached only after the address passes.
        if (pictureStrModels == null || pictureStrModels.size() == 0) {
            ToastUtil.show("请选择顶部主图");
            return false;
        }
        if (StringUtil.isBlank(organizerOrg)) {
            ToastUtil.show("考级主办方不能为空");
            return false;
        }
        if (StringUtil.isBlank(releaseCard)) {
            ToastUtil.show("考级名称不能为空");
            return false;
        }
        if (StringUtil.isBlank(courseCategory)) {
            ToastUtil.show("考级类别不能为空");
            return false;
        }
        if (StringUtil.isBlank(applyStartTime)) {
            ToastUtil.show("考级时间不能为空");
            return false;
        }

        if (StringUtil.isBlank(applyEndTime)) {
            ToastUtil.show("报名时间不能为空");
            return false;
        }
        if (StringUtil.isBlank(address)) {
            ToastUtil.show("考级地点不能为空");
            return false;
        }
        // A count above 0 means an upload has not answered yet; its URL would not be in
        // phoneImgItemList, so saving now would leave it out of media.
        if (fileSize > 0) {
            ToastUtil.show("文件上传中，请稍等");
            return false;
        }
        if (StringUtil.isBlank(courseDetails)) {
            ToastUtil.show("考级详情不能为空");
            return false;
        }
        if (StringUtil.isBlank(userInstructions)) {
            ToastUtil.show("用户须知不能为空");
            return false;
        }
        if (StringUtil.isBlank(chargingStandard)) {
            ToastUtil.show("收费标准不能为空");
            return false;
        }
        if (specificationsList == null || specificationsList.size() == 0) {
            ToastUtil.show("请添加规格");
            return false;
        }
        if (sectionList == null || sectionList.size() == 0) {
            ToastUtil.show("请添加节次");
            return false;
        }
        return true;
    }

    /**
     * Two results are handled: 422 with result code 3 from the picture editor, and 22 with
     * RESULT_OK from the map search. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片编辑返回
        if (resultCode == 3 && requestCode == 422) {
            // The returned list replaces pictureEditingModels, and both string lists are cleared
            // and refilled in place with entries not flagged delete. If the returned list is null,
            // both stay empty and the banner is not rebuilt.
            pictureEditingModels = (ArrayList<PictureEditingModel>) data.getSerializableExtra("result");
            pictureStrModels.clear();
            occupationBitmap.clear();
            if (pictureEditingModels != null) {
                for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
                    if (!pictureEditingModel.isDelete()) {
                        pictureStrModels.add(pictureEditingModel.getPicStr());
                    }
                }
            }
            if (pictureEditingModels != null) {
                for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
                    if (!pictureEditingModel.isDelete()) {
                        occupationBitmap.add(pictureEditingModel.getPicStr());
                    }
                }
                setReleaseProductBannerAdapter();
            }
        }
        //修改地址
        else if (requestCode == 22 && resultCode == RESULT_OK) {
            // The map result arrives as JSON and is parsed into PoiItemMapModel; the address line
            // joins provinceName, cityName, adName and snippet with no separators.
            String info = data.getStringExtra("poiItem");
            if (!StringUtil.isBlank(info)) {
                poiItem = JsonUtils.fromJson(info, PoiItemMapModel.class);
                if (poiItem != null) {
                    tvClassPlace.setText(poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet);
                }
            }
        }
    }

    /**
     * 手机图片adapter
     */
    private void setPhoneImgItemAdapter() {
        // Creates the adapter once and wires its delete callback to removePhoneImg; later calls
        // only refresh it after the list has changed.
        if (phoneImgItemAdapter == null) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this, R.layout.item_phone_activity, phoneImgItemList);
            phoneImgItemAdapter.setPhoneImgItemListener(this::removePhoneImg);
            rvPhoneImg.setAdapter(phoneImgItemAdapter);
        } else {
            phoneImgItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 规格adapter
     */
    private void setSpecificationsAdapter() {
        // Created on first use; tapping a row opens the edit dialog for that spec, whose callback
        // changes the model in place and calls back here to refresh.
        if (specificationsAdapter == null) {
            specificationsAdapter = new SpecificationsAdapter(this, R.layout.item_specifications_view, specificationsList);
            rvSpecifications.setAdapter(specificationsAdapter);
            specificationsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //编辑规格
                    DialogUtil.editSpecificationsAlert("编辑规格", specificationsList.get(position), (className1, costPrice1, number) -> {
                        // position is the row tapped when the dialog opened; the same list is
                        // indexed again when the dialog is confirmed.
                        specificationsList.get(position).name = className1;
                        specificationsList.get(position).entryFee = costPrice1;
                        specificationsList.get(position).maxNum = number;
                        setSpecificationsAdapter();
                    });
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            specificationsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 节次adapter
     */
    private void setSectionAdapter() {
        // Built like the spec adapter: a tap opens the edit dialog for that section, and its
        // callback edits the model in place and refreshes.
        if (sectionAdapter == null) {
            sectionAdapter = new SectionAdapter(this, R.layout.item_section_view, sectionList);
            rvCourseCatalogue.setAdapter(sectionAdapter);
            sectionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //编辑节次
                    DialogUtil.editSectionAlert("编辑节次", sectionList.get(position), (sortNo, sectionTitle) -> {
                        // Sort number and title are changed in place, and the list is not
                        // reordered by the new sortNo.
                        sectionList.get(position).sortNo = sortNo;
                        sectionList.get(position).title = sectionTitle;
                        setSectionAdapter();
                    });
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 课程图片
     */
    private void setReleaseProductBannerAdapter() {
        // Shows the banner when there are pictures and the empty add area otherwise. A lone video
        // gets a placeholder string appended, so a list holding one video becomes a two-page
        // banner.
        if (occupationBitmap.size() != 0) {
            llReleaseBg.setVisibility(View.GONE);
            viewReleaseBanner.setVisibility(View.VISIBLE);
            if (occupationBitmap.size() == 1 && MimeType.isVideo(PhotoUtils.getMimeType(occupationBitmap.get(0)))) {
                occupationBitmap.add("占位图");
            }
        } else {
            llReleaseBg.setVisibility(View.VISIBLE);
            viewReleaseBanner.setVisibility(View.GONE);
        }
        // A new adapter is built on every call, so the banner always reflects the current
        // occupationBitmap.
        releaseProductBannerAdapter = new ReleaseProductBannerVideoAdapter(occupationBitmap);
        viewReleaseBanner.setAdapter(releaseProductBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> {
                    // Taps open the picture editor only while the page is not locked.
                    if (isSee) {
                        ActivityStack.startForResult(ReleaseGradeTestActivity.this, PictureEditingOrderActivity.class, 422, "typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", PageConstants.MAX_PIC_NUM);
                    }
                })
                //切换页面时释放视频
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Switching banner pages stops any playing video.
                        JCVideoPlayer.releaseAllVideos();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                })
                .isAutoLoop(false);
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Videos are released when the page pauses, so playback does not continue off screen.
        JCVideoPlayer.releaseAllVideos();
    }

    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_TAKE_PHOTO = 24;

    //上传压缩后的视频文件
    private void submitPicFromPath(String file) {
        // A blank path is not uploaded and releases its pending count.
        if (!StringUtil.isBlank(file)) {
            // The compressed video path is uploaded like an image, and its pending count is
            // released by the presenter's upload callbacks.
            File newFile = new File(file);
            presenter.submitPic(newFile);
        } else if (fileSize > 0) {
            fileSize--;
        }
    }

    /**
     * 开始拍照
     */
    private void autoObtainCamera() {
        // The photo is written to FileUtils.fileUri, and its parent folder is created if the file
        // doesn't exist yet. Above API 24 a content Uri from this app's FileProvider authority is
        // used, otherwise a file Uri; without external storage only a toast is shown.
        if (PhotoUtils.hasSdcard()) {
            if (!FileUtils.fileUri.exists()) {
                FileUtils.fileUri.getParentFile().mkdir();
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", FileUtils.fileUri);
            } else {
                imageUri = Uri.fromFile(FileUtils.fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, 161);
        } else {
            ToastUtil.show("设备没有SD卡！");
        }
    }

    //处理手机图片上传
    private void handleSelectedImages(ArrayList<ImageItem> images) {
        // fileSize counts outstanding uploads, and check() refuses to save while it is above 0.
        // It is added to, so uploads still pending from an earlier pick stay counted. For
        // example, picking 3 adds 3, and after two results 1 is left and saving is blocked.
        fileSize += images.size();
        // Videos are compressed asynchronously and uploaded from the callback. Images are turned
        // into a file first, and a null file gives back its pending count at once, so 3 picked
        // with one null file leaves 2 pending.
        for (ImageItem imageItem : images) {
            if (MimeType.isVideo(imageItem.mimeType)) {
                PhotoUtils.executeScaleVideo(ReleaseGradeTestActivity.this, imageItem.getUri(), filePath -> {
                    submitPicFromPath(filePath);
                });
            } else {
                File file = PhotoUtils.displayImage(ReleaseGradeTestActivity.this, imageItem);
                if (file != null) {
                    presenter.submitPic(file);
                } else if (fileSize > 0) {
                    fileSize--;
                }
            }

        }
    }

    /**
     * 处理选择的图片：压缩后提交给服务器
     */
    private void submitCompressedPic(ImageItem image) {
        String cropImageFile = image.getCropUrl();
        // A camera photo is compressed from its crop path and uploaded, counted in fileSize.
        File file = PhotoUtils.getCompressorFile(ReleaseGradeTestActivity.this, cropImageFile);
        // The upload is counted only when compression returned a file, so a null file has nothing
        // to release.
        if (file != null) {
            fileSize++;
            presenter.submitPic(file);
        }
    }


    @Override
    public ReleaseGradeTestPresenter createPresenter() {
        return new ReleaseGradeTestPresenter(this);
    }

    /**
     * Coach results are not used on this page.
     */
    @Override
    public void showCoachSuccess(CoachDialogModel coachModel, String msg) {

    }

    @Override
    public void showCoachFailed(String msg) {

    }

    /**
     * Lowers the pending count without going below 0, appends the server url after a fixed host
     * prefix and refreshes the list, so the new image appears and counts toward the cap of 9.
     */
    @Override
    public void showUploadImageSuccess(UploadPicModel model, String msg) {
        //待上传文件数减一
        if (fileSize > 0) {
            fileSize--;
        }
        phoneImgItemList.add("https://upload.example:8183" + model.url);
        setPhoneImgItemAdapter();
    }

    /**
     * Shows the server message and closes the page; the failure callback only shows its message,
     * keeping the form open for another try.
     */
    @Override
    public void showCourseSaveSuccess(Object model, String msg) {
        ToastUtil.show(msg);
        finish();
    }

    @Override
    public void showCourseSaveFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Update success behaves like save success: message, then the page closes.
     */
    @Override
    public void showActivityUpdateSuccess(Object model, String msg) {
        ToastUtil.show(msg);
        finish();
    }

    @Override
    public void showActivityUpdateFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * A failed upload only lowers the pending count, so saving is no longer blocked and that image
     * is simply absent from media.
     */
    @Override
    public void showUploadImageFailed(String msg) {
        //待上传文件数减一
        if (fileSize > 0) {
            fileSize--;
        }
    }

    /**
     * The fetched list is not stored; the category comes from the dialog opened in onClick.
     */
    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> model, String msg) {

    }

    @Override
    public void showCourseCategoryFailed(String msg) {

    }
}
