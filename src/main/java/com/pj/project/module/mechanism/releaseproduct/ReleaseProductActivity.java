/*
 * Screen for creating or editing a course listing: it collects a name, category, coaches, teaching
 * and registration date ranges, a map-chosen location, specifications, chapters, three text
 * blocks, cover pictures and uploaded media, then posts them all as one JSON body. A "moreGoods"
 * extra switches it into edit mode: setPageData prefills every field, and release later sends an
 * update carrying the course id; without that extra a new course is saved. Dialog callbacks, two
 * activity results (picture editor on 422, map search on 22) and presenter callbacks each write
 * into shared fields, and setCourseSave reads those fields at release time. The fileSize counter
 * links image uploads to release, since check refuses while any upload has not reported back. An
 * "isSee" extra set to false disables the inputs and hides the release button.
 */
package com.pj.project.module.mechanism.releaseproduct;

import app.base.ActivityStack;
import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import android.Manifest;
import android.content.Intent;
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
import com.pj.project.module.mechanism.model.CoachReleaseModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.mechanism.model.SectionReleaseModel;
import com.pj.project.module.mechanism.model.SpecificationsModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.releaseproduct.adapter.ReleaseProductBannerVideoAdapter;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.module.orderPicture.PictureEditingOrderActivity;
import com.pj.project.utils.DialogUtil;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.permission.PermissionRequester;
import com.selsarel.calendarselect.CalendarDialog;

