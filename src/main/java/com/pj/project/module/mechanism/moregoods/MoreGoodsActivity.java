/*
 * Shows one organization's goods in a paged, pull-to-refresh list and routes taps to detail, edit,
 * add and shelf-status screens. The organization record arrives as the "goods" intent extra. Each
 * refresh or load-more asks the presenter for a page, and showCoursePageOrgSuccess appends the
 * records and advances the page index. Adding, editing and shelf changes need the coach identity:
 * if none is cached yet, the pending item is stored and the presenter is asked for it, and
 * showCoachIdentitySuccess resumes the action chosen by a type code from 1 to 4. A shelf-change
 * success, or an OrganEvent of type 2, triggers a full auto-refresh.
 */
package com.pj.project.module.mechanism.moregoods;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastUtil;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.EventBus;

import com.pj.project.control.ItemSelectorAboutListView;
import com.pj.project.module.adapter.MoreGoodsAdapter;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.dialog.AboutViewDialog;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.ReleaseTypeViewDialog;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.about.ReleaseAboutActivity;
import com.pj.project.module.mechanism.event.ReleaseEventActivity;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.gradetest.ReleaseGradeTestActivity;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;
import com.pj.project.module.mechanism.organenum.SaleStatus;
import com.pj.project.module.mechanism.releaseproduct.ReleaseProductActivity;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.R;
import com.selsarel.common.XBaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/*
 * 商品管理
 * */
public class MoreGoodsActivity extends XBaseActivity<MoreGoodsPresenter> implements IMoreGoodsView, View.OnClickListener {

    @BindView(R.id.btn_left)
    public TextView btnLeft;

    @BindView(com.pj.project.R.id.tv_title)
    public TextView tvTitle;

    @BindView(com.pj.project.R.id.img_btn_right)
    public ImageView imgBtnRight;

    @BindView(com.pj.project.R.id.rl_organ_title)
    public RelativeLayout rlOrganTitle;

    @BindView(com.pj.project.R.id.view_organ_line)
    public View viewOrganLine;

