/*
 * Lets the user write a follow-up review for the order record passed in the launching intent,
 * attach up to nine uploaded photos, and submit both as JSON. initViews reads the record and fills
 * the header from its first order item. Tapping the add-photo view leads to a permission request,
 * then a source chooser, then compression, then presenter.submitPic. The presenter answers through
 * showUploadImageSuccess, which appends the returned path to phoneImgItemList and notifies the
 * adapter. submitReview joins that same list in order, and a successful submit closes the screen.
 */
package com.pj.project.module.evaluate.followEvaluation;

import android.Manifest;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import app.permission.PermissionRequester;

public class FollowEvaluateActivity extends XBaseActivity<FollowEvaluatePresenter>
        implements IFollowEvaluateView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.iv_evaluation_order_pic)
    public ImageView ivEvaluationOrderPic;
    @BindView(R.id.tv_evaluation_order_name)
    public TextView tvEvaluationOrderName;
    @BindView(R.id.tv_evaluation_order_num)
    public TextView tvEvaluationOrderNum;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.layout_default)
    public LinearLayout layoutDefault;
    @BindView(R.id.edt_sharing_experience)
    public EditText edtSharingExperience;
    @BindView(R.id.layout_et)
    public RelativeLayout layoutEt;
    @BindView(R.id.iv_add_evaluation_pic)
    public ImageView ivAddEvaluationPic;
    @BindView(R.id.rv_evaluation_pic)
    public RecyclerView rvEvaluationPic;
    @BindView(R.id.ll_phone_img)
    public LinearLayout llPhoneImg;
    @BindView(R.id.btn_follow_evaluation)
    public Button btnFollowEvaluation;
    /**
     * Uploaded photo paths in upload order. The adapter is built on this same instance, so it must
     * be changed in place and never reassigned, or the adapter stops seeing updates.
     */
    private List<String> phoneImgItemList = new ArrayList<>();
    private PhoneImgItemAdapter phoneImgItemAdapter;
    /**
     * Row index handed to notifyItemInserted or notifyItemRemoved; callers set it before calling
     * setPhoneImgItemAdapter.
     */
    private int position = 0;
    /**
     * Stays null when the "model" extra is absent; then the header is left as laid out and the
     * submit button does nothing.
     */
    private CommentModel.RecordsDTO commentModel;

    @Override
    public FollowEvaluatePresenter createPresenter() {
        return new FollowEvaluatePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_evaluation;
    }

    @Override
    public void initViews() {
        super.initViews();
        commentModel = (CommentModel.RecordsDTO) getIntent().getSerializableExtra("model");
        if (commentModel != null) {
            List<CommentModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = commentModel.sportOrderItemList;
            // Only the first order item is shown. An empty or missing list shows the placeholder
            // picture and leaves the name text untouched.
            if (sportOrderItemList != null && sportOrderItemList.size() != 0) {
                CommentModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO = commentModel.sportOrderItemList.get(0);
                GlideUtils.setOrdinaryBitmap(this, ivEvaluationOrderPic, sportOrderItemListDTO.itemPic);
                tvEvaluationOrderName.setText(sportOrderItemListDTO.itemName);
            }else{
                ivEvaluationOrderPic.setImageResource(R.mipmap.icon_no_picture);
            }
        }


        initFindView();
    }

    private void initFindView() {
        // Pushes the title below the status bar, e.g. a 24px status bar plus 15dp at density 2
        // gives 54px of top padding.
        int height = ViewUtil.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, height, 0, ViewUtil.dpToPx(20.0F));
        edtSharingExperience.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // layoutDefault serves as a hint that is visible only while the typed text is
                // blank and is hidden as soon as real text appears.
                if (StringUtil.isBlank(s.toString())) {
                    layoutDefault.setVisibility(View.VISIBLE);
                } else {
                    layoutDefault.setVisibility(View.GONE);
                }
            }
        });

        // Photo thumbnails scroll sideways in one row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEvaluationPic.setLayoutManager(manager);
    }

    /**
     * Clicks also arrive through the debounced listeners the binding class installs. The API 26
     * mark follows from submitReview, which uses String.join.
     */
    @OnClick({R.id.iv_back, R.id.iv_add_evaluation_pic, R.id.btn_follow_evaluation})
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_add_evaluation_pic) {
            // The nine-photo cap is checked before any permission prompt; at the cap only a toast
            // is shown.
            if (phoneImgItemList.size() >= 9) {
                ToastUtil.show("\u6700\u591a\u4e0a\u4f209\u5f20");
                return;
            }
            // The three permissions are requested together, and their outcome reaches
            // onPermissionResult as one Boolean.
            new PermissionRequester(this)
                    .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> onPermissionResult(aBoolean));
        } else if (id == R.id.btn_follow_evaluation) {
            if (commentModel != null){
                submitReview();
            }
        }
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // The chooser reports 1 for camera or 2 for gallery; any other value is ignored.
            ItemSelectorPhoneView.show(integer -> onPhotoSourceSelected(integer));
        } else {
            ToastUtil.show("\u8bf7\u81ea\u884c\u5230\u8bbe\u7f6e\u4e2d\u5f00\u542f\u6743\u9650");
        }
    }

    // 1: take a photo, 2: pick from the gallery
    private void onPhotoSourceSelected(Integer integer) {
        if (integer == 1) {
            ImagePickUtils.takePhotoCircle(this, this::uploadTakenPhoto);
        } else if (integer == 2) {
            ImagePickUtils.weChatImagePickCircle(this, this::uploadWeChatPhoto);
        }
    }

    private void uploadTakenPhoto(ImageItem item) {
        // A null compressed file ends the flow silently, with no upload and no message.
        File compressorFile = PhotoUtils.getCompressorFile(this, item.getCropUrl());
        if (compressorFile != null) {
            presenter.submitPic(compressorFile);
        }
    }

    private void uploadWeChatPhoto(ImageItem item) {
        File compressorFile = PhotoUtils.getCompressorFile(this, item.getCropUrl());
        if (compressorFile != null) {
            presenter.submitPic(compressorFile);
        }
    }

    @Override
    public void showUploadImageSuccess(UploadPicModel model, String msg) {
        // Stores the server's relative url behind a fixed image-host prefix, so the list holds
        // full addresses that are later submitted as is.
        phoneImgItemList.add("https://images.example:8183" + model.url);
        // The new item is always last, e.g. after a third upload position is 2.
        position = phoneImgItemList.size() - 1;
        setPhoneImgItemAdapter(false);
    }

    @Override
    public void showUploadImageFailed(String msg) {
        ToastUtil.show(msg);
    }

    private void setPhoneImgItemAdapter(boolean isRemove) {
        // On the first upload the adapter is created over the list, which already holds the new
        // item, so no notify is needed.
        if (phoneImgItemAdapter == null) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this,
                    R.layout.item_phone_activity, phoneImgItemList);
            // Row delete taps come back through removePhotoAt with the row's index.
            phoneImgItemAdapter.setPhoneImgItemListener((path, position) -> removePhotoAt(path, position));
            rvEvaluationPic.setAdapter(phoneImgItemAdapter);
        } else {
            if (isRemove){
                phoneImgItemAdapter.notifyItemRemoved(position);
            }else{
                phoneImgItemAdapter.notifyItemInserted(position);
            }
        }
    }

    /**
     * The list is shrunk first and the index recorded next, so notifyItemRemoved targets the row
     * that is already gone from the data. The parameter shadows the field, hence this.position.
     */
    private void removePhotoAt(String path, int position) {
        phoneImgItemList.remove(position);
        this.position = position;
        setPhoneImgItemAdapter(true);
    }

    @Override
    public void showFollowCommentSuccess(Boolean result, String msg) {
        // result is the second flag from the service callback; when it is false no toast is shown
        // and the screen stays open.
        if (result){
            ToastUtil.show(msg);
            finish();
        }
    }

    @Override
    public void showFollowCommentFailed(String msg) {
        ToastUtil.show(msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void submitReview() {
        String sharingExperience = edtSharingExperience.getText().toString().trim();
        // With no photos reviewPic is sent as an empty string; with two it becomes "p1,p2".
        String imgPaths = "";
        if (phoneImgItemList != null && phoneImgItemList.size() != 0) {
            imgPaths = String.join(",", phoneImgItemList);
        }
        Map<String, Object> params = new HashMap<>();
        // Produces a body such as {"id":…,"reviewContent":"text","reviewPic":"p1,p2"}. The text is
        // trimmed, and an empty text is still sent.
        params.put("id", commentModel.id);
        params.put("reviewContent", sharingExperience);
        params.put("reviewPic", imgPaths);
        JSONObject jsonObject = new JSONObject(params);
        presenter.submitReview(jsonObject.toString());
    }
}