public class ReleaseProductActivity extends XBaseActivity<ReleaseProductPresenter> implements IReleaseProductView, View.OnClickListener {
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_TAKE_PHOTO = 24;
    @BindView(R.id.view_release_banner)
    public Banner viewReleaseBanner;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.ll_release_bg)
    public LinearLayout llReleaseBg;


    @BindView(R.id.fl_release_bg)
    public FrameLayout flReleaseBg;

    @BindView(R.id.iv_add_video_img)
    public ImageView ivAddVideoImg;


    @BindView(R.id.rl_release_card)
    public LinearLayout rlReleaseCard;

    /**
     * Course name as last confirmed in its edit dialog; setCourseSave sends this field, not the
     * text of tvReleaseCardName.
     */
    private String releaseCardName;
    @BindView(R.id.rl_course_category)
    public LinearLayout rlCourseCategory;

    @BindView(R.id.rl_course_coach)
    public LinearLayout rlCourseCoach;

    @BindView(R.id.rl_registration_time)
    public LinearLayout rlRegistrationTime;

    @BindView(R.id.rl_teaching_time)
    public LinearLayout rlTeachingTime;

    @BindView(R.id.ll_class_place)
    public LinearLayout llClassPlace;


    @BindView(R.id.rl_specifications)
    public RelativeLayout rlSpecifications;

    @BindView(R.id.cl_course_details)
    public ConstraintLayout clCourseDetails;

    @BindView(R.id.cl_course_catalogue)
    public ConstraintLayout clCourseCatalogue;


    @BindView(R.id.cl_user_instructions)
    public ConstraintLayout clUserInstructions;


    @BindView(R.id.cl_charging_standard)
    public ConstraintLayout clChargingStandard;


    @BindView(R.id.tv_release_card_name)
    public TextView tvReleaseCardName;

    @BindView(R.id.tv_release_course_category)
    public TextView tvReleaseCourseCategory;

    @BindView(R.id.tv_release_course_coach)
    public TextView tvReleaseCourseCoach;

    @BindView(R.id.tv_release_registration_time)
    public TextView tvReleaseRegistrationTime;

    @BindView(R.id.tv_release_teaching_time)
    public TextView tvReleaseTeachingTime;


    @BindView(R.id.tv_class_place)
    public TextView tvClassPlace;

    @BindView(R.id.tv_class_place_content)
    public TextView tvClassPlaceContent;


    @BindView(R.id.rv_specifications)
    public RecyclerView rvSpecifications;


    private SpecificationsAdapter specificationsAdapter;
    /**
     * Shared with SpecificationsAdapter, which is built over this same instance; entries are only
     * added or edited in place, so a notify is enough to refresh the list.
     */
    private List<SpecificationsModel> specificationsList = new ArrayList<>();
    private SpecificationsModel specificationsModel;

    @BindView(R.id.btn_release_add_specifications)
    public Button btnReleaseAddSpecifications;


    @BindView(R.id.tv_course_details)
    public TextView tvCourseDetails;
    @BindView(R.id.edt_course_details)
    public TextView edtCourseDetails;
    /**
     * Holds the course detail text confirmed in its editor; setCourseSave sends it as intro, and
     * check refuses release while it is blank.
     */
    private String courseDetails;

    private PhoneImgItemAdapter phoneImgItemAdapter;
    /**
     * Full URLs of uploaded media shown as thumbnails. setPageData replaces this instance before
     * the adapter first exists, so the adapter still binds the list that later uploads and
     * removals change.
     */
    private List<String> phoneImgItemList = new ArrayList<>();
    @BindView(R.id.rv_phone_img)
    public RecyclerView rvPhoneImg;


    @BindView(R.id.tv_course_catalogue)
    public TextView tvCourseCatalogue;
    @BindView(R.id.rv_course_catalogue)
    public RecyclerView rvCourseCatalogue;
    private SectionAdapter sectionAdapter;
    /**
     * Chapters shown by SectionAdapter over this same instance and sent as sportChapterList; check
     * refuses release while it is empty.
     */
    private List<SectionReleaseModel> sectionList = new ArrayList<>();
    private SectionReleaseModel sectionModel;
    @BindView(R.id.btn_release_new_section)
    public Button btnReleaseNewSection;

    @BindView(R.id.tv_user_instructions)
    public TextView tvUserInstructions;
    @BindView(R.id.edt_user_instructions)
    public TextView edtUserInstructions;
    private String instruction;

    @BindView(R.id.tv_charging_standard)
    public TextView tvChargingStandard;
    @BindView(R.id.edt_charging_standard)
    public TextView edtChargingStandard;
    private String charges;

    @BindView(R.id.btn_release)
    public Button btnRelease;


    /**
     * 标记
     */
    private boolean teachingTime = false;

    private CalendarDialog calendarReachingDialog; //授课时间选择对话框

    private CalendarDialog calendarRegistrationDialog; //报名时间选择对话框

    private ReleaseProductBannerVideoAdapter releaseProductBannerAdapter;
    /**
     * 封面信息
     */
    private ArrayList<PictureEditingModel> pictureEditingModels = new ArrayList<>();
    /**
     * Paths of cover pictures whose delete flag is false; setCourseSave joins them with commas
     * into the cover parameter.
     */
    private List<String> pictureStrModels = new ArrayList<>();


    /**
     * banner的封面信息
     */
    private List<String> occupationBitmap = new ArrayList<>();

    /**
     * 标记是否选择了教练
     */
    private boolean coachBool = false;


    /**
     * Both date ranges are kept as the raw start and end strings from the calendar dialog or the
     * loaded course and sent as separate parameters; the text views show them as "start ~ end".
     */
    private String calendarReachingStartDate;

    private String calendarReachingEndDate;

    private String calendarRegistrationStartDate;

    private String calendarRegistrationEndDate;


    /**
     * 教练信息
     */
    private List<CoachReleaseModel> coachReleaseModelList = new ArrayList<>();

    /**
     * 课程类别
     */
    private CourseCategoryModel categoryModel = null;


    /**
     * 商家信息
     */
    private OrganGoodsModel.RecordsDTO goodsRecordModel;


    /**
     * 商品详情信息
     */
    private CourseOrgModel moreGoodsModel;


    /**
     * 是否是编辑
     */
    private boolean isEdit = false;

    /**
     * 可以编辑
     */
    private boolean isSee = true;

    /**
     * Taken from the "goods" extra; it is sent as orgId and also given to the coach dialog.
     */
    private String orgId;
    /**
     * Number of image uploads submitted but not yet answered by either upload callback; each
     * callback lowers it by one, never below zero.
     */
    private int fileSize = 0;
    /**
     * Location whose coordinates are sent on release; it is built from the loaded course in edit
     * mode or parsed from the map search result, and while it is null setCourseSave sends 0 for
     * both coordinates.
     */
    private PoiItemMapModel poiItem;

    @Override
    public void onBackPressed() {
        // The video player gets the back press first; the activity closes only when the player
        // does not report it as handled.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel model, String msg) {
        if (fileSize > 0) {
            fileSize--;
        }
        phoneImgItemList.add("https://media-host.example:8183" + model.url);
        setPhoneImgItemAdapter();
    }

    @Override
    public void showUploadImageFailed(String throwable) {
        // A failed upload still counts as answered, so it no longer holds up release; nothing is
        // added to the media list.
        if (fileSize > 0) {
            fileSize--;
        }
    }


    /**
     * 设置初始化
     *
     * @param model
     */
    private void setPageData(CourseOrgModel model) {

        // With a blank cover all three picture lists stay empty, so the banner stays hidden and
        // check later asks for a top picture.
        if (!StringUtil.isBlank(model.cover)) {


            pictureStrModels = StringListUtils.splitToList(model.cover);
            occupationBitmap = StringListUtils.splitToList(model.cover);

            // Null split results are replaced with empty lists so later size() and clear() calls
            // have a list to work on.
            if (pictureStrModels == null) {
                pictureStrModels = new ArrayList<>();
            }
            if (occupationBitmap == null) {
                occupationBitmap = new ArrayList<>();
            }

            for (String picStr : pictureStrModels) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr(picStr);
                pictureEditingModel.setDelete(false);
                pictureEditingModels.add(pictureEditingModel);
            }


            // Appends one extra entry with an empty path and its delete flag set while the count
            // is under the picture limit; onActivityResult drops flagged entries, so this entry
            // never becomes a cover. Example: 3 loaded covers give the editor 4 entries, of which
            // 3 come back as cover paths.
            if (pictureEditingModels.size() < PageConstants.MAX_PIC_NUM) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr("");
                pictureEditingModel.setDelete(true);
                pictureEditingModels.add(pictureEditingModel);
            }


        }


        // Text values go into the fields because setCourseSave reads the fields, not the text
        // views.
        releaseCardName = model.courseName;

        instruction = model.instruction;
        charges = model.charges;
        courseDetails = model.intro;
        tvReleaseCardName.setText(releaseCardName);


        // The category is rebuilt from the loaded title and id, so an edited course can be
        // released without reopening the category dialog.
        categoryModel = new CourseCategoryModel();
        categoryModel.title = model.courseType;
        categoryModel.id = model.courseTypeId;
        tvReleaseCourseCategory.setText(categoryModel.title);


        calendarReachingStartDate = model.startTime;
        calendarReachingEndDate = model.endTime;
        calendarRegistrationStartDate = model.applyStartTime;
        calendarRegistrationEndDate = model.applyEndTime;


        // Both ranges use the same "start ~ end" format that the calendar callbacks write.
        tvReleaseTeachingTime.setText(calendarReachingStartDate + " ~ " + calendarReachingEndDate);
        tvReleaseRegistrationTime.setText(calendarRegistrationStartDate + " ~ " + calendarRegistrationEndDate);


        /**
         *地址设置
         */
        tvClassPlace.setText(model.address);
        tvClassPlaceContent.setText(model.detailedAddress);

        // Only the coordinates are restored; the address text comes from model.address, not from
        // the place fields that the map search fills.
        poiItem = new PoiItemMapModel();
        poiItem.latLonPoint = new PoiItemMapModel.LatLonPointDTO();
        poiItem.latLonPoint.longitude = model.longitude;
        poiItem.latLonPoint.latitude = model.latitude;


        /**
         * 规格设置
         */
        if (model.sportStandardsList != null && model.sportStandardsList.size() != 0) {
            // Each loaded specification is copied into a new SpecificationsModel and appended to
            // the shared list before the adapter is created.
            for (CourseOrgModel.SportStandardsListDTO sportStandardsListDTO : model.sportStandardsList) {
                SpecificationsModel specificationsModel = new SpecificationsModel();
                specificationsModel.entryFee = sportStandardsListDTO.entryFee;
                specificationsModel.name = sportStandardsListDTO.name;
                specificationsModel.maxNum = sportStandardsListDTO.maxNum;
                specificationsList.add(specificationsModel);
            }
            setSpecificationsAdapter();
        }


        /**
         *课程详情信息
         */
        edtCourseDetails.setText(model.intro);


        /**
         *视频图片
         */
        if (!StringUtil.isBlank(model.media)) {
            phoneImgItemList = StringListUtils.splitToList(model.media);
            if (phoneImgItemList == null) {
                phoneImgItemList = new ArrayList<>();
            }
            setPhoneImgItemAdapter();
        }

        /**
         * 用户须知
         */
        edtUserInstructions.setText(model.instruction);


        /**
         * 收费标准
         */
        edtChargingStandard.setText(model.charges);

        /**
         * 课程目录
         */
        if (model.sportChapterList != null && model.sportChapterList.size() != 0) {
            // Loaded chapters keep only their title and sort number.
            for (CourseOrgModel.SportChapterListDTO sportChapterListDTO : model.sportChapterList) {
                SectionReleaseModel sectionReleaseModel = new SectionReleaseModel();
                sectionReleaseModel.title = sportChapterListDTO.title;
                sectionReleaseModel.sortNo = sportChapterListDTO.sortNo;
                sectionList.add(sectionReleaseModel);
            }

            setSectionAdapter();
        }


        /**
         * 教练信息
         */
        if (model.coachList != null && model.coachList.size() != 0) {
            // Builds the coach list and the display text in one pass; names are joined by commas
            // with none after the last, so coaches A and B give "A,B".
            String str = "";
            for (int i = 0; i < model.coachList.size(); i++) {
                CourseOrgModel.CoachListDTO coachListDTO = model.coachList.get(i);
                CoachReleaseModel model1 = new CoachReleaseModel();
                model1.coachId = coachListDTO.coachId;
                model1.coachName = coachListDTO.coachName;
                coachReleaseModelList.add(model1);
                if (i == model.coachList.size() - 1) {
                    str = str + model.coachList.get(i).coachName;
                } else {
                    str = str + model.coachList.get(i).coachName + ",";
                }

            }
            tvReleaseCourseCoach.setText(str);
        }

        /**
         * 首页banner
         */
        setReleaseProductBannerAdapter();

    }

    /**
     * Type 1 takes a single photo; type 2 opens the album limited to 9 minus the media already
     * listed, so 6 listed leaves room for 3; any other value does nothing.
     */
    private void onPhotoSourceSelected(Integer type) {
        if (type == 1) {
            /**
             * 拍照
             */
            ImagePickUtils.takePhoto(this, this::uploadTakenPhoto);
        } else if (type == 2) {
            /**
             * 相册
             */
            ImagePickUtils.weChatManyPick(this, 9 - phoneImgItemList.size(), MimeType.ofImage(),
                    this::uploadSelectedImages);
        }
    }

    /**
     * Receives the combined result for the camera and storage permissions; only when they are
     * granted does the camera/album chooser open.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            ItemSelectorPhoneView.show(type -> {
                onPhotoSourceSelected(type);
            });
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    private void uploadSelectedImages(ArrayList<ImageItem> imageItems) {
        // Raised for each image before its upload starts, so check() blocks release until every
        // callback has counted it down.
        for (ImageItem imageItem : imageItems) {
            File image = PhotoUtils.displayImage(this, imageItem);
            if (image != null) {
                fileSize++;
                presenter.submitPic(image);
            }
        }
    }

    /**
     * Same counting rule as the album path, applied to a single camera shot; a null file is
     * skipped and not counted.
     */
    private void uploadTakenPhoto(ImageItem imageItem) {
        File image = PhotoUtils.displayImage(this, imageItem);
        if (image != null) {
            fileSize++;
            presenter.submitPic(image);
        }
    }

    /**
     * Removes by position; the adapter shares this list, so a refresh is enough.
     */
    private void removePhoneImage(String item, int pos) {
        phoneImgItemList.remove(pos);
        setPhoneImgItemAdapter();
    }

    /**
     * Creates the adapter and its delete listener on the first call only; later calls just notify,
     * because the adapter holds the same list as phoneImgItemList.
     */
    private void setPhoneImgItemAdapter() {
        if (phoneImgItemAdapter == null) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this, R.layout.item_phone_activity, phoneImgItemList);
            phoneImgItemAdapter.setPhoneImgItemListener((item, pos) -> {
                removePhoneImage(item, pos);
            });
            rvPhoneImg.setAdapter(phoneImgItemAdapter);
        } else {
            phoneImgItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A banner tap opens the picture editor only while editing is allowed; the editor receives
     * every entry, flagged ones included, and answers through request code 422.
     */
    private void openPictureEditor(Object item, int position) {
        if (isSee) {
            ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422, "typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", PageConstants.MAX_PIC_NUM);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The editor reports with result code 3; its returned list replaces pictureEditingModels,
        // and both path lists are cleared and rebuilt from the entries whose delete flag is false.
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


            // The banner is rebuilt only when a list came back; with a null result both path lists
            // stay empty.
            if (pictureEditingModels != null) {
                for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
                    if (!pictureEditingModel.isDelete()) {
                        occupationBitmap.add(pictureEditingModel.getPicStr());
                    }
                }


                setReleaseProductBannerAdapter();
            }


        }


        // Map search answers with RESULT_OK (-1) on request 22 and sends the place as JSON; a
        // blank string leaves the previous poiItem and address text in place.
        if (resultCode == -1 && requestCode == 22) {

            String poiItemStr = data.getStringExtra("poiItem");
            if (!StringUtil.isBlank(poiItemStr)) {

                poiItem = JsonUtils.fromJson(poiItemStr,
                        PoiItemMapModel.class);
                if (poiItem != null) {

                    // The four place parts are joined with no separator, so province P, city C,
                    // district D and snippet S show as "PCDS".
                    tvClassPlace.setText(poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet);

                }

            }
        }

    }

    /**
     * Uses the same create-once pattern as the other adapters; a click opens the chapter editor,
     * and the result is written into the entry at that position before the list is refreshed.
     */
    private void setSectionAdapter() {
        if (sectionAdapter == null) {
            sectionAdapter = new SectionAdapter(this, R.layout.item_section_view, sectionList);

            sectionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                private void updateSection(int position, String no, String title) {
                    sectionList.get(position).sortNo = no;
                    sectionList.get(position).title = title;
                    setSectionAdapter();
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    DialogUtil.editSectionAlert("编辑节次", sectionList.get(position), (no, title) -> {
                        updateSection(position, no, title);
                    });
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

    /**
     * Validates in a fixed order and shows a toast for the first failure only: text values are
     * checked for blank, then the pending upload count, then the remaining texts, and finally the
     * list fields for empty. Example: with no course name and no coach, only the course name
     * message appears.
     */
    private boolean check(String courseName,
                          String courseType,
                          String time, String registerTime, String address
            , String detailedAddress, String intro, String instruction
            , String charges) {

        if (StringUtil.isBlank(courseName)) {
            ToastUtil.show("课程名称不能为空");
            return false;
        }

        if (StringUtil.isBlank(courseType)) {
            ToastUtil.show("课程类别不能为空");
            return false;
        }

        if (StringUtil.isBlank(time)) {
            ToastUtil.show("授课时间不能为空");
            return false;
        }


        if (StringUtil.isBlank(registerTime)) {
            ToastUtil.show("报名时间不能为空");
            return false;
        }


        if (StringUtil.isBlank(address)) {
            ToastUtil.show("上课地址不能为空");
            return false;
        }


        // A nonzero count means some upload has not answered yet; release can be retried once
        // every upload callback has run.
        if (fileSize > 0) {
            ToastUtil.show("文件上传中，请稍等");
            return false;
        }

        if (StringUtil.isBlank(intro)) {
            ToastUtil.show("课程详情不能为空");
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

        if (pictureStrModels == null || pictureStrModels.size() == 0) {
            ToastUtil.show("请选择顶部主图");
            return false;
        }

        if (coachReleaseModelList == null || coachReleaseModelList.size() == 0) {
            ToastUtil.show("请选择教练");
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
     * Needs API 26 because of String.join. Null guards run first, then check validates the fields
     * plus the date and address texts read from their views; the request body is built only when
     * check passes.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setCourseSave() {
        if (pictureStrModels == null) {
            ToastUtil.show("请选择封面");
            return;
        }

        if (coachReleaseModelList == null) {
            ToastUtil.show("请选择教练");
            return;
        }

        if (categoryModel == null) {
            ToastUtil.show("请选择课程类别");
            return;
        }

        // Example: cover paths a and b give the cover string "a,b".
        String cover = String.join(",", pictureStrModels);

        String courseType = categoryModel.title;

        JsonUtils.toJson(coachReleaseModelList);

        String time = tvReleaseTeachingTime.getText().toString().trim();

        String registerTime = tvReleaseRegistrationTime.getText().toString().trim();

        String address = tvClassPlace.getText().toString().trim();

        String detailedAddress = tvClassPlaceContent.getText().toString().trim();

        if (check(releaseCardName,
                courseType,
                time, registerTime, address
                , detailedAddress, courseDetails, instruction
                , charges)) {

            // The three lists are put in as objects and serialized together with the other values
            // when fastjson's JSONObject produces the body text.
            Map<String, Object> param = new HashMap<>();
            param.put("address", address);
            param.put("detailedAddress", detailedAddress);
            param.put("applyEndTime", calendarRegistrationEndDate);
            param.put("applyStartTime", calendarRegistrationStartDate);
            param.put("courseName", releaseCardName);
            param.put("courseType", courseType);
            param.put("courseTypeId", categoryModel.id);
            param.put("cover", cover);
            param.put("endTime", calendarReachingEndDate);
            param.put("startTime", calendarReachingStartDate);
            param.put("instruction", instruction);
            param.put("charges", charges);
            param.put("intro", courseDetails);
            // Zero coordinates are the default and are overwritten just below when a location is
            // known.
            param.put("latitude", 0d);
            param.put("longitude", 0d);

            if (poiItem != null) {

                param.put("latitude", poiItem.latLonPoint.latitude);
                param.put("longitude", poiItem.latLonPoint.longitude);

            }


            // The media key is left out entirely when no media has been uploaded.
            if (phoneImgItemList != null && phoneImgItemList.size() != 0) {
                param.put("media", String.join(",", phoneImgItemList));
            }
            param.put("orgId", orgId);
            param.put("orgName", goodsRecordModel.orgName);
            param.put("coachList", coachReleaseModelList);
            param.put("sportChapterList", sectionList);
            param.put("sportStandardsList", specificationsList);
            // Edit mode adds the loaded course id and calls the update request; otherwise the same
            // JSON body, sent as UTF-8 JSON, goes to the save request.
            if (isEdit) {
                param.put("id", moreGoodsModel.id);
                JSONObject jsonObject = new JSONObject(param);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
                presenter.setCourseUpdate(requestBody);
            } else {

                JSONObject jsonObject = new JSONObject(param);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
                presenter.setCourseSave(requestBody);

            }

        }


    }

    private void setInstruction(String text) {
        instruction = text;
    }

    private void setCharges(String text) {
        charges = text;
    }

    private void onCategorySelected(CourseCategoryModel courseCategoryModel, int pos) {
        categoryModel = courseCategoryModel;
        tvReleaseCourseCategory.setText(categoryModel.title);
    }

    /**
     * Replaces the coach list with the dialog's selection, mapping each id and nickName; an empty
     * selection clears both the list and the text, after which check asks for a coach. Example:
     * nicknames X and Y show as "X,Y".
     */
    private void onCoachSelected(List<CoachDialogModel.RecordsDTO> model) {

        String str = "";
        coachReleaseModelList.clear();
        if (model.size() != 0) {
            for (int i = 0; i < model.size(); i++) {

                CoachReleaseModel model1 = new CoachReleaseModel();
                model1.coachId = model.get(i).id;
                model1.coachName = model.get(i).nickName;
                coachReleaseModelList.add(model1);

                if (i == model.size() - 1) {
                    str = str + model.get(i).nickName;
                } else {
                    str = str + model.get(i).nickName + ",";
                }

            }
        }

        tvReleaseCourseCoach.setText(str);
    }

    private void setReleaseCardName(String text) {
        releaseCardName = text;
    }

    private void setCourseDetails(String text) {
        courseDetails = text;
    }

    /**
     * Uses measured sizes, so it must run after layout; a container shorter than it is wide
     * becomes a width-by-width square (1080 by 600 becomes 1080 by 1080), while a taller one is
     * left as it is.
     */
    private void adjustBackgroundSquare() {
        int w = flReleaseBg.getMeasuredWidth();
        int h = flReleaseBg.getMeasuredHeight();
        if (h < w) {
            ViewUtil.setSize(flReleaseBg, w, w);
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // Posted to the view queue so it runs after the first measure pass.
        flReleaseBg.post(this::adjustBackgroundSquare);

        // Only an explicit "isSee" extra changes the mode; without that extra, editing stays
        // enabled.
        if (getIntent().hasExtra("isSee")) {
            isSee = getIntent().getBooleanExtra("isSee", false);


            // Read-only mode disables the inputs and hides the release button, so the release
            // branch of onClick cannot be reached from this screen.
            if (!isSee) {
                rlReleaseCard.setEnabled(false);
                rlCourseCategory.setEnabled(false);
                rlCourseCoach.setEnabled(false);
                tvReleaseTeachingTime.setEnabled(false);
                tvReleaseRegistrationTime.setEnabled(false);
                llClassPlace.setEnabled(false);
                tvClassPlaceContent.setEnabled(false);
                btnReleaseAddSpecifications.setEnabled(false);
                edtCourseDetails.setEnabled(false);
                ivAddVideoImg.setEnabled(false);
                btnReleaseNewSection.setEnabled(false);
                edtUserInstructions.setEnabled(false);
                edtChargingStandard.setEnabled(false);
                viewReleaseBanner.setEnabled(false);
                btnRelease.setVisibility(View.GONE);

            }
        }


        // Read before any coach dialog opens, since orgId comes from this extra and is also sent
        // on release.
        if (getIntent().hasExtra("goods")) {
            // 设置商品顶部信息
            goodsRecordModel = (OrganGoodsModel.RecordsDTO) getIntent().getSerializableExtra("goods");

            if (goodsRecordModel != null) {
                orgId = goodsRecordModel.orgId;

            }
        }

        // A "moreGoods" extra switches to edit mode and prefills all fields from the loaded
        // course.
        if (getIntent().hasExtra("moreGoods")) {
            isEdit = true;
            // 设置商品顶部信息
            moreGoodsModel = (CourseOrgModel) getIntent().getSerializableExtra("moreGoods");
            setPageData(moreGoodsModel);

        }


        // 初始化数据请求
        presenter.getCourseTypeListSport();


        // Two separate calendar dialogs, so each keeps its own selection and listener.
        calendarReachingDialog = new CalendarDialog(this);
        calendarRegistrationDialog = new CalendarDialog(this);

        // Vertical scrolling is turned off inside the specification and chapter lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //滑动改为false即可
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSpecifications.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //滑动改为false即可
                return false;
            }
        };
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rvCourseCatalogue.setLayoutManager(linearLayoutManager1);


        // Media thumbnails are laid out in a single horizontal row.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        rvPhoneImg.setLayoutManager(linearLayoutManager2);


        calendarReachingDialog.setOnDialogCalendarListener((startDate, endDate) -> {
            onTeachingTimeSelected(startDate, endDate);
        });

        calendarRegistrationDialog.setOnDialogCalendarListener((startDate, endDate) -> {
            onRegistrationTimeSelected(startDate, endDate);
        });


    }

    /**
     * Stores the strings that setCourseSave sends as startTime and endTime, and shows them joined
     * by " ~ ".
     */
    private void onTeachingTimeSelected(String startDate, String endDate) {
        Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
        Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
        calendarReachingStartDate = startDate;
        calendarReachingEndDate = endDate;
        tvReleaseTeachingTime.setText(calendarReachingStartDate + " ~ " + calendarReachingEndDate);
    }

    /**
     * Stores the strings that setCourseSave sends as applyStartTime and applyEndTime, with the
     * same " ~ " display.
     */
    private void onRegistrationTimeSelected(String startDate, String endDate) {
        Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
        Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
        calendarRegistrationStartDate = startDate;
        calendarRegistrationEndDate = endDate;
        tvReleaseRegistrationTime.setText(calendarRegistrationStartDate + " ~ " + calendarRegistrationEndDate);
    }


    /**
     * Shows the banner when any cover exists and the empty-cover background otherwise; each call
     * creates a new adapter over occupationBitmap.
     */
    private void setReleaseProductBannerAdapter() {
        if (occupationBitmap.size() != 0) {
            llReleaseBg.setVisibility(View.GONE);
            viewReleaseBanner.setVisibility(View.VISIBLE);

            // When the only cover is a video, a second entry is appended to the banner list alone;
            // pictureStrModels does not receive it, so it never reaches the cover string.
            if (occupationBitmap.size() == 1) {


                String type = PhotoUtils.getMimeType(occupationBitmap.get(0));

                if (MimeType.isVideo(type)) {
                    occupationBitmap.add("占位图");
                }


            }


        } else {
            llReleaseBg.setVisibility(View.VISIBLE);
            viewReleaseBanner.setVisibility(View.GONE);
        }

        releaseProductBannerAdapter = new ReleaseProductBannerVideoAdapter(occupationBitmap);
        //设置适配器
        viewReleaseBanner.setAdapter(releaseProductBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> {
                    // 设置点击监听器
                    openPictureEditor(data, position);
                })
                //轮播图监听器：
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Stops any playing video whenever the banner changes page.
                        JCVideoPlayer.releaseAllVideos();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Auto-advance is turned off, so pages change only when the user swipes.
        viewReleaseBanner.isAutoLoop(false);
    }


    /**
     * Left empty: on this page the category and coach selections arrive through DialogUtil
     * callbacks instead.
     */
    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> data, String msg) {

    }

    @Override
    public void showCourseCategoryFailed(String throwable) {

    }

    @Override
    public void showCoachSuccess(CoachDialogModel data, String msg) {

    }

    @Override
    public void showCoachFailed(String throwable) {

    }


    /**
     * Creates the adapter and its edit listener on the first call only; later calls notify over
     * the shared list.
     */
    private void setSpecificationsAdapter() {
        if (specificationsAdapter == null) {
            specificationsAdapter = new SpecificationsAdapter(this, R.layout.item_specifications_view, specificationsList);

            specificationsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                // Writes the edited name, price and count into the entry at the clicked position,
                // then refreshes the list.
                private void updateSpecification(int position, String name, float price, int num) {
                    specificationsList.get(position).name = name;
                    specificationsList.get(position).entryFee = price;
                    specificationsList.get(position).maxNum = num;
                    setSpecificationsAdapter();
                }


                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    DialogUtil.editSpecificationsAlert("编辑规格", specificationsList.get(position), (name, price, num) -> {
                        updateSpecification(position, name, price, num);
                    });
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

    /**
     * 添加规格
     */
    private void addSpecification(String name, float price, int num) {

        // Each call builds a fresh model, so earlier list entries are not overwritten; the field
        // keeps only the most recent one.
        specificationsModel = new SpecificationsModel();
        specificationsModel.name = name;
        specificationsModel.entryFee = price;
        specificationsModel.maxNum = num;

        specificationsList.add(specificationsModel);
        setSpecificationsAdapter();
    }

    /**
     * Appends the new chapter at the end; list order follows the order of entry, not sortNo.
     */
    private void addSection(String no, String title) {

        sectionModel = new SectionReleaseModel();
        sectionModel.sortNo = no;
        sectionModel.title = title;

        sectionList.add(sectionModel);
        setSectionAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_product;
    }

    @Override
    public void showCourseSaveSuccess(Object response, String msg) {
        ToastUtil.show(msg);
        finish();
    }

    @Override
    public void showCourseSaveFailed(String response) {
        ToastUtil.show(response);
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos(); //释放播放器
    }


    @Override
    public ReleaseProductPresenter createPresenter() {
        return new ReleaseProductPresenter(this);
    }

    /**
     * One handler for every bound id; it needs API 26 because the release branch calls
     * setCourseSave.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.tv_release_teaching_time, R.id.tv_release_registration_time, R.id.btn_release, R.id.btn_release_add_specifications, R.id.ll_release_bg, R.id.btn_release_new_section, R.id.iv_add_video_img, R.id.edt_course_details, R.id.edt_user_instructions, R.id.edt_charging_standard, R.id.ll_class_place, R.id.rl_release_card, R.id.rl_course_category, R.id.rl_course_coach, R.id.iv_back, R.id.tv_class_place_content})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_release_teaching_time:
                teachingTime = true;
                // Each date dialog is placed at the bottom of the window with a custom animation
                // before it is shown.
                calendarReachingDialog.getWindow().setGravity(Gravity.BOTTOM);
                calendarReachingDialog.getWindow().setWindowAnimations(R.style.mystyle);
                calendarReachingDialog.show();
                break;
            case R.id.tv_release_registration_time:
                teachingTime = false;
                calendarRegistrationDialog.getWindow().setGravity(Gravity.BOTTOM);
                calendarRegistrationDialog.getWindow().setWindowAnimations(R.style.mystyle);
                calendarRegistrationDialog.show();
                break;
            case R.id.btn_release:
                setCourseSave();
                break;
            case R.id.btn_release_add_specifications:

                // The new specification arrives through the dialog callback and is appended to the
                // list.
                DialogUtil.specificationsAlert("新增规格", (name, price, num) -> {
                    addSpecification(name, price, num);
                });
                break;

            case R.id.edt_course_details:
                // The view and the current text are passed to the editor; its callback copies the
                // result into the field that setCourseSave reads.
                DialogUtil.editContent(edtCourseDetails, courseDetails, "课程详情",500, text -> {
                    setCourseDetails(text);
                });
                break;

            case R.id.edt_user_instructions:
                DialogUtil.editContent(edtUserInstructions, instruction, "用户须知",500, text -> {
                    setInstruction(text);
                });
                break;

            case R.id.edt_charging_standard:
                DialogUtil.editContent(edtChargingStandard, charges, "收费标准", 500,text -> {
                    setCharges(text);
                });
                break;
            case R.id.ll_release_bg:
                // Opens the picture editor from the empty-cover background; the result comes back
                // through request code 422.
                ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422, "typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", PageConstants.MAX_PIC_NUM);
                break;

            case R.id.btn_release_new_section:
                DialogUtil.sectionAlert("新增节次", (no, title) -> {
                    addSection(no, title);
                });

                break;
            case R.id.iv_add_video_img:

                // Caps media at 9 entries, the same figure as the album limit in
                // onPhotoSourceSelected; only finished uploads are in this list.
                if (phoneImgItemList.size() >= 9) {

                    ToastUtil.show("最多上传9张");

                    return;
                }

                // Camera and storage permissions are requested together, and the combined result
                // decides whether the chooser opens.
                new PermissionRequester(this).request(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(agree -> {
                    onCameraPermissionResult(agree);
                });


                break;


            case R.id.rl_release_card:

                // The course name editor writes back to releaseCardName through its callback.
                DialogUtil.editContent(tvReleaseCardName, releaseCardName, "课程名称",25, text -> {
                    setReleaseCardName(text);
                });
                break;
            case R.id.rl_course_category: {


                // The chosen category replaces categoryModel and its display text.
                DialogUtil.mainBusinessAlert(this, "课程类别", (model, pos) -> {
                    onCategorySelected(model, pos);
                });

            }
            break;
            case R.id.rl_course_coach:
                // The coach dialog is given orgId from the "goods" extra.
                DialogUtil.coachDialogAlert(this, orgId, model -> {
                    onCoachSelected(model);
                });

                break;


            // The chosen place comes back through onActivityResult with request code 22.
            case R.id.ll_class_place:
                // 跳转用户位置信息选择
                ActivityStack.startForResult(this, MapSearchActivity.class, 22);
                break;

            case R.id.tv_class_place_content:
              // The detailed address is edited directly into tvClassPlaceContent with no callback;
              // setCourseSave reads it back from that view.
              DialogUtil.editContent(tvClassPlaceContent,"上课地点");
                break;
        }
    }


}
