/*
 * Shows the detail screen for one product review. The activity takes a review record from its
 * intent and fills the product header from the record's first order item. It then asks its
 * presenter for the full review by id, and the answer comes back through
 * showEvaluatedDetailSuccess or showEvaluatedDetailFailed. The success path fills in the reviewer,
 * rating, text and shop replies, plus a follow-up section when the status is REVIEWED. It also
 * turns the image strings into lists that back two three-column image grids, each with an adapter
 * created on first use.
 */
package com.pj.project.module.evaluate.commodityEvaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.evaluate.adapter.EvaluationCommodityAdapter;
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.EvaluatedDetailsModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.GridSpaceDecoration;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * 商品评价详情
 */
public class CommodityEvaluationActivity extends XBaseActivity<CommodityEvaluationPresenter> implements ICommodityEvaluationView, View.OnClickListener {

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
    @BindView(R.id.tv_follow_evaluation_tips)
    public TextView tvFollowEvaluationTips;
    @BindView(R.id.tv_follow_evaluation_content)
    public TextView tvFollowEvaluationContent;
    @BindView(R.id.rv_follow_evaluation_content_pic)
    public RecyclerView rvFollowEvaluationContentPic;
    @BindView(R.id.cl_follow_evaluation)
    public ConstraintLayout clFollowEvaluation;
    @BindView(R.id.tv_evaluation_store_reply)
    public TextView tvEvaluationStoreReply;
    @BindView(R.id.tv_follow_store_reply)
    public TextView tvFollowStoreReply;
    /**
     * Record passed in under the "model" extra; when the extra is absent it stays null and no
     * detail request is made.
     */
    private CommentModel.RecordsDTO commentModel;

