/*
 * Lets the user build a grid of images and videos, then hands the list back to the caller as the
 * activity result. New entries are inserted just before the last entry, which starts out as a
 * placeholder with an empty path and the delete flag set. Photos are compressed and uploaded
 * through the presenter, and each returned URL becomes an entry. A picked video is compressed,
 * registered through the presenter, pushed by VideoUploader with the credentials from that
 * registration, and then looked up for a play URL that is inserted the same way. The fileSize
 * counter tracks videos still in this pipeline, and while it is nonzero the screen blocks adding,
 * saving and leaving.
 */
package com.pj.project.module.orderPicture;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.control.ItemSelectorPhoneVideoView;
import com.pj.project.module.adapter.PictureEditingAdapter;
import com.pj.project.module.mechanism.model.CreateUploadVideoModel;
import com.pj.project.module.mechanism.model.PlayInfoModel;
import com.pj.project.module.mechanism.model.RefreshUploadVideoModel;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.R;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;
import com.selsarel.imagepicker.bean.MimeType;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.LogUtils;
import app.common.StringUtil;
import app.common.ToastUtil;

import upload.UploadCallback;
import upload.VideoUploader;
import upload.VideoUploaderImpl;

import app.permission.PermissionRequester;

import uploadfile.UploadFileParams;
import uploadfile.UploadFileInfo;

public class PictureEditingOrderActivity extends XBaseActivity<PictureEditingOrderPresenter> implements IPictureEditingOrderView, View.OnClickListener {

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
    private PictureEditingAdapter pictureEditingAdapter;
    /**
     * Shared with the adapter and returned to the caller on save. initViews replaces it with the
     * list passed in the intent before the adapter is built.
     */
    private ArrayList<PictureEditingModel> pictureEditingModelList = new ArrayList<>();
    /**
     * Holds the most recently created entry. Several methods reuse it as a working reference, so
     * it holds no lasting meaning between calls.
     */
    private PictureEditingModel pictureEditingModel;
    /**
     * Upper bound on the list size. Once an insert makes the list longer than this, the trailing
     * entry is removed. The picNum extra overrides it.
     */
    private int picImageNum = 9;
    private String typeName;
    /**
     * Created in initViews by uploadVod, so it exists before showCreateUploadVideoSuccess or any
     * upload callback uses it.
     */
    private VideoUploader uploader;

    /**
     * 判断集合里面是否有要删除的信息
     *
     * @return
     */
    private boolean getIsDelete() {
        // Any entry with the delete flag counts. This class only creates placeholder entries with
        // the flag set, so true means a placeholder is still in the list. An empty list gives
        // false.
        boolean isDelete = false;
        for (PictureEditingModel pictureEditingModel : pictureEditingModelList) {
            if (pictureEditingModel.isDelete()) {
                //有删除的
                isDelete = true;
                break;
            }
        }

        return isDelete;
    }

    private void startUpload() {
        // Runs on the worker thread started in showCreateUploadVideoSuccess, which keeps the
        // upload start off the UI thread.
        this.uploader.start();
    }

    @Override
    public int getLayoutId() {
        return com.pj.project.R.layout.activity_picture_editing;
    }

    @Override
    public PictureEditingOrderPresenter createPresenter() {
        return new PictureEditingOrderPresenter(this);
    }

