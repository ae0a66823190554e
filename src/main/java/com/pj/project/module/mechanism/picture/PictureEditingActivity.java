/*
 * Lets the user build a four-column grid of pictures and returns the list to the calling screen.
 * The list may arrive through the intent. An entry with the delete flag set and an empty picture
 * string acts as the add slot and is kept last. Tapping the add slot requests camera and storage
 * permissions, takes or picks a photo and hands the file to the presenter. A successful upload is
 * inserted before the add slot; the slot is dropped once the list exceeds the cap and restored
 * after a deletion.
 */
package com.pj.project.module.mechanism.picture;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.adapter.PictureEditingAdapter;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.R;
import com.selsarel.common.XBaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.common.ToastUtil;

import app.permission.PermissionRequester;

public class PictureEditingActivity extends XBaseActivity<PictureEditingPresenter> implements IPictureEditingView, View.OnClickListener {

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

    private String typeName;
    /**
     * Backs the grid. After each upload the list is trimmed back to picImageNum entries by
     * dropping the add slot.
     */
    private ArrayList<PictureEditingModel> pictureEditingModelList = new ArrayList<>();
    private PictureEditingAdapter pictureEditingAdapter;
    private PictureEditingModel pictureEditingModel;
    /**
     * Cap on list entries, counting the add slot while it is present; it defaults to 9 and may be
     * replaced by the picNum extra.
     */
    private int picImageNum = 9;

    @Override
    public PictureEditingPresenter createPresenter() {
        return new PictureEditingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return com.pj.project.R.layout.activity_picture_editing;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent().hasExtra("typeName")) {
            typeName = getIntent().getStringExtra("typeName");
            tvTitle.setText(typeName);
        } else {
            tvTitle.setText("机构主图");
        }
        if (getIntent().hasExtra("picNum")) {
            picImageNum = getIntent().getIntExtra("picNum", 9);
        }
        // A null extra becomes an empty list. A non-empty list is shown as passed, so any add slot
        // must already be in it.
        if (getIntent().hasExtra("pictureEditingModels")) {
            pictureEditingModelList = (ArrayList<PictureEditingModel>) getIntent().getSerializableExtra("pictureEditingModels");
            if (pictureEditingModelList == null) {
                pictureEditingModelList = new ArrayList<>();
            }
            if (pictureEditingModelList.size() != 0) {
                setPictureEditingModelAdapter();
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvPicture.setLayoutManager(gridLayoutManager);
        // An empty list gets one add slot so the user always has something to tap.
        if (pictureEditingModelList.size() == 0) {
            pictureEditingModel = new PictureEditingModel();
            pictureEditingModel.setPicStr("");
            pictureEditingModel.setDelete(true);
            pictureEditingModelList.add(pictureEditingModel);
            setPictureEditingModelAdapter();
        }
    }

    /**
     * Returns true when any entry has the delete flag, which here marks the add slot; it tells
     * whether the slot is still present.
     */
    private boolean getIsDelete() {
        for (PictureEditingModel model : pictureEditingModelList) {
            if (model.isDelete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first call creates the adapter and its click handlers; later calls only refresh the
     * grid.
     */
    private void setPictureEditingModelAdapter() {
        if (pictureEditingAdapter == null) {
            pictureEditingAdapter = new PictureEditingAdapter(PictureEditingActivity.this, com.pj.project.R.layout.item_picture_editing_view, pictureEditingModelList);
            rvPicture.setAdapter(pictureEditingAdapter);
            pictureEditingAdapter.setOnClicksListener(new PictureEditingAdapter.OnClicksListener() {
                @Override
                public void onAdd(PictureEditingModel bean, int postion) {
                    // All three permissions are requested together, and aBoolean is treated as a
                    // single grant-or-deny result.
                    new PermissionRequester(PictureEditingActivity.this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {//同意授权
                                    ItemSelectorPhoneView.show(type -> {
                                        // Type 1 uses the camera and type 2 uses the image picker;
                                        // other values do nothing. A null file from displayImage
                                        // skips the upload.
                                        if (type == 1) {
                                            ImagePickUtils.takePhoto(PictureEditingActivity.this, item -> {
                                                File file = PhotoUtils.displayImage(PictureEditingActivity.this,item);
                                                if(file != null){
                                                    presenter.submitPic(file);
                                                }
                                            });
                                        } else if (type == 2) {
                                            ImagePickUtils.weChatImagePick(PictureEditingActivity.this, item -> {
                                                File file = PhotoUtils.displayImage(PictureEditingActivity.this,item);
                                                if(file != null){
                                                    presenter.submitPic(file);
                                                }
                                            });
                                        }
                                    });
                                } else {//拒绝授权
                                    ToastUtil.show("请自行到设置中开启权限");
                                }
                            });
                }

                @Override
                public void onDelete(PictureEditingModel bean, int postion) {
                    // If this removes the add slot's only absence from being filled, a new slot is
                    // appended. Example with picImageNum 9: deleting one of nine pictures leaves
                    // eight entries and no slot, so a slot is appended, giving nine entries again.
                    pictureEditingModelList.remove(postion);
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

    @Override
    @OnClick({R.id.btn_left, com.pj.project.R.id.tv_save})
    public void onClick(View v) {
        // Back finishes without a result. Save returns the current list, including the add slot if
        // it is present, under the "result" extra with result code 3.
        int id = v.getId();
        if (id == R.id.btn_left) {
            finish();
        } else if (id == com.pj.project.R.id.tv_save) {
            Intent intent = new Intent();
            intent.putExtra("result", pictureEditingModelList);
            setResult(3, intent);
            finish();
        }
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel model, String msg) {
        if (model != null) {
            pictureEditingModel = new PictureEditingModel();
            pictureEditingModel.setDelete(false);
            // The returned url is appended to a fixed host prefix to form the stored picture
            // string.
            pictureEditingModel.setPicStr("https://pictures.example:8183" + model.url);
            // Inserts just before the last entry, the add slot, so the slot stays last. Example: a
            // list holding only the slot (size 1) takes the picture at index 0 and grows to size
            // 2, and 2 - 2 = 0 is the position passed to notifyItemInserted.
            pictureEditingModelList.add(pictureEditingModelList.size() - 1, pictureEditingModel);
            pictureEditingAdapter.notifyItemInserted(pictureEditingModelList.size() - 2);
            // More than picImageNum entries drops the last entry, the add slot. The new size
            // equals the removed item's old index. Example with cap 9: eight pictures plus the
            // slot become ten entries after an upload, then the slot is removed and nine pictures
            // remain.
            if (pictureEditingModelList.size() > picImageNum) {
                pictureEditingModelList.remove(pictureEditingModelList.size() - 1);
                pictureEditingAdapter.notifyItemRemoved(pictureEditingModelList.size());
            }
        }
    }

    @Override
    public void showUploadImageFailed(String msg) {
        // On failure the message is shown and the list is left unchanged.
        ToastUtil.show(msg);
    }
}
