/*
 * Runs a report screen where the user types a complaint, attaches up to nine images or videos, and
 * submits them as one JSON report. Picked or photographed media are scaled and uploaded one by one
 * through ReportPresenter. Each successful upload adds its server URL to phoneImgItemList, which
 * the horizontal RecyclerView displays. fileSize counts uploads that have started but not yet
 * answered; the upload callbacks lower it, and reportSubmit refuses to send while it is above
 * zero. On submit the screen reads the stored user info and asks for confirmation, then puts the
 * content, target, sender and comma-joined picture URLs into the request body.
 */
package com.pj.project.module.report;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.adapter.PhoneImgItemAdapter;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;
import com.selsarel.imagepicker.bean.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.ViewUtil;
import app.common.StringUtil;
import app.common.ToastUtil;

import app.permission.PermissionRequester;

public class ReportActivity extends XBaseActivity<ReportPresenter> implements IReportView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_report_title)
    public TextView tvReportTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tv_report_content_title)
    public TextView tvReportContentTitle;
    @BindView(R.id.edt_report_content)
    public EditText edtReportContent;
    @BindView(R.id.iv_add_video_img)
    public ImageView ivAddVideoImg;
    @BindView(R.id.rv_phone_img)
    public RecyclerView rvPhoneImg;
    @BindView(R.id.ll_phone_img)
    public LinearLayout llPhoneImg;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    private PhoneImgItemAdapter phoneImgItemAdapter;
    /**
     * Server URLs of uploaded attachments, in upload order. Its size caps new picks at nine, and
     * reportSubmit requires it to be non-empty.
     */
    private List<String> phoneImgItemList = new ArrayList<>();
    /**
     * Number of pending uploads. It rises when files are handed over for upload and falls on each
     * success, each failure and each file that could not be prepared. Every decrement checks for
     * zero first, so it is never taken below zero.
     */
    private int fileSize = 0;
    /**
     * Report target read from the launching intent in initViews. It stays null when the extra is
     * absent and is still put into the request map as-is.
     */
    private String conversationId;
    private String conversationName;

    /**
     * Upload step for a scaled video. A blank path means scaling produced no file, so the slot
     * reserved by addPickedImages is released instead of uploading.
     */
    private void submitPicPath(String path) {
        if (!StringUtil.isBlank(path)) {
            File scaledFile = new File(path);
            presenter.submitPic(scaledFile);
        } else if (fileSize > 0) {
            fileSize--;
        }
    }

    private void onPickSourceSelected(Integer position) {
        // Position 1 of the source selector opens the camera and 2 opens the album; any other
        // value does nothing.
        if (position == 1) {
            //拍照
            ImagePickUtils.takePhoto(ReportActivity.this,
                    item -> {
                        submitTakenPhoto(item);
                    }
            );
        } else if (position == 2) {
            //从本地相册获取，多选
            int maxQuantity = 9 - phoneImgItemList.size();
            ImagePickUtils.weChatManyPick(ReportActivity.this, maxQuantity, MimeType.ofImage(),
                    items -> {
                        addPickedImages((ArrayList) items);
                    }
            );
        }
    }

    /**
     * Receives the permission result requested in onClick. When the request reports true, the
     * media source selector opens; otherwise a toast asks the user to enable the permissions in
     * settings.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            ItemSelectorPhoneView.show(
                    position -> {
                        onPickSourceSelected(position);
                    }
            );
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    private void addPickedImages(ArrayList imageItems) {
        // The pending count is raised by the number of picked items before their uploads start,
        // so submit waits for the results. Videos are scaled asynchronously and uploaded from the
        // callback.
        fileSize += imageItems.size();
        for (ImageItem item : (ArrayList<ImageItem>) imageItems) {
            if (MimeType.isVideo(item.mimeType)) {
                PhotoUtils.executeScaleVideo(this, item.getUri(),
                        path -> {
                            submitPicPath(path);
                        }
                );
            } else {
                // Images are scaled synchronously. A null result means the item could not be
                // prepared, so its reserved slot is released at once.
                File scaledFile = PhotoUtils.displayImage(this, item);
                if (scaledFile != null) {
                    presenter.submitPic(scaledFile);
                } else if (fileSize > 0) {
                    fileSize--;
                }
            }
        }
    }

    /**
     * Camera path. Unlike album picks, the pending count rises only after scaling succeeds, so a
     * failed capture leaves fileSize unchanged.
     */
    private void submitTakenPhoto(ImageItem item) {
        File scaledFile = PhotoUtils.displayImage(this, item);
        if (scaledFile != null) {
            fileSize++;
            presenter.submitPic(scaledFile);
        }
    }

    /**
     * Validates before asking for confirmation. Blank text and an empty attachment list each stop
     * with a toast, and pending uploads block submission so that no URL is missing from the
     * report.
     */
    private void reportSubmit() {
        String reportContent = edtReportContent.getText().toString().trim();
        if (StringUtil.isBlank(reportContent)) {
            ToastUtil.show("举报内容不能为空!");
            return;
        }
        if (phoneImgItemList == null || phoneImgItemList.size() == 0) {
            ToastUtil.show("请上传违规消息截图");
        } else {
            if (fileSize > 0) {
                ToastUtil.show("文件上传中，请稍等");
                return;
            }
            // The sender comes from the cached user-info JSON. If it is absent, the report goes
            // out without sender fields; if it is present but fails to parse, submission stops
            // without a message.
            String userInfo = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
            UserInfoModel infoDTO = null;
            if (!StringUtil.isBlank(userInfo)) {
                infoDTO = JsonUtils.fromJson(userInfo, UserInfoModel.class);
                if (infoDTO == null) {
                    return;
                }
            }
            // Effectively-final copy so the dialog's anonymous listener can capture it.
            UserInfoModel finalInfoDTO = infoDTO;
            DialogUtil.inviteCoachAlert("确认提交",
                    "确认提交以完成举报",
                    "确认提交",
                    new InviteCoachDialog.InviteCoachListener() {
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        @Override
                        public void onInviteCoachClick() {
                            // The body is built only after the user confirms. For example, the
                            // URLs [a, b] become the pic value "a,b".
                            Map<String, Object> data = new HashMap<>();
                            data.put("content", reportContent);
                            data.put("reportToId", conversationId);
                            data.put("reportToName", conversationName);
                            if (!(phoneImgItemList == null || phoneImgItemList.size() == 0)) {
                                String pic = String.join(",", phoneImgItemList);
                                data.put("pic", pic);
                            }
                            if (finalInfoDTO != null) {
                                data.put("reportFromId", finalInfoDTO.userId);
                                data.put("reportFromName", finalInfoDTO.nickName);
                            }
                            JSONObject jsonObject = new JSONObject(data);
                            String jsonStr = jsonObject.toString();
                            presenter.report(jsonStr);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    }
            );
        }
    }

    /**
     * On first use, creates the adapter over phoneImgItemList and wires item removal to
     * removePhotoAt. Later calls only refresh the existing adapter after the list has changed.
     */
    private void setPhoneImgItemAdapter() {
        if (phoneImgItemAdapter == null) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this, R.layout.item_phone_activity, phoneImgItemList);
            phoneImgItemAdapter.setPhoneImgItemListener(
                    (path, position) -> {
                        removePhotoAt(path, position);
                    }
            );
            rvPhoneImg.setAdapter(phoneImgItemAdapter);
        } else {
            phoneImgItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the attachment at the adapter's position and redraws, so the report no longer includes
     * that URL.
     */
    private void removePhotoAt(String path, int index) {
        phoneImgItemList.remove(index);
        setPhoneImgItemAdapter();
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoneImg.setLayoutManager(layoutManager);

        // The title gets top padding of the status bar height plus 20dp. For example, a 72px
        // status bar at density 3 gives 72 + 60 = 132px, so the header sits below the status bar.
        int appHeight = AutoSize.getStatusBarHeight(BaseApplication.getApp()) + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, appHeight, 0, ViewUtil.dpToPx(20.0F));
        if (getIntent().hasExtra("conversationId")) {
            this.conversationId = getIntent().getStringExtra("conversationId");
        }
        if (getIntent().hasExtra("conversationName")) {
            this.conversationName = getIntent().getStringExtra("conversationName");
        }
    }

    @OnClick(value = {R.id.iv_back, R.id.iv_add_video_img, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_video_img:
                // Once nine attachments are uploaded, further adds are refused. Otherwise camera
                // and storage permissions are requested, and the result goes to
                // onPermissionResult.
                if (phoneImgItemList.size() >= 9) {
                    ToastUtil.show("最多上传9张");
                } else {
                    PermissionRequester requester = new PermissionRequester(ReportActivity.this);
                    requester.request(Manifest.permission.CAMERA
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(
                                    aBoolean -> {
                                        onPermissionResult(aBoolean);
                                    }
                            );
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                reportSubmit();
                break;
        }
    }

    @Override
    public void onKeyboardHide() {
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShow() {
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    public void showReportFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showReportSuccess(Boolean isReported, String message) {
        if (isReported) {
            ToastUtil.show("举报成功");
            finish();
        } else {
            ToastUtil.show(message);
        }
    }

    @Override
    public void showUploadImageFailed(String message) {
        if (fileSize > 0) {
            fileSize--;
        }
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel data, String message) {
        if (fileSize > 0) {
            fileSize--;
        }
        phoneImgItemList.add("https://files.example:8183" + data.url);
        setPhoneImgItemAdapter();
    }

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }
    
}