    /**
     * Both adapters are created on the first non-blank image string and reused afterwards; each
     * works over the list it was given when created.
     */
    private EvaluationCommodityAdapter commodityAdapter;
    private List<String> commodityList = new ArrayList<>();
    private EvaluationCommodityAdapter reviewedAdapter;
    private List<String> reviewedList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_evaluation;
    }

    @Override
    public CommodityEvaluationPresenter createPresenter() {
        return new CommodityEvaluationPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        commentModel = (CommentModel.RecordsDTO) getIntent().getSerializableExtra("model");
        if (commentModel != null) {
            // Only the first order item is shown; a null or empty list leaves the name and spec
            // texts untouched and shows the no-picture placeholder instead.
            List<CommentModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = commentModel.sportOrderItemList;
            if (sportOrderItemList != null && sportOrderItemList.size() != 0) {
                CommentModel.RecordsDTO.SportOrderItemListDTO dto = commentModel.sportOrderItemList.get(0);
                GlideUtils.setOrdinaryBitmap(this, ivEvaluationOrderPic, dto.itemPic);
                tvEvaluationOrderName.setText(dto.itemName);
                tvCommodityParameters.setText(dto.standardsName);
            } else {
                ivEvaluationOrderPic.setImageResource(R.mipmap.icon_no_picture);
            }
            // The detail request runs only when a record arrived; its answer lands in one of the
            // two show methods below.
            presenter.getEvaluatedDetail(commentModel.id);
        }
        // Grid and title setup runs even without a record, so the screen still gets its padded
        // title bar.
        initFindView();
    }

    private void initFindView() {
        // Top padding clears the status bar plus 15 dp; e.g. a 75 px status bar at a density of 3
        // gives 75 + 45 = 120 px.
        int top = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15f);
        homeTitle.setPadding(0, top, 0, ViewUtil.dpToPx(20f));
        // Three columns per row, so seven pictures lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvEvaluationContentPic.setLayoutManager(gridLayoutManager);
        rvEvaluationContentPic.addItemDecoration(new GridSpaceDecoration(8));


        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        rvFollowEvaluationContentPic.setLayoutManager(gridLayoutManager1);
        rvFollowEvaluationContentPic.addItemDecoration(new GridSpaceDecoration(8));

        // With nested scrolling off, the grids do not join in nested scrolling with a scrolling
        // parent.
        rvEvaluationContentPic.setNestedScrollingEnabled(false);
        rvFollowEvaluationContentPic.setNestedScrollingEnabled(false);
    }

    /**
     * Both the annotation and the OnClickListener interface route clicks here; only the back
     * button is handled, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showEvaluatedDetailSuccess(EvaluatedDetailsModel mModel, String msg) {
        if (mModel != null) {
            GlideUtils.setRequestOptionsHeaderBitmap(this, ivUserHeader, mModel.avatar);
            // When isBlank reports the name blank, the view keeps the text it already shows.
            if (!StringUtil.isBlank(mModel.username))
                tvUserName.setText(mModel.username);
            tvUserTime.setText(mModel.commentTime);
            // intValue truncates toward zero if the score type carries a fraction, so 4.9 would
            // show as four stars.
            rbDegreeConformity.setRating(mModel.itemScore.intValue());
            tvEvaluationContent.setText(mModel.commentContent);
            //评论图片
            if (!StringUtil.isBlank(mModel.commentPic)) {
                // The comment image string is split into a new list that replaces commodityList
                // before the adapter is set up.
                commodityList = StringListUtils.splitToList(mModel.commentPic);
                setEvaluationCommodityAdapter();
            }
            //商家回复评论
            if (!StringUtil.isBlank(mModel.commentReply)) {
                // Each shop reply view stays in its layout state unless a reply is present; the
                // text is shop name, full-width colon, reply, e.g. "Gym" and "Thanks" give
                // "Gym：Thanks".
                tvEvaluationStoreReply.setVisibility(View.VISIBLE);
                tvEvaluationStoreReply.setText(String.format("%s：%s", mModel.orgName, mModel.commentReply));
            }
            //商家回复追评
            if (!StringUtil.isBlank(mModel.reviewReply)) {
                tvFollowStoreReply.setVisibility(View.VISIBLE);
                tvFollowStoreReply.setText(String.format("%s：%s", mModel.orgName, mModel.reviewReply));
            }
            //用户追评评论
            if (mModel.status.equals("REVIEWED")) {
                // The follow-up block appears only for the REVIEWED status; e.g. a reviewDay of 3
                // yields the tip "3天后追评".
                clFollowEvaluation.setVisibility(View.VISIBLE);
                tvFollowEvaluationTips.setText(String.format("%s天后追评", mModel.reviewDay));
                tvFollowEvaluationContent.setText(mModel.reviewContent);
                //追评评论图片
                if (!StringUtil.isBlank(mModel.reviewPic)) {
                    reviewedList = StringListUtils.splitToList(mModel.reviewPic);
                    setEvaluationReviewedAdapter();
                }
            }
        }
    }

    @Override
    public void showEvaluatedDetailFailed(String msg) {
        // The failure message is shown as a toast, and the views keep their earlier contents.
        ToastUtil.show(msg);
    }

    /**
     * 评论图片
     */
    private void setEvaluationCommodityAdapter() {
        // The first call creates the adapter over the current commodityList and attaches it; later
        // calls only tell the existing adapter to redraw.
        if (commodityAdapter == null) {
            commodityAdapter = new EvaluationCommodityAdapter(this, R.layout.item_evaluation_pic, commodityList);
            rvEvaluationContentPic.setAdapter(commodityAdapter);
        } else {
            commodityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 追评图片
     */
    private void setEvaluationReviewedAdapter() {
        // Same pattern as the comment grid, using reviewedList and the follow-up grid.
        if (reviewedAdapter == null) {
            reviewedAdapter = new EvaluationCommodityAdapter(this, R.layout.item_evaluation_pic, reviewedList);
            rvFollowEvaluationContentPic.setAdapter(reviewedAdapter);
        } else {
            reviewedAdapter.notifyDataSetChanged();
        }
    }
}
