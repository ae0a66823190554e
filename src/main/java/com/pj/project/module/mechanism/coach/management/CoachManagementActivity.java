/*
 * Shows one organisation's coaches in a paged list with pull-to-refresh and load-more, and lets
 * the user set or cancel a coach's management role or stop cooperating with a coach. The
 * organisation record comes in as a serialized intent extra, and its orgId is sent with every
 * presenter request. A refresh clears the list, resets the page to 1 and asks for the first page.
 * A load-more asks for the current page, and each successful page is appended and moves the page
 * counter on. Row actions go through a confirm dialog to the presenter, and each success triggers
 * a full refresh.
 */
package com.pj.project.module.mechanism.coach.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import app.common.ToastUtil;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.mechanism.adapter.CoachManagementAdapter;
import com.pj.project.module.mechanism.coach.coachsearch.CoachSearchActivity;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.R;
import com.selsarel.common.XBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 人员管理
 */
public class CoachManagementActivity extends XBaseActivity<CoachManagementPresenter> implements ICoachManagementView, View.OnClickListener {

    @BindView(R.id.btn_left)
    public TextView btnLeft;

    @BindView(com.pj.project.R.id.tv_title)
    public TextView tvTitle;

    @BindView(com.pj.project.R.id.img_btn_right)
    public ImageView imgBtnRight;

    @BindView(com.pj.project.R.id.view_coach_line)
    public View viewCoachLine;

    @BindView(com.pj.project.R.id.rv_coach)
    public RecyclerView rvCoach;

