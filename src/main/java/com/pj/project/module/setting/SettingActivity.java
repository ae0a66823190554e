/*
 * Shows the user's settings page and drives profile edits, identity switching, logout and the
 * support call through SettingPresenter, which reports back through the ISettingView callbacks. An
 * avatar change runs as a chain: a permission request, the source picker, crop and compress, an
 * upload via submitPic, then an updateUserInfo call with the uploaded URL. A nickname change calls
 * updateUserInfo directly. The value sent in a request waits in userContent or avatarHeader until
 * the success callback copies it into userInfoModel, rewrites the cached JSON under "userInfo/"
 * and refreshes the header image or nickname row. The isAvatar flag that travels through the
 * presenter tells that callback which of the two to apply.
 */
package com.pj.project.module.setting;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ActivityStack;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.control.SettingView;
import com.pj.project.module.im.IMClientManager;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.module.setting.about.AboutActivity;
import com.pj.project.module.setting.accountSecurity.AccountSecurityActivity;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.common.JsonUtils;
import app.common.PhoneUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;

import app.permission.PermissionRequester;

public class SettingActivity extends XBaseActivity<SettingPresenter> implements ISettingView, View.OnClickListener {

    @BindView(com.selsarel.R.id.btn_left)
    public TextView btnLeft; //跳转返回按钮
    @BindView(R.id.tv_title)
    public TextView tvTitle; //标题
    @BindView(R.id.ll_head_portrait)
    public ConstraintLayout llHeadPortrait; //头像布局
    @BindView(R.id.iv_header)
    public ImageView ivHeader; //头像
    @BindView(R.id.rl_setting_title)
    public RelativeLayout rlSettingTitle;
    @BindView(R.id.view_setting_user)
    public SettingView viewSettingUser; //用户昵称
    @BindView(R.id.view_setting_mailbox)
    public SettingView viewSettingMailbox; //用户邮箱
    @BindView(R.id.view_account_security)
    public SettingView viewAccountSecurity; //账户安全
    @BindView(R.id.cl_setting_user)
    public ConstraintLayout clSettingUser;
    @BindView(R.id.tv_course_reminder)
    public TextView tvCourseReminder;
    @BindView(R.id.cb_course_reminder)
    public CheckBox cbCourseReminder;
    @BindView(R.id.cl_course_reminder)
    public ConstraintLayout clCourseReminder;
    @BindView(R.id.tv_help_and_feedback)
    public TextView tvHelpAndFeedback; //帮助与反馈
    @BindView(R.id.tv_customer_service_hotline)
    public TextView tvCustomerServiceHotline; //客服热线
    @BindView(R.id.tv_work_shift)
    public TextView tvWorkShift; //切换班次
    @BindView(R.id.tv_about)
    public TextView tvAbout; //关于我们
    @BindView(R.id.cl_other)
    public ConstraintLayout clOther;
    @BindView(R.id.btn_identity_switching)
    public Button btnIdentitySwitching; //身份切换
    @BindView(R.id.btn_log_out)
    public Button btnLogOut; //退出登录

    /**
     * Nickname waiting for the server's confirmation; showUpdateUserInfoSuccess reads it when
     * isAvatar is false.
     */
    private String userContent;
    /**
     * Chooses which home screen opens after a successful identity switch; initViews sets it from
     * the "type" intent extra, and it is true when that extra is absent.
     */
    private boolean changeType = true;
    /**
     * Profile parsed from the cached "userInfo/" JSON. It stays null when that entry is blank or
     * does not parse. In that case a successful avatar change still shows the new image, but
     * neither change is written back and the nickname row is not refreshed.
     */
    private UserInfoModel userInfoModel;

    private final int REQUEST_HEADER_PHOTOS_PHOTO = 22;
    /**
     * Full URL of the uploaded avatar, set in showUploadImageSuccess and applied to the profile
     * once the update succeeds; it is empty until an upload succeeds.
     */
    private String avatarHeader = "";
    private Uri imageUri;
    private Uri cropImageUri;