    /**
     * 添加适配器
     */
    private void setPictureEditingModelAdapter() {
        // Builds the adapter once, bound to the current list, and attaches the click handlers.
        // Later calls just refresh the whole grid.
        if (pictureEditingAdapter == null) {
            pictureEditingAdapter = new PictureEditingAdapter(this,
                    com.pj.project.R.layout.item_picture_editing_view, pictureEditingModelList);
            rvPicture.setAdapter(pictureEditingAdapter);
            pictureEditingAdapter.setOnClicksListener(new PictureEditingAdapter.OnClicksListener() {

                /**
                 * 选择添加图片视频
                 * @param pictureEditingModel
                 * @param position
                 */
                @Override
                public void onAdd(PictureEditingModel pictureEditingModel, int position) {
                    // A video still in the upload pipeline blocks picking anything else.
                    if (fileSize != 0){
                        ToastUtil.show("文件正在上传，请稍等");
                        return;
                    }
                    // Camera and both storage permissions are requested together. The picker menu
                    // appears only when the combined result is granted.
                    new PermissionRequester(PictureEditingOrderActivity.this)
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> onPermissionResult(aBoolean));
                }

                /**
                 * 判断权限
                 * @param aBoolean
                 * @throws Exception
                 */
                private void onPermissionResult(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        // The menu reports 1 for camera, 2 for video and 3 for album, which
                        // onPickTypeSelected handles.
                        ItemSelectorPhoneVideoView.show((Integer integer) -> onPickTypeSelected(integer));
                    } else {
                        ToastUtil.show("请自行到设置中开启权限");
                    }
                }

                /**
                 * 清理图片和视频
                 * @param pictureEditingModel
                 * @param position
                 */
                @Override
                public void onDelete(PictureEditingModel pictureEditingModel, int position) {
                    pictureEditingModelList.remove(position);
                    pictureEditingAdapter.notifyItemRemoved(position);
                    //虽然删除单个Item，并将Item重新打印，但Item中的某项内容或者position之类的属性不会被改变。
                    //所以会出现与之相关的数组越界之类的异常。
                    pictureEditingAdapter.notifyItemRangeChanged(position, pictureEditingAdapter.getItemCount());

                    // If removing the entry left no flagged placeholder, a fresh one is appended
                    // at the end. For example, with picNum 9 and nine real entries, deleting one
                    // leaves eight, and the appended placeholder brings the list back to nine.
                    if (!getIsDelete()) {
                        PictureEditingOrderActivity.this.pictureEditingModel = new PictureEditingModel();
                        PictureEditingOrderActivity.this.pictureEditingModel.setPicStr("");
                        PictureEditingOrderActivity.this.pictureEditingModel.setDelete(true);
                        pictureEditingModelList.add(PictureEditingOrderActivity.this.pictureEditingModel);
                        pictureEditingAdapter.notifyItemInserted(pictureEditingModelList.size() - 1);
                    }
                }

                /**
                 * 选择视频或者图片
                 * @param integer
                 */
                private void onPickTypeSelected(Integer integer) {
                    if (integer == 1) { //拍照
                        ImagePickUtils.takePhotoCircle(
                                PictureEditingOrderActivity.this,
                                (ImageItem item) -> onImagePicked(item));
                    } else if (integer == 2) { //视频
                        // The flag is set if the path of any entry has a video mime type. In that
                        // case no second video may be picked.
                        boolean ifImage = false;
                        for (PictureEditingModel pictureEditingModel : pictureEditingModelList) {
                            String mineType = PhotoUtils.getMimeType(pictureEditingModel.getPicStr());
                            if (MimeType.isVideo(mineType)) {
                                ifImage = true;
                            }
                        }
                        //判断是否有视频
                        if (ifImage) {
                            ToastUtil.show("只能添加一个视频");
                        } else {
                            // Only one video may be picked.
                            int imagenuber = 1;
                            ImagePickUtils.weChatManyPick(PictureEditingOrderActivity.this,
                                    imagenuber, MimeType.ofVideo(),
                                    (ArrayList<ImageItem> list) -> onVideosPicked(list));
                        }
                    } else if (integer == 3) { //相册
                        ImagePickUtils.weChatImagePickCircle(
                                PictureEditingOrderActivity.this,
                                (ImageItem item) -> onWeChatImagePicked(item));
                    }
                }

                /**
                 * 选择视频
                 * @param list
                 */
                private void onVideosPicked(ArrayList<ImageItem> list) {
                    // Set to the number of picked items before compression starts. A blank
                    // compression result, a create failure, an upload success and an upload
                    // failure each subtract one.
                    PictureEditingOrderActivity.this.fileSize = list.size();
                    // Only items the picker reports as video are compressed. Each compressed path
                    // is then handed to uploadPickedVideo.
                    for (ImageItem item : list) {
                        if (MimeType.isVideo(item.mimeType)) {
                            PhotoUtils.executeScaleVideo(
                                    PictureEditingOrderActivity.this,
                                    item.getUri(),
                                    (String path) -> uploadPickedVideo(path));
                        }
                    }
                }

                // Camera and album picks take the same path: compress the cropped file, then
                // upload it. A null result is dropped without a message.
                private void onImagePicked(ImageItem item) {
                    File file = PhotoUtils.getCompressorFile(PictureEditingOrderActivity.this, item.getCropUrl());
                    if (file != null) {
                        presenter.submitPic(file);
                    }
                }

                private void onWeChatImagePicked(ImageItem item) {
                    File file = PhotoUtils.getCompressorFile(PictureEditingOrderActivity.this, item.getCropUrl());
                    if (file != null) {
                        presenter.submitPic(file);
                    }
                }

                /**
                 * 视频压缩完成后创建上传
                 * @param path
                 */
                private void uploadPickedVideo(String path) {
                    // A blank path means there is nothing to create an upload for. No create or
                    // upload callback will follow, so the in-flight count is released here.
                    if (!StringUtil.isBlank(path)) {
                        presenter.createUploadVideo(path);
                    } else if (fileSize > 0) {
                        fileSize--;
                    }
                }
            });
        } else {
            pictureEditingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 视频管理
     */
    private void uploadVod() {
        // The callback set here receives every upload event. It must be registered before
        // showCreateUploadVideoSuccess starts an upload.
        this.uploader = new VideoUploaderImpl(this.getApplicationContext());
        this.uploader.setCallback(callback);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title falls back to a fixed heading when no typeName extra is passed.
        if (getIntent().hasExtra("typeName")) {
            typeName = getIntent().getStringExtra("typeName");
            tvTitle.setText(typeName);
        } else {
            tvTitle.setText("机构主图");
        }
        if (getIntent().hasExtra("picNum")) {
            picImageNum = getIntent().getIntExtra("picNum", 9);
        }
        // A non-empty incoming list is used as given, with no placeholder appended. In that case
        // the adapter is created here, before the layout manager is set.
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

        // Covers both a missing extra and an empty one: the list starts as just the placeholder.
        if (pictureEditingModelList.size() == 0) {
            pictureEditingModel = new PictureEditingModel();
            pictureEditingModel.setPicStr("");
            pictureEditingModel.setDelete(true);
            pictureEditingModelList.add(pictureEditingModel);
            setPictureEditingModelAdapter();
        }
        uploadVod();
    }

    @OnClick({R.id.btn_left, com.pj.project.R.id.tv_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Both leaving and saving are refused while a video is still uploading.
                if (fileSize != 0){
                    ToastUtil.show("文件正在上传，请稍等");
                    return;
                }
                finish();
                break;
            case com.pj.project.R.id.tv_save:
                if (fileSize != 0){
                    ToastUtil.show("文件正在上传，请稍等");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the list under "result" with result code 3. Any placeholder
                // still present is included.
                intent.putExtra("result", pictureEditingModelList);
                setResult(3, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first and consumes it if it needs it. Only after
        // that is the upload guard checked.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if (fileSize != 0){
            ToastUtil.show("文件正在上传，请稍等");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all video players whenever the screen is paused.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void showCreateUploadVideoFailed(String msg) {
        // A failed create means no upload will start, so the count is released. The error message
        // is not shown.
        if (fileSize > 0) {
            fileSize--;
        }
    }

    /**
     * Set by the latest successful create. onUploadSucceed and onUploadTokenExpired read videoId
     * from it, so only one video's upload is tracked at a time.
     */
    private CreateUploadVideoModel videoModel;
    /**
     * uploadAuth and uploadAddress are handed to the uploader in onUploadStarted. uploadAuth is
     * replaced when a refresh succeeds.
     */
    private String uploadAuth = "";
    private String uploadAddress = "";
    /**
     * Number of picked videos not yet finished; it is never decremented below zero. A nonzero
     * value blocks adding, the left button, save and back.
     */
    private int fileSize = 0;

    @Override
    public void showCreateUploadVideoSuccess(String filePath, String fileName, CreateUploadVideoModel model, String msg) {
        // These are stored before the upload starts, because onUploadStarted and onUploadSucceed
        // read them from the callback.
        this.videoModel = model;
        this.uploadAuth = model.uploadAuth;
        this.uploadAddress = model.uploadAddress;
        UploadFileParams uploadFileParams = new UploadFileParams();
        uploadFileParams.setTitle(fileName);
        uploader.addFile(filePath, uploadFileParams);
        new Thread(() -> {
            startUpload();
        }).start();
    }

    @Override
    public void showPlayInfoFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showPlayInfoSuccess(PlayInfoModel playInfoModel, String msg) {
        // A null model or an empty play list adds nothing. Otherwise the first play URL becomes
        // the new entry.
        if (playInfoModel != null) {
            List<PlayInfoModel.PlayInfoListDTO> playInfoList = playInfoModel.playInfoList;
            if (playInfoList == null || playInfoList.size() == 0) {
            } else {
                // Video entries store the play URL rather than the local path. Their delete flag
                // is cleared, so getIsDelete does not count them as placeholders.
                pictureEditingModel = new PictureEditingModel();
                pictureEditingModel.setDelete(false);
                pictureEditingModel.setPicStr(playInfoModel.playInfoList.get(0).playURL);
                // The entry is inserted before the last entry, so after the insert it sits at
                // index size minus 2. With picNum 9, eight items plus the placeholder make nine.
                // The insert makes ten, which exceeds nine, so the trailing entry is removed and
                // notified at its old index, which now equals the new size.
                pictureEditingModelList.add(pictureEditingModelList.size() - 1, pictureEditingModel);
                pictureEditingAdapter.notifyItemInserted(pictureEditingModelList.size() - 2);
                if (pictureEditingModelList.size() > picImageNum) {
                    pictureEditingModelList.remove(pictureEditingModelList.size() - 1);
                    //虽然删除单个Item，并将Item重新打印，但Item中的某项内容或者position之类的属性不会被改变。
                    //所以会出现与之相关的数组越界之类的异常。
                    pictureEditingAdapter.notifyItemRemoved(pictureEditingModelList.size());
                }
            }
        }
    }

    @Override
    public void showRefreshUploadVideoFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showRefreshUploadVideoSuccess(RefreshUploadVideoModel refreshUploadVideoModel, String msg) {
        // The new credential is passed to the uploader. uploadAddress is kept from the original
        // create.
        this.uploadAuth = refreshUploadVideoModel.uploadAuth;
        uploader.refreshUploadAuth(uploadAuth);
    }

    @Override
    public void showUploadImageFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel uploadPicModel, String msg) {
        if (uploadPicModel != null) {
            pictureEditingModel = new PictureEditingModel();
            pictureEditingModel.setDelete(false);
            // The server returns a path, and the fixed media host is prefixed to it to form the
            // stored entry.
            pictureEditingModel.setPicStr("https://media.example:8183" + uploadPicModel.url);
            pictureEditingModelList.add(pictureEditingModelList.size() - 1, pictureEditingModel);
            pictureEditingAdapter.notifyItemInserted(pictureEditingModelList.size() - 2);
            // The same cap as in showPlayInfoSuccess applies here.
            if (pictureEditingModelList.size() > picImageNum) {
                pictureEditingModelList.remove(pictureEditingModelList.size() - 1);
                //虽然删除单个Item，并将Item重新打印，但Item中的某项内容或者position之类的属性不会被改变。
                //所以会出现与之相关的数组越界之类的异常。
                pictureEditingAdapter.notifyItemRemoved(pictureEditingModelList.size());
            }
        }
    }

    /**
     * Each terminal event, success or failure, releases one unit of fileSize. Success then
     * requests the play URL for the video recorded in videoModel.
     */
    public UploadCallback callback = new UploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
            super.onUploadSucceed(uploadFileInfo);
            if (fileSize > 0) {
                fileSize--;
            }
            // videoModel was set in showCreateUploadVideoSuccess before this upload was started.
            presenter.getPlayInfo(videoModel.videoId);
        }

        @Override
        public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
            super.onUploadFailed(uploadFileInfo, code, message);
            if (fileSize > 0) {
                fileSize--;
            }
            LogUtils.logDebug("NETWORKURL", "onfailed ------------------ " + uploadFileInfo.getFilePath() + " " + code + " " + message);
        }

        @Override
        public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
            super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
            LogUtils.logDebug("NETWORKURL", "onProgress ------------------ " + uploadFileInfo.getFilePath() + " " + uploadedSize + " " + totalSize);
        }

        // An expired credential triggers a refresh request. Its success path hands the new
        // credential to the uploader.
        @Override
        public void onUploadTokenExpired() {
            super.onUploadTokenExpired();
            LogUtils.logDebug("NETWORKURL", "onExpired ------------- ");
            presenter.refreshUploadVideo(videoModel.videoId);
        }

        // Retry events are only logged and do not change the counter.
        @Override
        public void onUploadRetry(String code, String message) {
            LogUtils.logDebug("NETWORKURL", "onUploadRetry ------------- ");
        }

        @Override
        public void onUploadRetryResume() {
            LogUtils.logDebug("NETWORKURL", "onUploadRetryResume ------------- ");
        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            LogUtils.logDebug("NETWORKURL", "onUploadStarted ------------- ");
            // Each file receives the credential and address stored from the create response when
            // its upload begins.
            uploader.setUploadAuth(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };
}
