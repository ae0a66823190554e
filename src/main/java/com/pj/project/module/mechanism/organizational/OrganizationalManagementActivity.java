/*
 * Shows an organization's profile (name, details text, avatar, main image and up to nine detail
 * photos), lets the user edit it, and sends the edited values to the presenter as one JSON update.
 * initViews fills the fields from a JSON record passed in the launching intent and can lock the
 * views so they are read-only. Tapping the avatar or the main image asks for camera and storage
 * permission, lets the user shoot or pick a photo, then compresses and uploads it through the
 * presenter. The upload callback then stores the returned URL for the image type recorded when
 * that upload started. Detail photos are edited in a separate screen opened for result with
 * request 422, and saving validates every value before posting them with the record's id and
 * coordinates.
 */
package com.pj.project.module.mechanism.organizational;

import app.base.ActivityStack;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.control.ScrollingTextViewTouchListener;
import com.pj.project.module.mechanism.adapter.InstitutionalPhotosAdapter;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.picture.PictureEditingCircleActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.JsonUtils;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.permission.PermissionRequester;

/**
 * describe:机构管理
 */
public class OrganizationalManagementActivity extends XBaseActivity<OrganizationalManagementPresenter> implements IOrganizationalManagementView, View.OnClickListener {
	/**
	 * Views injected by ButterKnife. btn_left resolves through the imported com.selsarel.R, while
	 * the other ids are qualified with com.pj.project.R.
	 */
	@BindView(R.id.btn_left)
	public TextView btnLeft;
	@BindView(com.pj.project.R.id.tv_organizational_save)
	public TextView tvOrganizationalSave;
	@BindView(com.pj.project.R.id.iv_institutional_avatar)
	public ImageView ivInstitutionalAvatar;
	@BindView(com.pj.project.R.id.tv_organization_name)
	public TextView tvOrganizationName;
	@BindView(com.pj.project.R.id.tv_organization_details)
	public TextView tvOrganizationDetails;
	@BindView(com.pj.project.R.id.tv_organization_details_content)
	public TextView tvOrganizationDetailsContent;
	@BindView(com.pj.project.R.id.tv_organization_details_img)
	public TextView tvOrganizationDetailsImg;
	@BindView(com.pj.project.R.id.gv_organization)
	public RecyclerView gvOrganization;
	@BindView(com.pj.project.R.id.tv_main_diagram_mechanism)
	public TextView tvMainDiagramMechanism;
	@BindView(com.pj.project.R.id.iv_main_diagram_mechanism)
	public ImageView ivMainDiagramMechanism;
	@BindView(com.pj.project.R.id.tv_title)
	public TextView tvTitle;
	@BindView(com.pj.project.R.id.nsv_organ)
	public NestedScrollView nsvOrgan;
	@BindView(com.pj.project.R.id.rl_organ_title)
	public RelativeLayout rlOrganTitle;
	@BindView(com.pj.project.R.id.organ_add)
	public ImageView organAdd;
	/**
	 * Built over the same pictureStrModels list instance, so onActivityResult clears and refills
	 * that list in place and only needs to notify the adapter.
	 */
	private InstitutionalPhotosAdapter pictureEditingAdapter;

