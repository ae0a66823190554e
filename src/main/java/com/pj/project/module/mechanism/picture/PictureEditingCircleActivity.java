/*
 * Lets the user build a grid of up to picImageNum uploaded pictures and returns that list to the
 * caller. The list pictureEditingModelList is shared by the adapter, the upload callback and the
 * delete handler. An entry with the delete flag set and an empty picStr acts as the add-picture
 * slot, and it is kept as the last item while there is room. Tapping that slot runs addImage,
 * which asks for permissions, lets the user choose camera or gallery, compresses the file and
 * hands it to the presenter. The upload result comes back through showUploadImageSuccess, which
 * inserts the new picture just before the slot.
 */
package com.pj.project.module.mechanism.picture;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.adapter.PictureEditingAdapter;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.FileUtils;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.R;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import app.common.ToastUtil;

import app.permission.PermissionRequester;

/**
 * 圈子图片编辑
 */

public class PictureEditingCircleActivity extends XBaseActivity<PictureEditingPresenter> implements IPictureEditingView, View.OnClickListener {

    /**
     * Built once by setPictureEditingModelAdapter over pictureEditingModelList; later calls only
     * notify it of changes.
     */
    private PictureEditingAdapter pictureEditingAdapter;
    /**
     * Replaced in initViews by the caller's list before the adapter is built, so the adapter shows
     * the caller's entries.
     */
    private ArrayList<PictureEditingModel> pictureEditingModelList = new ArrayList<>();
    private PictureEditingModel pictureEditingModel;
    private String typeName;//标题

    @BindView(R.id.btn_left)
    public TextView btnLeft;
    @BindView(com.pj.project.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.pj.project.R.id.tv_save)
    public TextView tvSave;
    @BindView(com.pj.project.R.id.rl_picture_title)
    public RelativeLayout rlPictureTitle;
    @BindView(com.pj.project.R.id.rv_picture)
    public RecyclerView rvPicture;


    private Uri imageUri;

    private Uri cropImageUri;

    private final int REQUEST_INSTITUTIONAL_PHOTOS_PHOTO = 21;
    //最多选9张照片
    private int picImageNum = 9;

    @Override
    public void initViews() {
        super.initViews();

        // Without a typeName extra, a fixed default title is shown.
        if (getIntent().hasExtra("typeName")) {
            typeName = getIntent().getStringExtra("typeName");
            tvTitle.setText(typeName);
        } else {
            tvTitle.setText("机构主图");
        }

        if (getIntent().hasExtra("picNum")) {
            picImageNum = getIntent().getIntExtra("picNum",9);
        }
        if (getIntent().hasExtra("pictureEditingModels")) {
            // A null extra falls back to an empty list. A non-empty list is shown as given, and no
            // add slot is appended to it here.
            pictureEditingModelList = (ArrayList<PictureEditingModel>) getIntent().getSerializableExtra("pictureEditingModels");
            if (pictureEditingModelList == null) {
                pictureEditingModelList = new ArrayList<>();
            }
            if (pictureEditingModelList.size() != 0) {
                setPictureEditingModelAdapter();
            }
        }
        // Four pictures per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvPicture.setLayoutManager(layoutManager);
        //数据为空时，默认添加一个添加图片的占位项
        if (pictureEditingModelList.size() == 0) {
            pictureEditingModel = new PictureEditingModel();
            pictureEditingModel.setPicStr("");
            pictureEditingModel.setDelete(true);
            pictureEditingModelList.add(pictureEditingModel);
            setPictureEditingModelAdapter();
        }

    }

