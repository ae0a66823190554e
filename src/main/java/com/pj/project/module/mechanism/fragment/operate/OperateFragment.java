/*
 * Shows a list of organization-coach records that can be pulled to refresh or scrolled to load
 * more, and opens a detail screen for each row action. The swipe gestures call refreshData or
 * loadMoreData, which keep the layout so it can be finished later and ask OperatePresenter for a
 * page. The presenter answers through showDataSuccess or showDataFailed, which end that gesture
 * and add the rows. OperateAdapter is built over organList, so rows change by editing that list
 * and notifying the adapter, and index holds the next page to request.
 */
package com.pj.project.module.mechanism.fragment.operate;

import app.base.ActivityStack;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastUtil;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.mechanism.accessUser.AccessUserActivity;
import com.pj.project.module.mechanism.adapter.OperateAdapter;
import com.pj.project.module.mechanism.afterSale.list.MechanismAfterSalesListActivity;
import com.pj.project.module.mechanism.coach.management.CoachManagementActivity;
import com.pj.project.module.mechanism.collectionUser.CollectionUserActivity;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismMyEvaluation.list.MyEvaluationActivity;
import com.pj.project.module.mechanism.mechanismorder.list.MechanismOrderListActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OperateFragment extends XBaseFragment<OperatePresenter> implements IOperateView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_operate_title)
    public RelativeLayout rlOperateTitle;
    @BindView(R.id.view_operate_line)
    public View viewOperateLine;
    @BindView(R.id.rv_operate)
    public RecyclerView rvOperate;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    private List<OrganFragmentModel.RecordsDTO> organList;
    private OperateAdapter operateAdapter;
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and goes up by one for each
     * page that arrives with a non-null list. Example: a refresh loads page 1 and sets index to 2,
     * so the first load-more asks for page 2 and then sets it to 3.
     */
    private int index = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operate;
    }


    /**
     * Compares the title the adapter reports with the fixed action labels and opens the matching
     * screen with the record as an extra, while an unknown title does nothing. The after-sales and
     * order-list screens get the record under the key organFragmentModel, and the rest get it
     * under organModel.
     */
    private void itemClick(String title, OrganFragmentModel.RecordsDTO organModel) {
        switch (title) {
            case "人员管理":
                ActivityStack.startNew(CoachManagementActivity.class, "organModel", organModel);
                break;
            case "用户评价":
                ActivityStack.startNew(MyEvaluationActivity.class, "organModel", organModel);
                break;
            case "收藏用户":
                ActivityStack.startNew(CollectionUserActivity.class, "organModel", organModel);
                break;
            case "售后服务":
                ActivityStack.startNew(MechanismAfterSalesListActivity.class, "organFragmentModel", organModel);
                break;
            case "订单列表":
                ActivityStack.startNew(MechanismOrderListActivity.class, "organFragmentModel", organModel);
                break;
            case "访问用户":
                ActivityStack.startNew(AccessUserActivity.class, "organModel", organModel);
                break;
            default:
                break;
        }
    }


    private void refreshData(RefreshLayout refreshListener) {
        onRefreshListener = refreshListener;
        // Clearing the list and redrawing before the request empties the screen at once, so the
        // page-1 result is added to an empty list rather than on top of the old rows.
        organList.clear();
        setAdapter();
        index = 1;
        presenter.getData(1, PageConstants.PAGE_SIZE, true);

    }

    private void loadMoreData(RefreshLayout loadListener) {
        onLoadMoreListener = loadListener;


        // Uses index without changing it. Index only moves when a page arrives, so a failed
        // load-more asks for the same page again.
        presenter.getData(index, PageConstants.PAGE_SIZE, false);

    }

    private void setAdapter() {
        // Creates the adapter once over organList and routes its row callback to itemClick. Later
        // calls only notify it that organList has changed.
        if (operateAdapter == null) {
            operateAdapter = new OperateAdapter(getActivity(), R.layout.item_operate_fragment, organList);
            operateAdapter.setOperateClickListener(new OperateAdapter.OperateClickListener() {
                @Override
                public void onItemClick(String title, OrganFragmentModel.RecordsDTO organModel) {
                    itemClick(title, organModel);
                }

                @Override
                public void onOperateItemClick(String title, OrganFragmentModel.RecordsDTO organModel) {

                }
            });
            rvOperate.setAdapter(operateAdapter);
        } else {

            operateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOperate.setLayoutManager(layoutManager);
        organList = new ArrayList<>();

        // Starts the first refresh. The data itself loads through the refresh listener set below,
        // which calls refreshData.
        srlRefreshLayout.autoRefresh();
        // Stops load-more from firing while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(l -> {
            //下拉刷新
            refreshData(l);
        });
        srlRefreshLayout.setOnLoadMoreListener(l -> {
            //加载更多
            loadMoreData(l);
        });

    }

    @Override
    public void showDataFailed(String message) {
        // Ends whichever gesture has a stored layout and passes false to mark it as failed. Index
        // is left as it is, so the same page can be requested again.
        ToastUtil.show(message);
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showDataSuccess(List<OrganFragmentModel.RecordsDTO> data, boolean isFirstIndex, String message) {
        if (isFirstIndex) {
            if (onRefreshListener != null) {
                onRefreshListener.finishRefresh();
            }
        } else {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
        }
        // A null list, which the presenter sends when the model is null, ends the gesture but
        // leaves index and the rows unchanged. An empty list still moves index up by one.
        if (data != null) {
            index++;
            organList.addAll(data);
            setAdapter();
        }
    }


    @Override
    public OperatePresenter createPresenter() {
        return new OperatePresenter(this);
    }
}