    /**
     * 修改用户昵称
     * @param result 更改后的用户昵称
     */
    private void updateNickname(String result) {
        // Blank input sends no request and leaves userContent as it was.
        if (StringUtil.isBlank(result)) {
            return;
        }
        // Stored before the request so the success callback applies the same value; the body
        // becomes {"nickname": result}.
        userContent = result;
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", result);
        // false marks this as a nickname update for showUpdateUserInfoSuccess.
        presenter.updateUserInfo(map, false);

    }

    /**
     * Called by the source picker: 1 takes a photo and 2 starts the image picker, both with a
     * circular crop, and any other value does nothing. value is unboxed for the comparison, so it
     * must not be null.
     */
    private void pickAvatarSource(Integer value) {
        if (value == 1) {
            ImagePickUtils.takePhotoCircle(this, this::onCameraImagePicked);
        } else if (value == 2) {
            ImagePickUtils.weChatImagePickCircle(this, this::onWeChatImagePicked);
        }
    }

    /**
     * Receives one combined result for the camera and storage permissions. The source picker opens
     * only when it is true; otherwise a toast points the user to system settings.
     */
    private void onAvatarPermissionResult(Boolean result) throws Exception {
        if (result) {
            ItemSelectorPhoneView.show(this::pickAvatarSource);
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    /**
     * Dials the hotline only when CALL_PHONE was granted; otherwise it shows the same settings
     * toast.
     */
    private void onCallPermissionResult(Boolean result) throws Exception {
        if (result) {
            PhoneUtils.dialPhone(this, "4000000000"); //拨打电话
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }
    /**
     * 拍照回调
     */
    private void onCameraImagePicked(ImageItem result) {
        // Compresses the cropped image. A null file means nothing is uploaded and the avatar stays
        // as it was.
        File file = PhotoUtils.getCompressorFile(this, result.getCropUrl());
        if (file != null) {
            presenter.submitPic(file);
        }
    }

    /**
     * Follows the same path as the camera result: the cropped image is compressed and, if a file
     * comes back, uploaded.
     */
    private void onWeChatImagePicked(ImageItem result) {
        File file = PhotoUtils.getCompressorFile(this, result.getCropUrl());
        if (file != null) {
            presenter.submitPic(file);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Reads the cached profile JSON. A blank entry skips parsing, so userInfoModel stays null.
        String obj = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
        if (!StringUtil.isBlank(obj)) {
            userInfoModel = JsonUtils.fromJson(obj, UserInfoModel.class);
            if (userInfoModel != null) {
                GlideUtils.setRequestOptionsHeaderBitmap(this, ivHeader, userInfoModel.avatar);
                viewSettingUser.setContent(userInfoModel.nickName);
            }
        }

        // Defaults to true, which sends a successful identity switch to MechanismActivity.
        changeType = this.getIntent().getBooleanExtra("type", true);
        viewSettingUser.setIvViewSettingsImg(R.mipmap.icon_setting_user);
        viewSettingMailbox.setIvViewSettingsImg(R.mipmap.icon_setting_mailbox);
        viewAccountSecurity.setIvViewSettingsImg(R.mipmap.icon_account_security);
    }

    /**
     * Handles every bound click; the view's id picks the action, and ids with no case fall to
     * default.
     */
    @OnClick({R.id.ll_head_portrait, R.id.view_setting_user, R.id.view_setting_mailbox, R.id.tv_help_and_feedback,
            R.id.tv_customer_service_hotline, R.id.tv_work_shift, R.id.tv_about,
            R.id.view_account_security, R.id.btn_identity_switching, com.selsarel.R.id.btn_left,
            R.id.btn_log_out, R.id.cl_customer_service_hotline})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_identity_switching: //身份切换
                // The switch request is sent only while logged in; otherwise the click has no
                // effect.
                if (PjActivityManager.isLogin()) {
                    presenter.changeIdentity();
                }
                break;
            case com.selsarel.R.id.btn_left: //返回按钮
                finish();
                break;
            case R.id.btn_log_out: //退出登录
                presenter.logout();
                break;
            case R.id.cl_customer_service_hotline://点击整个客服热线
                // The call is placed from onCallPermissionResult once the permission result
                // arrives.
                new PermissionRequester(this).request(Manifest.permission.CALL_PHONE)
                        .subscribe(result -> onCallPermissionResult(result));
                break;
            case R.id.ll_head_portrait: //圆形头像点击
                // The camera permission and both storage permissions are requested together, and
                // onAvatarPermissionResult gets one combined result.
                new PermissionRequester(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(result -> onAvatarPermissionResult(result));
                break;
            case R.id.view_setting_user: //用户昵称
                // The current text is the dialog's starting value; userContent changes only when
                // updateNickname sends the confirmed input.
                String currentNickname = viewSettingUser.getTextView().getText().toString().trim();
                // A scratch view takes the dialog's text: the row shows a nickname only once saved.
                DialogUtil.editContent(new TextView(this), currentNickname, "用户昵称", 10, result -> updateNickname(result));
                break;
            case R.id.view_account_security: //账户安全
                ActivityStack.startNew(AccountSecurityActivity.class);
                break;
            case R.id.tv_about:
                ActivityStack.startNew(AboutActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showChangeIdentitySuccess(String msg) {
        // Finishes the open activities through PjActivityManager before starting the home screen
        // that changeType selects.
        PjActivityManager.finishAllActivity();
        if (changeType) {
            ActivityStack.startNew(MechanismActivity.class); //跳转到企业端
        } else {
            ActivityStack.startNew(MainActivity.class); //跳转到个人端
        }
    }

    @Override
    public void showChangeIdentityFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLogoutSuccess(String msg) {
        // Runs only after the server confirms logout. A failure leaves the IM client and the
        // stored preferences in place and only shows a toast.
        PageConstants.connectStatus = 999;
        IMClientManager.getInstance(SettingActivity.this).release();
        PreferenceStore.getInstance(BaseApplication.getApp()).clearKeepingLogin();
        PjActivityManager.finishAllActivity();
        ActivityStack.startNew(MainActivity.class);
    }

    @Override
    public void showLogoutFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showUpdateUserInfoSuccess(Boolean flag, String msg, boolean isAvatar) {
        // flag is the second value from the update reply. When it is false, nothing changes and no
        // message is shown.
        if (flag) {
            if (isAvatar) {
                if (userInfoModel != null) {
                    // The avatar branch shows the new image even when userInfoModel is null; only
                    // the cache write needs the model.
                    userInfoModel.avatar = avatarHeader;
                    PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInfo/", JsonUtils.toJson(userInfoModel));
                }
                GlideUtils.setRequestOptionsHeaderBitmap(this, ivHeader, avatarHeader);
            } else {
                if (userInfoModel != null) {
                    // userContent holds the value from the latest updateNickname call, so if two
                    // edits overlap, both replies apply the newer value.
                    userInfoModel.nickName = userContent;
                    PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInfo/", JsonUtils.toJson(userInfoModel));
                    viewSettingUser.setContent(userContent);
                }
            }
        }
    }

    @Override
    public void showUpdateUserInfoFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel uploadPicModel, String msg) {
        // A null model or a blank url ends the chain with no profile update and no message.
        if (uploadPicModel != null && !StringUtil.isBlank(uploadPicModel.url)) {
            // The returned url is appended to a fixed base. For example, url "/a.png" becomes the
            // base followed by "/a.png".
            avatarHeader = "https://api.example:8183" + uploadPicModel.url;
            Map<String, Object> map = new HashMap<>();
            map.put("avatar", avatarHeader);
            // true routes the later success into the avatar branch of showUpdateUserInfoSuccess.
            presenter.updateUserInfo(map, true);
        }
    }

    @Override
    public void showUploadImageFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
