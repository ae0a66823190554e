/*
 * Shows one comment in full and lets the organization reply to it. initViews reads the RecordsDTO
 * passed in the intent extra orgCommentModel and asks the presenter for the detail by its id. The
 * presenter answers through showSportCommentDetailSuccess, which stores the model in commentModel
 * and fills the header, rating, text, picture grids, follow-up section and any existing replies.
 * The reply button opens an edit dialog only once that model has arrived. The entered text is sent
 * as JSON together with the comment id, and a successful reply closes the screen.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.module.evaluate.adapter.EvaluationCommodityAdapter;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.SportCommentModel;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.GridSpaceDecoration;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * @desc: 机构评价详情
 */
public class MyEvaluationDetailsActivity extends XBaseActivity<MyEvaluationDetailsPresenter> implements IMyEvaluationDetailsView, View.OnClickListener {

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

    @BindView(R.id.iv_user_header)
    public ImageView ivUserHeader;

    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    @BindView(R.id.tv_user_time)
    public TextView tvUserTime;

    @BindView(R.id.rb_degree_conformity)
    public RatingBar rbDegreeConformity;

    @BindView(R.id.tv_commodity_parameters)
    public TextView tvCommodityParameters;

    @BindView(R.id.tv_evaluation_content)
    public TextView tvEvaluationContent;

    @BindView(R.id.rv_evaluation_content_pic)
    public RecyclerView rvEvaluationContentPic;

    @BindView(R.id.tv_evaluation_store_reply)
    public TextView tvEvaluationStoreReply;

    @BindView(R.id.tv_follow_evaluation_tips)
    public TextView tvFollowEvaluationTips;

    @BindView(R.id.tv_follow_evaluation_content)
    public TextView tvFollowEvaluationContent;

    @BindView(R.id.rv_follow_evaluation_content_pic)
    public RecyclerView rvFollowEvaluationContentPic;

    @BindView(R.id.tv_follow_store_reply)
    public TextView tvFollowStoreReply;

    @BindView(R.id.cl_follow_evaluation)
    public ConstraintLayout clFollowEvaluation;

    @BindView(R.id.tv_store_reply)
    public TextView tvStoreReply;

    @BindView(R.id.ll_store_reply)
    public LinearLayout llStoreReply;

    /**
     * Picture addresses of the first comment, split from commentPic and shown in the first
     * three-column grid.
     */
    private List<String> commodityList = new ArrayList<>();

    /**
     * Picture addresses of the follow-up comment, split from reviewPic and shown in the second
     * grid.
     */
    private List<String> reviewedList = new ArrayList<>();

    /**
     * Created on the first call to setEvaluationCommodityAdapter and reused on later calls.
     */
    private EvaluationCommodityAdapter commodityAdapter;

    private EvaluationCommodityAdapter reviewedAdapter;

    /**
     * Detail returned by the presenter; it stays null until loading succeeds, and taps on the
     * reply button are ignored while it is null.
     */
    private SportCommentModel commentModel;

    /**
     * Record passed in by the launching screen; only its id is used, to request the detail.
     */
    private PageOrgCommentModel.RecordsDTO orgCommentModel;


