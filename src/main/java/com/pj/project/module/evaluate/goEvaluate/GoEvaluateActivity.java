/*
 * Runs the screen where a user comments on an order: it shows the order's first item, collects a
 * text comment, two star ratings, an anonymity checkbox and up to 9 photos. Each photo is
 * compressed and uploaded through the presenter, and the view callbacks that report back append or
 * remove its address in phoneImgItemList, with position telling the adapter which row changed.
 * Submitting packs the widget values and the joined photo addresses into a SubmitCommentModel,
 * serializes it to JSON and hands it to the presenter. The screen finishes only when the server
 * reports success with a true type flag.
 */
package com.pj.project.module.evaluate.goEvaluate;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.adapter.PhoneImgItemAdapter;
import com.pj.project.module.evaluate.model.PageCommentModel;
import com.pj.project.module.evaluate.model.SubmitCommentModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.JsonUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import app.permission.PermissionRequester;

/**
 * 去评价页面
 */
public class GoEvaluateActivity extends XBaseActivity<GoEvaluatePresenter> implements IGoEvaluateView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;    //返回
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;

    @BindView(R.id.iv_evaluation_order_pic)
    public ImageView ivEvaluationOrderPic;    //评价的订单 图片
    @BindView(R.id.tv_evaluation_order_name)
    public TextView tvEvaluationOrderName;    //评价的订单  名称
    @BindView(R.id.tv_evaluation_order_num)
    public TextView tvEvaluationOrderNum;

    @BindView(R.id.tv_degree_conformity)
    public TextView tvDegreeConformity;     //商品符合度评分
    @BindView(R.id.rb_degree_conformity)
    public RatingBar rbDegreeConformity;    //商品符合度评分星级

    @BindView(R.id.layout_default)
    public LinearLayout layoutDefault;        //默认显示
    @BindView(R.id.edt_sharing_experience)
    public EditText edtSharingExperience;     //评价内容输入框
    @BindView(R.id.layout_et)
    public RelativeLayout layoutEt;            //和输入框一起的layout

    @BindView(R.id.iv_add_evaluation_pic)
    public ImageView ivAddEvaluationPic;    //添加图片按钮
    @BindView(R.id.rv_evaluation_pic)
    public RecyclerView rvEvaluationPic;    //添加图片启动的rv
    @BindView(R.id.ll_phone_img)
    public LinearLayout llPhoneImg;

    @BindView(R.id.cb_anonymous_evaluation)
    public CheckBox cbAnonymousEvaluation;     //匿名评价
    @BindView(R.id.rb_institutional_evaluation)
    public RatingBar rbInstitutionalEvaluation;    //总体机构评分星级

    @BindView(R.id.btn_submit)
    public Button btnSubmit;     //提交评论

    /**
     * Photo addresses in display order, one per successful upload; the same list is given to the
     * adapter, its size caps further uploads at 9, and it is comma-joined on submit.
     */
    private List<String> phoneImgItemList = new ArrayList<>();
    private PhoneImgItemAdapter phoneImgItemAdapter;
    /**
     * Order record taken from the launching intent; while it is null the header is left as laid
     * out and the submit button does nothing.
     */
    private PageCommentModel.RecordsDTO pageCommentModel;
    /**
     * Index of the row most recently inserted or removed, stored just before
     * setPhoneImgItemAdapter so it knows which row to notify.
     */
    private int position = 0;

    @Override
    public GoEvaluatePresenter createPresenter() {
        return new GoEvaluatePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_evaluation;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The extra must be a PageCommentModel.RecordsDTO; any other serializable type fails this
        // cast, while a missing extra yields null.
        PageCommentModel.RecordsDTO serializable = (PageCommentModel.RecordsDTO) getIntent().getSerializableExtra("model");
        pageCommentModel = serializable;
        if (pageCommentModel != null) {
            List<PageCommentModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = pageCommentModel.sportOrderItemList;
            // Only the first order item is shown; with a null or empty item list the placeholder
            // picture is set and the name text is left unchanged.
            if (sportOrderItemList != null && sportOrderItemList.size() != 0) {
                PageCommentModel.RecordsDTO.SportOrderItemListDTO model = pageCommentModel.sportOrderItemList.get(0);
                GlideUtils.setOrdinaryBitmap(this, ivEvaluationOrderPic, model.itemPic);
                tvEvaluationOrderName.setText(model.itemName);
            } else {
                ivEvaluationOrderPic.setImageResource(R.mipmap.icon_no_picture);
            }
        }

        initFindView();
    }

    private void initFindView() {
        //根据状态栏  来设置title的距离
        int statusBarHeight = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));

        edtSharingExperience.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the default hint layout only while the text is blank, so typing hides it
                // and clearing the field brings it back.
                if (StringUtil.isBlank(s.toString())) {
                    layoutDefault.setVisibility(View.VISIBLE);
                } else {
                    layoutDefault.setVisibility(View.GONE);
                }
            }
        });

        //图片高度
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_star_selection);
        int ratingBarHeight = bitmap.getHeight();

        ConstraintLayout.LayoutParams layoutConform = (ConstraintLayout.LayoutParams) rbDegreeConformity.getLayoutParams();
        layoutConform.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layoutConform.height = ratingBarHeight;
        rbDegreeConformity.setLayoutParams(layoutConform);

        ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) rbInstitutionalEvaluation.getLayoutParams();
        layout.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layout.height = ratingBarHeight;
        rbInstitutionalEvaluation.setLayoutParams(layout);

        // Photos scroll sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEvaluationPic.setLayoutManager(manager);
    }

    @OnClick({R.id.iv_back, R.id.iv_add_evaluation_pic, R.id.btn_submit})
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onClick(View view) {
        // Back finishes at once; the submit button and the add-photo button lead to different
        // flows below.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
            return;
        }
        if (i != R.id.iv_add_evaluation_pic) {
            if (i == R.id.btn_submit) {    //提交评论
                // submitComment reads the order id from pageCommentModel, so submission is skipped
                // when no record was passed in.
                if (pageCommentModel != null) {
                    submitComment();
                }
            }
            return;
        }
        // The limit is checked before any permission prompt: with 9 photos already listed, a toast
        // is shown and nothing else happens.
        if (phoneImgItemList.size() >= 9) {
            ToastUtil.show("最多上传9张");
            return;
        }
        // Camera and storage permissions are asked together, and the single Boolean result decides
        // whether the source picker opens.
        new PermissionRequester(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(b -> onPermissionResult(b));
    }

    private void onPermissionResult(Boolean result) throws Exception {
        // On denial only a toast asks the user to grant permissions in the settings; there is no
        // retry.
        if (result) {
            ItemSelectorPhoneView.show(this::onPicSourceSelected);
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    private void onPicSourceSelected(Integer index) {
        // Index 1 takes a new photo and index 2 picks an existing one; any other index does
        // nothing.
        if (index == 1) {
            ImagePickUtils.takePhotoCircle(this, this::onTakePhotoResult);
        } else if (index == 2) {
            ImagePickUtils.weChatImagePickCircle(this, this::onWeChatImagePicked);
        }
    }

    private void onTakePhotoResult(ImageItem imageItem) {
        //选择了某一张图片之后，拿到图片对象，在这里进行压缩并上传
        File file = PhotoUtils.getCompressorFile(this, imageItem.getCropUrl());
        if (file != null) {
            presenter.submitPic(file);
        }
    }

    private void onWeChatImagePicked(ImageItem imageItem) {
        File file = PhotoUtils.getCompressorFile(this, imageItem.getCropUrl());
        if (file != null) {
            presenter.submitPic(file);
        }
    }

    /**
     * 设置传递过来的数据
     */
    private void setPhoneImgItemAdapter(boolean isRemove) {
        // The first call builds the adapter over the current list and attaches it, so the first
        // photo needs no notify; later calls notify only the single row at position.
        if (phoneImgItemAdapter == null) {
            phoneImgItemAdapter = new PhoneImgItemAdapter(this, R.layout.item_phone_activity, phoneImgItemList);
            phoneImgItemAdapter.setPhoneImgItemListener((s, position) -> removePhotoAt(s, position));
            rvEvaluationPic.setAdapter(phoneImgItemAdapter);
        } else {
            if (isRemove) {
                // Runs after the item has already left the list, so the adapter's count matches
                // the removal it is told about.
                phoneImgItemAdapter.notifyItemRemoved(position);
            } else {
                phoneImgItemAdapter.notifyItemInserted(position);
            }
        }
    }

    /**
     * 删除某一张图片
     */
    private void removePhotoAt(String photoUrl, int position) {
        // Removal is by index from the adapter callback, and the stored position then drives
        // notifyItemRemoved.
        phoneImgItemList.remove(position);
        this.position = position;
        setPhoneImgItemAdapter(true);
    }


    @Override
    public void showUploadImageSuccess(UploadPicModel model, String message) {
        // The server returns a path, which is prefixed with a fixed server address before being
        // stored and shown.
        phoneImgItemList.add("https://api.example:8183" + model.url);
        // The new photo is always the last row; for example a list grown from 2 to 3 items gives
        // position 2 and notifyItemInserted(2).
        this.position = phoneImgItemList.size() - 1;
        setPhoneImgItemAdapter(false);
    }

    @Override
    public void showUploadImageFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * 订单评论
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void submitComment() {
        float itemScore = rbDegreeConformity.getRating();   //商品符合度
        String commentContent = edtSharingExperience.getText().toString().trim();  //评价内容
        String commentPic = "";
        // No photos leaves commentPic as an empty string; two photos "a" and "b" give "a,b".
        if (phoneImgItemList != null && phoneImgItemList.size() != 0) {
            commentPic = String.join(",", phoneImgItemList);  //将图片以 逗号隔开  变成字符串  上传服务器
        }
        // Called only when pageCommentModel is non-null, so reading its id here cannot hit a null
        // record.
        String orderId = pageCommentModel.id;   //订单id
        float orgScore = rbInstitutionalEvaluation.getRating();  //总体机构评分
        boolean publicFlag = cbAnonymousEvaluation.isChecked();   //是否匿名
        SubmitCommentModel submitCommentModel = new SubmitCommentModel();
        submitCommentModel.itemScore = itemScore;
        submitCommentModel.commentContent = commentContent;
        submitCommentModel.commentPic = commentPic;
        submitCommentModel.orderId = orderId;
        submitCommentModel.orgScore = orgScore;
        submitCommentModel.publicFlag = publicFlag;
        // Ratings are sent as the floats the bars report, and publicFlag is the checkbox's checked
        // state.
        String json = JsonUtils.toJson(submitCommentModel);
        presenter.submitComment(json);
    }

    @Override
    public void showSubmitCommentSuccess(Boolean type, String message) {
        // A successful call with a false type flag does nothing, so the screen stays open with no
        // message.
        if (type) {
            ToastUtil.show(message);
            finish();
        }
    }

    @Override
    public void showSubmitCommentFailed(String message) {
        ToastUtil.show(message);
    }
}
