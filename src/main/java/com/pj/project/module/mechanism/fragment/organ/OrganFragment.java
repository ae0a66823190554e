/*
 * Shows a paged, pull-to-refresh list of organizations and sends taps to the edit or management
 * screens after checking the organization's status and the user's identity. Pulling down clears
 * the list and asks for page 1. Pulling up asks for the page held in index, which moves forward
 * only when a non-empty page arrives. OrganPresenter answers through showDataSuccess or
 * showDataFailed, which end the matching refresh animation and append records. Taps go through
 * presenter.getCoachIdentity and come back in showCoachIdentitySuccess, whose type argument (1
 * edit, 2 select) picks the destination, while the event-bus registration made in onLoad is undone
 * in onDestroy.
 */
package com.pj.project.module.mechanism.fragment.organ;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.JsonUtils;
import app.common.ToastUtil;

import app.config.PageConstants;

import butterknife.BindView;

import app.core.EventBus;

import com.pj.project.R;
import com.pj.project.module.adapter.OrganAdapter;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.newinstitutions.NewInstitutionsActivity;
import com.pj.project.module.mechanism.organenum.OrganEnum;
import com.pj.project.module.mechanism.organenum.SubOrganEnum;
import com.pj.project.module.mechanism.organizational.OrganizationalManagementActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrganFragment extends XBaseFragment<OrganPresenter> implements IOrganView {
    /**
     * Layouts handed to the latest refresh and load-more callbacks, kept so the asynchronous
     * result handlers can end the right animation; null until the first such gesture.
     */
    private RefreshLayout onRefreshListener, onLoadMoreListener;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_btn_right)
    public ImageView imgBtnRight;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_organ)
    public RecyclerView rvOrgan;

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then notified
     * rather than rebuilt.
     */
    private List<OrganFragmentModel.RecordsDTO> organList;
    private OrganAdapter organAdapter;
    /**
     * Next page to request on load more; reset to 1 on refresh and raised once per non-empty page,
     * so after page 1 arrives it is 2.
     */
    private int index = 1;
    /**
     * Start offset and count of the last appended batch, read by setAdapter for
     * notifyItemRangeInserted.
     */
    private int listPosition = 0;
    private int itemPosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_organ;
    }

    @Override
    public OrganPresenter createPresenter() {
        return new OrganPresenter(this);
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrgan.setLayoutManager(layoutManager);

        organList = new ArrayList<>();
        // Starts the first load by driving the refresh listener, which is refreshData.
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        srlRefreshLayout.setOnRefreshListener(this::refreshData);
        srlRefreshLayout.setOnLoadMoreListener(this::loadMoreData);

        // The right button opens the new-institution screen in create mode, with isEdit set to
        // false.
        imgBtnRight.setOnClickListener(view -> ActivityStack.startNew(NewInstitutionsActivity.class, "isEdit", false));
    }

    /**
     * Clears the list and calls setAdapter before the request so an existing adapter redraws
     * empty; on the first call this is where the adapter is created over the empty list.
     */
    private void refreshData(RefreshLayout listener) {
        onRefreshListener = listener;
        organList.clear();
        setAdapter();

        index = 1;
        // refresh=true makes the result end the refresh animation; index becomes 2 only when this
        // page returns data.
        presenter.getData(1, PageConstants.PAGE_SIZE, true);
    }

    /**
     * index is not changed here; it moves only in showDataSuccess, so a failed or empty load asks
     * for the same page again.
     */
    private void loadMoreData(RefreshLayout listener) {
        onLoadMoreListener = listener;
        presenter.getData(index, PageConstants.PAGE_SIZE, false);
    }

    @EventBus.Subscribe
    private void onEvent(OrganEvent event) {
        // An OrganEvent of type 1 reloads the list from page 1 through the same path as pull-down.
        if (event.getEventArg().eventType == 1) {
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onLoad; onEvent receives events only between the two.
        OrganManager.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void onLoad() {
        OrganManager.getInstance().getEventBus().register(this);
    }

    /**
     * Handler for the adapter's organ listener: approved organizations with a normal sub-status,
     * and ones under review, go to the edit path (type 1); any other status only shows a toast
     * with its description.
     */
    private void onOrganClicked(OrganFragmentModel.RecordsDTO organModel) {
        if (OrganEnum.NORMAL == OrganEnum.getDescription(organModel.sportOrg.status)) {//以及审核的机构
            if (SubOrganEnum.getDescription(organModel.sportOrg.subStatus) == SubOrganEnum.NORMAL) {//正常状态的机构才能点击进去
                presenter.getCoachIdentity(organModel, 1);//进去编辑页
            } else {
                ToastUtil.show(SubOrganEnum.getDescription(organModel.sportOrg.subStatus).getDescription() + "状态,暂时不能访问!");
            }
        } else if (OrganEnum.SUBMIT == OrganEnum.getDescription(organModel.sportOrg.status)) {
            //审核中
            presenter.getCoachIdentity(organModel, 1);//进去编辑页
        } else {
            ToastUtil.show(OrganEnum.getDescription(organModel.sportOrg.status).getDescription() + "状态,暂时不能访问!");
        }
    }

    /**
     * Builds the adapter only once. Later calls redraw everything when the list was emptied, or
     * else insert only the new range: with 10 rows present and 10 more arriving, listPosition is
     * 10 and itemPosition is 10, so rows 10 to 19 are inserted.
     */
    private void setAdapter() {
        if (organAdapter == null) {
            organAdapter = new OrganAdapter(getActivity(), R.layout.item_organ, organList);
            organAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes organList directly because the adapter was built over this
                    // same list.
                    OrganFragmentModel.RecordsDTO organModel = organList.get(position);
                    if (OrganEnum.NORMAL == OrganEnum.getDescription(organModel.sportOrg.status)) {
                        if (SubOrganEnum.getDescription(organModel.sportOrg.subStatus) == SubOrganEnum.NORMAL) {
                            // A row tap takes the select path (type 2) only for approved
                            // organizations with a normal sub-status; unlike onOrganClicked,
                            // organizations under review are refused.
                            presenter.getCoachIdentity(organModel, 2);//选择机构
                        } else {
                            ToastUtil.show(SubOrganEnum.getDescription(organModel.sportOrg.subStatus).getDescription() + "状态,暂时不能访问!");
                        }

                    } else {
                        ToastUtil.show(OrganEnum.getDescription(organModel.sportOrg.status).getDescription() + "状态,暂时不能访问!");
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            organAdapter.setOrganListener(this::onOrganClicked);
            rvOrgan.setAdapter(organAdapter);
        } else if (organList.size() == 0) {
            organAdapter.notifyDataSetChanged();
        } else {
            organAdapter.notifyItemRangeInserted(listPosition, itemPosition);
        }
    }

    @Override
    public void showCoachIdentityFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showCoachIdentitySuccess(CoachIdentityModel coachIdentityModel, OrganFragmentModel.RecordsDTO organModel, String message, int type) {
        // Edit path: only a coachId of MAIN_ADMIN may go on. The status is checked again, and
        // subMit tells the edit screen whether the organization is still under review.
        if (type == 1) {//编辑
            if (coachIdentityModel.coachId.equals("MAIN_ADMIN")) {
                if (OrganEnum.NORMAL == OrganEnum.getDescription(organModel.sportOrg.status) ||
                        OrganEnum.SUBMIT == OrganEnum.getDescription(organModel.sportOrg.status)) {//以及审核的机构
                    if (SubOrganEnum.getDescription(organModel.sportOrg.subStatus) == SubOrganEnum.NORMAL) {
                        boolean isSubMit = OrganEnum.SUBMIT == OrganEnum.getDescription(organModel.sportOrg.status);


                        ActivityStack.startNew(NewInstitutionsActivity.class, "organModel", JsonUtils.toJson(organModel),
                                "isEdit", true, "coachIdentity", coachIdentityModel.coachId, "subMit", isSubMit);
                    } else {
                        ToastUtil.show(SubOrganEnum.getDescription(organModel.sportOrg.subStatus).getDescription() + "状态,暂时不能访问!");
                    }

                } else {
                    ToastUtil.show(OrganEnum.getDescription(organModel.sportOrg.status).getDescription() + "状态,暂时不能访问!");
                }
            } else {
                ToastUtil.show("当前身份不能查看");
            }

        } else if (type == 2) {
            if (coachIdentityModel.coachId.equals("MAIN_ADMIN")) {
                ActivityStack.startNew(OrganizationalManagementActivity.class, "organModel", JsonUtils.toJson(organModel), "isEdit", true);
            } else {
                ActivityStack.startNew(OrganizationalManagementActivity.class, "organModel", JsonUtils.toJson(organModel), "isEdit", false);
            }
        }
    }

    @Override
    public void showDataFailed(String message) {
        ToastUtil.show(message);
        // Ends whichever animations have ever had a layout, marking them failed; both are called
        // because the failure does not say which gesture caused it.
        if (onRefreshListener != null)
            onRefreshListener.finishRefresh(false);
        if (onLoadMoreListener != null)
            onLoadMoreListener.finishLoadMore(false);
    }

    @Override
    public void showDataSuccess(List<OrganFragmentModel.RecordsDTO> records, boolean refresh, String message) {
        // Ends only the animation that matches the request, using the flag the presenter passed
        // through.
        if (refresh) {
            if (onRefreshListener != null)
                onRefreshListener.finishRefresh();
        } else {
            if (onLoadMoreListener != null)
                onLoadMoreListener.finishLoadMore();
        }

        // A null or empty page leaves index and the list unchanged, so pulling up again asks for
        // the same page.
        if (records == null || records.size() == 0)
            return;
        index++;

        // The append range is recorded before addAll so setAdapter can announce just the new rows.
        listPosition = organList.size();
        itemPosition = records.size();
        organList.addAll(records);

        setAdapter();
    }
}