    /**
     * Builds a JSON object holding id and replyContent from the loaded detail's id and the dialog
     * text, then hands its string form to the presenter; commentModel must already be set, which
     * onClick checks before opening the dialog.
     */
    private void submitReply(String content) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", commentModel.id);
        param.put("replyContent", content);
        JSON json = new JSONObject(param);
        presenter.replyComment(json.toString());
    }

    /**
     * The first call creates the adapter over commodityList and attaches it to the grid; later
     * calls only notify the existing adapter that its data changed.
     */
    private void setEvaluationCommodityAdapter() {
        if (commodityAdapter == null) {
            commodityAdapter = new EvaluationCommodityAdapter(this, R.layout.item_evaluation_pic, commodityList);
            rvEvaluationContentPic.setAdapter(commodityAdapter);
        } else {
            commodityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as setEvaluationCommodityAdapter, applied to the follow-up picture grid and
     * reviewedList.
     */
    private void setEvaluationReviewedAdapter() {
        if (reviewedAdapter == null) {
            reviewedAdapter = new EvaluationCommodityAdapter(this, R.layout.item_evaluation_pic, reviewedList);
            rvFollowEvaluationContentPic.setAdapter(reviewedAdapter);
        } else {
            reviewedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The top padding is the status bar height plus 15dp, which keeps the title below the
        // status bar; the bottom padding is 20dp.
        homeTitle.setPadding(0, ViewUtil.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F), 0, ViewUtil.dpToPx(20.0F));
        //商品图片 列表或者网格
        GridLayoutManager evaluationContentPicManager = new GridLayoutManager(this, 3);
        // Both picture grids use three columns with a GridSpaceDecoration of 8.
        rvEvaluationContentPic.setLayoutManager(evaluationContentPicManager);
        rvEvaluationContentPic.addItemDecoration(new GridSpaceDecoration(8));

        GridLayoutManager evaluationFollowPicManager = new GridLayoutManager(this, 3);
        rvFollowEvaluationContentPic.setLayoutManager(evaluationFollowPicManager);
        rvFollowEvaluationContentPic.addItemDecoration(new GridSpaceDecoration(8));

        //解决子项RecycleView滑动冲突
        rvEvaluationContentPic.setNestedScrollingEnabled(false);
        rvFollowEvaluationContentPic.setNestedScrollingEnabled(false);

        orgCommentModel = (PageOrgCommentModel.RecordsDTO) getIntent().getSerializableExtra("orgCommentModel");
        // Without the extra, no request is sent and the screen keeps its layout defaults.
        if (orgCommentModel != null)
            presenter.getSportCommentDetail(orgCommentModel.id);
    }

    /**
     * Bound to the back arrow and the reply button.
     */
    @OnClick({R.id.iv_back, R.id.tv_store_reply})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store_reply:
                // A tap on reply before the detail has loaded does nothing, because submitReply
                // needs commentModel.id.
                if (commentModel != null)
                    DialogUtil.editContent(tvStoreReply, "", "回复评价", 500, content -> submitReply(content));
                break;
        }
    }

    @Override
    public void showReplyCommentFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showReplyCommentSuccess(Boolean success, String msg) {
        // The reply counts as done only when the returned flag is true; the message is then shown
        // and the screen closes. A false flag leaves the screen open with no message.
        if (success) {
            ToastUtil.show(msg);
            finish();
        }
    }

    @Override
    public void showSportCommentDetailFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showSportCommentDetailSuccess(SportCommentModel sportCommentModel, String msg) {
        if (sportCommentModel != null) {
            commentModel = sportCommentModel;
            // The order image and quantity come from the first order item only; for example, count
            // 2 shows x2. With no items, both keep their layout defaults.
            if (sportCommentModel.sportOrderItemList != null && sportCommentModel.sportOrderItemList.size() != 0) {
                GlideUtils.setOrdinaryBitmap(MyEvaluationDetailsActivity.this, ivEvaluationOrderPic, sportCommentModel.sportOrderItemList.get(0).itemPic);
                tvEvaluationOrderNum.setText("x" + sportCommentModel.sportOrderItemList.get(0).count);
            }
            tvEvaluationOrderName.setText(sportCommentModel.itemName);
            GlideUtils.setRequestOptionsHeaderBitmap(MyEvaluationDetailsActivity.this, ivUserHeader, sportCommentModel.avatar);
            tvUserName.setText(sportCommentModel.username);
            tvUserTime.setText(sportCommentModel.commentTime);
            rbDegreeConformity.setRating(sportCommentModel.itemScore.intValue());
            tvCommodityParameters.setText(sportCommentModel.standardName);
            tvEvaluationContent.setText(sportCommentModel.commentContent);
            // commentPic is one string that StringListUtils splits into a list; a blank value
            // leaves the grid empty.
            if (!StringUtil.isBlank(sportCommentModel.commentPic)) {
                commodityList = StringListUtils.splitToList(sportCommentModel.commentPic);
                setEvaluationCommodityAdapter();
            }
            // The follow-up section appears only for status REVIEWED; status must be non-null
            // here, because equals is called on it.
            if (sportCommentModel.status.equals("REVIEWED")) {
                clFollowEvaluation.setVisibility(View.VISIBLE);
                tvFollowEvaluationTips.setText(String.format("%s天后追评", sportCommentModel.reviewDay));
                tvFollowEvaluationContent.setText(sportCommentModel.reviewContent);
                if (!StringUtil.isBlank(sportCommentModel.reviewPic)) {
                    reviewedList = StringListUtils.splitToList(sportCommentModel.reviewPic);
                    setEvaluationReviewedAdapter();
                }
            }
            if (!StringUtil.isBlank(sportCommentModel.commentReply)) {
                tvEvaluationStoreReply.setVisibility(View.VISIBLE);
                // Each store reply reads as the organization name, a full-width colon, then the
                // reply text.
                tvEvaluationStoreReply.setText(String.format("%s：%s", sportCommentModel.orgName, sportCommentModel.commentReply));
            }
            if (!StringUtil.isBlank(sportCommentModel.reviewReply)) {
                tvFollowStoreReply.setVisibility(View.VISIBLE);
                tvFollowStoreReply.setText(String.format("%s：%s", sportCommentModel.orgName, sportCommentModel.reviewReply));
            }
            // The reply area appears only when reviewStatus is false, the same flag the list
            // adapter shows as 已回复 when true.
            if (sportCommentModel.reviewStatus == false)
                llStoreReply.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyEvaluationDetailsPresenter createPresenter() {
        // Gives this screen its presenter, wired back to this activity as its view.
        return new MyEvaluationDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_evaluation_details;
    }
}
