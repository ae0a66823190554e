/*
 * Drives a form screen that creates a new activity listing or edits an existing one. The form
 * collects cover images, a name, a category, two date ranges, a location, fee groups, itinerary
 * sections, uploaded media and three long texts. initViews reads the intent extras and, in edit
 * mode, fills the form through setPageData. Clicks open dialogs or sub-activities, whose answers
 * come back through callbacks and onActivityResult and land in fields or text views. The release
 * button checks everything in check() and sends one JSON body to the presenter, either to save or
 * to update. The presenter's upload and save callbacks drive the shared fileSize counter, the
 * media list and closing the screen.
 */
package com.pj.project.module.mechanism.about;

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

public class ReleaseAboutActivity extends XBaseActivity<ReleaseAboutPresenter> implements IReleaseAboutView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_release_bg)
    public LinearLayout llReleaseBg;
    @BindView(R.id.fl_release_bg)
    public FrameLayout flReleaseBg;
    @BindView(R.id.btn_release_new_section)
    public Button btnReleaseNewSection;
    @BindView(R.id.btn_release)
    public Button btnRelease;
    @BindView(R.id.btn_release_add_specifications)
    public Button btnReleaseAddSpecifications;
    @BindView(R.id.rl_specifications)
    public RelativeLayout rlSpecifications;
    @BindView(R.id.rl_course_category)
    public LinearLayout rlCourseCategory;
    @BindView(R.id.rl_registration_time)
    public LinearLayout rlRegistrationTime;
    @BindView(R.id.rl_teaching_time)
    public LinearLayout rlTeachingTime;
    @BindView(R.id.rl_release_card)
    public LinearLayout rlReleaseCard;
    @BindView(R.id.rl_course_coach)
    public LinearLayout rlCourseCoach;
    @BindView(R.id.ll_class_place)
    public LinearLayout llClassPlace;
    @BindView(R.id.tv_class_place_content)
    public TextView tvClassPlaceContent;
    @BindView(R.id.edt_course_details)
    public TextView edtCourseDetails;
    @BindView(R.id.edt_user_instructions)
    public TextView edtUserInstructions;
    @BindView(R.id.edt_charging_standard)
    public TextView edtChargingStandard;
    @BindView(R.id.tv_course_catalogue)
    public TextView tvCourseCatalogue;
    @BindView(R.id.iv_add_video_img)
    public ImageView ivAddVideoImg;
    @BindView(R.id.tv_course_details)
    public TextView tvCourseDetails;
    @BindView(R.id.tv_user_instructions)
    public TextView tvUserInstructions;
    @BindView(R.id.tv_charging_standard)
    public TextView tvChargingStandard;
    @BindView(R.id.tv_release_card_name)
    public TextView tvReleaseCardName;
    @BindView(R.id.tv_release_course_category)
    public TextView tvReleaseCourseCategory;
    @BindView(R.id.tv_release_registration_time)
    public TextView tvReleaseRegistrationTime;
    @BindView(R.id.tv_release_teaching_time)
    public TextView tvReleaseTeachingTime;
    @BindView(R.id.tv_release_course_coach)
    public TextView tvReleaseCourseCoach;
    @BindView(R.id.tv_class_place)
    public TextView tvClassPlace;
    @BindView(R.id.view_release_banner)
    public Banner viewReleaseBanner;
    @BindView(R.id.rv_specifications)
    public RecyclerView rvSpecifications;
    @BindView(R.id.rv_course_catalogue)
    public RecyclerView rvCourseCatalogue;
    @BindView(R.id.rv_phone_img)
    public RecyclerView rvPhoneImg;
    @BindView(R.id.cl_course_catalogue)
    public ConstraintLayout clCourseCatalogue;
    @BindView(R.id.cl_course_details)
    public ConstraintLayout clCourseDetails;
    @BindView(R.id.cl_user_instructions)
    public ConstraintLayout clUserInstructions;
    @BindView(R.id.cl_charging_standard)
    public ConstraintLayout clChargingStandard;

    /**
     * Fee groups, each with a name, entry fee and maximum number of people. This list is handed to
     * the specifications adapter and sent as sportStandardsList, and save is refused while it is
     * empty.
     */
    private List<SpecificationsModel> specificationsList = new ArrayList<>();
    /**
     * Itinerary entries, each a sort number and a title. This list is handed to the section
     * adapter and sent as sportChapterList, and save is refused while it is empty.
     */
    private List<SectionReleaseModel> sectionList = new ArrayList<>();
    /**
     * Full URLs of uploaded media, shown in the horizontal strip and joined with commas into the
     * "media" field. The add-media click stops adding once this list holds 9 entries.
     */
    private List<String> phoneImgItemList = new ArrayList<>();
    private SpecificationsAdapter specificationsAdapter;
    private SectionAdapter sectionAdapter;
    private boolean coachBool = false, courseCategoryBool = false;
    private PhoneImgItemAdapter phoneImgItemAdapter;
    /**
     * coachModelList is filled or cleared only by the presenter's coach callbacks.
     * coachModelSelectList starts empty.
     */
    private List<CoachDialogModel.RecordsDTO> coachModelList = null, coachModelSelectList = new ArrayList<>();
    /**
     * Stays null until a category is picked or edit data is loaded. setActivitySave refuses to
     * send while it is null, and it supplies both courseType and courseTypeId.
     */
    private CourseCategoryModel categoryModel = null;
    private Uri imageUri, cropImageUri; // 原图和裁剪图的保存地址
    /**
     * courseDetails, instruction and charges are kept apart from their text views. They change
     * only through the edit-dialog callbacks or setPageData, and these field values, not the text
     * on screen, are what get checked and sent.
     */
    private String courseDetails;
    private String instruction;
    private String charges;
    /**
     * Passed in through the "goods" extra. It supplies orgId, the default organizer text and the
     * orgName that setActivitySave reads.
     */
    private OrganGoodsModel.RecordsDTO goodsRecordModel;
    private SpecificationsModel specificationsModel;
    private SectionReleaseModel sectionModel;
    private CalendarDialog calendarReachingDialog, calendarRegistrationDialog;
    private ReleaseProductBannerVideoAdapter releaseProductBannerAdapter;
    /**
     * True only when the "moreGoods" extra is present. It makes save call the update endpoint and
     * add the record id.
     */
    private boolean isEdit = false;
    /**
     * Defaults to true. When the "isSee" extra is false, initViews disables the inputs and hides
     * the release button, and banner taps no longer open the picture editor.
     */
    private boolean isSee = true;
    /**
     * The cover list exchanged with PictureEditingOrderActivity. Entries flagged as delete are the
     * empty add slot or removed pictures, and they are filtered out when results come back.
     */
    private ArrayList<PictureEditingModel> pictureEditingModels = new ArrayList<>();
    /**
     * Cover URLs that are actually sent. They are joined with commas into the "cover" field, and
     * check() needs at least one.
     */
    private List<String> pictureStrModels = new ArrayList<>();
    /**
     * Banner data. It has the same URLs as pictureStrModels, but setReleaseProductBannerAdapter
     * may append a placeholder entry, so it is never used to build the request.
     */
    private List<String> occupationBitmap = new ArrayList<>();
    private ActivityOrgModel moreGoodsModel;
    // 标题
    private String releaseCardName;
    /**
     * Range from calendarReachingDialog, sent as startTime/endTime. It is shown in
     * tvReleaseRegistrationTime, not in the teaching-time view.
     */
    private String calendarReachingStartDate, calendarReachingEndDate;
    /**
     * Range from calendarRegistrationDialog, sent as applyStartTime/applyEndTime. It is shown in
     * tvReleaseTeachingTime.
     */
    private String calendarRegistrationStartDate, calendarRegistrationEndDate;
    /**
     * Number of uploads still pending. It is raised by a whole picker selection at once and
     * lowered by each upload callback or skipped item. check() blocks save while it is above zero.
     */
    private int fileSize = 0;
    private String orgId;
    // 请求码
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_TAKE_PHOTO = 24;
    /**
     * Chosen location. It is set from edit data or from the map search result, and only its
     * latLonPoint coordinates go into the request.
     */
    private PoiItemMapModel poiItem;

    @Override
    public ReleaseAboutPresenter createPresenter() {
        return new ReleaseAboutPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_about;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The "goods" extra is read before "moreGoods", so in edit mode setPageData later replaces
        // the organizer text with the saved holdOrg. orgId still comes only from here.
        if (getIntent().hasExtra("goods")) {
            Intent mIntent = getIntent();
            goodsRecordModel = (OrganGoodsModel.RecordsDTO) mIntent.getSerializableExtra("goods");
            if (goodsRecordModel != null) {
                orgId = goodsRecordModel.orgId;
                tvReleaseCourseCoach.setText(goodsRecordModel.orgName);
            }
        }

        // Posted so the frame has been measured before resizeReleaseBg reads its width and height.
        // Run directly during initViews, both sizes could still be zero.
        flReleaseBg.post(() -> resizeReleaseBg());
        if (getIntent().hasExtra("isSee")) {
            isSee = getIntent().getBooleanExtra("isSee", false);
            // Read-only mode disables each input that has a click handler and removes the release
            // button. The banner still shows, but openPictureEditor ignores taps.
            if (!isSee) {
                rlReleaseCard.setEnabled(isSee);
                rlCourseCategory.setEnabled(isSee);
                rlCourseCoach.setEnabled(isSee);
                tvReleaseTeachingTime.setEnabled(isSee);
                tvReleaseRegistrationTime.setEnabled(isSee);
                llClassPlace.setEnabled(isSee);
                tvClassPlaceContent.setEnabled(isSee);
                btnReleaseAddSpecifications.setEnabled(isSee);
                edtCourseDetails.setEnabled(isSee);
                ivAddVideoImg.setEnabled(isSee);
                btnReleaseNewSection.setEnabled(isSee);
                edtUserInstructions.setEnabled(isSee);
                edtChargingStandard.setEnabled(isSee);
                btnRelease.setVisibility(View.GONE);
            }
        }

        if (getIntent().hasExtra("moreGoods")) {
            isEdit = true;
            Intent mIntent = getIntent();
            moreGoodsModel = (ActivityOrgModel) mIntent.getSerializableExtra("moreGoods");
            // Runs before the layout managers and adapters below are set up. The lists it
            // replaces, such as phoneImgItemList, are therefore the ones the adapters are first
            // built on.
            setPageData(moreGoodsModel);
        }
        courseCategoryBool = false;
        // Asks the presenter for the category list. The success and failure callbacks below leave
        // the form unchanged, and categories are picked through DialogUtil instead.
        presenter.getCourseTypeListSport();
        calendarReachingDialog = new CalendarDialog(this);
        calendarRegistrationDialog = new CalendarDialog(this);
        // 规格RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSpecifications.setLayoutManager(layoutManager);
        // 章节RecyclerView
        LinearLayoutManager sectionLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        sectionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseCatalogue.setLayoutManager(sectionLayoutManager);
        LinearLayoutManager phoneLayoutManager = new LinearLayoutManager(this);
        phoneLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvPhoneImg.setLayoutManager(phoneLayoutManager);
        //日期范围返回
        calendarReachingDialog.setOnDialogCalendarListener((startDate, endDate) -> setReachingDateRange(startDate, endDate));
        calendarRegistrationDialog.setOnDialogCalendarListener((startDate, endDate) -> setRegistrationDateRange(startDate, endDate));
    }

    private void setReleaseCardName(String name) {
        releaseCardName = name;
    }

    private void setCourseDetails(String courseDetails) {
        this.courseDetails = courseDetails;
    }

    private void setInstruction(String contentStr) {
        instruction = contentStr;
    }

    private void setCharges(String contentStr) {
        charges = contentStr;
    }

    // addSpecifications
    private void addSpecification(String name, float entryFee, int maxNum) {
        specificationsModel = new SpecificationsModel();
        specificationsModel.name = name;
        specificationsModel.entryFee = entryFee;
        specificationsModel.maxNum = maxNum;
        specificationsList.add(specificationsModel);
        setSpecificationsAdapter();
    }

    /**
     * Builds the adapter and its click handler on first use and afterwards only calls
     * notifyDataSetChanged. Edits must therefore change specificationsList in place; replacing the
     * list would leave the adapter on the old one.
     */
    private void setSpecificationsAdapter() {
        if (null == specificationsAdapter) {
            specificationsAdapter = new SpecificationsAdapter(this, R.layout.item_specifications_view, specificationsList);
            specificationsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The edit dialog starts from the tapped group, and its answer overwrites that
                    // same index through updateSpecification.
                    DialogUtil.editSpecificationsAlert("编辑规格", specificationsList.get(position), (name, entryFee, maxNum) -> updateSpecification(position, name, entryFee, maxNum));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvSpecifications.setAdapter(specificationsAdapter);
        } else {
            specificationsAdapter.notifyDataSetChanged();
        }
    }

    private void updateSpecification(int position, String name, float entryFee, int maxNum) {
        specificationsList.get(position).name = name;
        specificationsList.get(position).entryFee = entryFee;
        specificationsList.get(position).maxNum = maxNum;
        setSpecificationsAdapter();
    }

    // addSection
    private void addSection(String sortNo, String title) {
        sectionModel = new SectionReleaseModel();
        sectionModel.sortNo = sortNo;
        sectionModel.title = title;
        sectionList.add(sectionModel);
        setSectionAdapter();
    }

    /**
     * Follows the same pattern as setSpecificationsAdapter: the adapter is created once, and later
     * calls only notify it, so sectionList must be changed in place.
     */
    private void setSectionAdapter() {
        if (null == sectionAdapter) {
            // section
            sectionAdapter = new SectionAdapter(this, R.layout.item_section_view, sectionList);
            sectionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    DialogUtil.editSectionAlert("编辑行程", "序        号：", "行        程：", sectionList.get(position), (sortNo, title) -> updateSection(position, sortNo, title));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvCourseCatalogue.setAdapter(sectionAdapter);
        } else {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    private void updateSection(int position, String sortNo, String title) {
        sectionList.get(position).sortNo = sortNo;
        sectionList.get(position).title = title;
        setSectionAdapter();
    }

    /**
     * Keeps the whole category model so that its title and id can both be sent later. The position
     * argument is not used.
     */
    private void onCategorySelected(CourseCategoryModel entity, int positions) {
        categoryModel = entity;
        tvReleaseCourseCategory.setText(entity.title);
    }

    /**
     * Removes the media URL by position, then refreshes the strip. The adapter reports the
     * position of the tapped item.
     */
    private void removePhotoItem(String url, int positions) {
        phoneImgItemList.remove(positions);
        setPhoneImgItemAdapter();
    }

    /**
     * Fills the form from a saved ActivityOrgModel in edit mode. Besides setting the views, it
     * also sets the fields that setActivitySave and check() actually read.
     */
    private void setPageData(ActivityOrgModel model) {
        if (!StringUtil.isBlank(model.cover)) {
            // Both lists are split separately so they do not share one instance; the banner may
            // later add a placeholder to occupationBitmap only. A null split result becomes an
            // empty list.
            pictureStrModels = StringListUtils.splitToList(model.cover);
            occupationBitmap = StringListUtils.splitToList(model.cover);
            if (pictureStrModels == null) {
                pictureStrModels = new ArrayList<>();
            }
            if (occupationBitmap == null) {
                occupationBitmap = new ArrayList<>();
            }
            setReleaseProductBannerAdapter();
            for (String pic : pictureStrModels) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr(pic);
                pictureEditingModel.setDelete(false);
                pictureEditingModels.add(pictureEditingModel);
            }
            // Adds one empty slot flagged as delete so the editor offers "add more" while the
            // cover count is below the limit. For example, with MAX_PIC_NUM 9 and 3 covers, the
            // editor gets 4 entries.
            if (pictureEditingModels.size() < PageConstants.MAX_PIC_NUM) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr("");
                pictureEditingModel.setDelete(true);
                pictureEditingModels.add(pictureEditingModel);
            }
        }
        releaseCardName = model.activityName;
        instruction = model.instruction;
        charges = model.charges;
        courseDetails = model.intro;
        tvReleaseCardName.setText(releaseCardName);
        // A new category model is built from the stored type and id, so a prefilled form passes
        // the categoryModel null check without the user picking again.
        categoryModel = new CourseCategoryModel();
        categoryModel.title = model.courseType;
        categoryModel.id = model.courseTypeId;
        tvReleaseCourseCategory.setText(model.courseType);
        calendarReachingStartDate = model.startTime;
        calendarReachingEndDate = model.endTime;
        calendarRegistrationStartDate = model.applyStartTime;
        calendarRegistrationEndDate = model.applyEndTime;
        // The activity range is shown in the "registration" view and the sign-up range in the
        // "teaching" view. This matches what the date dialogs and setActivitySave use.
        tvReleaseRegistrationTime.setText(calendarReachingStartDate + " ~ " + calendarReachingEndDate);
        tvReleaseTeachingTime.setText(calendarRegistrationStartDate + " ~ " + calendarRegistrationEndDate);
        tvClassPlace.setText(model.address);
        tvClassPlaceContent.setText(model.detailedAddress);
        // A location model is always created in edit mode, holding only the stored coordinates.
        // Unless a new place is picked, save resends those coordinates.
        poiItem = new PoiItemMapModel();
        poiItem.latLonPoint = new PoiItemMapModel.LatLonPointDTO();
        poiItem.latLonPoint.longitude = model.longitude;
        poiItem.latLonPoint.latitude = model.latitude;

        if (model.sportStandardsList != null && model.sportStandardsList.size() != 0) {
            for (ActivityOrgModel.SportStandardsListDTO sportStandardsListDTO : model.sportStandardsList) {
                SpecificationsModel specification = new SpecificationsModel();
                specification.entryFee = sportStandardsListDTO.entryFee;
                specification.name = sportStandardsListDTO.name;
                specification.maxNum = sportStandardsListDTO.maxNum;
                specificationsList.add(specification);
            }
            setSpecificationsAdapter();
        }
        edtCourseDetails.setText(model.intro);
        if (!StringUtil.isBlank(model.media)) {
            phoneImgItemList = StringListUtils.splitToList(model.media);
            if (phoneImgItemList == null) {
                phoneImgItemList = new ArrayList<>();
            }
            setPhoneImgItemAdapter();
        }
        edtUserInstructions.setText(model.instruction);
        edtChargingStandard.setText(model.charges);
        tvReleaseCourseCoach.setText(model.holdOrg);
        if (model.sportChapterList != null && model.sportChapterList.size() != 0) {
            for (ActivityOrgModel.SportChapterListDTO sportChapterList : model.sportChapterList) {
                SectionReleaseModel section = new SectionReleaseModel();
                section.title = sportChapterList.title;
                section.sortNo = sportChapterList.sortNo;
                sectionList.add(section);
            }
            setSectionAdapter();
        }
    }

    /**
     * The adapter is created over the current phoneImgItemList on first call. Later calls only
     * notify it, so uploads and removals must change this list in place.
     */
    private void setPhoneImgItemAdapter() {
        if (null == phoneImgItemAdapter) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this, R.layout.item_phone_activity, phoneImgItemList);
            phoneImgItemAdapter.setPhoneImgItemListener((url, positions) -> removePhotoItem(url, positions));
            rvPhoneImg.setAdapter(phoneImgItemAdapter);
        } else {
            phoneImgItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes the cover frame square when it is wider than tall. For example, 1080×600 measured
     * becomes 1080×1080; a frame that is already tall enough is left alone.
     */
    private void resizeReleaseBg() {
        int width = flReleaseBg.getMeasuredWidth();
        int height = flReleaseBg.getMeasuredHeight();
        if (height < width) {
            ViewUtil.setSize(flReleaseBg, width, width);
        }
    }

    /**
     * Requires API 26 because the release branch reaches setActivitySave, which joins lists with
     * String.join.
     */
    @Override
    @OnClick({R.id.ll_release_bg, R.id.rl_release_card, R.id.btn_release_add_specifications, R.id.btn_release_new_section,
            R.id.iv_add_video_img, R.id.tv_release_teaching_time, R.id.tv_release_registration_time, R.id.btn_release,
            R.id.edt_user_instructions, R.id.edt_charging_standard, R.id.iv_back, R.id.rl_course_category,
            R.id.rl_course_coach, R.id.edt_course_details, R.id.tv_class_place_content, R.id.ll_class_place})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_release:
                setActivitySave();
                break;
            case R.id.rl_course_category:
                DialogUtil.mainBusinessAlert(this, "活动类别", (entity, positions) -> onCategorySelected(entity, positions));
                break;
            case R.id.tv_release_teaching_time:
                // Dialogs are shown from the bottom with the app's animation style. The "teaching
                // time" view opens the sign-up range dialog, and the "registration time" view
                // opens the activity range dialog.
                calendarRegistrationDialog.getWindow().setGravity(Gravity.BOTTOM);
                calendarRegistrationDialog.getWindow().setWindowAnimations(R.style.mystyle);
                calendarRegistrationDialog.show();
                break;
            case R.id.tv_release_registration_time:
                calendarReachingDialog.getWindow().setGravity(Gravity.BOTTOM);
                calendarReachingDialog.getWindow().setWindowAnimations(R.style.mystyle);
                calendarReachingDialog.show();
                break;
            case R.id.rl_course_coach:
                // This overload only edits the view's text. The organizer is later read back from
                // tvReleaseCourseCoach itself, and no separate field holds it.
                DialogUtil.editContent(tvReleaseCourseCoach, "活动主办方");
                break;
            case R.id.rl_release_card:
                DialogUtil.editContent(tvReleaseCardName, releaseCardName, "活动名称", 25, this::setReleaseCardName);
                break;
            case R.id.ll_class_place:
                // Request code 22 is the one onActivityResult matches to read the chosen place.
                ActivityStack.startForResult(ReleaseAboutActivity.this, MapSearchActivity.class, 22);
                break;
            case R.id.tv_class_place_content:
                DialogUtil.editContent(tvClassPlaceContent, "上课地点");
                break;
            case R.id.btn_release_add_specifications:
                DialogUtil.specificationsAlert("新增组别", (name, entryFee, maxNum) -> addSpecification(name, entryFee, maxNum));
                break;
            case R.id.edt_course_details:
                DialogUtil.editContent(edtCourseDetails, courseDetails, "活动详情", 500, this::setCourseDetails);
                break;
            case R.id.iv_add_video_img:
                // The limit is checked before permissions are requested. With 9 media already
                // present, no dialog or picker opens.
                if (phoneImgItemList.size() >= 9) {
                    ToastUtil.show("最多上传9张");
                    return;
                }
                // Camera and storage permissions are requested together. onCameraPermissionResult
                // receives one combined yes or no.
                new PermissionRequester(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> onCameraPermissionResult(permission));
                break;
            case R.id.btn_release_new_section:
                DialogUtil.sectionAlert("新增行程", "序        号：", "行        程：", (sortNo, title) -> addSection(sortNo, title));
                break;
            case R.id.edt_user_instructions:
                DialogUtil.editContent(edtUserInstructions, instruction, "用户须知", 500, this::setInstruction);
                break;
            case R.id.edt_charging_standard:
                DialogUtil.editContent(edtChargingStandard, charges, "收费标准", 500, this::setCharges);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_release_bg:
                // Request code 422 starts the picture editor with the current cover list and
                // limit. onActivityResult expects resultCode 3 back from it.
                ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422, "typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", PageConstants.MAX_PIC_NUM);
                break;
            default:
                break;
        }
    }

    /**
     * Choice 1 takes a single photo. Choice 2 opens a multi-picker capped at the remaining room;
     * for example, with 4 media already present it allows 5 more.
     */
    private void onAddMediaChoice(Integer integer) {
        if (integer.intValue() == 1) {
            ImagePickUtils.takePhotoCircle(this, imageItem -> submitCompressedPic(imageItem));
        } else if (integer.intValue() == 2) {
            ImagePickUtils.weChatManyPick(this, 9 - phoneImgItemList.size(), MimeType.ofImage(), selectList -> {
                handleSelectedImages(selectList);
            });
        }
    }

    /**
     * Videos are scaled first and submitted from the callback. Images are turned into a file and
     * uploaded immediately, and a null file only lowers the pending count.
     */
    private void handleSelectedImages(ArrayList<ImageItem> selectList) {
        // The whole selection is added to the count before any upload starts. Each success or
        // failure callback, or a skipped item, then lowers the count by one.
        fileSize += selectList.size();
        for (ImageItem imageItem : selectList) {
            if (MimeType.isVideo(imageItem.mimeType)) {
                PhotoUtils.executeScaleVideo(this, imageItem.getUri(), path -> {
                    submitPicPath(path);
                });
            } else {
                File file = PhotoUtils.displayImage(this, imageItem);
                if (null != file) {
                    presenter.submitPic(file);
                } else if (fileSize > 0) {
                    fileSize--;
                }
            }
        }
    }

    /**
     * Receives the scaled video path. An empty path means nothing will upload, so the pending
     * count is lowered here instead of in an upload callback.
     */
    private void submitPicPath(String path) {
        if (!StringUtil.isBlank(path)) {
            File file = new File(path);
            presenter.submitPic(file);
        } else if (fileSize > 0) {
            fileSize--;
        }
    }

    /**
     * Photos taken with the camera are compressed from their crop URL and uploaded. This path does
     * not raise fileSize, and the success and failure callbacks only lower it while it is above
     * zero.
     */
    private void submitCompressedPic(ImageItem imageItem) {
        File file = PhotoUtils.getCompressorFile(this, imageItem.getCropUrl());
        if (null != file) {
            presenter.submitPic(file);
        }
    }

    private void onCameraPermissionResult(Boolean permission) throws Exception {
        if (permission.booleanValue()) {
            ItemSelectorPhoneView.show(itemIndex -> onAddMediaChoice(itemIndex));
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * Before taking a picture, creates the parent folder of the shared photo file if the file does
     * not exist. Above Android N, the file is exposed through this app's FileProvider authority,
     * because a plain file URI cannot be handed to another app there.
     */
    private void autoObtainCamera() {
        if (PhotoUtils.hasSdcard()) {
            if (!FileUtils.fileUri.exists()) {
                FileUtils.fileUri.getParentFile().mkdir();
            }
            // 把文件地址转换成Uri格式
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", FileUtils.fileUri);

            } else {
                imageUri = Uri.fromFile(FileUtils.fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, 161);
        } else {
            ToastUtil.show("设备没有SD卡！");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Editor results rebuild both cover lists from the entries not flagged as delete, then
        // rebuild the banner. Both lists are cleared even when the result list is null.
        if (resultCode == 3 && requestCode == 422) {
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
        } else if (resultCode == RESULT_OK && requestCode == 22) {
            String poiItemJson = data.getStringExtra("poiItem");
            if (!StringUtil.isBlank(poiItemJson)) {
                poiItem = JsonUtils.fromJson(poiItemJson, PoiItemMapModel.class);
                if (poiItem != null) {
                    tvClassPlace.setText(poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet);
                }
            }
        }
    }

    /**
     * A new adapter is built on every call. With no covers, the add-cover prompt shows instead of
     * the banner. With exactly one entry that is a video, a placeholder string is appended so the
     * banner has two pages.
     */
    private void setReleaseProductBannerAdapter() {
        if (occupationBitmap.size() == 0) {
            llReleaseBg.setVisibility(View.VISIBLE);
            viewReleaseBanner.setVisibility(View.GONE);
        } else {
            llReleaseBg.setVisibility(View.GONE);
            viewReleaseBanner.setVisibility(View.VISIBLE);
            if (occupationBitmap.size() == 1) {
                String mimeType = PhotoUtils.getMimeType(occupationBitmap.get(0));
                if (MimeType.isVideo(mimeType)) {
                    occupationBitmap.add("占位图");
                }
            }
        }
        releaseProductBannerAdapter = new ReleaseProductBannerVideoAdapter(occupationBitmap);
        //设置适配器
        viewReleaseBanner.setAdapter(releaseProductBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> {
                    openPictureEditor(data, position);
                }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops every playing video whenever the banner changes page, so a video does not
                // keep playing off screen.
                JCVideoPlayer.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).isAutoLoop(false);
    }

    /**
     * Taps on the banner open the same editor as the empty cover area, but only when the form is
     * editable.
     */
    private void openPictureEditor(Object data, int position) {
        if (isSee) {
            ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422, "typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", PageConstants.MAX_PIC_NUM);
        }
    }

    /**
     * Validates in two stages: null cover and category checks first, because the category title is
     * needed before check() runs, then check() for the rest. Only after both pass is the body
     * built.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setActivitySave() {
        if (pictureStrModels == null) {
            ToastUtil.show("请选择封面");
            return;
        }
        if (categoryModel == null) {
            ToastUtil.show("请选择活动类别");
            return;
        }
        String cover = String.join(",", pictureStrModels);
        String courseType = categoryModel.title;
        // These values are read from the views, not from fields. The teaching-time view holds the
        // sign-up range text and the registration-time view holds the activity range text, so the
        // names applyStartTime and startTime line up with those views.
        String holdOrg = tvReleaseCourseCoach.getText().toString().trim();
        String applyStartTime = tvReleaseTeachingTime.getText().toString().trim();
        String startTime = tvReleaseRegistrationTime.getText().toString().trim();
        String address = tvClassPlace.getText().toString().trim();
        String detailedAddress = tvClassPlaceContent.getText().toString().trim();
        if (!check(holdOrg, releaseCardName, courseType, applyStartTime, startTime, address, detailedAddress, courseDetails, instruction, charges)) {
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("activityType", "ACTIVITY");
        stringObjectMap.put("address", address);
        stringObjectMap.put("detailedAddress", detailedAddress);
        stringObjectMap.put("applyEndTime", calendarRegistrationEndDate);
        stringObjectMap.put("applyStartTime", calendarRegistrationStartDate);
        stringObjectMap.put("activityName", releaseCardName);
        stringObjectMap.put("courseType", courseType);
        stringObjectMap.put("courseTypeId", categoryModel.id);
        stringObjectMap.put("cover", cover);
        stringObjectMap.put("endTime", calendarReachingEndDate);
        stringObjectMap.put("startTime", calendarReachingStartDate);
        stringObjectMap.put("instruction", instruction);
        stringObjectMap.put("charges", charges);
        stringObjectMap.put("intro", courseDetails);
        // Coordinates default to 0.0 and are replaced when a location exists, so both keys are
        // always present in the body.
        stringObjectMap.put("latitude", 0.0);
        stringObjectMap.put("longitude", 0.0);
        if (poiItem != null) {
            stringObjectMap.put("latitude", poiItem.latLonPoint.latitude);
            stringObjectMap.put("longitude", poiItem.latLonPoint.longitude);
        }
        // The media key is left out entirely when no media was uploaded, rather than sent as an
        // empty string.
        if (phoneImgItemList != null && phoneImgItemList.size() != 0) {
            String media = String.join(",", phoneImgItemList);
            stringObjectMap.put("media", media);
        }
        stringObjectMap.put("orgId", orgId);
        stringObjectMap.put("orgName", goodsRecordModel.orgName);
        stringObjectMap.put("holdOrg", holdOrg);
        // The model lists are put in as objects, and fastjson serializes their fields when the
        // JSONObject is turned into a string.
        stringObjectMap.put("sportChapterList", sectionList);
        stringObjectMap.put("sportStandardsList", specificationsList);

        // Both branches send the same JSON as UTF-8. Edit mode also adds the saved record id and
        // calls the update endpoint; otherwise the save endpoint is called.
        if (isEdit) {
            stringObjectMap.put("id", moreGoodsModel.id);
            JSONObject jsonObject = new JSONObject(stringObjectMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
            presenter.setActivityUpdate(requestBody);
        } else {
            JSONObject jsonObject = new JSONObject(stringObjectMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
            presenter.setActivitySave(requestBody);
        }
    }

    /**
     * Returns false at the first problem found, after showing a toast for it. The order decides
     * which message the user sees, and a pending upload is reported only once the cover,
     * organizer, name, category, dates and address are filled.
     */
    private boolean check(String holdOrg, String name, String courseCategory, String applyStartTime, String startTime, String address, String detailedAddress, String courseDetails, String instruction, String charges) {
        if (pictureStrModels == null || pictureStrModels.size() == 0) {
            ToastUtil.show("请选择顶部主图");
            return false;
        }
        if (StringUtil.isBlank(holdOrg)) {
            ToastUtil.show("活动主办方不能为空");
            return false;
        }
        if (StringUtil.isBlank(name)) {
            ToastUtil.show("活动名称不能为空");
            return false;
        }

        if (StringUtil.isBlank(courseCategory)) {
            ToastUtil.show("活动类别不能为空");
            return false;
        }
        if (StringUtil.isBlank(applyStartTime)) {
            ToastUtil.show("活动报名时间不能为空");
            return false;
        }
        if (StringUtil.isBlank(startTime)) {
            ToastUtil.show("活动时间不能为空");
            return false;
        }
        if (StringUtil.isBlank(address)) {
            ToastUtil.show("活动地点不能为空");
            return false;
        }
        if (fileSize > 0) {
            ToastUtil.show("文件上传中，请稍等");
            return false;
        }
        if (StringUtil.isBlank(courseDetails)) {
            ToastUtil.show("活动详情不能为空");
            return false;
        }
        if (StringUtil.isBlank(instruction)) {
            ToastUtil.show("用户须知不能为空");
            return false;
        }
        if (StringUtil.isBlank(charges)) {
            ToastUtil.show("收费标准不能为空");
            return false;
        }
        if (specificationsList == null || specificationsList.size() == 0) {
            ToastUtil.show("请添加组别");
            return false;
        }
        if (sectionList == null || sectionList.size() == 0) {
            ToastUtil.show("请添加节次");
            return false;
        }
        return true;
    }

    /**
     * Callback of the sign-up range dialog. It stores the range for applyStartTime/applyEndTime
     * and shows it in the teaching-time view as "start ~ end".
     */
    private void setRegistrationDateRange(String startDate, String endDate) {
        Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
        Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
        calendarRegistrationStartDate = startDate;
        calendarRegistrationEndDate = endDate;
        tvReleaseTeachingTime.setText(startDate + " ~ " + endDate);
    }

    /**
     * Callback of the activity range dialog. It stores the range for startTime/endTime and shows
     * it in the registration-time view.
     */
    private void setReachingDateRange(String startDate, String endDate) {
        Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
        Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
        calendarReachingStartDate = startDate;
        calendarReachingEndDate = endDate;
        tvReleaseRegistrationTime.setText(startDate + " ~ " + endDate);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground, so banner videos do not keep
        // running in the background.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the screen stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Every successful upload, whether from the picker or the camera, lowers the pending count
     * without going below zero. It then adds the server's relative url with a fixed host prefix to
     * the media list.
     */
    @Override
    public void showUploadImageSuccess(UploadPicModel model, String errorMsg) {
        if (fileSize > 0) {
            fileSize--;
        }
        phoneImgItemList.add("https://uploads.example:8183" + model.url);
        setPhoneImgItemAdapter();
    }

    @Override
    public void showUploadImageFailed(String errorMsg) {
        if (fileSize > 0) {
            fileSize--;
        }
    }

    @Override
    public void showCourseSaveSuccess(Object result, String errorMsg) {
        ToastUtil.show(errorMsg);
        finish();
    }

    @Override
    public void showCoachSuccess(CoachDialogModel model, String errorMsg) {
        coachModelList = model.records;
    }

    @Override
    public void showCoachFailed(String errorMsg) {
        coachModelList = null;
    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> models, String errorMsg) {

    }

    @Override
    public void showCourseCategoryFailed(String errorMsg) {

    }

    @Override
    public void showCourseSaveFailed(String errorMsg) {
        ToastUtil.show(errorMsg);
    }

    @Override
    public void showActivityUpdateSuccess(Object result, String errorMsg) {
        ToastUtil.show(errorMsg);
        finish();
    }

    @Override
    public void showActivityUpdateFailed(String errorMsg) {
        ToastUtil.show(errorMsg);
    }
}