	//更换头像逻辑
	public final int CODE_RESULT_HEADER = 165;
	//更换主图逻辑
	public final int CODE_RESULT_MAIN_GRAPH = 166;
	//请求结果回调类型（0无具体类型，165更换头像，166更换主图）
	public int CODE_RESULT_TYPE = 0;
	//正在上传的图片类型（在开始上传时记录，上传结果据此回填）
	private int uploadingType = 0;
	//更换的头像返回地址
	private String imageHeaderFile = "";
	//更换主图地址
	private String imageMainFile = "";
	//机构修改的名称和内容
	private String organizationName;
	/**
	 * Like organizationName, this holds the value the save sends. It is seeded from the record and
	 * replaced only by the edit dialog callback.
	 */
	private String organizationDetailsContent;
	//机构详情编辑的图片
	private ArrayList<PictureEditingModel> pictureEditingModels = new ArrayList<>();
	/**
	 * Plain URLs of the kept detail photos. This list feeds the grid adapter, the "n/9" label and
	 * the comma-joined detailPic field of the save.
	 */
	private List<String> pictureStrModels = new ArrayList<>();
	/**
	 * Stays null unless the intent carries a parseable organModel. check() rejects saving in that
	 * case, because updateDetail reads id and coordinates from it.
	 */
	private OrganFragmentModel.RecordsDTO recordsDTO = null;
	/**
	 * When the extra is absent this stays false, but the views are only disabled inside the
	 * hasExtra branch, so a missing extra leaves everything editable.
	 */
	private boolean isEdit; //是否可编辑

