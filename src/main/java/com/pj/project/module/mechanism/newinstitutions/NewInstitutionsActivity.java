/*
 * Drives a form that either creates an institution or edits one passed in as JSON. Text fields are
 * filled through edit dialogs, the category through a picker dialog, the address through a map
 * screen, and there are four single document photos plus a list of extra photos. initViews reads
 * the intent flags and, in edit mode, prefills the fields and photo lists from the passed record.
 * Each document photo goes through a permission request, a camera-or-picker choice and an upload
 * via the presenter; REQUEST_SIGN, set on the click, decides which field receives the uploaded URL
 * when the presenter reports success. releaseData validates the collected state, builds the
 * sport-org payload as JSON and hands it to the presenter to save or update, and the presenter's
 * success callbacks close the screen.
 */
package com.pj.project.module.mechanism.newinstitutions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.map.MapSearchActivity;
import com.pj.project.module.map.PoiItemMapModel;
import com.pj.project.module.mechanism.adapter.InstitutionalPhotosAdapter;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.mechanism.newinstitutions.model.AddInstitutionsModel;
import com.pj.project.module.mechanism.organenum.EditEnum;
import com.pj.project.module.mechanism.picture.PictureEditingActivity;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.R;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.ActivityStack;
import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import app.permission.PermissionRequester;

/**
 * @description 新建机构
 */
