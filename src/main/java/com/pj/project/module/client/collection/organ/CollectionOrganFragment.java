/*
 * Shows the user's collected organisations as a paged, pull-to-refresh list and opens an
 * organisation's shop when a row is tapped. Pull-down and pull-up gestures ask the presenter for a
 * page, and the presenter answers through showCollectionListSuccess or showCollectionListFailed,
 * which end the matching gesture, append the records and advance the page counter. The request
 * path and the response path share the list, the adapter and index. The adapter is built once
 * around the same list that later calls fill.
 */
package com.pj.project.module.client.collection.organ;

import app.base.ActivityStack;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.collection.adapter.CollectionOrganAdapter;
import com.pj.project.module.client.collection.model.CollectionOrderModel;
import com.pj.project.module.client.collection.model.CollectionOrganModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.shop.UserShopActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 收藏机构碎片
 */
public class CollectionOrganFragment extends XBaseFragment<CollectionOrganPresenter> implements ICollectionOrganView {
    @BindView(R.id.rv_collection_order)
    public RecyclerView rvCollectionOrder;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    /**
     * Layouts passed to the latest refresh and load-more callbacks, kept so the asynchronous reply
     * can end the right gesture; each stays null until the first gesture of its kind.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    private CollectionOrganAdapter collectionOrganAdapter;
    /**
     * Backing list handed to the adapter by reference; it is only cleared and appended in place,
     * so the adapter keeps seeing the current rows.
     */
    private List<CollectionOrganModel.RecordsDTO> collectionOrganList = new ArrayList<>();


    /**
     * Next page number to request, starting at 1; reset to 1 on refresh and raised after each
     * successful reply, e.g. a refresh loads page 1 and leaves 2, then a pull-up loads page 2 and
     * leaves 3.
     */
    private int index =1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_order;
    }

    @Override
    public void initViews() {
        /**
         * 初始化刷新控件
         *
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionOrder.setLayoutManager(layoutManager);

        srlRefreshLayout.autoRefresh();
        // Pull-up loading stays off while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener((refreshListener -> reloadFirstPage(refreshListener)));
        srlRefreshLayout.setOnLoadMoreListener(refreshListener -> loadNextPage(refreshListener));
    }


    /**
     * Empties the list and updates the adapter before the request, so old rows disappear at once;
     * passing isRefresh true lets the reply end the refresh header.
     */
    private void reloadFirstPage(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        collectionOrganList.clear();//清空一下原来的list
        setCollectionOrganAdapter();
        index = 1;
        presenter.getORGFindCollect(1, PageConstants.PAGE_SIZE,"ORG",true);
    }

    private void loadNextPage(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // Requests the page at index without changing it; index only moves when a reply succeeds,
        // so a failed page is asked for again on the next pull-up.
        presenter.getORGFindCollect(index, PageConstants.PAGE_SIZE,"ORG",false);
    }

    @Override
    public void onLoad() {
    }

    /**
     * The first call creates the adapter, wires row taps and attaches it to the RecyclerView;
     * later calls only notify it, since it reads collectionOrganList directly.
     */
    private void setCollectionOrganAdapter() {
        if (collectionOrganAdapter == null) {

            collectionOrganAdapter=new CollectionOrganAdapter(getActivity(),R.layout.item_collection_organ,collectionOrganList);
            collectionOrganAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //判断赋值父类  以便于跳转到商店
                    CollectionOrganModel.RecordsDTO collectionOrganList_i = collectionOrganList.get(position);
                    if (collectionOrganList_i != null) {
                        // Builds a detail model holding only the org id and name, with the same
                        // name copied into both sportCourse and sportOrg, and opens the shop page
                        // with it and page 0.
                        CourseQueryDetailModel courseQueryDetailModel = new CourseQueryDetailModel();
                        courseQueryDetailModel.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
                        courseQueryDetailModel.sportOrg = new CourseQueryDetailModel.SportOrgDTO();
                        courseQueryDetailModel.sportCourse.orgId = collectionOrganList_i.orgId;
                        courseQueryDetailModel.sportOrg.orgName = courseQueryDetailModel.sportCourse.orgName = collectionOrganList_i.sportOrg.orgName;
                        ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", courseQueryDetailModel, "page", 0);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvCollectionOrder.setAdapter(collectionOrganAdapter); // 更新 recyclerView 数据
        } else {
            collectionOrganAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public CollectionOrganPresenter createPresenter() {
        return new CollectionOrganPresenter(this);
    }

    /**
     * Order-list overload of the view contract; the presenter here only delivers
     * CollectionOrganModel, so this one has nothing to do.
     */
    @Override
    public void showCollectionListSuccess(CollectionOrderModel model, boolean isRefresh, String message) {

    }

    @Override
    public void showCollectionListSuccess(CollectionOrganModel model, boolean isRefresh, String message) {
        if (isRefresh) {
            if (onRefreshListener != null) {
                onRefreshListener.finishRefresh();
            }
        } else {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
        }
        // The counter advances before the records are appended, whichever gesture produced the
        // reply.
        index++;
        collectionOrganList.addAll(model.records);
        setCollectionOrganAdapter();
    }

    @Override
    public void showCollectionListFailed(String message) {
        ToastUtil.show(message);
        // The failure reply does not say which request failed, so any captured header and footer
        // are both ended as failed; index is left unchanged.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }
}
