/*
 * Drives the screen for creating or editing a match activity. It gathers cover media, name,
 * category, organiser, two date ranges, place, long texts, group and ticket specifications, a
 * schedule list and gallery uploads, then posts them through the presenter as one JSON body. The
 * specification, ticket, schedule and gallery lists live in fields and are shown by adapters that
 * are built on first use and only notified after that, so edits change those lists in place.
 * initViews must run first: it reads the intent extras, fills the page from an existing record
 * when one is passed, and wires the layout managers, date dialogs and checkbox. Gallery files
 * upload one at a time through presenter.submitPic and report back through showUploadImageSuccess
 * or showUploadImageFailed, with fileSize counting the uploads still pending, while picture
 * editing and place search return through onActivityResult under request codes 422 and 22.
 */
package com.pj.project.module.mechanism.event;

import app.base.ActivityStack;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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

import app.common.ToastUtil;
import app.common.ViewUtil;
import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.selsarel.calendarselect.CalendarDialog;

import app.permission.PermissionRequester;

/**
 * 发布赛事
 */
public class ReleaseEventActivity extends XBaseActivity<ReleaseEventPresenter> implements IReleaseEventView, View.OnClickListener {

    /**
     * Cover area. Once it has been laid out, squareReleaseBackground raises its height to at least
     * its width.
     */
    @BindView(R.id.fl_release_bg)
    public FrameLayout flReleaseBg;

    /**
     * Prompt shown in place of the banner while there are no cover entries; tapping it opens the
     * picture editor with the current editor state.
     */
    @BindView(R.id.ll_release_bg)
    public LinearLayout llReleaseBg;

    @BindView(R.id.rl_specifications)
    public RelativeLayout rlSpecifications;

    @BindView(R.id.iv_add_video_img)
    public ImageView ivAddVideoImg;

    @BindView(R.id.tv_new_title)
    public TextView tvNewTitle;

    /**
     * Adds ticket specifications; its enabled state follows cbNewEvents through
     * onNewEventsCheckedChanged.
     */
    @BindView(R.id.btn_new_events)
    public Button btnNewEvents;

    /**
     * Turns ticket specifications on; check() demands at least one ticket only while this box is
     * checked.
     */
    @BindView(R.id.cb_new_events)
    public CheckBox cbNewEvents;

    @BindView(R.id.rv_new_events)
    public RecyclerView rvNewEvents;

