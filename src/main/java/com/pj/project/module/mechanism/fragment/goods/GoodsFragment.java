/*
 * Shows an organization's goods records as a paged list with pull-to-refresh and load-more. Pages
 * come from GoodsPresenter and are appended into goodsList, which GoodsAdapter holds by reference.
 * A refresh clears the list and resets the page counter. A successful non-empty page advances the
 * counter and inserts only the new rows. Item clicks open course or activity detail screens. A
 * click on "all" checks the organization's status and then asks the presenter for the coach
 * identity before opening the more-goods screen. The fragment listens on the organ event bus from
 * initViews until onDestroy.
 */
package com.pj.project.module.mechanism.fragment.goods;

import app.base.ActivityStack;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import app.core.EventBus;

import com.pj.project.R;
import com.pj.project.module.adapter.GoodsAdapter;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.about.ReleaseAboutActivity;
import com.pj.project.module.mechanism.event.ReleaseEventActivity;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.gradetest.ReleaseGradeTestActivity;
import com.pj.project.module.mechanism.moregoods.MoreGoodsActivity;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;
import com.pj.project.module.mechanism.organenum.OrganEnum;
import com.pj.project.module.mechanism.releaseproduct.ReleaseProductActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodsFragment extends XBaseFragment<GoodsPresenter> implements IGoodsView {
    /**
     * GoodsAdapter is built with this same list, so it is only ever changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing stale rows.
     */
    private final List<OrganGoodsModel.RecordsDTO> goodsList = new ArrayList<>();
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_organ_title)
    public RelativeLayout rlOrganTitle;
    @BindView(R.id.view_organ_line)
    public View viewOrganLine;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    private GoodsAdapter goodsAdapter;
    /**
     * Next page number to request, starting at 1. Refresh resets it to 1, and only a non-empty
     * page increments it, so an empty or failed page is asked for again on the next load-more.
     */
    private int index = 1;
    /**
     * The RefreshLayout passed to the most recent refresh or load-more callback, kept so the
     * asynchronous result can end that spinner; it stays null until the first such callback.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    /**
     * Start index and row count of the last appended page, used by setAdapter for
     * notifyItemRangeInserted. With 20 rows shown and a page of 10 arriving, these become 20 and
     * 10.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Record from the last item click; it is passed as the "goods" extra when a release screen
     * opens.
     */
    private OrganGoodsModel.RecordsDTO goodsRecordModel;
    /**
     * Set by the last coach-identity success; updateGoods reads coachId from it, so that success
     * must happen before updateGoods runs.
     */
    private CoachIdentityModel coachIdentityModel;
    private MoreGoodsModel.RecordsDTO updateRecordsDTO;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_goods;
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(layoutManager);
        // Starts the first page load through the refresh listener, so initViews needs no separate
        // fetch.
        srlRefreshLayout.autoRefresh();
        // Keeps load-more off while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(onRefreshListener -> refreshGoods(onRefreshListener));
        srlRefreshLayout.setOnLoadMoreListener(onLoadMoreListener -> loadMoreGoods(onLoadMoreListener));
        // Lets onEvent receive OrganEvent; it is paired with the unregister in onDestroy.
        OrganManager.getInstance().getEventBus().register(this);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrganManager.getInstance().getEventBus().unregister(this);
    }

    /**
     * 刷新列表
     */
    private void refreshGoods(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Clearing first and then calling setAdapter shows an empty list at once: on later
        // refreshes the list size is 0, so setAdapter takes the notifyDataSetChanged branch before
        // the new page arrives.
        goodsList.clear();
        setAdapter();
        index = 1;
        presenter.getCoursePage(index, PageConstants.PAGE_SIZE, true);
    }

    /**
     * 加载更多
     */
    private void loadMoreGoods(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // Asks for the current index without changing it; index only moves forward in
        // showCoursePageSuccess.
        presenter.getCoursePage(index, PageConstants.PAGE_SIZE, false);
    }

    /**
     * 机构事件, 类型为2时重新刷新列表
     */
    @EventBus.Subscribe
    private void onEvent(OrganEvent event) {
        // Only event type 2 reloads. autoRefresh goes through refreshGoods, so the list and page
        // counter are reset as on a manual pull.
        if (event.getEventArg().eventType == 2) {
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    /**
     * 设置数据
     */
    private void setAdapter() {
        // The adapter and its click listener are created on the first call only; later calls just
        // notify the existing adapter.
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter(getActivity(), R.layout.item_goods_view, goodsList);
            goodsAdapter.setGoodsListener(new GoodsAdapter.GoodsListener() {
                @Override
                public void onGoodsClick(OrganGoodsModel.RecordsDTO recordsDTO, OrganGoodsModel.RecordsDTO.SportItemVOListDTO type) {
                    goodsRecordModel = recordsDTO;
                    // A type other than COURSE, MATCH, TEST_RANK or ACTIVITY opens nothing.
                    if (type.type.equals("COURSE")) { //课程
                        CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                        orderCourseDTO.id = type.id;
                        orderCourseDTO.orgId = recordsDTO.orgId;
                        orderCourseDTO.orgName = recordsDTO.orgName;
                        orderCourseDTO.courseName = type.itemName;
                        // The detail screen gets a minimal DTO made from the clicked item's id and
                        // name plus the parent record's organization id and name.
                        ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO, "isMechanism", true);
                    } else if (type.type.equals("MATCH") || type.type.equals("TEST_RANK") || type.type.equals("ACTIVITY")) { //判断活动和赛事进入详情
                        HomeActivityListModel.RecordsDTO recordsDTO1 = new HomeActivityListModel.RecordsDTO();
                        recordsDTO1.id = type.id;
                        recordsDTO1.orgId = recordsDTO.orgId;
                        recordsDTO1.orgName = recordsDTO.orgName;
                        recordsDTO1.activityName = type.itemName;
                        // The raw type string goes along so one detail screen can handle matches,
                        // rank tests and activities.
                        ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", type.type, "recordsDTO", recordsDTO1, "isMechanism", true);
                    }
                }

                @Override
                public void onClickAll(OrganGoodsModel.RecordsDTO recordsDTO) {
                    // A frozen organization gets a toast naming its status. Otherwise the coach
                    // identity is fetched with isSee true, so its success opens MoreGoodsActivity.
                    if (recordsDTO.orgStatus.equals(OrganEnum.FREEZE.getStatus())) {
                        ToastUtil.show(OrganEnum.getDescription(recordsDTO.orgStatus).getDescription() + "状态,暂时不能访问!");
                    } else {
                        presenter.getCoachIdentity(recordsDTO.orgId, recordsDTO, true);
                    }

                }
            });
            rvGoods.setAdapter(goodsAdapter);
        } else {
            // An empty list means a refresh has just cleared it, so every row is invalidated.
            // Otherwise only the newly appended range, from listPosition, is announced.
            if (goodsList.size() == 0) {
                goodsAdapter.notifyDataSetChanged();
            } else {
                goodsAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    @Override
    public void showCoursePageFailed(String msg, boolean isRefresh) {
        ToastUtil.show(msg);
        // isRefresh is not checked here; both stored spinners, if any, are ended as failed.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showCoursePageSuccess(OrganGoodsModel goodsModel, boolean isRefresh, String code) {
        // Unlike the failure path, only the spinner that matches the request kind is finished.
        if (isRefresh) {
            if (onRefreshListener != null) {
                onRefreshListener.finishRefresh();
            }
        } else {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
        }
        // An empty page leaves index and goodsList as they are; after a refresh this leaves the
        // already-cleared list empty.
        if (goodsModel == null || goodsModel.records.size() == 0) {
            return;
        }
        // With index 2, 10 rows shown and 10 new records: index becomes 3, listPosition 10 and
        // itemPosition 10, and 20 rows are now shown.
        index++;
        listPosition = goodsList.size();
        itemPosition = goodsModel.records.size();
        goodsList.addAll(goodsModel.records);
        setAdapter();
    }


    /**
     * 编辑商品
     */
    private void updateGoods(MoreGoodsModel.RecordsDTO goodsModel, boolean isSee) {
        // A coachId of "COACH" blocks editing, and neither presenter request is made.
        if (coachIdentityModel.coachId.equals("COACH")) {
            ToastUtil.show("您不可编辑该商品");
            return;
        }
        // Courses are looked up by id alone. Other types pass the whole record so
        // showActivityOrgIdSuccess can switch on its type.
        if (goodsModel.type.equals("COURSE")) { //更新课程
            presenter.getCourseOrgId(goodsModel.id, isSee);
        } else {    //更新活动-赛事-评级检测
            presenter.getActivityOrgId(goodsModel, isSee);
        }
    }

    @Override
    public void showCoachIdentitySuccess(CoachIdentityModel goodsModel, OrganGoodsModel.RecordsDTO recordsDTO, String code, boolean isSee) {
        coachIdentityModel = goodsModel;
        // isSee true opens MoreGoodsActivity with the clicked record and coachId. Otherwise
        // control continues into updateGoods with isSee false.
        if (isSee) {    //跳转功能界面
            ActivityStack.startNew(MoreGoodsActivity.class, "goods", recordsDTO, "coachIdentity", goodsModel.coachId);
        } else {
            updateGoods(updateRecordsDTO, false);
        }
    }

    @Override
    public void showCoachIdentityFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCourseOrgIdSuccess(CourseOrgModel goodsModel, String code, boolean isSee) {
        // The release screen receives the last clicked record together with the fetched course
        // data.
        ActivityStack.startNew(ReleaseProductActivity.class, "goods", goodsRecordModel, "moreGoods", goodsModel, "isSee", isSee);
    }

    @Override
    public void showCourseOrgIdFailed(String msg) {

    }

    @Override
    public void showActivityOrgIdSuccess(ActivityOrgModel goodsModel, MoreGoodsModel.RecordsDTO recordsDTO, String code, boolean isSee) {
        // Picks the release screen by record type; any other type opens nothing.
        switch (recordsDTO.type) {
            case "MATCH":    //赛事
                ActivityStack.startNew(ReleaseEventActivity.class, "goods", goodsRecordModel, "moreGoods", goodsModel, "isSee", isSee);
                break;
            case "ACTIVITY": //活动
                ActivityStack.startNew(ReleaseAboutActivity.class, "goods", goodsRecordModel, "moreGoods", goodsModel, "isSee", isSee);
                break;
            case "TEST_RANK": //评级检测
                ActivityStack.startNew(ReleaseGradeTestActivity.class, "goods", goodsRecordModel, "moreGoods", goodsModel, "isSee", isSee);
                break;
        }

    }

    @Override
    public void showActivityOrgIdFailed(String msg) {

    }
}
