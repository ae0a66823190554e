/*
 * Lets the user pick coaches of one organization from a paged two-column grid and hands the picks
 * back through CoachListener. setCoachModel stores the organization id and requests a page, and
 * each later page is requested when the refresh layout's load-more fires. Pages are appended to
 * coachList, which the adapter shares, and taps toggle each record's isSelect flag in place.
 * Confirm collects the flagged records into coachSelectList, gives them to the listener and closes
 * the dialog.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.adapter.CoachDialogAdapter;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.utils.GridSpaceDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.config.PageConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CoachDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_coach)
    public RecyclerView rvCoach;
    @BindView(R.id.btn_coach_confirm)
    public Button btnCoachConfirm;
    private Context context;
    private String orgId;
    /**
     * Holds the layout passed to the last load-more callback. It is null until the first
     * load-more, so the first page's result has no load to finish.
     */
    private RefreshLayout onLoadMoreListener;
    private CoachListener coachListener;
    private CoachDialogAdapter coachDialogAdapter;
    /**
     * Next page number to request. It starts at 1 and advances only after a page that returned
     * records, so an empty or failed page is asked for again on the next load-more.
     */
    private int index = 1;
    /**
     * coachList holds every loaded record and is the adapter's own data list; coachSelectList is
     * rebuilt on each confirm.
     */
    private List<CoachDialogModel.RecordsDTO> coachList, coachSelectList;
    /**
     * Start and size of the last appended page, used to tell the adapter about just that range.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    public CoachDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_coach;
    }

    @Override
    public void initViews() {
        super.initViews();

        int version = Build.VERSION.SDK_INT;
        // Below API 19 the dialog window goes fullscreen; from 19 on it gets translucent status
        // and navigation bars instead.
        if (version < 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // From API 22 the content is also laid out behind the status bar, which is set to black.
        if (version >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.BLACK);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getApp(), 2);
        rvCoach.setLayoutManager(gridLayoutManager);
        rvCoach.addItemDecoration(new GridSpaceDecoration(22));
        coachList = new ArrayList<>();
        coachSelectList = new ArrayList<>();
        viewSearchText.setHint("搜索教练");
        viewSearchText.setListener(CoachDialog::onSearchInput);
        ClassicsFooter classicsFooter = new ClassicsFooter(BaseApplication.getApp());
        srlRefreshLayout.setRefreshFooter(classicsFooter);
        // Load-more fetches the next page for the stored orgId.
        srlRefreshLayout.setOnLoadMoreListener(this::refreshCoaches);
    }

    public static void onSearchInput(String s) {
        // 搜索输入不做处理
    }

    public CoachListener getCoachListener() {
        return coachListener;
    }

    public void setCoachListener(CoachListener coachListener) {
        this.coachListener = coachListener;
    }

    /**
     * The listener is kept so the load can be finished when the result arrives. orgId stays null
     * until setCoachModel has run.
     */
    private void refreshCoaches(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        getCoachPageOrg(orgId);
    }

    @Override
    @OnClick({R.id.cl_dismiss, R.id.btn_coach_confirm})
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.cl_dismiss :
                dismiss();
                break;
            case R.id.btn_coach_confirm:
                // Without a listener the confirm tap does nothing, and the dialog stays open.
                if(coachListener!=null)
                {
                    // The same list object is cleared, refilled on each confirm and passed to the
                    // listener, so a listener that keeps the reference sees it change on the next
                    // confirm.
                    coachSelectList.clear();
                    for(CoachDialogModel.RecordsDTO recordsDTO : coachList)
                    {
                        if(recordsDTO.isSelect)
                        {
                            coachSelectList.add(recordsDTO);
                        }
                    }
                    coachListener.onClickConfirmListener(coachSelectList);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Requests page `index` with PageConstants.PAGE_SIZE rows of orgId.
     */
    private void getCoachPageOrg(String orgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", index);
        map.put("size", PageConstants.PAGE_SIZE);
        map.put("orgId", orgId);
        OrganManager.getInstance().getCoachPageOrg(map, (success, model, failMessage) -> {
            onCoachPageLoaded(success,model,failMessage);
        });
    }

    private void onCoachPageLoaded(Boolean success, CoachDialogModel model, String failMessage) {
        if (success) {
            // Ends the pending load-more so the footer leaves its loading state; on failure below
            // it is ended with false.
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
            List<CoachDialogModel.RecordsDTO> coachPageList = model.records;
            // An empty or null page leaves index and the list as they are, so nothing is appended
            // and the adapter is not notified.
            if (coachPageList != null && coachPageList.size() != 0) {
                index++;
                // Example: with 10 records loaded and 10 more arriving, listPosition becomes 10
                // and itemPosition 10, so positions 10 to 19 are reported as inserted.
                listPosition = coachList.size();
                itemPosition = model.records.size();
                coachList.addAll(model.records);
                setCoachDialogAdapter();
            }
        } else {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore(false);
            }
        }
    }

    private void setCoachDialogAdapter() {
        // The first non-empty page creates the adapter over coachList itself, so later appends
        // only need range notifications.
        if (coachDialogAdapter == null) {
            coachDialogAdapter = new CoachDialogAdapter(BaseApplication.getApp(), R.layout.item_coach_view, coachList);
            coachDialogAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Flips the record's flag in coachList directly; the adapter reads the same
                    // objects, so redrawing that one row shows the new state.
                    coachList.get(position).isSelect = !coachList.get(position).isSelect;
                    coachDialogAdapter.notifyItemChanged(position);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvCoach.setAdapter(coachDialogAdapter);
        } else {
            if (coachList.size() == 0) {
                coachDialogAdapter.notifyDataSetChanged();
            } else {
                coachDialogAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    /**
     * Each call requests page index, which is never reset, so calling it again, or for another
     * organization, continues from the current page and appends to the existing list.
     */
    public void setCoachModel(String orgId) {
        this.orgId = orgId;
        getCoachPageOrg(orgId);
    }

    public interface CoachListener {
        void onClickConfirmListener(List<CoachDialogModel.RecordsDTO> coachSelectList);
    }

}