    @OnClick({R.id.btn_left, com.pj.project.R.id.tv_save})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back closes without setting a result.
        if (i == R.id.btn_left) {
            finish();
        }else if (i==com.pj.project.R.id.tv_save){
            // Save hands back the whole list under "result" with result code 3, including the add
            // slot if one is present.
            Intent intent = new Intent();
            intent.putExtra("result",pictureEditingModelList);
            setResult(3,intent);
            finish();
        }
    }

    //启动相机
    private void autoObtainCamera() {
        //保存的位置
        if (PhotoUtils.hasSdcard()) {
            if (!FileUtils.fileUri.exists()) {
                FileUtils.fileUri.getParentFile().mkdir();
            }
            //拍照后的原图
            if (Build.VERSION.SDK_INT > 24) {
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", FileUtils.fileUri);
            } else {
                imageUri = Uri.fromFile(FileUtils.fileUri);
            }

            //开启相机
            PhotoUtils.takePicture(this, imageUri, 161);
        } else {
            ToastUtil.show("设备没有SD卡！");
        }
    }

    //启动相册
    private void autoObtainStorage() {
        PhotoUtils.openPic(this, 160);
    }

    /**
     * True when any item has the delete flag set. Among items created in this class, only the add
     * slot has it, so onDelete uses this to tell whether the slot still exists.
     */
    private boolean getIsDelete() {
        boolean hasDelete = false;
        for (PictureEditingModel m : pictureEditingModelList) {
            if (m.isDelete()) {
                hasDelete = true;
                break;
            }
        }

        return hasDelete;
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel uploadPicModel, String message) {
        // A null model is ignored, and no message is shown.
        if (uploadPicModel != null) {
            pictureEditingModel = new PictureEditingModel();
            pictureEditingModel.setDelete(false);
            pictureEditingModel.setPicStr("https://upload.example:8183" + uploadPicModel.url);
            // Inserts just before the last item, which must be the add slot. With [a, slot], the
            // new picture b goes to index 1, giving [a, b, slot], and notifyItemInserted gets 3 -
            // 2 = 1.
            pictureEditingModelList.add(pictureEditingModelList.size() - 1, pictureEditingModel);
            pictureEditingAdapter.notifyItemInserted(pictureEditingModelList.size() - 2);


            // Once the pictures alone reach the limit, the slot is dropped. With picImageNum 9,
            // eight pictures plus the slot make 9; the ninth upload makes 10 > 9, so the slot at
            // index 9 is removed and notifyItemRemoved gets the new size 9.
            if (pictureEditingModelList.size() > picImageNum) {
                pictureEditingModelList.remove(pictureEditingModelList.size() - 1);
                pictureEditingAdapter.notifyItemRemoved(pictureEditingModelList.size());
            }

        }
    }

    @Override
    public void showUploadImageFailed(String message) {
        ToastUtil.show(message);
    }

    private void setPictureEditingModelAdapter() {
        // The first call builds the adapter and wires its callbacks; later calls only refresh the
        // grid.
        if (pictureEditingAdapter == null) {
            pictureEditingAdapter = new PictureEditingAdapter(this, com.pj.project.R.layout.item_picture_editing_view, pictureEditingModelList);
            rvPicture.setAdapter(pictureEditingAdapter);
            pictureEditingAdapter.setOnClicksListener(new PictureEditingAdapter.OnClicksListener() {
                @Override
                public void onAdd(PictureEditingModel thisPictureEditingModel, int position) {
                    addImage();
                }


                @Override
                public void onDelete(PictureEditingModel thisPictureEditingModel, int position) {
                    // If no add slot is left after the removal, as happens when the list was full,
                    // a new slot is appended so the user can add again. The whole grid is then
                    // refreshed because positions have shifted.
                    pictureEditingModelList.remove(position);
                    //没有添加图片的占位项时，重新添加一个
                    if (!getIsDelete()) {
                        pictureEditingModel = new PictureEditingModel();
                        pictureEditingModel.setPicStr("");
                        pictureEditingModel.setDelete(true);
                        pictureEditingModelList.add(pictureEditingModel);
                    }

                    pictureEditingAdapter.notifyDataSetChanged();
                }
            });
        } else {
            pictureEditingAdapter.notifyDataSetChanged();
        }
    }

    private void addImage() {
        // Camera and storage permissions are asked for together. When the callback gets false,
        // only a toast pointing to the settings is shown.
        new PermissionRequester(PictureEditingCircleActivity.this).request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                // The selector reports 1 for camera and 2 for gallery; any other value does
                // nothing.
                ItemSelectorPhoneView.show(integer -> {
                    if (isCameraSelected(integer)) {
                        ImagePickUtils.takePhotoCircle(PictureEditingCircleActivity.this, imageItem -> {
                            submitTakenPhoto(imageItem);
                        });
                    } else if (isGallerySelected(integer)) {
                        ImagePickUtils.weChatImagePickCircle(PictureEditingCircleActivity.this, imageItem -> {
                            submitPickedPhoto(imageItem);
                        });
                    }
                });
            } else {
                ToastUtil.show("请自行到设置中开启权限");
            }
        });
    }

    private boolean isCameraSelected(int position) {
        return position == 1;
    }

    private boolean isGallerySelected(int position) {
        return position == 2;
    }

    private void submitTakenPhoto(ImageItem item) {
        // Compresses the cropped image. A null file means nothing is uploaded, and no message is
        // shown.
        File tempFile = PhotoUtils.getCompressorFile(this, item.getCropUrl());
        if (tempFile != null) {
            presenter.submitPic(tempFile);
        }
    }

    private void submitPickedPhoto(ImageItem item) {
        // Gallery picks follow the same compress-and-upload path as camera shots.
        File tempFile = PhotoUtils.getCompressorFile(this, item.getCropUrl());
        if (tempFile != null) {
            presenter.submitPic(tempFile);
        }
    }


    @Override
    public PictureEditingPresenter createPresenter() {
        // The presenter sends upload results back to this activity through IPictureEditingView.
        return new PictureEditingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return com.pj.project.R.layout.activity_picture_editing;
    }



}