	@Override
	public void initViews() {
		super.initViews();
		if (getIntent().hasExtra("isEdit")){
			// A present extra defaults to true only if it is not a boolean. A false value hides
			// Save and disables every tappable view, which blocks the onClick paths for editing.
			isEdit = getIntent().getBooleanExtra("isEdit", true);
			if (!isEdit){
				tvOrganizationalSave.setVisibility(View.GONE);
				ivInstitutionalAvatar.setEnabled(false);
				tvOrganizationName.setEnabled(false);
				tvOrganizationDetails.setEnabled(false);
				tvOrganizationDetailsContent.setEnabled(false);
				tvOrganizationDetailsImg.setEnabled(false);
				ivMainDiagramMechanism.setEnabled(false);
			}
		}

		// The movement method and touch listener let the details text scroll inside the
		// NestedScrollView instead of the outer view taking the gesture.
		tvOrganizationDetailsContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvOrganizationDetailsContent.setOnTouchListener(new ScrollingTextViewTouchListener());

		//机构详情照片集合配置
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
		gvOrganization.setLayoutManager(gridLayoutManager);

		//机构详情
		if (getIntent().hasExtra("organModel")) {
			String organModel = getIntent().getStringExtra("organModel");
			recordsDTO = JsonUtils.fromJson(organModel, OrganFragmentModel.RecordsDTO.class);
			if (recordsDTO != null) { //编辑机构
				tvOrganizationName.setText(recordsDTO.sportOrg.orgName); //机构名称
				tvOrganizationDetailsContent.setText(recordsDTO.sportOrg.detail); //机构详情内容
				organizationName = recordsDTO.sportOrg.orgName; //初始化赋值机构名称(使编辑框编辑不修改能够传回原值)
				organizationDetailsContent = recordsDTO.sportOrg.detail; //初始化赋值机构详情(使编辑框编辑不修改能够传回原值)

				// With no detail photos, no adapter is set and pictureEditingModels stays empty.
				// The adapter is then created on the first result from the photo editor.
				if (!StringUtil.isBlank(recordsDTO.sportOrg.detailPic)) { //机构详情照片
					pictureStrModels = StringListUtils.splitToList(recordsDTO.sportOrg.detailPic);
					if (pictureStrModels == null) {
						pictureStrModels = new ArrayList<>();
					}
					tvOrganizationDetailsImg.setText(String.format("机构详情（图 %s/9）", pictureStrModels.size()));
					pictureEditingAdapter = new InstitutionalPhotosAdapter(this, com.pj.project.R.layout.item_view_institutional_photos, pictureStrModels);
					gvOrganization.setAdapter(pictureEditingAdapter);
					for (String pictureStrModel : pictureStrModels) {
						PictureEditingModel pictureEditingModel = new PictureEditingModel();
						pictureEditingModel.setPicStr(pictureStrModel);
						pictureEditingModel.setDelete(false);
						pictureEditingModels.add(pictureEditingModel);
					}
					// When there are fewer than nine photos, a trailing entry with an empty
					// picture and delete=true is added, presumably as the "add" slot for the
					// editor. For example, 3 photos give 4 models and the label "图 3/9".
					if (pictureEditingModels.size() < 9) {
						PictureEditingModel lastPictureEditingModel = new PictureEditingModel();
						lastPictureEditingModel.setPicStr("");
						lastPictureEditingModel.setDelete(true);
						pictureEditingModels.add(lastPictureEditingModel);
					}
				}

				String headerFile = recordsDTO.sportOrg.logo;
				imageHeaderFile = headerFile;
				imageMainFile = recordsDTO.sportOrg.orgMainPic;
				// The avatar loads even if logo is blank, while the main image falls back to the
				// add-picture icon when empty.
				GlideUtils.setRequestOptionsHeaderBitmap(this, ivInstitutionalAvatar, headerFile); //加载头像
				if (!StringUtil.isBlank(imageMainFile)) {
					GlideUtils.setRoundedCornersBitmap(this, ivMainDiagramMechanism, imageMainFile, 10);
				} else {
					ivMainDiagramMechanism.setImageResource(com.pj.project.R.mipmap.icon_add_pic);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 3 from the photo editor (request 422) is handled. Other results leave
		// the photo state unchanged.
		if (resultCode == 3 && requestCode == 422) {
			// The editor's list replaces the local one, including any placeholder it sends back.
			// Entries flagged delete are skipped below, so the placeholder never reaches
			// pictureStrModels.
			pictureEditingModels = (ArrayList<PictureEditingModel>) data.getSerializableExtra("result");
			pictureStrModels.clear();
			if (pictureEditingAdapter != null) {
				pictureEditingAdapter.notifyDataSetChanged();
			}
			if (pictureEditingModels != null) {
				for (PictureEditingModel pictureEditingModel : pictureEditingModels) {
					if (!pictureEditingModel.isDelete()) {
						pictureStrModels.add(pictureEditingModel.getPicStr());
					}
				}
				// The label counts only kept photos. For example, 5 returned models with one
				// flagged delete show "图 4/9".
				tvOrganizationDetailsImg.setText(String.format("机构详情（图 %s/9）", pictureStrModels.size()));
				if (pictureEditingAdapter == null) {
					pictureEditingAdapter = new InstitutionalPhotosAdapter(this, com.pj.project.R.layout.item_view_institutional_photos, pictureStrModels);
					gvOrganization.setAdapter(pictureEditingAdapter);
				} else {
					pictureEditingAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * API 26 is required because updateDetail uses String.join.
	 */
	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	@OnClick({R.id.btn_left, com.pj.project.R.id.iv_institutional_avatar, com.pj.project.R.id.iv_main_diagram_mechanism, com.pj.project.R.id.tv_organization_name,
			com.pj.project.R.id.tv_organization_details, com.pj.project.R.id.tv_organization_details_content, com.pj.project.R.id.tv_organization_details_img, com.pj.project.R.id.tv_organizational_save})

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_left) {
			finish();
		} else if (id == com.pj.project.R.id.iv_institutional_avatar) {
			// Set before the permission prompt. The pick handlers record the target again when the
			// upload starts, so the upload result reaches the image it was picked for.
			CODE_RESULT_TYPE = CODE_RESULT_HEADER;
			//获取权限
			new PermissionRequester(this).request(Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
				// Choice 1 opens the camera and choice 2 opens the album. Both routes crop, then
				// hand the item to the header handlers; a denied permission only shows a toast.
				if (aBoolean) {
					//弹出选择框
					ItemSelectorPhoneView.show(type -> {
						if (type == 1) {
							//相机
							ImagePickUtils.takePhotoCircle(this, item -> onHeaderCameraPicked(item));
						} else if (type == 2) {
							//相册
							ImagePickUtils.weChatImagePickCircle(this, item -> onHeaderAlbumPicked(item));
						}
					});
				} else {
					ToastUtil.show("请自行到设置中开启权限");
				}
			});
		} else if (id == com.pj.project.R.id.iv_main_diagram_mechanism) {
			// Same flow as the avatar, but the picked item goes to the main-image handlers, so the
			// result fills imageMainFile.
			CODE_RESULT_TYPE = CODE_RESULT_MAIN_GRAPH;
			//获取权限
			new PermissionRequester(this).request(Manifest.permission.CAMERA,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
				if (aBoolean) {
					//弹出选择框
					ItemSelectorPhoneView.show(type -> {
						if (type == 1) {
							//相机
							ImagePickUtils.takePhotoCircle(this, item -> onMainGraphCameraPicked(item));
						} else if (type == 2) {
							//相册
							ImagePickUtils.weChatImagePickCircle(this, item -> onMainGraphAlbumPicked(item));
						}
					});
				} else {
					ToastUtil.show("请自行到设置中开启权限");
				}
			});
		} else if (id == com.pj.project.R.id.tv_organization_name) {
			// The callback only stores the new text in organizationName. The values 25 here and
			// 500 for details are the numeric arguments passed to the edit dialog.
			DialogUtil.editContent(tvOrganizationName, organizationName, "机构名称", 25,
					newStr -> setOrganizationName(newStr));
		} else if (id == com.pj.project.R.id.tv_organization_details || id == com.pj.project.R.id.tv_organization_details_content) {
			DialogUtil.editContent(tvOrganizationDetailsContent, organizationDetailsContent, "机构详情", 500,
					newStr -> setOrganizationDetailsContent(newStr));
		} else if (id == com.pj.project.R.id.tv_organization_details_img) {
			//跳转至详情编辑
			ActivityStack.startForResult(this, PictureEditingCircleActivity.class, 422,
					"typeName", "编辑图片", "pictureEditingModels", pictureEditingModels, "picNum", 9);
		} else if (id == com.pj.project.R.id.tv_organizational_save) {
			// A missing record or any blank field stops here with a toast and sends no request.
			updateDetail();
		}
	}

	//更新机构详情
	@RequiresApi(api = Build.VERSION_CODES.O)
	private void updateDetail() {
		// check() runs first because the map below dereferences recordsDTO.sportOrg.
		if (check(organizationName, organizationDetailsContent)) {
			Map<String, Object> map = new HashMap<>();
			map.put("orgMainPic", imageMainFile);
			map.put("logo", imageHeaderFile);
			// Kept photo URLs are joined by commas. For example, ["a.jpg","b.jpg"] becomes
			// "a.jpg,b.jpg".
			map.put("detailPic", String.join(",", pictureStrModels));
			map.put("orgName", organizationName);
			map.put("detail", organizationDetailsContent);
			// The id and coordinates are copied unchanged from the loaded record, so the user
			// never edits them.
			map.put("id", recordsDTO.sportOrg.id); //机构id
			map.put("longitude", recordsDTO.sportOrg.longitude); //经度
			map.put("latitude", recordsDTO.sportOrg.latitude); //纬度
			JSONObject jsonBody = new JSONObject(map);
			presenter.updateOrgDetail(jsonBody.toString());
		}
	}

	private void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	private void setOrganizationDetailsContent(String organizationDetailsContent) {
		this.organizationDetailsContent = organizationDetailsContent;
	}

	/**
	 * 头像相机拍摄
	 *
	 * @param item
	 */
	private void onHeaderCameraPicked(ImageItem item) {
		// If compression yields no file, nothing is uploaded and no message is shown.
		// uploadingType is set only when a request is actually sent.
		File file = PhotoUtils.getCompressorFile(this, item.getCropUrl());
		if (file != null) {
			uploadingType = CODE_RESULT_HEADER;
			presenter.submitPic(file);
		}
	}

	/**
	 * 头像相册选取
	 *
	 * @param item
	 */
	private void onHeaderAlbumPicked(ImageItem item) {
		File file = PhotoUtils.getCompressorFile(this, item.getCropUrl());
		if (file != null) {
			uploadingType = CODE_RESULT_HEADER;
			presenter.submitPic(file);
		}
	}

	//主图相机拍摄
	private void onMainGraphCameraPicked(ImageItem item) {
		// Unlike the avatar handlers, this marks the upload as the main image, so
		// showUploadImageSuccess fills imageMainFile.
		File file = PhotoUtils.getCompressorFile(this, item.getCropUrl());
		if (file != null) {
			uploadingType = CODE_RESULT_MAIN_GRAPH;
			presenter.submitPic(file);
		}
	}

	//主图相册选取
	private void onMainGraphAlbumPicked(ImageItem item) {
		File file = PhotoUtils.getCompressorFile(this, item.getCropUrl());
		if (file != null) {
			uploadingType = CODE_RESULT_MAIN_GRAPH;
			presenter.submitPic(file);
		}
	}

	@Override
	public OrganizationalManagementPresenter createPresenter() {
		return new OrganizationalManagementPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return com.pj.project.R.layout.activity_organizational_management;
	}

	@Override
	public void showUploadHeaderFailed(String msg) {
		ToastUtil.show(msg);
	}

	/**
	 * Left empty. In this class the avatar is updated in showUploadImageSuccess when uploadingType
	 * is the header code.
	 */
	@Override
	public void showUploadHeaderSuccess(Object result, String msg) {
	}

	@Override
	public void showUploadImageFailed(String msg) {
		ToastUtil.show(msg);
	}

	@Override
	public void showUploadImageSuccess(UploadPicModel result, String msg) {
		// uploadingType holds only the latest type set, so the handlers must set it before
		// submitPic. When it is 0, a result updates nothing.
		if (uploadingType == CODE_RESULT_HEADER) {
			// The returned url is appended to a fixed server base, so the stored value is an
			// absolute address that Glide can load and the save can send.
			imageHeaderFile = "https://media.example:8183" + result.url;
			GlideUtils.setRequestOptionsHeaderBitmap(this, ivInstitutionalAvatar, imageHeaderFile);
		} else if (uploadingType == CODE_RESULT_MAIN_GRAPH) {
			imageMainFile = "https://media.example:8183" + result.url;
			GlideUtils.setRoundedCornersBitmap(this, ivMainDiagramMechanism, imageMainFile, 10);
		}
	}

	/**
	 * 判断是否符合要求
	 *
	 * @param organizationName
	 * @param organizationDetails
	 * @return
	 */
	private boolean check(String organizationName, String organizationDetails) {
		// Checks run in a fixed order (record, name, details, main image, avatar, detail photos),
		// and only the first failure is toasted.
		if (recordsDTO == null) {
			ToastUtil.show("机构详情数据出错，请重新进入页面重拾");
			return false;
		}
		if (StringUtil.isBlank(organizationName)) {
			ToastUtil.show("机构名称不能为空");
			return false;
		}
		if (StringUtil.isBlank(organizationDetails)) {
			ToastUtil.show("机构详情不能为空");
			return false;
		}
		if (StringUtil.isBlank(imageMainFile)) {
			ToastUtil.show("请选择机构主图");
			return false;
		}
		if (StringUtil.isBlank(imageHeaderFile)) {
			ToastUtil.show("请选择机构头像");
			return false;
		}
		if (StringUtil.isBlank(imageHeaderFile)) {
			ToastUtil.show("请选择机构头像");
			return false;
		}
		// At least one detail photo is required. A placeholder-only list counts as empty, because
		// placeholders never enter pictureStrModels.
		if (pictureStrModels == null || pictureStrModels.size() == 0) {
			ToastUtil.show("请选择机构详情图片");
			return false;
		}
		return true;
	}

	@Override
	public void showSaveFailed(String msg) {
		ToastUtil.show(msg);
	}

	@Override
	public void showSaveSuccess(Object result, String msg) {
		// The activity closes without returning a result, and the result object is not used.
		finish();
	}
}
