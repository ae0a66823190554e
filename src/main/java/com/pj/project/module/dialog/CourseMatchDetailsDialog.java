/*
 * Lets the user pick at most one specification and a count for each spectator ticket of a sport
 * activity, shows a running total, and hands the choice to a listener. setDialogData fills two
 * RecyclerViews from the model and records any preselected specification. Each specification row
 * click and each ticket count change calls onChangePrice, which recomputes the total from the
 * shared standardsListDTO and the ticket list. The apply button keeps the tickets with a non-zero
 * count and passes them, with the chosen specification, to CourseMatchDetailsListener.applyClick.
 * The views must already be bound from the layout in getContentView before setDialogData runs,
 * because it writes to them directly.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.adapter.ActivityDetailsItemViewAdapter;
import com.pj.project.module.adapter.SpectatorTicketsDialogAdapter;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.utils.GlideUtils;
import com.pj.project.utils.SytStringFormatUtil;
import com.selsarel.BaseApplication;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.StringListUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

public class CourseMatchDetailsDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.view_clone)
    public View viewClone;

    @BindView(R.id.iv_dialog_course_pic)
    public ImageView ivDialogCoursePic;

    @BindView(R.id.tv_dialog_course_price)
    public TextView tvDialogCoursePrice;

    @BindView(R.id.tv_dialog_course_name)
    public TextView tvDialogCourseName;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.rv_dialog_course_specifications)
    public RecyclerView rvDialogCourseSpecifications;

    @BindView(R.id.rv_dialog_spectators)
    public RecyclerView rvDialogSpectators;

    @BindView(R.id.btn_apply)
    public Button btnApply;

    @BindView(R.id.ll_match)
    public LinearLayout llMatch;

    /**
     * Receives the submitted choice; when it is null, apply does nothing and the dialog stays
     * open.
     */
    private CourseMatchDetailsListener courseMatchDetailsListener;

    /**
     * Model passed to setDialogData; onChangePrice reads its predictPrice as the fallback text, so
     * it must be set before any price refresh.
     */
    private ActivityDetailModel detailModel;

    /**
     * Backing list for the specification adapter; rows are changed in place through their isSelect
     * flag.
     */
    private List<ActivityDetailModel.SportActivityDTO.SportStandardsListDTO> sportStandardsListDTOList = new ArrayList<>();
    private ActivityDetailsItemViewAdapter activityDetailsItemViewAdapter;
    /**
     * Currently chosen specification, or null when none is chosen; it comes from the model's
     * preselected row and is toggled by row clicks.
     */
    private ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO;

    /**
     * Backing list for the ticket adapter; each entry's admissionTicket is the chosen count, read
     * both for pricing and for submission.
     */
    private List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> sportActivityTicketList = new ArrayList<>();
    private SpectatorTicketsDialogAdapter spectatorTicketsDialogAdapter;
    private ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO sportActivityTicketListDTO;

    public CourseMatchDetailsDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_course_match_details;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Each RecyclerView gets its own layout manager, since one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getApp());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDialogCourseSpecifications.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(BaseApplication.getApp());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvDialogSpectators.setLayoutManager(linearLayoutManager2);

        // Turns off nested scrolling on both lists so their scroll gestures are not passed on as
        // nested scrolls to an enclosing scrolling parent.
        rvDialogCourseSpecifications.setNestedScrollingEnabled(false);
        rvDialogSpectators.setNestedScrollingEnabled(false);
    }

    /**
     * Target of the ticket count callback; it only forwards to onChangePrice.
     */
    private void refreshPrice() {
        onChangePrice();
    }

    @OnClick({R.id.iv_close, R.id.view_clone, R.id.btn_apply, R.id.ll_match})
    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any action. Apply submits the field standardsListDTO,
        // which may be null when only tickets are chosen; the close icon and the backdrop view
        // both dismiss.
        ViewUtil.hideKeyboard(this);
        int id = v.getId();
        if (id == R.id.btn_apply) {
            matchDetails(standardsListDTO);
        } else if (id == R.id.iv_close || id == R.id.view_clone) {
            dismiss();
        }
    }

    /**
     * 提交所选规格和门票
     */
    private void matchDetails(ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO) {
        List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO> sportActivityTicketListDTOS = new ArrayList<>();

        // A ticket counts as chosen when its admissionTicket is not zero; for example, counts 0,
        // 2, 1 yield a list of the last two entries.
        for (ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO sportActivityTicketListDTO : sportActivityTicketList) {
            if (sportActivityTicketListDTO.admissionTicket != 0) {
                sportActivityTicketListDTOS.add(sportActivityTicketListDTO);
            }
        }

        // Rejects a submit with neither a specification nor any ticket, showing a toast and
        // keeping the dialog open.
        if (standardsListDTO == null && sportActivityTicketListDTOS.size() == 0) {
            ToastUtil.show("请选择规格或者门票");
            return;
        }

        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closed.
        if (courseMatchDetailsListener != null) {
            dismiss();
            courseMatchDetailsListener.applyClick(standardsListDTO, sportActivityTicketListDTOS);
        }
    }

    /**
     * 改变价格
     */
    private void onChangePrice() {
        // Total = specification entryFee plus price × admissionTicket for each ticket with a
        // positive count; for example, entryFee 100 and one ticket priced 30 with count 2 give 100
        // + 60 = 160.
        double price = 0;
        if (standardsListDTO != null) {
            price += standardsListDTO.entryFee;
        }
        if (sportActivityTicketList != null) {
            for (ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO sportActivityTicketListDTO : sportActivityTicketList) {
                if (sportActivityTicketListDTO.admissionTicket > 0) {
                    price = price + (sportActivityTicketListDTO.price * sportActivityTicketListDTO.admissionTicket);
                }
            }
        }
        // A zero total, from no selection or only free items, falls back to the model's
        // predictPrice formatted by StringListUtils with "-", the same text setDialogData shows
        // first.
        if (price == 0) {
            tvDialogCoursePrice.setText(StringListUtils.formatYuanList(detailModel.sportActivity.predictPrice, "-"));
        } else {
            tvDialogCoursePrice.setText(SytStringFormatUtil.setTextMoney￥(price));
        }
    }

    /**
     * 设置活动规格
     */
    private void setCourseDetailsItemViewAdapter() {
        // Builds the adapter and its click handler on the first call only; later calls just redraw
        // the rows after their isSelect flags change.
        if (activityDetailsItemViewAdapter == null) {
            activityDetailsItemViewAdapter = new ActivityDetailsItemViewAdapter(BaseApplication.getApp(), R.layout.item_course_details_view, sportStandardsListDTOList);
            activityDetailsItemViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ViewUtil.hideKeyboard(CourseMatchDetailsDialog.this);
                    // Single-choice toggle: the clicked row flips its isSelect and every other row
                    // is cleared, so after a click at most one row is selected. Clicking the
                    // selected row again deselects it and sets standardsListDTO to null.
                    for (int i = 0; i < sportStandardsListDTOList.size(); i++) {
                        if (i == position) {
                            if (sportStandardsListDTOList.get(i).isSelect) {
                                sportStandardsListDTOList.get(i).isSelect = false;
                            } else {
                                sportStandardsListDTOList.get(i).isSelect = true;
                            }
                            if (sportStandardsListDTOList.get(i).isSelect) {
                                standardsListDTO = sportStandardsListDTOList.get(position);
                            } else {
                                standardsListDTO = null;
                            }
                        } else {
                            sportStandardsListDTOList.get(i).isSelect = false;
                        }
                    }
                    // Recomputes the total before redrawing; the following call takes the notify
                    // branch because the adapter already exists.
                    onChangePrice();
                    setCourseDetailsItemViewAdapter();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvDialogCourseSpecifications.setAdapter(activityDetailsItemViewAdapter);
        } else {
            activityDetailsItemViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取票数量
     */
    private void setSpectatorTicketsDialogAdapter() {
        // Built once over sportActivityTicketList; its ticket listener triggers a price refresh on
        // each count change.
        if (spectatorTicketsDialogAdapter == null) {
            spectatorTicketsDialogAdapter = new SpectatorTicketsDialogAdapter(BaseApplication.getApp(), R.layout.item_dialog_spectator_tickets, sportActivityTicketList);
            spectatorTicketsDialogAdapter.setTicketsListener(() -> refreshPrice());
            rvDialogSpectators.setAdapter(spectatorTicketsDialogAdapter);
        } else {
            spectatorTicketsDialogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * detailModel and its sportActivity must be non-null, since both are dereferenced. Each call
     * appends to both backing lists rather than replacing them.
     */
    public void setDialogData(ActivityDetailModel detailModel) {
        this.detailModel = detailModel;
        // The cover string is split into a list by StringListUtils, and only the first entry is
        // loaded into the image.
        if (!StringUtil.isBlank(detailModel.sportActivity.cover)) {
            List<String> coverList = StringListUtils.splitToList(detailModel.sportActivity.cover);
            if (coverList.size() != 0) {
                GlideUtils.setOrdinaryBitmap(BaseApplication.getApp(), ivDialogCoursePic, coverList.get(0));
            }
        }
        tvDialogCourseName.setText(detailModel.sportActivity.activityName);
        // Shows the predicted price first; the final onChangePrice replaces it when preselected
        // items give a non-zero total.
        tvDialogCoursePrice.setText(StringListUtils.formatYuanList(detailModel.sportActivity.predictPrice,"-"));

        /*
         * 选中的活动规格
         * */
        if (detailModel.sportActivity.sportStandardsList != null) {
            // If several specifications arrive with isSelect set, the last one becomes
            // standardsListDTO, while all of them keep their flag in the list.
            for (ActivityDetailModel.SportActivityDTO.SportStandardsListDTO sportStandardsListDTO : detailModel.sportActivity.sportStandardsList) {
                if (sportStandardsListDTO.isSelect) {
                    standardsListDTO = sportStandardsListDTO;
                }
            }
            sportStandardsListDTOList.addAll(detailModel.sportActivity.sportStandardsList);
            setCourseDetailsItemViewAdapter();
        }

        /*
         * 旁观·取票数量
         * */
        if (detailModel.sportActivity.sportActivityTicketList != null) {
            for (ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO sportActivityTicketListDTO : detailModel.sportActivity.sportActivityTicketList) {
                if (sportActivityTicketListDTO.isSelect) {
                    this.sportActivityTicketListDTO = sportActivityTicketListDTO;
                }
            }
            sportActivityTicketList.addAll(detailModel.sportActivity.sportActivityTicketList);
            setSpectatorTicketsDialogAdapter();
        }
        // Computes the opening total from any preselected specification and the incoming ticket
        // counts.
        onChangePrice();
    }

    /**
     * Implemented by the caller to receive the chosen specification, which may be null, and the
     * tickets whose count is not zero.
     */
    public interface CourseMatchDetailsListener {
        void applyClick(ActivityDetailModel.SportActivityDTO.SportStandardsListDTO standardsListDTO, List<ActivityDetailModel.SportActivityDTO.SportActivityTicketListDTO>
                sportActivityTicketListDTOS);
    }

    public CourseMatchDetailsListener getCourseMatchDetailsListener() {
        return courseMatchDetailsListener;
    }

    public void setCourseMatchDetailsListener(CourseMatchDetailsListener courseMatchDetailsListener) {
        this.courseMatchDetailsListener = courseMatchDetailsListener;
    }
}