    @BindView(R.id.cl_new_events)
    public ConstraintLayout clNewEvents;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.rv_specifications)
    public RecyclerView rvSpecifications;

    /**
     * Group specifications shown in rvSpecifications and sent as sportStandardsList. The adapter
     * keeps this list object, so entries must be changed in place and the list never reassigned
     * once the adapter exists.
     */
    private SpecificationsAdapter specificationsAdapter;

    private List<SpecificationsModel> specificationsList = new ArrayList<>();

    /**
     * Scratch reference shared by both add methods; each call assigns a fresh model before adding
     * it, so no two list entries share one object.
     */
    private SpecificationsModel specificationsModel;

    /**
     * Builds a new group entry from the dialog values, appends it and refreshes the list; price is
     * left unset here, unlike in addEventSpecification.
     */
    private void addSpecification(String nameStr, float priceFloat, int numInt) {
        specificationsModel = new SpecificationsModel();
        specificationsModel.name = nameStr;
        specificationsModel.entryFee = priceFloat;
        specificationsModel.maxNum = numInt;
        specificationsList.add(specificationsModel);
        setSpecificationsAdapter();
    }

    private SpecificationsAdapter specificationsEventAdapter;

    /**
     * Ticket specifications shown in rvNewEvents and sent as sportActivityTicketList;
     * onNewEventsCheckedChanged empties it when the checkbox is cleared.
     */
    private List<SpecificationsModel> specificationsEventList = new ArrayList<>();

    /**
     * Same as addSpecification, but the fee is also copied into price, so a ticket entered at 30.0
     * carries entryFee 30.0 and price 30.0.
     */
    private void addEventSpecification(String nameStr, float priceFloat, int numInt) {
        specificationsModel = new SpecificationsModel();
        specificationsModel.name = nameStr;
        specificationsModel.entryFee = priceFloat;
        specificationsModel.price = priceFloat;
        specificationsModel.maxNum = numInt;
        specificationsEventList.add(specificationsModel);
        setSpecificationsEventAdapter();
    }

    @BindView(R.id.btn_release_new_section)
    public Button btnReleaseNewSection;

    @BindView(R.id.rv_course_catalogue)
    public RecyclerView rvCourseCatalogue;

    private SectionAdapter sectionAdapter;

    /**
     * Schedule entries shown in rvCourseCatalogue and sent as sportChapterList; check() refuses to
     * submit while it is empty.
     */
    private List<SectionReleaseModel> sectionList = new ArrayList<>();

    private SectionReleaseModel sectionModel;

    /**
     * sortNo keeps the exact text typed in the dialog and is not checked or sorted here; entries
     * stay in the order they were added.
     */
    private void addSection(String indexStr, String courseNameStr) {
        sectionModel = new SectionReleaseModel();
        sectionModel.sortNo = indexStr;
        sectionModel.title = courseNameStr;
        sectionList.add(sectionModel);
        setSectionAdapter();
    }

    /**
     * Only displays the text. The value that is submitted is the courseDetails field, which the
     * edit dialog callback sets.
     */
    @BindView(R.id.edt_course_details)
    public TextView edtCourseDetails;

    /**
     * Source of intro at submit; it stays null until the edit dialog returns or setPageData fills
     * it from a record.
     */
    private String courseDetails;

    private void setCourseDetails(String text) {
        this.courseDetails = text;
    }

    @BindView(R.id.rv_phone_img)
    public RecyclerView rvPhoneImg;

    @BindView(R.id.edt_user_instructions)
    public TextView edtUserInstructions;

    /**
     * Source of instruction at submit, set by the edit dialog callback or by setPageData.
     */
    private String instruction;

    private void setInstruction(String text) {
        this.instruction = text;
    }

    @BindView(R.id.edt_charging_standard)
    public TextView edtChargingStandard;

    /**
     * Source of charges at submit, set the same way as instruction.
     */
    private String charges;

    private void setCharges(String text) {
        this.charges = text;
    }

    @BindView(R.id.btn_release)
    public Button btnRelease;

    @BindView(R.id.view_release_banner)
    public Banner viewReleaseBanner;

    @BindView(R.id.nsv_release)
    public NestedScrollView nsvRelease;

    @BindView(R.id.tv_class_place)
    public TextView tvClassPlace;

    @BindView(R.id.tv_course_details)
    public TextView tvCourseDetails;

    @BindView(R.id.tv_course_catalogue)
    public TextView tvCourseCatalogue;

    @BindView(R.id.cl_charging_standard)
    public ConstraintLayout clChargingStandard;

    @BindView(R.id.tv_user_instructions)
    public TextView tvUserInstructions;

    @BindView(R.id.cl_user_instructions)
    public ConstraintLayout clUserInstructions;

    @BindView(R.id.tv_charging_standard)
    public TextView tvChargingStandard;

    @BindView(R.id.cl_course_details)
    public ConstraintLayout clCourseDetails;

    @BindView(R.id.cl_course_catalogue)
    public ConstraintLayout clCourseCatalogue;

    /**
     * 行程适配器
     */
    private void setSectionAdapter() {
        // The first call builds the adapter over sectionList and wires tap-to-edit; later calls
        // only notify it. This works only while sectionList is still the same object the adapter
        // was built with.
        if (sectionAdapter == null) {
            sectionAdapter = new SectionAdapter(this, R.layout.item_section_view, sectionList);
            sectionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // 编辑行程
                    DialogUtil.editSectionAlert("编辑行程", "序        号：", "行        程：", sectionList.get(position), (indexStr, courseNameStr) -> {
                        // The dialog starts from the tapped entry, and its callback writes the new
                        // values back at the same position.
                        updateSection(position, indexStr, courseNameStr);
                    });
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long clicks unhandled, so they do nothing on this
                    // list.
                    return false;
                }
            });
            rvCourseCatalogue.setAdapter(sectionAdapter);
        } else {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes the entry in place, so its position in the list and in the submitted
     * sportChapterList stays the same.
     */
    private void updateSection(int position, String indexStr, String courseNameStr) {
        sectionList.get(position).sortNo = indexStr;
        sectionList.get(position).title = courseNameStr;
        setSectionAdapter();
    }

    /**
     * 规格的适配器
     */
    private void setSpecificationsAdapter() {
        // Same build-once-then-notify pattern as setSectionAdapter, bound to specificationsList.
        if (specificationsAdapter == null) {
            specificationsAdapter = new SpecificationsAdapter(this, R.layout.item_specifications_view, specificationsList);
            specificationsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // 编辑规格的对话框
                    DialogUtil.editSpecificationsAlert("编辑规格", specificationsList.get(position), (nameStr, priceFloat, numInt) -> {
                        updateSpecification(position, nameStr, priceFloat, numInt);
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
     * Updates name, entryFee and maxNum in place. price is not touched, and this screen never sets
     * it for group entries.
     */
    private void updateSpecification(int position, String nameStr, float priceFloat, int numInt) {
        specificationsList.get(position).name = nameStr;
        specificationsList.get(position).entryFee = priceFloat;
        specificationsList.get(position).maxNum = numInt;
        setSpecificationsAdapter();
    }

    /**
     * 观赛规格的适配器
     */
    private void setSpecificationsEventAdapter() {
        // Same build-once-then-notify pattern, bound to specificationsEventList and rvNewEvents.
        if (specificationsEventAdapter == null) {
            specificationsEventAdapter = new SpecificationsAdapter(this, R.layout.item_specifications_view, specificationsEventList);
            specificationsEventAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // 编辑观赛规格的对话框
                    DialogUtil.editSpecificationsAlert("编辑赛事规格", specificationsEventList.get(position), (nameStr, priceFloat, numInt) -> {
                        updateEventSpecification(position, nameStr, priceFloat, numInt);
                    });
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvNewEvents.setAdapter(specificationsEventAdapter);
        } else {
            specificationsEventAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the fee into both entryFee and price, keeping the two equal in the same way
     * addEventSpecification does.
     */
    private void updateEventSpecification(int position, String nameStr, float priceFloat, int numInt) {
        specificationsEventList.get(position).name = nameStr;
        specificationsEventList.get(position).entryFee = priceFloat;
        specificationsEventList.get(position).price = priceFloat;
        specificationsEventList.get(position).maxNum = numInt;
        setSpecificationsEventAdapter();
    }

    /**
     * Uploaded gallery media as URL strings, shown in rvPhoneImg and joined with commas into media
     * at submit. Both the add button and the picker count hold it to nine entries.
     */
    private PhoneImgItemAdapter phoneImgItemAdapter;
    private List<String> phoneImgItemList = new ArrayList<>();

    private void setPhoneImgItemAdapter() {
        if (phoneImgItemAdapter == null) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this, R.layout.item_phone_activity, phoneImgItemList);
            // Removal is by position; the value passed to the listener is not used.
            phoneImgItemAdapter.setPhoneImgItemListener((val, posi) -> removePhotoItem(val, posi));
            rvPhoneImg.setAdapter(phoneImgItemAdapter);
        } else {
            phoneImgItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the item at the index and notifies the adapter; the items after it move one place
     * left, so their positions change.
     */
    private void removePhotoItem(String val, int posi) {
        phoneImgItemList.remove(posi);
        setPhoneImgItemAdapter();
    }

    /**
     * 轮播图
     */
    private ReleaseProductBannerVideoAdapter releaseProductBannerAdapter;

    private boolean teachingTime = false;
    /**
     * Full picture editor state, including entries marked deleted. It is sent to
     * PictureEditingOrderActivity and replaced by whatever that screen returns.
     */
    private ArrayList<PictureEditingModel> pictureEditingModels = new ArrayList<>();
    /**
     * Cover URLs that are not marked deleted; setActivitySave joins them with commas into cover.
     */
    private List<String> pictureStrModels = new ArrayList<>();
    /**
     * Cover URLs as the banner shows them. This list is kept apart from pictureStrModels because
     * setReleaseProductBannerAdapter may append a placeholder entry, and that entry must not be
     * submitted as a cover.
     */
    private List<String> occupationBitmap = new ArrayList<>();

    /**
     * Shows the banner when there are cover entries and the empty prompt when there are none. It
     * then builds a new adapter on every call instead of notifying an old one.
     */
    private void setReleaseProductBannerAdapter() {
        if (occupationBitmap.size() != 0) {
            llReleaseBg.setVisibility(View.GONE);
            viewReleaseBanner.setVisibility(View.VISIBLE);
            // A single video gets a second placeholder page, so a list holding only [video]
            // becomes [video, placeholder] and the banner has two pages. A single image stays as
            // one page.
            if (occupationBitmap.size() == 1) {
                String mimeType = PhotoUtils.getMimeType(occupationBitmap.get(0));
                if (MimeType.isVideo(mimeType)) {
                    occupationBitmap.add("占位图");
                }
            }
        } else {
            llReleaseBg.setVisibility(View.VISIBLE);
            viewReleaseBanner.setVisibility(View.GONE);
        }

        releaseProductBannerAdapter = new ReleaseProductBannerVideoAdapter(occupationBitmap);
        // Ties the banner to this activity's lifecycle. A tap on any page goes to
        // openPictureEditor, a page change stops all videos, and automatic looping is off.
        viewReleaseBanner.setAdapter(releaseProductBannerAdapter).addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> openPictureEditor(data, position))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        JCVideoPlayer.releaseAllVideos();//切换页面的时候释放视频
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .isAutoLoop(false);
    }

    /**
     * Ignores the tapped item and its position and always opens the editor with the whole
     * pictureEditingModels list. It opens only when isSee is true, so in read-only mode the banner
     * does not open the editor.
     */
    private void openPictureEditor(Object data, int position) {
        if (isSee) {
            ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422,
                    "typeName", "编辑图片",
                    "pictureEditingModels", pictureEditingModels,
                    "picNum", PageConstants.MAX_PIC_NUM);
        }
    }

    private static final int REQUEST_CODE_CHOOSE = 0x0017;
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x0018;

    private Uri imageUri;
    private Uri cropImageUri;

    /**
     * Receives the outcome of the permission request. On true it lets the user choose camera or
     * gallery; on false it only shows a toast.
     */
    private void onCameraPermissionResult(Boolean result) throws Exception {
        if (result) {
            ItemSelectorPhoneView.show(this::onPhotoSourceChosen);
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * Type 1 takes one photo through the cropping path, and type 2 opens the multi-picker limited
     * to images; any other value does nothing.
     */
    private void onPhotoSourceChosen(Integer type) {
        if (type == 1) {
            ImagePickUtils.takePhotoCircle(this, item -> submitCroppedImage(item));
        } else if (type == 2) {
            // The picker allows only the room left under nine; with 4 uploads already listed, it
            // allows 5 more.
            ImagePickUtils.weChatManyPick(this, 9 - phoneImgItemList.size(), MimeType.ofImage(), items -> {
                handleSelectedImages(items);
            });
        }
    }

    /**
     * Number of picked gallery items whose upload has not finished yet. It goes up by the size of
     * each pick and down on each upload response, or when an item produces nothing to upload, and
     * every decrement is guarded so it never goes below zero.
     */
    private int fileSize = 0;

    /**
     * Videos are scaled first and uploaded from the scaling callback; images are turned into a
     * file and uploaded at once. An image that yields no file counts as done straight away. For
     * example, 3 picked items with 1 bad image take fileSize from 3 to 2, and the two upload
     * responses bring it to 0.
     */
    private void handleSelectedImages(ArrayList<ImageItem> items) {
        // Adds the items of this pick to the uploads still pending. check() refuses to submit
        // while it is above zero.
        fileSize += items.size();
        for (ImageItem item : items) {
            if (MimeType.isVideo(item.mimeType)) {
                // Scaling reports through a callback, so a video's upload can start after the
                // images picked with it.
                PhotoUtils.executeScaleVideo(this, item.getUri(), path -> {
                    submitVideoFile(path);
                });
            } else {
                File file = PhotoUtils.displayImage(this, item);
                if (file != null) {
                    presenter.submitPic(file);
                } else if (fileSize > 0) {
                    fileSize--;
                }
            }
        }
    }

    /**
     * A blank path from scaling is treated as a finished item: it lowers fileSize and nothing is
     * uploaded.
     */
    private void submitVideoFile(String path) {
        if (!StringUtil.isBlank(path)) {
            File file = new File(path);
            presenter.submitPic(file);
        } else if (fileSize > 0) {
            fileSize--;
        }
    }

    /**
     * String.join needs API level 26, which is why this method and onClick are marked RequiresApi
     * for O.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setActivitySave() {
        if (pictureStrModels == null) {
            ToastUtil.show("请选择封面");
            return;
        }
        // The category is tested before check() because its title is read from categoryModel on
        // the next lines.
        if (categoryModel == null) {
            ToastUtil.show("请选择赛事类别");
            return;
        }
        // Joins the cover URLs with commas, so a list [a, b] is sent as "a,b".
        String coverStr = String.join(",", pictureStrModels);
        String courseTitle = categoryModel.title;
        String coachStr = tvReleaseCourseCoach.getText().toString().trim();
        String calendarValueEnd = tvReleaseTeachingTime.getText().toString().trim();
        String calendarValueStart = tvReleaseRegistrationTime.getText().toString().trim();
        String classPlaceStr = tvClassPlace.getText().toString().trim();
        String classPlaceContentStr = tvClassPlaceContent.getText().toString().trim();
        // The text of tvReleaseTeachingTime, which holds the registration range, goes into check's
        // fourth parameter and is tested under the 报名时间 message. The text of
        // tvReleaseRegistrationTime, which holds the match range, goes into the fifth and is
        // tested under the 赛事时间 message.
        boolean check = check(coachStr, releaseCardName, courseTitle, calendarValueEnd, calendarValueStart, classPlaceStr, classPlaceContentStr, courseDetails, instruction, charges);
        if (check) {
            Map<String, Object> map = new HashMap<>();
            // The type is fixed, so this screen sends only MATCH activities.
            map.put("activityType", "MATCH");
            // 选择上课地点
            map.put("address", classPlaceStr);
            // 选择上课地点的内容
            map.put("detailedAddress", classPlaceContentStr);
            // 报名时间（结束时间）
            map.put("applyEndTime", calendarRegistrationEndDate);
            // 报名时间（开始时间）
            map.put("applyStartTime", calendarRegistrationStartDate);
            // 赛事名称
            map.put("activityName", releaseCardName);
            // 赛事类别
            map.put("courseType", courseTitle);
            // The category id and title both come from categoryModel. That is either the dialog
            // choice or the model that setPageData rebuilds from the record.
            map.put("courseTypeId", categoryModel.id);
            // 封面图片
            map.put("cover", coverStr);
            // 赛事时间（结束时间）
            map.put("endTime", calendarReachingEndDate);
            // 赛事时间（开始时间）
            map.put("startTime", calendarReachingStartDate);
            // 用户须知
            map.put("instruction", instruction);
            // 收费标准
            map.put("charges", charges);
            // 赛事详情
            map.put("intro", courseDetails);
            // 经度
            map.put("latitude", 0.0);
            // 纬度
            map.put("longitude", 0.0);
            // The coordinates default to 0.0 and are replaced only when poiItem exists.
            // setPageData always builds poiItem, so an edited record sends back its stored
            // coordinates unless a new place is picked.
            if (poiItem != null) {
                map.put("latitude", poiItem.latLonPoint.latitude);
                map.put("longitude", poiItem.latLonPoint.longitude);
            }
            // 上传的图片
            if (phoneImgItemList != null && phoneImgItemList.size() != 0) {
                // media is left out of the map entirely when there are no uploads.
                String join = String.join(",", phoneImgItemList);
                map.put("media", join);
            }
            // 机构ID
            map.put("orgId", orgId);
            // 机构名字
            map.put("orgName", goodsRecordModel.orgName);
            // 赛事主办方
            map.put("holdOrg", coachStr);
            // 行程
            map.put("sportChapterList", sectionList);
            // 规格
            map.put("sportStandardsList", specificationsList);
            // 观赛规格
            map.put("sportActivityTicketList", specificationsEventList);
            // Editing adds the record id and calls the update request; otherwise both branches
            // build the same body.
            if (isEdit) {
                map.put("id", moreGoodsModel.id);
                JSON jsonObject = new JSONObject(map);
                // JSONObject serialises the whole map, including the three model lists, and the
                // result is sent as a UTF-8 JSON request body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
                presenter.setActivityUpdate(requestBody);
            } else {
                JSON jsonObject = new JSONObject(map);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
                presenter.setActivitySave(requestBody);
            }
        }
    }

    /**
     * The rules run in order, and the first one that fails shows its toast and returns false, so
     * each attempt shows at most one message.
     */
    private boolean check(String coachStr, String releaseCardName, String courseTitle, String calendarValueStart, String calendarValueEnd, String classPlaceStr, String classPlaceContentStr, String courseDetails, String instruction, String charges) {
        // The cover list must also be non-empty; the null test in setActivitySave alone does not
        // cover an empty list.
        if (pictureStrModels == null || pictureStrModels.size() == 0) {
            ToastUtil.show("请选择顶部主图");
            return false;
        }
        if (StringUtil.isBlank(coachStr)) {
            ToastUtil.show("赛事主办方不能为空");
            return false;
        }
        if (StringUtil.isBlank(releaseCardName)) {
            ToastUtil.show("赛事名称不能为空");
            return false;
        }
        if (StringUtil.isBlank(courseTitle)) {
            ToastUtil.show("赛事类别不能为空");
            return false;
        }
        if (StringUtil.isBlank(calendarValueStart)) {
            ToastUtil.show("报名时间不能为空");
            return false;
        }
        if (StringUtil.isBlank(calendarValueEnd)) {
            ToastUtil.show("赛事时间不能为空");
            return false;
        }
        if (StringUtil.isBlank(classPlaceStr)) {
            ToastUtil.show("赛事地点不能为空");
            return false;
        }
        if (StringUtil.isBlank(courseDetails)) {
            ToastUtil.show("赛事详情不能为空");
            return false;
        }
        // Blocks submitting while gallery uploads are still in flight, so the media list is not
        // sent half filled. fileSize is lowered by showUploadImageSuccess,
        // showUploadImageFailed and for picked items that yield no file.
        if (fileSize > 0) {
            ToastUtil.show("文件上传中，请稍等");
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
            ToastUtil.show("请添加规格");
            return false;
        }
        // Tickets are required only while cbNewEvents is checked. Clearing the box also empties
        // the ticket list, so an unchecked box submits an empty list.
        if (cbNewEvents.isChecked()) {
            if (specificationsEventList == null || specificationsEventList.size() == 0) {
                ToastUtil.show("请添加观赛规格");
                return false;
            }
        }
        if (sectionList == null || sectionList.size() == 0) {
            ToastUtil.show("请添加节次");
            return false;
        }
        return true;
    }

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

    @BindView(R.id.tv_class_place_content)
    public TextView tvClassPlaceContent;

    // 日期选择对话框
    private CalendarDialog calendarReachingDialog, calendarRegistrationDialog;
    // 赛事名称
    private String releaseCardName;
    /**
     * Set from the name dialog callback. The name that is submitted is this field, not the text of
     * tvReleaseCardName.
     */
    private void setReleaseCardName(String text) {
        this.releaseCardName = text;
    }

    // 赛事类别
    private CourseCategoryModel categoryModel = null;
    /**
     * Stores the picked category for submission and shows its title; the position argument is not
     * used.
     */
    private void setCategoryModel(CourseCategoryModel item, int position) {
        this.categoryModel = item;
        tvReleaseCourseCategory.setText(item.title);
    }

    // 赛事开始时间
    private String calendarReachingStartDate;
    // 赛事结束时间
    private String calendarReachingEndDate;
    // 报名开始时间
    private String calendarRegistrationStartDate;
    // 报名结束时间
    private String calendarRegistrationEndDate;

    // 赛事时间
    private void onReachingDateSelected(String startDate, String endDate) {
        // Stores the match range reported by calendarReachingDialog and shows it in
        // tvReleaseRegistrationTime, the view whose click opens that dialog. A start A and an end
        // B are shown as "A ~ B".
        Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
        Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
        calendarReachingStartDate = startDate;
        calendarReachingEndDate = endDate;
        tvReleaseRegistrationTime.setText(startDate + " ~ " + endDate);
    }
    // 报名时间
    private void onRegistrationDateSelected(String startDate, String endDate) {
        Log.e("tag", "OnDialogCalendarListener  startDate=" + startDate);
        Log.e("tag", "OnDialogCalendarListener  endDate=" + endDate);
        // Stores the registration range reported by calendarRegistrationDialog and shows it in
        // tvReleaseTeachingTime, the view whose click opens that dialog.
        calendarRegistrationStartDate = startDate;
        calendarRegistrationEndDate = endDate;
        tvReleaseTeachingTime.setText(startDate + " ~ " + endDate);
    }

    /**
     * The picked place. It stays null until MapSearchActivity returns one or setPageData rebuilds
     * it from a loaded record.
     */
    private PoiItemMapModel poiItem;

    @BindView(R.id.ll_class_place)
    public LinearLayout llClassPlace;

    @BindView(R.id.rl_course_category)
    public LinearLayout rlCourseCategory;

    @BindView(R.id.rl_course_coach)
    public LinearLayout rlCourseCoach;

    @BindView(R.id.rl_registration_time)
    public LinearLayout rlRegistrationTime;

    @BindView(R.id.rl_teaching_time)
    public LinearLayout rlTeachingTime;


    /**
     * Clearing the box disables the add button and empties the ticket list, so stale tickets are
     * not sent. Checking it only enables the button again.
     */
    private void onNewEventsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            btnNewEvents.setEnabled(false);
            specificationsEventList.clear();
            setSpecificationsEventAdapter();
        } else {
            btnNewEvents.setEnabled(true);
        }
    }

    /**
     * The record being edited, read from the moreGoods extra; its id is sent back with the update.
     */
    private ActivityOrgModel moreGoodsModel;
    // 标记是否是编辑
    private boolean isEdit = false;
    /**
     * Starts as true and becomes false only when the isSee extra says so. False disables the
     * editing entry points and hides the release button.
     */
    private boolean isSee = true;

    /**
     * Record from the goods extra; it supplies orgId, the initial organiser text and, at submit,
     * orgName.
     */
    private OrganGoodsModel.RecordsDTO goodsRecordModel;

    private String orgId;

    // 背景区域的高度不小于宽度
    private void squareReleaseBackground() {
        // Example: a measured width of 1080 and height of 600 become 1080 by 1080; an area that is
        // already at least as tall as it is wide is left alone.
        int measuredWidth = flReleaseBg.getMeasuredWidth();
        if (flReleaseBg.getMeasuredHeight() < measuredWidth) {
            ViewUtil.setSize(flReleaseBg, measuredWidth, measuredWidth);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent().hasExtra("goods")) {
            goodsRecordModel = (OrganGoodsModel.RecordsDTO) getIntent().getSerializableExtra("goods");
            if (goodsRecordModel != null) {
                orgId = goodsRecordModel.orgId;
                // 赛事主办方
                tvReleaseCourseCoach.setText(goodsRecordModel.orgName);
            }
        }
        // Posted so that it runs after layout, when the measured sizes are known; before measuring
        // they are zero.
        flReleaseBg.post(() -> squareReleaseBackground());
        if (getIntent().hasExtra("isSee")) {
            isSee = getIntent().getBooleanExtra("isSee", false);
            // Read-only mode disables each control that opens an editor and hides the release
            // button. The banner tap is blocked separately, inside openPictureEditor.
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
                btnNewEvents.setEnabled(false);
                btnRelease.setVisibility(View.GONE);
            }
        }
        // An existing record turns on edit mode and fills every field and list here. This happens
        // before anything else builds the list adapters, so the lists that setPageData replaces
        // are the ones the adapters will bind.
        if (getIntent().hasExtra("moreGoods")) {
            isEdit = true;
            moreGoodsModel = (ActivityOrgModel) getIntent().getSerializableExtra("moreGoods");
            setPageData(moreGoodsModel);
        }
        // 发起请求查询赛事类别的集合
        presenter.getCourseTypeListSport();
        // 赛事时间
        calendarReachingDialog = new CalendarDialog(this);
        // 报名时间
        calendarRegistrationDialog = new CalendarDialog(this);
        // The three vertical lists sit inside the page's NestedScrollView, so their own vertical
        // scrolling is turned off and the outer view scrolls them as part of the page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSpecifications.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvNewEvents.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        rvCourseCatalogue.setLayoutManager(linearLayoutManager3);
        // The gallery strip runs horizontally and keeps its own scrolling.
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        rvPhoneImg.setLayoutManager(linearLayoutManager4);
        // Each dialog reports a start string and an end string to its own handler, which stores
        // them and updates the matching text view.
        calendarReachingDialog.setOnDialogCalendarListener((startDate, endDate) -> onReachingDateSelected(startDate, endDate));
        // 报名时间
        calendarRegistrationDialog.setOnDialogCalendarListener((startDate, endDate) -> onRegistrationDateSelected(startDate, endDate));
        cbNewEvents.setOnCheckedChangeListener((buttonView, isChecked) -> onNewEventsCheckedChanged(buttonView, isChecked));
    }

    private boolean coachBool = false;
    private List<CoachDialogModel.RecordsDTO> coachModelList = null;
    private List<CoachDialogModel.RecordsDTO> coachModelSelectList = new ArrayList<>();

    @Override
    public void showCoachSuccess(CoachDialogModel coachDialogModel, String message) {
        // Keeps the organiser records from the presenter; showCoachFailed resets them to null.
        coachModelList = coachDialogModel.records;
    }

    @Override
    public void showCoachFailed(String message) {
        coachModelList = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_event;
    }

    @Override
    public ReleaseEventPresenter createPresenter() {
        return new ReleaseEventPresenter(this);
    }

    @BindView(R.id.rl_release_card)
    public LinearLayout rlReleaseCard;

    @BindView(R.id.btn_release_add_specifications)
    public Button btnReleaseAddSpecifications;

    /**
     * 处理图片编辑和地点选择的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture editor returns result code 3 under request code 422. Both cover lists are
        // cleared and rebuilt from the entries not marked deleted, and then the banner is rebuilt.
        if (resultCode == 3 && requestCode == 422) {
            pictureEditingModels = (ArrayList<PictureEditingModel>) data.getSerializableExtra("result");
            // 图片列表地址
            pictureStrModels.clear();
            // 占位图的地址
            occupationBitmap.clear();
            if (pictureEditingModels != null) {
                // 保存提交列表的地址
                for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
                    // Entries marked deleted are skipped, including the blank trailing entry that
                    // setPageData adds.
                    if (!pictureEditingModel.isDelete()) {
                        pictureStrModels.add(pictureEditingModel.getPicStr());
                    }
                }
            }
            if (pictureEditingModels != null) {
                // 保存提交占位图的地址
                for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
                    if (!pictureEditingModel.isDelete()) {
                        occupationBitmap.add(pictureEditingModel.getPicStr());
                    }
                }
                // The banner is rebuilt only when the editor returned a list; with a null result
                // both cover lists just stay empty.
                setReleaseProductBannerAdapter();
            }
        }
        // The map screen returns the place as a JSON string, which is parsed into poiItem. The
        // address shown joins province, city, area and snippet with no separators.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            String poiItemStr = data.getStringExtra("poiItem");
            if (!StringUtil.isBlank(poiItemStr)) {
                poiItem = JsonUtils.fromJson(poiItemStr, PoiItemMapModel.class);
                if (poiItem != null) {
                    tvClassPlace.setText(poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Gives the video player the first chance at the back press, for example to leave full
        // screen; the activity closes only when the player does not take it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    @OnClick({R.id.ll_release_bg, R.id.rl_release_card, R.id.btn_release_add_specifications, R.id.btn_new_events,
            R.id.btn_release_new_section, R.id.iv_add_video_img, R.id.tv_release_teaching_time,
            R.id.tv_release_registration_time, R.id.btn_release, R.id.edt_user_instructions,
            R.id.edt_charging_standard, R.id.iv_back, R.id.rl_course_category, R.id.rl_course_coach,
            R.id.edt_course_details, R.id.tv_class_place_content, R.id.ll_class_place})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onClick(View v) {
        // One handler for every id listed in OnClick. Most cases open a dialog or a screen whose
        // callback writes the result into a field or list.
        switch (v.getId()) {
            case R.id.btn_new_events:
                // Ticket entries can be added only while the box is checked, in addition to the
                // button being disabled when it is not.
                if (cbNewEvents.isChecked()) {
                    // 增加赛事規格的列表
                    DialogUtil.specificationsAlert("新增赛事", (nameStr, priceFloat, numInt) -> {
                        addEventSpecification(nameStr, priceFloat, numInt);
                    });
                }
                break;
            case R.id.btn_release:
                // 发布
                setActivitySave();
                break;
            case R.id.btn_release_add_specifications:
                // 新增规格
                DialogUtil.specificationsAlert("新增组别", (name, entryFee, maxNum) -> addSpecification(name, entryFee, maxNum));
                break;
            case R.id.btn_release_new_section:
                // 新增行程
                DialogUtil.sectionAlert("新增行程", "序        号：", "行        程：",
                        (indexStr, courseNameStr) -> addSection(indexStr, courseNameStr));
                break;
            case R.id.edt_charging_standard:
                // 收费标准
                DialogUtil.editContent(edtChargingStandard, charges, "收费标准", 500, text -> setCharges(text));
                break;
            case R.id.edt_course_details:
                // 赛事详情
                DialogUtil.editContent(edtCourseDetails, courseDetails, "赛事详情", 500, text -> setCourseDetails(text));
                break;
            case R.id.edt_user_instructions:
                // 用户须知
                DialogUtil.editContent(edtUserInstructions, instruction, "用户须知", 500, text -> setInstruction(text));
                break;
            case R.id.iv_add_video_img:
                // Stops at nine uploads, the same limit the picker count is built from.
                if (phoneImgItemList.size() >= 9) {
                    ToastUtil.show("最多上传9张");
                    return;
                }
                // 相机权限
                PermissionRequester permissionRequester = new PermissionRequester(this);
                // Asks for camera and storage access; the Boolean result goes to
                // onCameraPermissionResult, which continues only on true.
                permissionRequester.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onCameraPermissionResult);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_class_place:
                // 上课地点
                ActivityStack.startForResult(this, MapSearchActivity.class, 22);
                break;
            case R.id.ll_release_bg:
                // 编辑图片
                ActivityStack.startForResult(this, PictureEditingOrderActivity.class, 422,
                        "typeName", "编辑图片",
                        "pictureEditingModels", pictureEditingModels,
                        "picNum", PageConstants.MAX_PIC_NUM);
                break;
            case R.id.rl_course_category:
                // 赛事类别的对话框
                DialogUtil.mainBusinessAlert(this, "赛事类别", (value, position) -> setCategoryModel(value, position));
                break;
            case R.id.rl_course_coach:
                // 赛事主办方
                DialogUtil.editContent(tvReleaseCourseCoach, "赛事主办方");
                break;
            case R.id.rl_release_card:
                // 赛事名称
                DialogUtil.editContent(tvReleaseCardName, releaseCardName, "赛事名称", 25, text -> setReleaseCardName(text));
                break;
            case R.id.tv_class_place_content:
                // 赛事地点
                DialogUtil.editContent(tvClassPlaceContent, "上课地点");
                break;
            case R.id.tv_release_registration_time:
                // 赛事时间
                calendarReachingDialog.getWindow().setGravity(Gravity.BOTTOM); //显示在底部
                calendarReachingDialog.getWindow().setWindowAnimations(R.style.mystyle); //添加动画
                calendarReachingDialog.show();
                break;
            case R.id.tv_release_teaching_time:
                // 报名时间
                calendarRegistrationDialog.getWindow().setGravity(Gravity.BOTTOM); //显示在底部
                calendarRegistrationDialog.getWindow().setWindowAnimations(R.style.mystyle); //添加动画
                calendarRegistrationDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any banner video that is playing once the page leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel uploadPicModel, String message) {
        // Counts one pending upload as done, adds the returned path after a fixed host prefix, and
        // refreshes the strip. Cropped camera photos are never counted in fileSize, which is why
        // the decrement is guarded.
        if (fileSize > 0) {
            fileSize--;
        }
        String uploadModel = "https://uploads.example:8183" + uploadPicModel.url;
        phoneImgItemList.add(uploadModel);
        setPhoneImgItemAdapter();
    }

    @Override
    public void showUploadImageFailed(String message) {
        // A failed upload still counts as done, so a failure cannot leave check() blocking
        // submission.
        if (fileSize > 0) {
            fileSize--;
        }
    }

    @Override
    public void showActivityUpdateSuccess(Object data, String message) {
        // After a successful update, shows the server message and closes the screen.
        ToastUtil.show(message);
        finish();
    }

    @Override
    public void showActivityUpdateFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showCourseSaveSuccess(Object data, String message) {
        // After a successful save, shows the server message and closes the screen.
        ToastUtil.show(message);
        finish();
    }

    @Override
    public void showCourseSaveFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * 单张图片裁剪完成
     */
    private void submitCroppedImage(ImageItem item) {
        // Compresses the cropped camera photo and uploads it. This path does not raise fileSize,
        // and a null file is skipped without any message.
        File file = PhotoUtils.getCompressorFile(this, item.getCropUrl());
        if (file != null) {
            presenter.submitPic(file);
        }
    }

    @Override
    public void showCourseCategoryFailed(String message) {

    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> categoryModelList, String message) {

    }

    /**
     * Fills every field, list and view from an existing record. Each list is built before its
     * adapter is created, so the adapters bind the filled lists.
     */
    private void setPageData(ActivityOrgModel moreGoodsModel) {
        if (!StringUtil.isBlank(moreGoodsModel.cover)) {
            // The covers are split twice, so the banner list and the cover list are separate
            // objects and a placeholder added to one never reaches the other.
            pictureStrModels = StringListUtils.splitToList(moreGoodsModel.cover);
            occupationBitmap = StringListUtils.splitToList(moreGoodsModel.cover);
            if (pictureStrModels == null) {
                pictureStrModels = new ArrayList<>();
            }
            if (occupationBitmap == null) {
                occupationBitmap = new ArrayList<>();
            }
            // The banner is built before pictureEditingModels is filled, because it reads only
            // occupationBitmap.
            setReleaseProductBannerAdapter();
            for (String mediaStr : pictureStrModels) {
                PictureEditingModel pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setPicStr(mediaStr);
                pictureEditingModel.setDelete(false);
                pictureEditingModels.add(pictureEditingModel);
            }
            // While there are fewer entries than MAX_PIC_NUM, a blank entry marked deleted is
            // added at the end; three covers give four entries, the last one blank.
            // onActivityResult skips deleted entries, so this blank never reaches cover.
            if (pictureEditingModels.size() < PageConstants.MAX_PIC_NUM) {
                PictureEditingModel pictureEditingModel1 = new PictureEditingModel();
                pictureEditingModel1.setPicStr("");
                pictureEditingModel1.setDelete(true);
                pictureEditingModels.add(pictureEditingModel1);
            }
        }
        // 赛事名称
        releaseCardName = moreGoodsModel.activityName;
        // 用户须知
        instruction = moreGoodsModel.instruction;
        // 收费标准
        charges = moreGoodsModel.charges;
        // 赛事详情
        courseDetails = moreGoodsModel.intro;
        tvReleaseCardName.setText(moreGoodsModel.activityName);
        // 赛事类别
        categoryModel = new CourseCategoryModel();
        categoryModel.title = moreGoodsModel.courseType;
        categoryModel.id = moreGoodsModel.courseTypeId;
        tvReleaseCourseCategory.setText(moreGoodsModel.courseType);
        // 赛事时间
        calendarReachingStartDate = moreGoodsModel.startTime;
        calendarReachingEndDate = moreGoodsModel.endTime;
        // 报名时间
        calendarRegistrationStartDate = moreGoodsModel.applyStartTime;
        calendarRegistrationEndDate = moreGoodsModel.applyEndTime;
        // 赛事时间
        tvReleaseRegistrationTime.setText(calendarReachingStartDate + " ~ " + calendarReachingEndDate);
        // 报名时间
        tvReleaseTeachingTime.setText(calendarRegistrationStartDate + " ~ " + calendarRegistrationEndDate);
        // 赛事地点
        tvClassPlace.setText(moreGoodsModel.address);
        // 赛事地点说明
        tvClassPlaceContent.setText(moreGoodsModel.detailedAddress);
        // poiItem is rebuilt with only the stored coordinates, so saving without picking a new
        // place sends them back unchanged.
        poiItem = new PoiItemMapModel();
        poiItem.latLonPoint = new PoiItemMapModel.LatLonPointDTO();
        poiItem.latLonPoint.longitude = moreGoodsModel.longitude;
        poiItem.latLonPoint.latitude = moreGoodsModel.latitude;
        // 规格
        if (moreGoodsModel.sportStandardsList != null && moreGoodsModel.sportStandardsList.size() != 0) {
            for (ActivityOrgModel.SportStandardsListDTO sportStandardsListDTO : moreGoodsModel.sportStandardsList) {
                SpecificationsModel specificationsModel = new SpecificationsModel();
                specificationsModel.entryFee = sportStandardsListDTO.entryFee;
                specificationsModel.name = sportStandardsListDTO.name;
                specificationsModel.maxNum = sportStandardsListDTO.maxNum;
                specificationsList.add(specificationsModel);
            }
            setSpecificationsAdapter();
        }
        // 观赛规格
        if (moreGoodsModel.sportActivityTicketList != null && moreGoodsModel.sportActivityTicketList.size() != 0) {
            for (ActivityOrgModel.SportActivityTicketListDTO sportActivityTicketListDTO : moreGoodsModel.sportActivityTicketList) {
                SpecificationsModel specificationsModel = new SpecificationsModel();
                // Stored tickets carry a single price, which fills both entryFee and price,
                // matching what addEventSpecification does.
                specificationsModel.entryFee = sportActivityTicketListDTO.price;
                specificationsModel.name = sportActivityTicketListDTO.name;
                specificationsModel.maxNum = sportActivityTicketListDTO.maxNum;
                specificationsModel.price = sportActivityTicketListDTO.price;
                specificationsEventList.add(specificationsModel);
            }
            setSpecificationsEventAdapter();
        }
        // 赛事详情
        edtCourseDetails.setText(moreGoodsModel.intro);
        if (!StringUtil.isBlank(moreGoodsModel.media)) {
            // The gallery list is replaced here before its adapter exists, so the adapter created
            // just below binds the new list.
            phoneImgItemList = StringListUtils.splitToList(moreGoodsModel.media);
            if (phoneImgItemList == null) {
                phoneImgItemList = new ArrayList<>();
            }
            setPhoneImgItemAdapter();
        }
        // 用户须知
        edtUserInstructions.setText(moreGoodsModel.instruction);
        // 收费标准
        edtChargingStandard.setText(moreGoodsModel.charges);
        // 赛事主办方
        tvReleaseCourseCoach.setText(moreGoodsModel.holdOrg);
        // 行程
        if (moreGoodsModel.sportChapterList != null && moreGoodsModel.sportChapterList.size() != 0) {
            // Schedule entries are copied in their stored order, keeping each title and sortNo as
            // they were.
            for (ActivityOrgModel.SportChapterListDTO sportChapterListDTO : moreGoodsModel.sportChapterList) {
                SectionReleaseModel sectionReleaseModel = new SectionReleaseModel();
                sectionReleaseModel.title = sportChapterListDTO.title;
                sectionReleaseModel.sortNo = sportChapterListDTO.sortNo;
                sectionList.add(sectionReleaseModel);
            }
            setSectionAdapter();
        }
    }
}