public class NewInstitutionsActivity extends XBaseActivity<NewInstitutionsPresenter>
        implements INewInstitutionsView, View.OnClickListener {
    /**
     * Back button; its click finishes the activity without submitting anything.
     */
    @BindView(R.id.btn_left)
    public TextView btnLeft;

// 标题
    @BindView(com.pj.project.R.id.tv_title)
    public TextView tvTitle;

// 发布
    @BindView(com.pj.project.R.id.btn_release)
    public Button btnRelease;

// 内容区域
    @BindView(com.pj.project.R.id.nsv_organ)
    public NestedScrollView nsvOrgan;

// 标题
    @BindView(com.pj.project.R.id.rl_organ_title)
    public RelativeLayout rlOrganTitle;

// 主营业务
    @BindView(com.pj.project.R.id.tv_main_business)
    public TextView tvMainBusiness;

// 机构主体名称
    @BindView(com.pj.project.R.id.tv_main_name)
    public TextView tvMainName;

// 统一社会信用代码
    @BindView(com.pj.project.R.id.tv_unified_social_credit_code)
    public TextView tvUnifiedSocialCreditCode;

// 法人代表
    @BindView(com.pj.project.R.id.tv_legal_representative)
    public TextView tvLegalRepresentative;

// 法人身份证号
    @BindView(com.pj.project.R.id.tv_legal_person_id)
    public TextView tvLegalPersonId;

// 经营地址
    @BindView(com.pj.project.R.id.tv_business_address)
    public TextView tvBusinessAddress;

// 门牌号
    @BindView(com.pj.project.R.id.tv_house_number)
    public TextView tvHouseNumber;

// 营业执照
    @BindView(com.pj.project.R.id.tv_business_license)
    public TextView tvBusinessLicense;

// 营业执照
    @BindView(com.pj.project.R.id.iv_business_license)
    public ImageView ivBusinessLicense;

// 法人身份证
    @BindView(com.pj.project.R.id.tv_corporate_id_card)
    public TextView tvCorporateIdCard;

// 法人身份证正面
    @BindView(com.pj.project.R.id.iv_id_positive)
    public ImageView ivIdPositive;

// 法人身份证反面
    @BindView(com.pj.project.R.id.iv_id_the_other_side)
    public ImageView ivIdTheOtherSide;

// 办学资质许可证照片
    @BindView(com.pj.project.R.id.tv_school_running_qualification)
    public TextView tvSchoolRunningQualification;

// 办学资质
    @BindView(com.pj.project.R.id.iv_school_running_qualification)
    public ImageView ivSchoolRunningQualification;

// 补充机构图片
    @BindView(com.pj.project.R.id.tv_institutional_photos)
    public TextView tvInstitutionalPhotos;

// 补充机构图片集合
    @BindView(com.pj.project.R.id.rv_institutional_photos)
    public RecyclerView rvInstitutionalPhotos;
    /**
     * The five values below tag which photo slot a click started; they are stored in REQUEST_SIGN
     * and are not used as activity request codes.
     */
    private final int REQUEST_BUSINESS_LICENSE_PHOTO = 17;// 营业执照
    private final int REQUEST_POSITIVE_PHOTO = 18;// 法人身份证正面
    private final int REQUEST_THE_OTHER_SIDE_PHOTO = 19;// 法人身份证反面
    private final int REQUEST_SCHOOL_RUNNING_QUALIFICATION_PHOTO = 20;// 办学资质
    private final int REQUEST_INSTITUTIONAL_PHOTOS_PHOTO = 21;// 补充机构图片
    /**
     * Slot of the most recent document-photo click. showUploadImageSuccess compares it with the
     * constants above to pick the URL field and ImageView, so it must be set before
     * presenter.submitPic runs.
     */
    private int REQUEST_SIGN;
    /**
     * These text values are written only by the edit-dialog callbacks or by the edit-mode prefill,
     * never read back from their TextViews; check and releaseData use these fields.
     */
    private String unifiedSocialCreditCode;
    private String mainName;
    private String legalRepresentative;
    private String legalPersonId;
    /**
     * Full image URLs for the four document photos, starting empty. They are set from the edited
     * record or by showUploadImageSuccess, and copied into the payload as they are, even when
     * empty.
     */
    private String BUSINESS_LICENSE = "";
    private String POSITIVE = "";
    private String THE_OTHER_SIDE = "";
    private String SCHOOL_RUNNING_QUALIFICATION = "";
    /**
     * Entries passed to and returned from PictureEditingActivity. An entry with an empty picStr
     * and the delete flag set is the add-photo slot; real photos carry the flag as false.
     */
    private ArrayList<PictureEditingModel> pictureEditingModels = new ArrayList<>();
    /**
     * Photo URLs actually shown and submitted, derived from pictureEditingModels by keeping
     * entries whose delete flag is false; releaseData joins them with commas into orgPic.
     */
    private List<String> pictureStrModels = new ArrayList<>();
    private InstitutionalPhotosAdapter pictureEditingAdapter;
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Set from the isEdit extra. It changes the title and enables the prefill, and together with
     * subMit it chooses between update and save in releaseData.
     */
    private boolean isEdit = false;
    /**
     * Role taken from the intent; in edit mode any value other than MAIN_ADMIN, including the
     * empty default, disables the form fields.
     */
    private String coachIdentity = "";
    /**
     * Record being edited, parsed from the organModel extra; its sportOrg id is copied into the
     * payload so the request refers to the same institution.
     */
    private OrganFragmentModel.RecordsDTO recordsDTO = null;
    /**
     * Selected main business. While it is null releaseData refuses to submit; its title fills both
     * orgType and courseType, and its id fills courseTypeId.
     */
    private CourseCategoryModel categoryModel = null;
    /**
     * releaseData reads only latLonPoint from it; the address text is taken from
     * tvBusinessAddress.
     */
    private PoiItemMapModel poiItem;//经营地址
    /**
     * When true in edit mode, releaseData calls orgSave instead of updateOrgDetail.
     */
    private boolean subMit = false;

    @Override
    public int getLayoutId() {
        return com.pj.project.R.layout.activity_new_institutions;
    }

    @Override
    public NewInstitutionsPresenter createPresenter() {
        return new NewInstitutionsPresenter(this);
    }

    /**
     * Order matters here: the photo list layout is set first, then the intent flags, then the
     * edit-mode prefill, which depends on isEdit and coachIdentity having been read.
     */
    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager imagesLayoutManager = new LinearLayoutManager(NewInstitutionsActivity.this);
        // Horizontal orientation keeps the extra photos in one sideways-scrolling row.
        imagesLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvInstitutionalPhotos.setLayoutManager(imagesLayoutManager);
        // The hasExtra check leaves the false default in place when the extra is absent.
        if (getIntent().hasExtra("subMit")) {
            subMit = getIntent().getBooleanExtra("subMit", false);
        }
        // 是否是编辑机构
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            tvTitle.setText("机构认证信息");
            if (getIntent().hasExtra("coachIdentity")) {
                coachIdentity = getIntent().getStringExtra("coachIdentity");
            }
            // Only MAIN_ADMIN keeps the fields editable; disabled views ignore taps, so their
            // click cases below do not run.
            if (!coachIdentity.equals("MAIN_ADMIN")) {
                tvMainBusiness.setEnabled(false);
                tvMainName.setEnabled(false);
                tvUnifiedSocialCreditCode.setEnabled(false);
                tvLegalRepresentative.setEnabled(false);
                tvLegalPersonId.setEnabled(false);
                tvBusinessAddress.setEnabled(false);
                tvHouseNumber.setEnabled(false);
                ivBusinessLicense.setEnabled(false);
                ivIdPositive.setEnabled(false);
                ivIdTheOtherSide.setEnabled(false);
                ivSchoolRunningQualification.setEnabled(false);
                tvInstitutionalPhotos.setEnabled(false);
            }
            if (getIntent().hasExtra("organModel")) {
                // A null parse result skips the whole prefill and leaves the form empty.
                recordsDTO = JsonUtils.fromJson(getIntent().getStringExtra("organModel"), OrganFragmentModel.RecordsDTO.class);
                if (recordsDTO != null) {
                    // Text values go both into the backing fields that releaseData reads and into
                    // the TextViews that only display them.
                    mainName = recordsDTO.sportOrg.orgName;
                    unifiedSocialCreditCode = recordsDTO.sportOrg.creditCode;
                    legalRepresentative = recordsDTO.sportOrg.legalPerson;
                    legalPersonId = recordsDTO.sportOrg.legalIdCard;
                    tvMainBusiness.setText(recordsDTO.sportOrg.orgType);
                    tvMainName.setText(recordsDTO.sportOrg.orgName);
                    tvUnifiedSocialCreditCode.setText(recordsDTO.sportOrg.creditCode);
                    tvLegalRepresentative.setText(recordsDTO.sportOrg.legalPerson);
                    tvLegalPersonId.setText(recordsDTO.sportOrg.legalIdCard);
                    tvBusinessAddress.setText(recordsDTO.sportOrg.businessAddress);
                    tvHouseNumber.setText(recordsDTO.sportOrg.detailedAddress);
                    // A category and a location are rebuilt from the stored record so releaseData
                    // can resubmit unchanged values without the user picking them again.
                    categoryModel = new CourseCategoryModel();
                    categoryModel.title = recordsDTO.sportOrg.orgType;
                    categoryModel.id = recordsDTO.sportOrg.courseTypeId;
                    // Only coordinates are known here; the address text is restored separately
                    // into tvBusinessAddress.
                    poiItem = new PoiItemMapModel();
                    poiItem.latLonPoint = new PoiItemMapModel.LatLonPointDTO();
                    poiItem.latLonPoint.longitude = recordsDTO.sportOrg.longitude;
                    poiItem.latLonPoint.latitude = recordsDTO.sportOrg.latitude;
                    BUSINESS_LICENSE = recordsDTO.sportOrg.businessLicense;
                    POSITIVE = recordsDTO.sportOrg.legalPicFront;
                    THE_OTHER_SIDE = recordsDTO.sportOrg.legalPicBack;
                    SCHOOL_RUNNING_QUALIFICATION = recordsDTO.sportOrg.qualifyPic;
                    // Corner radius 10 is used for every document preview in this class.
                    GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivBusinessLicense, BUSINESS_LICENSE, 10);
                    GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivIdPositive, POSITIVE, 10);
                    GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivIdTheOtherSide, THE_OTHER_SIDE, 10);
                    GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivSchoolRunningQualification, SCHOOL_RUNNING_QUALIFICATION, 10);
                    // A blank orgPic leaves both photo lists empty, and no adapter exists until
                    // the editor returns a result.
                    if (!StringUtil.isBlank(recordsDTO.sportOrg.orgPic)) {
                        // Splits the stored comma-separated URLs, e.g. "a,b,c" gives three
                        // entries; the null fallback keeps the later size checks and clear calls
                        // working.
                        pictureStrModels = StringListUtils.splitToList(recordsDTO.sportOrg.orgPic);
                        if (pictureStrModels == null) {
                            pictureStrModels = new ArrayList<>();
                        }
                        pictureEditingAdapter = new InstitutionalPhotosAdapter(NewInstitutionsActivity.this
                                , com.pj.project.R.layout.item_view_institutional_photos
                                , pictureStrModels);
                        rvInstitutionalPhotos.setAdapter(pictureEditingAdapter);
                        // Each loaded URL becomes a kept entry with the delete flag false.
                        for (String picStr : pictureStrModels) {
                            PictureEditingModel pictureEditingModel = new PictureEditingModel();
                            pictureEditingModel.setPicStr(picStr);
                            pictureEditingModel.setDelete(false);
                            pictureEditingModels.add(pictureEditingModel);
                        }
                        // Adds the add-photo placeholder only while under the nine-photo limit:
                        // three URLs give four entries, nine URLs give nine entries and no
                        // placeholder.
                        if (pictureEditingModels.size() < 9) {
                            PictureEditingModel editingModel = new PictureEditingModel();
                            editingModel.setPicStr("");
                            editingModel.setDelete(true);
                            pictureEditingModels.add(editingModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles two returns: the photo editor, matched by request 422 and result code 3, and the map
     * search, matched by request 22 and RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3 && requestCode == 422) {
            // Replaces the whole editing list with the editor's returned copy, so the next editor
            // launch starts from the user's last result.
            pictureEditingModels = (ArrayList<PictureEditingModel>) data.getSerializableExtra("result");
            // The list is cleared and refilled in place rather than reassigned, keeping the same
            // object that was given to the adapter's constructor; if the returned list is null it
            // stays empty.
            pictureStrModels.clear();
            if (pictureEditingAdapter != null) {
                pictureEditingAdapter.notifyDataSetChanged();
            }
            if (pictureEditingModels != null) {
                // Drops the placeholder and every entry the editor flagged; e.g. a(false),
                // b(false), ""(true) yields a and b.
                for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
                    if (!pictureEditingModel.isDelete()) {
                        pictureStrModels.add(pictureEditingModel.getPicStr());
                    }
                }
                // The adapter is created here on the first result when no record photos were
                // loaded, which covers create mode.
                if (pictureEditingAdapter == null) {
                    pictureEditingAdapter = new InstitutionalPhotosAdapter(NewInstitutionsActivity.this
                            , com.pj.project.R.layout.item_view_institutional_photos
                            , pictureStrModels);
                    rvInstitutionalPhotos.setAdapter(pictureEditingAdapter);
                } else {
                    pictureEditingAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 22) {
            // The map screen returns the chosen place as JSON; a blank or unparsable value keeps
            // the previous poiItem and address text.
            final String stringPoiItem = data.getStringExtra("poiItem");
            if (!StringUtil.isBlank(stringPoiItem)) {
                poiItem = JsonUtils.fromJson(stringPoiItem, PoiItemMapModel.class);
                if (poiItem != null) {
                    // Display address is province, city, area name and snippet joined with no
                    // separator.
                    tvBusinessAddress.setText(poiItem.provinceName + poiItem.cityName + poiItem.adName + poiItem.snippet);
                }
            }
        }
    }

    /**
     * Butter Knife routes a tap on every listed view to this method; it is marked for API level O
     * because it calls releaseData, which carries the same mark.
     */
    @OnClick({R.id.btn_left
            , com.pj.project.R.id.btn_release
            , com.pj.project.R.id.tv_main_business
            , com.pj.project.R.id.tv_main_name
            , com.pj.project.R.id.tv_unified_social_credit_code
            , com.pj.project.R.id.tv_legal_representative
            , com.pj.project.R.id.tv_legal_person_id
            , com.pj.project.R.id.tv_business_address
            , com.pj.project.R.id.tv_house_number
            , com.pj.project.R.id.iv_business_license
            , com.pj.project.R.id.iv_id_positive
            , com.pj.project.R.id.iv_id_the_other_side
            , com.pj.project.R.id.iv_school_running_qualification
            , com.pj.project.R.id.tv_institutional_photos})
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View view) {
        // Each case either edits a backing field through a dialog callback, opens a child screen
        // for a result, or starts a document-photo flow.
        switch (view.getId()) {
            case R.id.btn_left:// 退出
                finish();
                break;
            case com.pj.project.R.id.btn_release:// 发布
                releaseData();
                break;
            case com.pj.project.R.id.tv_main_business:// 主营业务
                // The picker callback stores the chosen category and shows its title.
                DialogUtil.mainBusinessAlert(this, "主营业务", (courseCategoryModel, position) -> applyMainBusiness(courseCategoryModel, position));
                break;
            case com.pj.project.R.id.tv_main_name:// 主体名称
                // Opens an edit dialog on the current value with a length limit: 25 for the name,
                // 20 for the credit code, 10 for the representative and 18 for the ID number. The
                // callback writes the backing field that releaseData reads.
                DialogUtil.editContent(tvMainName, mainName, "名称", 25, name -> setMainName(name));
                break;
            case com.pj.project.R.id.tv_unified_social_credit_code:// 统一社会信用代码
                DialogUtil.editContent(tvUnifiedSocialCreditCode, unifiedSocialCreditCode, "统一社会信用代码", 20, code -> setUnifiedSocialCreditCode(code));
                break;
            case com.pj.project.R.id.tv_legal_representative:// 法人代表
                DialogUtil.editContent(tvLegalRepresentative, legalRepresentative, "法人代表", 10, lawName -> setLegalRepresentative(lawName));
                break;
            case com.pj.project.R.id.tv_legal_person_id:// 法人身份证号
                // The ID-number dialog also passes EditEnum.NUMBER_ID as its input mode.
                DialogUtil.editContent(tvLegalPersonId, legalPersonId, "法人身份证号", 18, EditEnum.NUMBER_ID, personId -> setLegalPersonId(personId));
                break;
            case com.pj.project.R.id.tv_business_address:// 经营地址
                // Request code 22 is what onActivityResult matches to read the chosen place.
                ActivityStack.startForResult(this, MapSearchActivity.class, 22);
                break;
            case com.pj.project.R.id.tv_house_number:// 门牌号
                // The house-number dialog has no callback; releaseData reads this value straight
                // from tvHouseNumber.
                DialogUtil.editContent(tvHouseNumber, "门牌号");
                break;
            case com.pj.project.R.id.iv_business_license:// 营业执照
                // The slot is recorded before the permission request because the later upload
                // result reads REQUEST_SIGN to route the URL.
                REQUEST_SIGN = REQUEST_BUSINESS_LICENSE_PHOTO;
                // Requests camera and storage access; the subscriber receives whether access was
                // granted.
                new PermissionRequester(NewInstitutionsActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onBusinessLicensePermission);
                break;
            case com.pj.project.R.id.iv_id_positive:// 法人身份证正面
                REQUEST_SIGN = REQUEST_POSITIVE_PHOTO;
                new PermissionRequester(NewInstitutionsActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onIdPositivePermission);
                break;
            case com.pj.project.R.id.iv_id_the_other_side:// 法人身份证反面
                REQUEST_SIGN = REQUEST_THE_OTHER_SIDE_PHOTO;
                new PermissionRequester(NewInstitutionsActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onIdOtherSidePermission);
                break;
            case com.pj.project.R.id.iv_school_running_qualification:// 办学资质
                REQUEST_SIGN = REQUEST_SCHOOL_RUNNING_QUALIFICATION_PHOTO;
                new PermissionRequester(NewInstitutionsActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(this::onSchoolQualificationPermission);
                break;
            case com.pj.project.R.id.tv_institutional_photos:// 补充机构图片
                // Passes the current editing list and a limit of 9 to the editor; its result comes
                // back under request code 422.
                ActivityStack.startForResult(this, PictureEditingActivity.class
                        , 422
                        , "typeName"
                        , "编辑图片"
                        , "pictureEditingModels"
                        , pictureEditingModels
                        , "picNum"
                        , 9);
                break;
            default:
                break;
        }
    }

    /**
     * Validates in order: category, then the six required texts, then the photo count. The first
     * failure shows a toast and returns without calling the presenter.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void releaseData() {
        if (categoryModel == null) {
            ToastUtil.show("请选择主营业务");
            return;
        }
        // typeName comes from the chosen category, not from tvMainBusiness.
        final String typeName = categoryModel.title;
        final String address = tvBusinessAddress.getText().toString().trim();
        final String houseNumber = tvHouseNumber.getText().toString().trim();
        // The house number and the four document photos are not part of this check, so they can be
        // submitted empty.
        if (check(typeName, mainName, unifiedSocialCreditCode, legalRepresentative, legalPersonId, address)) {
            // At least two extra photos are required; placeholders never count because
            // pictureStrModels holds only kept URLs.
            if (pictureStrModels.size() < 2) {
                ToastUtil.show("请上传不少于两张机构照片");
                return;
            }
            final AddInstitutionsModel addInstitutionsModel = new AddInstitutionsModel();
            addInstitutionsModel.sportOrg = new AddInstitutionsModel.SportOrgDTO();
            addInstitutionsModel.sportOrg.businessAddress = address;//经营地址
            addInstitutionsModel.sportOrg.businessLicense = BUSINESS_LICENSE;// 营业执照
            addInstitutionsModel.sportOrg.orgName = mainName;// 机构主体名字
            addInstitutionsModel.sportOrg.orgType = typeName;// 机构主体类型
            addInstitutionsModel.sportOrg.legalPerson = legalRepresentative;// 法人名称
            addInstitutionsModel.sportOrg.creditCode = unifiedSocialCreditCode;// 统一社会信用代码
            addInstitutionsModel.sportOrg.legalIdCard = legalPersonId;// 法人代表身份证号
            // String.join is available from API level O, which matches the RequiresApi marks on
            // this method and onClick; e.g. a and b become "a,b".
            addInstitutionsModel.sportOrg.orgPic = String.join(",", pictureStrModels);// 机构图片
            addInstitutionsModel.sportOrg.legalPicFront = POSITIVE;// 法人身份证正面
            addInstitutionsModel.sportOrg.legalPicBack = THE_OTHER_SIDE;// 法人身份证反面
            addInstitutionsModel.sportOrg.qualifyPic = SCHOOL_RUNNING_QUALIFICATION;// 办学许可证
            addInstitutionsModel.sportOrg.detailedAddress = houseNumber;// 门牌号
            addInstitutionsModel.sportOrg.courseType = categoryModel.title;// 运动类型
            addInstitutionsModel.sportOrg.courseTypeId = categoryModel.id;// 运动类型id
            // Coordinates default to zero when no place was picked or loaded.
            addInstitutionsModel.sportOrg.longitude = 0D;
            addInstitutionsModel.sportOrg.latitude = 0D;
            if (poiItem != null) {
                addInstitutionsModel.sportOrg.longitude = poiItem.latLonPoint.longitude;
                addInstitutionsModel.sportOrg.latitude = poiItem.latLonPoint.latitude;
            }
            // Only an edited record supplies an id; in create mode the field is left unset.
            if (recordsDTO != null) {
                addInstitutionsModel.sportOrg.id = recordsDTO.sportOrg.id;
            }
            final String json = JsonUtils.toJson(addInstitutionsModel.sportOrg);
            // Edit mode with subMit saves as a new submission, plain edit mode updates, and create
            // mode always saves; both success callbacks then close the screen.
            if (isEdit) {
                if (subMit) {
                    presenter.orgSave(json);
                } else {
                    presenter.updateOrgDetail(json);
                }
            } else {
                presenter.orgSave(json);
            }
        }
    }

    // 必填信息不能为空
    private boolean check(final String typeName
            , final String mainName
            , final String unifiedSocialCreditCode
            , final String legalRepresentative
            , final String legalPersonId
            , final String address) {
        // The first empty or whitespace-only value stops the check with the same generic toast;
        // the parameters shadow the fields of the same name.
        if (StringUtil.isBlank(typeName)) {
            ToastUtil.show("请完善信息");
            return false;
        }
        if (StringUtil.isBlank(mainName)) {
            ToastUtil.show("请完善信息");
            return false;
        }
        if (StringUtil.isBlank(unifiedSocialCreditCode)) {
            ToastUtil.show("请完善信息");
            return false;
        }
        if (StringUtil.isBlank(legalRepresentative)) {
            ToastUtil.show("请完善信息");
            return false;
        }
        if (StringUtil.isBlank(legalPersonId)) {
            ToastUtil.show("请完善信息");
            return false;
        }
        if (StringUtil.isBlank(address)) {
            ToastUtil.show("请完善信息");
            return false;
        }
        return true;
    }

    /**
     * Sets the photo list height from its size: more than 8 photos give 258 dp, 5 to 8 give 172
     * dp, and 4 or fewer keep the current height.
     */
    private void gvOrganizationSetLayoutParams() {
        final ViewGroup.LayoutParams layoutParams = rvInstitutionalPhotos.getLayoutParams();
        if (pictureStrModels.size() > 8) {
            layoutParams.height = ViewUtil.dpToPx(258.0F);
        } else if (pictureStrModels.size() > 4) {
            layoutParams.height = ViewUtil.dpToPx(172.0F);
        }
        rvInstitutionalPhotos.setLayoutParams(layoutParams);
    }

    /**
     * The setters below are how the dialog callbacks update the backing fields; they do not touch
     * the TextViews.
     */
    private void setUnifiedSocialCreditCode(final String str) {
        unifiedSocialCreditCode = str;
    }

    private void setMainName(String name) {
        mainName = name;
    }

    private void setLegalRepresentative(final String name) {
        legalRepresentative = name;
    }

    private void setLegalPersonId(final String personId) {
        legalPersonId = personId;
    }

    /**
     * Stores the picked category for releaseData and shows its title.
     */
    private void applyMainBusiness(CourseCategoryModel categoryModel, int position) {
        this.categoryModel = categoryModel;
        tvMainBusiness.setText(categoryModel.title);
    }

    /**
     * 营业执照
     */
    private void onBusinessLicensePermission(Boolean success) throws Exception {
        // A refusal shows a toast asking the user to enable the permission in settings;
        // REQUEST_SIGN keeps the value set by the click.
        if (success) {
            ItemSelectorPhoneView.show((chosen) -> onBusinessLicenseSourceChosen(chosen));
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * Source 1 opens the camera and 2 opens the image picker; any other value does nothing.
     */
    private void onBusinessLicenseSourceChosen(Integer chosen) {
        if (chosen == 1) {
            ImagePickUtils.takePhoto(this, (item) -> onBusinessLicenseCaptured(item));
        } else if (chosen == 2) {
            ImagePickUtils.weChatImagePick(this, (item) -> onBusinessLicensePicked(item));
        }
    }

    private void onBusinessLicenseCaptured(final ImageItem imageItem) {
        // PhotoUtils.displayImage turns the item into a File; a null result skips the upload
        // without any message.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }
    }

    /**
     * Handled the same way as the camera path; both end in presenter.submitPic, whose outcome
     * arrives in showUploadImageSuccess or showUploadImageFailed.
     */
    private void onBusinessLicensePicked(final ImageItem imageItem) {
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }
    }

    /**
     * 法人身份证正面
     */
    private void onIdPositivePermission(Boolean success) throws Exception {
        // Same flow as the business licence; the click set the slot to REQUEST_POSITIVE_PHOTO, so
        // a successful upload fills POSITIVE and ivIdPositive.
        if (success) {
            ItemSelectorPhoneView.show((chosen) -> onIdPositiveSourceChosen(chosen));
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * 法人身份证正面
     */
    private void onIdPositiveSourceChosen(Integer chosen) {
        // Source 1 is the camera and 2 is the picker, as in the other photo flows.
        if (chosen == 1) {
            ImagePickUtils.takePhoto(this, (item) -> onIdPositiveCaptured(item));
        } else if (chosen == 2) {
            ImagePickUtils.weChatImagePick(this, (item) -> onIdPositivePicked(item));
        }
    }

    /**
     * 法人身份证正面
     */
    private void onIdPositiveCaptured(final ImageItem imageItem) {
        // A null file skips the upload; otherwise it goes to the presenter.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }
    }

    /**
     * 法人身份证正面
     */
    private void onIdPositivePicked(final ImageItem imageItem) {
        // Picker path, uploaded the same way as the camera path.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }

    }

    /**
     * 法人身份证反面
     */
    private void onIdOtherSidePermission(Boolean success) throws Exception {
        // Back-side flow; the click set REQUEST_THE_OTHER_SIDE_PHOTO, so the upload fills
        // THE_OTHER_SIDE and ivIdTheOtherSide.
        if (success) {
            ItemSelectorPhoneView.show((chosen) -> onIdOtherSideSourceChosen(chosen));
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * 法人身份证反面
     */
    private void onIdOtherSideSourceChosen(Integer chosen) {
        // Source 1 is the camera and 2 is the picker; other values do nothing.
        if (chosen == 1) {
            ImagePickUtils.takePhoto(this, (item) -> onIdOtherSideCaptured(item));
        } else if (chosen == 2) {
            ImagePickUtils.weChatImagePick(this, (item) -> onIdOtherSidePicked(item));
        }
    }

    /**
     * 法人身份证反面
     */
    private void onIdOtherSideCaptured(final ImageItem imageItem) {
        // A null file skips the upload.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }
    }

    /**
     * 法人身份证反面
     */
    private void onIdOtherSidePicked(final ImageItem imageItem) {
        // Picker path, uploaded the same way as the camera path.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }

    }

    /**
     * 办学资质
     */
    private void onSchoolQualificationPermission(Boolean success) throws Exception {
        // Qualification flow; the slot REQUEST_SCHOOL_RUNNING_QUALIFICATION_PHOTO makes the upload
        // fill SCHOOL_RUNNING_QUALIFICATION and its preview.
        if (success) {
            ItemSelectorPhoneView.show((chosen) -> onSchoolQualificationSourceChosen(chosen));
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * 办学资质
     */
    private void onSchoolQualificationSourceChosen(Integer chosen) {
        // Source 1 is the camera and 2 is the picker; other values do nothing.
        if (chosen == 1) {
            ImagePickUtils.takePhoto(this, (item) -> onSchoolQualificationCaptured(item));
        } else if (chosen == 2) {
            ImagePickUtils.weChatImagePick(this, (item) -> onSchoolQualificationPicked(item));
        }
    }

    /**
     * 办学资质
     */
    private void onSchoolQualificationCaptured(final ImageItem imageItem) {
        // A null file skips the upload.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }
    }

    /**
     * 办学资质
     */
    private void onSchoolQualificationPicked(final ImageItem imageItem) {
        // Picker path, uploaded the same way as the camera path.
        final File srcImageFile = PhotoUtils.displayImage(this, imageItem);
        if (srcImageFile != null) {
            //使用该file上传服务器
            presenter.submitPic(srcImageFile);
        }
    }


    /**
     * Both category-list callbacks are required by the view interface and leave the screen
     * unchanged.
     */
    @Override
    public void showCourseCategoryFailed(String message) {

    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> courseCategoryModels, String message) {

    }

    /**
     * Shows the presenter's message; the slot's previous URL and preview stay as they were.
     */
    @Override
    public void showUploadImageFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * Routes the uploaded path by REQUEST_SIGN and stores the fixed file-server base followed by
     * picModel.url, e.g. the base plus "/a.png". Any other REQUEST_SIGN value, including the
     * initial 0, stores nothing.
     */
    @Override
    public void showUploadImageSuccess(UploadPicModel picModel, String message) {
        if (REQUEST_SIGN == REQUEST_BUSINESS_LICENSE_PHOTO) {
            BUSINESS_LICENSE = "https://files.example:8183" + picModel.url;
            GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivBusinessLicense, BUSINESS_LICENSE, 10);
        } else if (REQUEST_SIGN == REQUEST_POSITIVE_PHOTO) {
            POSITIVE = "https://files.example:8183" + picModel.url;
            GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivIdPositive, POSITIVE, 10);
        } else if (REQUEST_SIGN == REQUEST_THE_OTHER_SIDE_PHOTO) {
            THE_OTHER_SIDE = "https://files.example:8183" + picModel.url;
            GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivIdTheOtherSide, THE_OTHER_SIDE, 10);
        } else if (REQUEST_SIGN == REQUEST_SCHOOL_RUNNING_QUALIFICATION_PHOTO) {
            SCHOOL_RUNNING_QUALIFICATION = "https://files.example:8183" + picModel.url;
            GlideUtils.setRoundedCornersBitmap(NewInstitutionsActivity.this, ivSchoolRunningQualification, SCHOOL_RUNNING_QUALIFICATION, 10);
        }
    }

    /**
     * Keeps the form open with its values so the user can try again.
     */
    @Override
    public void showReleaseFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * Shows the message and closes the screen once the update succeeds.
     */
    @Override
    public void showReleaseSuccess(String message) {
        ToastUtil.show(message);
        finish();
    }

    /**
     * Shows the message and closes the screen once the save succeeds.
     */
    @Override
    public void showSaveSuccess(String message) {
        ToastUtil.show(message);
        finish();
    }

    /**
     * Keeps the form open with its values so the save can be retried.
     */
    @Override
    public void showSaveFailed(String message) {
        ToastUtil.show(message);
    }
}