    @BindView(com.pj.project.R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    /**
     * Organisation passed in by the caller; when it is null, refresh and load-more finish as
     * failed and the add button does nothing.
     */
    private OrganFragmentModel.RecordsDTO coachRecords;

    private CoachManagementAdapter coachManagementAdapter;

    /**
     * The adapter is built on this same list, so clearing or appending here and then notifying the
     * adapter is what changes the rows on screen.
     */
    private List<CoachDialogModel.RecordsDTO> coachList = new ArrayList<>();
    /**
     * Layouts handed to the latest refresh and load-more callbacks, kept so the asynchronous
     * presenter result can stop the matching animation.
     */
    private RefreshLayout onRefreshListener, onLoadMoreListener;

    /**
     * Page to request next, starting at 1; after a refresh returns page 1 it holds 2, so the first
     * load-more asks for page 2.
     */
    private int index = 1;

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent().hasExtra("organModel")) {
            // The cast expects the organisation record type; any other Serializable under this key
            // throws ClassCastException here.
            Serializable serializable = getIntent().getSerializableExtra("organModel");
            coachRecords = (OrganFragmentModel.RecordsDTO) serializable;
            if (coachRecords != null) {
                tvTitle.setText("人员管理(" + coachRecords.orgName + ")");
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoach.setLayoutManager(linearLayoutManager);
        srlRefreshLayout.autoRefresh();
        // While the rows do not fill the screen, load-more stays off, so a short first page does
        // not set off a request for a second page.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //下拉刷新
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //上拉刷新
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        srlRefreshLayout.setOnRefreshListener(listener -> refreshCoachList(listener));
        //上拉加载
        srlRefreshLayout.setOnLoadMoreListener(listener -> loadMoreCoaches(listener));

    }

    /**
     * 下拉刷新
     *
     * @param listener
     */
    private void refreshCoachList(RefreshLayout listener) {
        this.onRefreshListener = listener;
        if (coachRecords != null) {
            // The list is emptied and redrawn before the request goes out, so old rows vanish at
            // once instead of staying until the reply arrives.
            coachList.clear();
            // On the first refresh this also creates the adapter, so the adapter only exists once
            // an organisation is known.
            setAdapter();
            index = 1;
            //获取教练列表
            presenter.getCoachList(index, PageConstants.PAGE_SIZE, coachRecords.orgId, true);
        } else {
            listener.finishRefresh(false);
        }
    }

    /**
     * 加载更多教练
     *
     * @param listener
     */
    private void loadMoreCoaches(RefreshLayout listener) {
        this.onLoadMoreListener = listener;
        if (coachRecords != null) {
            //获取教练列表
            presenter.getCoachList(index, PageConstants.PAGE_SIZE, coachRecords.orgId, false);
        } else {
            listener.finishLoadMore(false);
        }

    }

    @Override
    @OnClick({R.id.btn_left, com.pj.project.R.id.img_btn_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: //返回键
                finish();
                break;
            case com.pj.project.R.id.img_btn_right: //添加教练 点击
                //进入搜索教练
                if (coachRecords != null) {
                    // The search screen gets the same organisation under the same extra key that
                    // this screen reads in initViews.
                    ActivityStack.startNew(CoachSearchActivity.class, "organModel", coachRecords);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.pj.project.R.layout.activity_coach_management;
    }

    @Override
    public CoachManagementPresenter createPresenter() {
        return new CoachManagementPresenter(this);
    }

    /**
     * 取消管理失败
     *
     * @param message
     */
    @Override
    public void showCoachManageDownFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * 取消管理成功
     *
     * @param message
     */
    @Override
    public void showCoachManageDownSuccess(String message) {
        // autoRefresh fires the refresh listener, which reloads from page 1, so the coach's
        // changed role appears in the list.
        srlRefreshLayout.autoRefresh();
    }

    /**
     * 设为管理失败
     *
     * @param message
     */
    @Override
    public void showCoachManageUpFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * 设为管理 成功
     *
     * @param message
     */
    @Override
    public void showCoachManageUpSuccess(String message) {
        srlRefreshLayout.autoRefresh();
    }

    /**
     * 停止合作 失败
     *
     * @param message
     */
    @Override
    public void showCoachStopFailed(String message) {
        ToastUtil.show(message);
    }

    /**
     * 停止合作 成功
     *
     * @param message
     */
    @Override
    public void showCoachStopSuccess(String message) {
        srlRefreshLayout.autoRefresh();
    }

    /**
     * The failure callback does not say which request failed, so both stored layouts are told to
     * stop their animation as unsuccessful.
     */
    @Override
    public void showCoursePageFailed(String message) {
        ToastUtil.show(message);
        if (onRefreshListener != null)
            onRefreshListener.finishRefresh(false);
        if (onLoadMoreListener != null)
            onLoadMoreListener.finishLoadMore(false);
    }

    /**
     * 获取教练列表成功
     *
     * @param coachDialogModel 我的教练Modelo
     * @param isRefresh        是否是刷新
     * @param message          成功提醒
     */
    @Override
    public void showCoursePageSuccess(CoachDialogModel coachDialogModel, boolean isRefresh, String message) {
        // isRefresh is the flag passed to the presenter with the request, so only the animation of
        // the request that succeeded is stopped.
        if (isRefresh && onRefreshListener != null)
            onRefreshListener.finishRefresh();
        if (!isRefresh && onLoadMoreListener != null)
            onLoadMoreListener.finishLoadMore();
        // The counter moves on for every successful page. For example, with index 3, a reply to
        // the third page sets it to 4, and the next load-more asks for page 4.
        index++;
        coachList.addAll(coachDialogModel.records);
        setAdapter();

    }

    /**
     * Creates the adapter once, bound to coachList, and connects its three row actions to the
     * confirm dialogs; later calls only tell it to redraw the whole list.
     */
    private void setAdapter() {
        if (coachManagementAdapter == null) {
            coachManagementAdapter = new CoachManagementAdapter(this, com.pj.project.R.layout.item_coach_management, coachList);
            //设置监听
            coachManagementAdapter.setCoachManagementListener(new CoachManagementAdapter.CoachManagementListener() {
                @Override
                public void onCancelManagement(CoachDialogModel.RecordsDTO recordsDTO) { //取消管理
                    cancelManagement(recordsDTO);
                }

                @Override
                public void onSetManagement(CoachDialogModel.RecordsDTO recordsDTO) { //设为管理
                    setManagement(recordsDTO);
                }

                @Override
                public void onStopCooperation(CoachDialogModel.RecordsDTO recordsDTO) { //停止合作
                    stopCooperation(recordsDTO);
                }
            });
            rvCoach.setAdapter(coachManagementAdapter);
        } else {
            coachManagementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 弹出框确认停止合作
     *
     * @param recordsDTO
     */
    private void stopCooperation(CoachDialogModel.RecordsDTO recordsDTO) {
        // The request is sent only from the confirm button, and the back handler is empty, so
        // closing the dialog changes nothing. coachRecords is not null here because the adapter is
        // built only after a request made with a known organisation.
        DialogUtil.confirmOffShelfAlert("停止合作", "是否确认停止合作", "停止合作", new ConfirmOffShelfDialog.ConfirmCoachListener() {
            @Override
            public void onConfirmCoachClick() {
                presenter.putCoachStop(recordsDTO.id, coachRecords.orgId);
            }

            @Override
            public void onConfirmBackClick() {

            }
        });
    }

    /**
     * 弹出框 设置管理
     *
     * @param recordsDTO
     */
    private void setManagement(CoachDialogModel.RecordsDTO recordsDTO) {
        // Same confirm flow as stopCooperation; a success reply leads to showCoachManageUpSuccess,
        // which refreshes the list.
        DialogUtil.confirmOffShelfAlert("设为管理", "是否确认设为管理", "设为管理", new ConfirmOffShelfDialog.ConfirmCoachListener() {
            @Override
            public void onConfirmCoachClick() {
                presenter.putCoachManageUp(recordsDTO.id, coachRecords.orgId);
            }

            @Override
            public void onConfirmBackClick() {

            }
        });
    }

    /**
     * 弹出框 取消管理
     *
     * @param recordsDTO
     */
    private void cancelManagement(CoachDialogModel.RecordsDTO recordsDTO) {
        // Same confirm flow again; a success reply leads to showCoachManageDownSuccess, and a
        // failure shows the server message in a toast.
        DialogUtil.confirmOffShelfAlert("取消管理", "是否确认取消管理", "取消管理", new ConfirmOffShelfDialog.ConfirmCoachListener() {
            @Override
            public void onConfirmCoachClick() {
                presenter.putCoachManageDown(recordsDTO.id, coachRecords.orgId);
            }

            @Override
            public void onConfirmBackClick() {

            }
        });
    }


}