    @BindView(com.pj.project.R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    @BindView(com.pj.project.R.id.rv_more_goods)
    public RecyclerView rvMoreGoods;

    /**
     * Organization record from the "goods" extra. It supplies orgId and orgName to the detail
     * screens and is passed to every release screen. It stays null when the extra is absent, and
     * then the add button does nothing.
     */
    private OrganGoodsModel.RecordsDTO goodsRecordModel;
    /**
     * Cached identity, null until the presenter's first success. A coachId equal to "COACH" blocks
     * adding, editing and shelf changes.
     */
    private CoachIdentityModel coachIdentityModel;
    private AboutViewDialog aboutViewDialog;
    /**
     * Item waiting to be edited while the identity is fetched; showCoachIdentitySuccess reads it
     * for types 2 and 3. Item clicks also overwrite it.
     */
    private MoreGoodsModel.RecordsDTO updateRecordsDTO;
    /**
     * Item waiting for a shelf change while the identity is fetched, read back for type 4.
     */
    private MoreGoodsModel.RecordsDTO offShelfGoods;
    private MoreGoodsAdapter goodsAdapter;
    /**
     * Backing list handed to the adapter, so it is changed in place (clear, addAll) and never
     * reassigned.
     */
    private List<MoreGoodsModel.RecordsDTO> moreGoodsList;
    /**
     * Layouts last passed to the refresh and load-more callbacks, kept so the page callbacks can
     * stop the matching animation.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    /**
     * Next page to request. A refresh resets it to 1, and it grows only when a page returns
     * records, so after an empty page the next load-more asks for the same page again.
     */
    private int index = 1;
    /**
     * Start and length of the last appended page, used by setAdapter for its range insert. For
     * example, with 20 rows and a page of 10, these become 20 and 10.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    private String orgId;

    @Override
    public MoreGoodsPresenter createPresenter() {
        return new MoreGoodsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return com.pj.project.R.layout.activity_more_goods;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without the extra, orgId stays null and the page requests run with a null organization.
        if (getIntent().hasExtra("goods")) {
            goodsRecordModel = (OrganGoodsModel.RecordsDTO) getIntent().getSerializableExtra("goods");
            if (goodsRecordModel != null) {
                orgId = goodsRecordModel.orgId;
                // isSee false with type 1 makes showCoachIdentitySuccess cache the identity
                // without opening the add-type dialog.
                presenter.getCoachIdentity(goodsRecordModel, false, 1);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMoreGoods.setLayoutManager(linearLayoutManager);
        // The list must exist before the first refresh callback clears it.
        moreGoodsList = new ArrayList<>();
        aboutViewDialog = new AboutViewDialog(this);
        srlRefreshLayout.autoRefresh();
        // Load-more stays off while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        srlRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        srlRefreshLayout.setRefreshFooter(classicsFooter);
        srlRefreshLayout.setOnRefreshListener(this::refreshGoods);
        srlRefreshLayout.setOnLoadMoreListener(this::loadMoreGoods);
        // Lets onEvent receive OrganEvent; onDestroy unregisters the same instance.
        OrganManager.getInstance().getEventBus().register(this);
    }

    @OnClick({R.id.btn_left, com.pj.project.R.id.img_btn_right})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {

            finish();
        } else if (id == com.pj.project.R.id.img_btn_right) {
            // With no cached identity it is fetched first, using isSee true and type 1, so that
            // the callback then opens the add-type dialog.
            if (goodsRecordModel != null) {
                if (coachIdentityModel == null) {
                    presenter.getCoachIdentity(goodsRecordModel, true, 1);
                } else {
                    typeAlert();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrganManager.getInstance().getEventBus().unregister(this);
    }

    /*
     * MARK: 刷新
     * */
    private void refreshGoods(RefreshLayout refreshLoadListener) {
        // Clears the rows and notifies the adapter before resetting the page, so stale rows vanish
        // at once. isRefresh true sends completion to finishRefresh.
        onRefreshListener = refreshLoadListener;
        moreGoodsList.clear();
        setAdapter();
        index = 1;
        presenter.getCoursePageOrg(index, PageConstants.PAGE_SIZE, orgId, true);
    }

    /*
     * MARK: 加载更多
     * */
    private void loadMoreGoods(RefreshLayout refreshLoadListener) {
        onLoadMoreListener = refreshLoadListener;
        // index was already advanced by the last non-empty page. isRefresh false sends completion
        // to finishLoadMore.
        presenter.getCoursePageOrg(index, PageConstants.PAGE_SIZE, orgId, false);
    }

    /*
     * MARK: 下架/上架
     * */
    private void offShelfGoodsData(MoreGoodsModel.RecordsDTO recordsDTO) {
        // A "COACH" identity may not change shelf status.
        if (coachIdentityModel.coachId.equals("COACH")) {
            ToastUtil.show("您不可对该商品进行操作");
            return;
        }
        // An item that is DOWN or FORCE_DOWN goes back on the shelf without confirmation. "COURSE"
        // items use the course calls and every other type uses the activity calls.
        if (recordsDTO.status.equals(SaleStatus.DOWN.getStatus()) || recordsDTO.status.equals(SaleStatus.FORCE_DOWN.getStatus())) {
            if (recordsDTO.type.equals("COURSE")) {
                presenter.getCourseUpShelf(recordsDTO);
            } else {
                presenter.getActivityUpShelf(recordsDTO);
            }
            return;
        }
        // Taking an item down needs the confirm dialog; the back button does nothing. Each success
        // callback reloads the list.
        DialogUtil.confirmOffShelfAlert("确认下架", "是否确认下架该课程", "确认下架", new ConfirmOffShelfDialog.ConfirmCoachListener() {
            @Override
            public void onConfirmCoachClick() {
                if (recordsDTO.type.equals("COURSE")) {
                    presenter.getCourseDownShelf(recordsDTO);
                } else {
                    presenter.getActivityDownShelf(recordsDTO);
                }
            }

            @Override
            public void onConfirmBackClick() {
            }
        });
    }

    @EventBus.Subscribe
    private void onEvent(OrganEvent dataEvent) {
        // Only eventType 2 reloads; other OrganEvent types are ignored.
        if (dataEvent.getEventArg().eventType == 2) {
            updateData();
        }
    }

    /*
     * MARK: 适配器
     * */

    private void setAdapter() {
        // The first call builds the adapter over moreGoodsList, attaches its listeners and sets it
        // on the RecyclerView. Later calls only notify it of changes.
        if (goodsAdapter == null) {
            goodsAdapter = new MoreGoodsAdapter(this, com.pj.project.R.layout.item_more_goods_view, moreGoodsList);
            goodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opens a detail screen in mechanism mode. "COURSE" builds an order-course
                    // model; "MATCH", "TEST_RANK" and "ACTIVITY" build an activity record and pass
                    // the type along; any other type opens nothing. orgId and orgName come from
                    // goodsRecordModel, not from the item.
                    MoreGoodsModel.RecordsDTO recordsDTO = moreGoodsList.get(position);
                    updateRecordsDTO = recordsDTO;
                    if (recordsDTO.type.equals("COURSE")) {
                        CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                        orderCourseDTO.id = recordsDTO.id;
                        orderCourseDTO.orgId = goodsRecordModel.orgId;
                        orderCourseDTO.orgName = goodsRecordModel.orgName;
                        orderCourseDTO.courseName = recordsDTO.itemName;
                        ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO, "isMechanism", true);
                    } else if (recordsDTO.type.equals("MATCH") || recordsDTO.type.equals("TEST_RANK") || recordsDTO.type.equals("ACTIVITY")) {
                        HomeActivityListModel.RecordsDTO recordsDTO1 = new HomeActivityListModel.RecordsDTO();
                        recordsDTO1.id = recordsDTO.id;
                        recordsDTO1.orgId = goodsRecordModel.orgId;
                        recordsDTO1.orgName = goodsRecordModel.orgName;
                        recordsDTO1.activityName = recordsDTO.itemName;
                        ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", recordsDTO.type, "recordsDTO", recordsDTO1, "isMechanism", true);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            goodsAdapter.setMoreGoodsListener(new MoreGoodsAdapter.MoreGoodsListener() {
                @Override
                public void onAboutGoods(MoreGoodsModel.RecordsDTO recordsDTO) {
                    // The listener is set again before each show, because one dialog instance is
                    // reused.
                    aboutViewDialog.setAboutListener(new AboutViewDialog.AboutListener() {
                        @Override
                        public void onAboutClick(String activityName) {
                            List<String> activityList = new ArrayList<>();
                            for (int i = 0; i < 10; i++) {
                                activityList.add("活动:" + i);
                            }
                            ItemSelectorAboutListView.show(activityList, (v, position, value) -> {
                                showSelectedActivity(v, position, value);
                            });
                        }

                        private void showSelectedActivity(ItemSelectorAboutListView selector, Integer position, String value) {
                            // A negative position means nothing was picked, so the dialog content
                            // is left as it was.
                            if (position < 0) return;
                            aboutViewDialog.setActivityContent(value);
                        }

                        @Override
                        public void onAboutDetermineClick(String content) {
                            ToastUtil.show(content);
                            aboutViewDialog.dismiss();
                        }
                    });
                    aboutViewDialog.show();
                }

                @Override
                public void onUpdateGoods(MoreGoodsModel.RecordsDTO recordsDTO) {
                    // Stores the item before a possible identity fetch; type 2 in the callback
                    // resumes with the role check on.
                    updateRecordsDTO = recordsDTO;
                    if (coachIdentityModel == null) {
                        presenter.getCoachIdentity(goodsRecordModel, true, 2);
                    } else {
                        updateGoods(recordsDTO, true);
                    }
                }

                @Override
                public void onOffShelfGoods(MoreGoodsModel.RecordsDTO recordsDTO) {
                    // Stores the item before a possible identity fetch; type 4 in the callback
                    // resumes the shelf change.
                    offShelfGoods = recordsDTO;
                    if (coachIdentityModel == null) {
                        presenter.getCoachIdentity(goodsRecordModel, true, 4);
                    } else {
                        offShelfGoodsData(recordsDTO);
                    }
                }
            });
            rvMoreGoods.setAdapter(goodsAdapter);
        } else {
            // An empty list means a refresh just cleared it, so the whole view is redrawn.
            // Otherwise only the appended range is announced: listPosition 10 with itemPosition 10
            // inserts rows 10 to 19.
            if (moreGoodsList.size() == 0) {
                goodsAdapter.notifyDataSetChanged();
            } else {
                goodsAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    /*
     * MARK: 新增
     * */
    private void typeAlert() {
        // Nothing happens until an identity is cached, and a "COACH" identity may not add goods.
        if (coachIdentityModel == null) return;
        if (coachIdentityModel.coachId.equals("COACH")) {
            ToastUtil.show("当前身份不能新增商品");
            return;
        }
        // Each option opens its release screen with only the organization record and no
        // "moreGoods" data.
        DialogUtil.releaseTypeAlert(new ReleaseTypeViewDialog.ReleaseTypeListener() {

            @Override
            public void onAboutClick() {
                ActivityStack.startNew(ReleaseAboutActivity.class, "goods", goodsRecordModel);
            }

            @Override
            public void onMatchClick() {
                ActivityStack.startNew(ReleaseEventActivity.class, "goods", goodsRecordModel);
            }

            @Override
            public void onCurriculumClick() {
                ActivityStack.startNew(ReleaseProductActivity.class, "goods", goodsRecordModel);
            }

            @Override
            public void onLevelExaminationClick() {
                ActivityStack.startNew(ReleaseGradeTestActivity.class, "goods", goodsRecordModel);
            }
        });
    }

    /*
     * MARK: 刷新数据
     * */
    private void updateData() {
        // The refresh listener calls refreshGoods, so the list is cleared and reloaded from page
        // 1.
        srlRefreshLayout.autoRefresh();
    }

    /*
     * MARK: 编辑商品
     * */
    private void updateGoods(MoreGoodsModel.RecordsDTO recordsDTO, boolean isSee) {
        // The "COACH" check runs only when isSee is true, so the type 3 path skips it.
        if (isSee) {
            if (coachIdentityModel.coachId.equals("COACH")) {
                ToastUtil.show("您不可编辑该商品");
                return;
            }
        }
        // Courses are fetched by id alone. Other goods pass the whole record, because
        // showActivityOrgIdSuccess picks its screen from the record's type.
        if (recordsDTO.type.equals("COURSE")) {
            presenter.getCourseOrgId(recordsDTO.id, isSee);
        } else {
            presenter.getActivityOrgId(recordsDTO, isSee);
        }
    }

    @Override
    public void showCoachIdentitySuccess(CoachIdentityModel coachIdentityModel, OrganGoodsModel.RecordsDTO goodsRecordModel, String tips, boolean isSee, int type) {
        // Caches the identity, then resumes by type: 1 opens the add-type dialog only when isSee
        // is true, 2 and 3 edit with isSee true and false, and 4 changes shelf status.
        this.coachIdentityModel = coachIdentityModel;
        if (type == 1) {
            if (isSee) {
                typeAlert();
            }
        } else if (type == 2) {
            updateGoods(updateRecordsDTO, true);
        } else if (type == 3) {
            updateGoods(updateRecordsDTO, false);
        } else if (type == 4) {
            offShelfGoodsData(offShelfGoods);
        }
    }

    @Override
    public void showCoachIdentityFailed(String tips) {

    }

    @Override
    public void showCoursePageOrgSuccess(MoreGoodsModel moreGoodsModel, boolean isRefresh, String tips) {
        // The animation is stopped before the null and empty checks, so it ends even when nothing
        // is added.
        if (isRefresh) {
            if (onRefreshListener != null) {
                onRefreshListener.finishRefresh();
            }
        } else {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
        }
        if (moreGoodsModel == null) return;
        if (moreGoodsModel.records.size() == 0) return;
        // Positions are taken before addAll so they describe the inserted range. For example, 10
        // rows plus a page of 10 moves index from 2 to 3 and inserts at 10 with a count of 10.
        index++;
        listPosition = moreGoodsList.size();
        itemPosition = moreGoodsModel.records.size();
        moreGoodsList.addAll(moreGoodsModel.records);
        setAdapter();
    }

    @Override
    public void showCoursePageOrgFailed(String tips) {
        ToastUtil.show(tips);
        // Both stored layouts are finished with a failed result, whichever request failed; either
        // may still hold a layout from an earlier call.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showCourseUpShelfSuccess(Object o, MoreGoodsModel.RecordsDTO recordsDTO, String tips) {
        // Any shelf-change success reloads the whole list instead of updating the single row.
        updateData();
    }

    @Override
    public void showCourseUpShelfFailed(String tips) {
        ToastUtil.show(tips);
    }

    @Override
    public void showCourseDownShelfSuccess(Object o, MoreGoodsModel.RecordsDTO recordsDTO, String tips) {
        updateData();
    }

    @Override
    public void showCourseDownShelfFailed(String tips) {
        ToastUtil.show(tips);
    }

    @Override
    public void showActivityUpShelfSuccess(Object o, MoreGoodsModel.RecordsDTO recordsDTO, String tips) {
        updateData();
    }

    @Override
    public void showActivityUpShelfFailed(String tips) {
        ToastUtil.show(tips);
    }

    @Override
    public void showActivityDownShelfSuccess(Object o, MoreGoodsModel.RecordsDTO recordsDTO, String tips) {
        updateData();
    }

    @Override
    public void showActivityDownShelfFailed(String tips) {
        ToastUtil.show(tips);
    }

    @Override
    public void showCourseOrgIdSuccess(CourseOrgModel courseOrgModel, String tips, boolean isSee) {
        // Opens the course release screen with the course's data and the isSee flag.
        ActivityStack.startNew(ReleaseProductActivity.class, "goods", goodsRecordModel, "moreGoods", courseOrgModel,"isSee",isSee);
    }

    @Override
    public void showCourseOrgIdFailed(String tips) {
        ToastUtil.show(tips);
    }

    @Override
    public void showActivityOrgIdSuccess(ActivityOrgModel activityOrgModel, MoreGoodsModel.RecordsDTO recordsDTO, String tips, boolean isSee) {
        // The item's type chooses the release screen; any other type opens nothing.
        switch (recordsDTO.type) {
            case "MATCH":
                ActivityStack.startNew(ReleaseEventActivity.class, "goods", goodsRecordModel, "moreGoods", activityOrgModel,"isSee",isSee);
                break;
            case "TEST_RANK":
                ActivityStack.startNew(ReleaseGradeTestActivity.class, "goods", goodsRecordModel, "moreGoods", activityOrgModel,"isSee",isSee);
                break;
            case "ACTIVITY":
                ActivityStack.startNew(ReleaseAboutActivity.class, "goods", goodsRecordModel, "moreGoods", activityOrgModel,"isSee",isSee);
                break;
        }
    }

    @Override
    public void showActivityOrgIdFailed(String tips) {

    }
}
