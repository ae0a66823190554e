/*
 * Renders a list of orders in a RecyclerView, one card per order, and forwards button taps to an
 * OrderListListener. onCreateViewHolder inflates item_order_list, and the ViewHolder fills its
 * view fields through ButterKnife. onBindViewHolder then sets the store name, amount, item count
 * and status text, chooses between a single-item block and a horizontal image list, and picks the
 * visible action buttons from the order's status. A pending-payment order with time left gets a
 * CountDownTimer, kept on the holder and also recorded in countDownMap so that cancelAllTimers can
 * stop every timer started. Tap handlers go through private dispatch methods that do nothing while
 * no listener is set.
 */
package com.pj.project.module.adapter;

import app.base.ActivityStack;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pj.project.R;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.utils.GlideUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.common.DateUtils;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    /**
     * The list reference passed to the constructor is kept as is, so changes the caller makes to
     * that list are seen on the next bind. getItemCount treats null as empty.
     */
    private List<PageOrderModel.RecordsDTO> mDatas;
    /**
     * May stay null; each dispatch method checks it before calling.
     */
    private OrderListListener listListener;
    /**
     * Holds timers keyed by the hashCode of a holder's tvTimePayment view. A rebind of the same
     * holder replaces its earlier entry, because the key is the same.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * Payment deadline per order, in elapsedRealtime milliseconds, set on the order's first bind.
     */
    private final Map<PageOrderModel.RecordsDTO, Long> payDeadlines = new IdentityHashMap<>();
    /**
     * Starts with an empty timer map and no listener; setListListener must be called before taps
     * are reported.
     */
    public OrderListAdapter(Context context, List<PageOrderModel.RecordsDTO> pageOrderModel) {
        this.mDatas = pageOrderModel;
        countDownMap = new SparseArray<>();
    }
    /**
     * Like the five dispatch methods below it, this passes only the order to the listener, and a
     * tap before a listener is set is dropped.
     */
    private void dispatchItemClick(PageOrderModel.RecordsDTO pageOrderModel, View v) {
        if (this.listListener != null) {
            this.listListener.onItemClick(pageOrderModel);
        }
    }

    private void dispatchOrderCancel(PageOrderModel.RecordsDTO pageOrderModel, View v) {
        if (this.listListener != null) {
            this.listListener.onOrderCancel(pageOrderModel);
        }
    }

    private void dispatchOrderDelete(PageOrderModel.RecordsDTO pageOrderModel, View v) {
        if (this.listListener != null) {
            this.listListener.onOrderDelete(pageOrderModel);
        }
    }

    private void dispatchReturnAfterSales(PageOrderModel.RecordsDTO pageOrderModel, View v) {
        if (this.listListener != null) {
            this.listListener.onOrderReturnAfterSales(pageOrderModel);
        }
    }

    private void dispatchImmediatePayment(PageOrderModel.RecordsDTO pageOrderModel, View v) {
        if (this.listListener != null) {
            this.listListener.onOrderImmediatePayment(pageOrderModel);
        }
    }

    private void dispatchConfirmReceipt(PageOrderModel.RecordsDTO pageOrderModel, View v) {
        if (this.listListener != null) {
            this.listListener.onOrderConfirmReceipt(pageOrderModel);
        }
    }

    /**
     * 取消所有订单倒计时
     */
    public void cancelAllTimers() {
        if(countDownMap==null) return;
        // Iterates by index with keyAt. Entries are cancelled but not removed, and a cancelled
        // CountDownTimer makes no further onTick or onFinish calls, so the countdown text keeps
        // its last value.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer!=null) {
                countDownTimer.cancel();
            }
        }
    }
    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        if (mDatas == null || mDatas.isEmpty()) {
            return 0;
        }
        return mDatas.size();
    }

    public OrderListListener getListListener() {
        return listListener;
    }

    public void setListListener(OrderListListener listListener) {
        this.listListener = listListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and must lie within mDatas. Every field, visibility and
        // listener below is set again on each bind, because a recycled holder still carries the
        // previous order's state.
        PageOrderModel.RecordsDTO pageOrderModel = this.mDatas.get(position);
        holder.tvStoreName.setText(pageOrderModel.orgName);
        holder.tvOrderPrice.setText(String.valueOf(pageOrderModel.productAmount));
        // The count is placed with %s; a productCount of 3, for example, shows as 共3件.
        holder.tvSeveralPieces.setText(String.format("共%s件", pageOrderModel.productCount));
        holder.tvOrderStatus.setText(OrderEnum1.getDescription(pageOrderModel.status).getDescription());
        // Store name taps build a minimal CourseQueryDetailModel holding only the org id and name,
        // with the name copied into both sportCourse and sportOrg. UserShopActivity is then opened
        // with it under "queryDetailModel", with page 0.
        holder.tvStoreName.setOnClickListener(view->{
            CourseQueryDetailModel queryDetailModel1 = new CourseQueryDetailModel();
            queryDetailModel1.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
            queryDetailModel1.sportOrg = new CourseQueryDetailModel.SportOrgDTO();
            queryDetailModel1.sportCourse.orgId = pageOrderModel.orgId;
            queryDetailModel1.sportOrg.orgName = queryDetailModel1.sportCourse.orgName = pageOrderModel.orgName;
            ActivityStack.startNew(UserShopActivity.class, "queryDetailModel", queryDetailModel1,"page",0);
        });

        // With an empty item list both the single-item block and the image list are hidden.
        if (pageOrderModel.sportOrderItemList.size()!=0) {
            // Exactly one item shows its rounded image (radius 4) and its name in llOrderOne. Two
            // or more items use the horizontal image list instead. sportOrderItemList must be
            // non-null, since size() is called on it.
            if (pageOrderModel.sportOrderItemList.size()==1) {
                holder.rvOrderList.setVisibility(View.GONE);
                holder.llOrderOne.setVisibility(View.VISIBLE);
                PageOrderModel.RecordsDTO.SportOrderItemListDTO data = pageOrderModel.sportOrderItemList.get(0);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), holder.ivOrderImg, data.itemPic,4);
                holder.tvOrderName.setText(data.itemName);
            }else {
                holder.rvOrderList.setVisibility(View.VISIBLE);
                holder.llOrderOne.setVisibility(View.GONE);
                // For orders with several items, a new horizontal layout manager and a new
                // OrderImageItemAdapter over the order's item list are created on every bind.
                LinearLayoutManager orderLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                orderLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                holder.rvOrderList.setLayoutManager(orderLayoutManager);
                OrderImageItemAdapter courseImageItemAdapter = new OrderImageItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, pageOrderModel.sportOrderItemList);
                holder.rvOrderList.setAdapter(courseImageItemAdapter);
            }
        } else {
            holder.rvOrderList.setVisibility(View.GONE);
            holder.llOrderOne.setVisibility(View.GONE);
        }
        // Hidden first, so only the pending-payment branch with time left can show the countdown
        // text.
        holder.tvTimePayment.setVisibility(View.GONE);
        if (pageOrderModel.status==OrderEnum.PENDINGPAYMENT.getStatus()) {//待支付
            holder.btnOrderCancel.setVisibility(View.VISIBLE);
            holder.btnOrderDelete.setVisibility(View.GONE);
            holder.btnOrderReturnAfterSales.setVisibility(View.GONE);
            holder.btnOrderImmediatePayment.setVisibility(View.VISIBLE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);
            // Treated as milliseconds, since it becomes the timer's millisInFuture. Only a
            // positive value is checked against payDeadlines: a payCountdown of 0 skips the check,
            // stays 0 and starts no timer.
            long currentTime = pageOrderModel.payCountdown;
            if (currentTime > 0) {
                // payDeadlines is an IdentityHashMap, so lookups match the RecordsDTO by object
                // reference. A list reloaded with new objects does not share entries with the old
                // ones.
                currentTime = DateUtils.remainingMillis(payDeadlines, pageOrderModel, currentTime);
                if (currentTime <= 0) {
                    holder.btnOrderImmediatePayment.setVisibility(View.GONE);
                }
            }
            // The timer from this holder's previous bind is stopped before a new one replaces it,
            // so two timers never keep updating the same text view.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (currentTime > 0) {
                holder.tvTimePayment.setVisibility(View.VISIBLE);
                // The 1000 ms interval makes onTick run about once a second with the time left.
                // For example, 90000 ms gives about 90 ticks before onFinish.
                holder.countDownTimer = new CountDownTimer(currentTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //设置UI 倒计时的时间显示
                        String timeInterval = DateUtils.formatDuration("请在%02d时%02d分%02d秒内付款", "请在%02d分%02d秒内付款", millisUntilFinished);
                        // The text is built by DateUtils.formatDuration from an
                        // hours-minutes-seconds pattern, a minutes-seconds pattern and the
                        // milliseconds left.
                        holder.tvTimePayment.setText(timeInterval);
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out, both the countdown text and the pay button are
                        // hidden; the text is reset even though it is no longer shown.
                        holder.tvTimePayment.setText("00:00:00");
                        holder.tvTimePayment.setVisibility(View.GONE);
                        holder.btnOrderImmediatePayment.setVisibility(View.GONE);
                    }
                }.start();
                // The put happens after start(), so the map only ever records timers that are
                // running or have been started.
                countDownMap.put(holder.tvTimePayment.hashCode(),holder.countDownTimer);
            } else {
                // A zero or negative countdown starts no timer. The text stays hidden, and the pay
                // button set above stays visible unless the countdown has run out.
                holder.tvTimePayment.setText("00:00:00");
            }
        }else if(pageOrderModel.status==OrderEnum.TOBESHIPPED.getStatus()||pageOrderModel.status==OrderEnum.TOBESHIPPED_01.getStatus()){//待发货
            //按钮
            holder.btnOrderCancel.setVisibility(View.GONE);
            holder.btnOrderDelete.setVisibility(View.GONE);
            // Both to-be-shipped codes offer only after-sales.
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);
        }else if (pageOrderModel.status==OrderEnum.GOODSTOBERECEIVED.getStatus()||pageOrderModel.status==OrderEnum.GOODSTOBERECEIVED_01.getStatus()) {
            holder.btnOrderCancel.setVisibility(View.GONE);
            holder.btnOrderDelete.setVisibility(View.GONE);
            // Both awaiting-receipt codes offer after-sales and confirm receipt.
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.VISIBLE);
        }else if (pageOrderModel.status==OrderEnum.COMPLETED.getStatus()||pageOrderModel.status==OrderEnum.EVALUATED.getStatus()
                ||pageOrderModel.status==OrderEnum.REVIEWED.getStatus()||pageOrderModel.status==OrderEnum.COMPLETED_23.getStatus()) {
            // Finished states are split: COMPLETED, EVALUATED, REVIEWED and COMPLETED_23 allow
            // delete as well as after-sales, while COMPLETED_01, EVALUATED_11 and COMPLETED_21 in
            // the next branch allow only after-sales. A status that matches no branch leaves the
            // buttons as the holder last had them.
            holder.btnOrderCancel.setVisibility(View.GONE);
            holder.btnOrderDelete.setVisibility(View.VISIBLE);
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);
        }else if (pageOrderModel.status==OrderEnum.COMPLETED_01.getStatus()||pageOrderModel.status==OrderEnum.EVALUATED_11.getStatus()||pageOrderModel.status==OrderEnum.COMPLETED_21.getStatus()) {
            holder.btnOrderCancel.setVisibility(View.GONE);
            holder.btnOrderDelete.setVisibility(View.GONE);
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);
        }else if (pageOrderModel.status==OrderEnum.CANCELLED.getStatus()) {
            holder.btnOrderCancel.setVisibility(View.GONE);
            // Cancelled orders can only be deleted.
            holder.btnOrderDelete.setVisibility(View.VISIBLE);
            holder.btnOrderReturnAfterSales.setVisibility(View.GONE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);
        }

        //条目
        holder.itemView.setOnClickListener(view -> {
            // Each handler captures the order from this bind, so a tap always reports the order
            // the row currently shows.
            dispatchItemClick(pageOrderModel, view);
        });
        //取消订单
        holder.btnOrderCancel.setOnClickListener(view -> {
            dispatchOrderCancel(pageOrderModel, view);
        });
        //删除订单
        holder.btnOrderDelete.setOnClickListener(view -> {
            dispatchOrderDelete(pageOrderModel, view);
        });
        //售后
        holder.btnOrderReturnAfterSales.setOnClickListener(view -> {
            dispatchReturnAfterSales(pageOrderModel, view);
        });
        //立即支付
        holder.btnOrderImmediatePayment.setOnClickListener(view -> {
            dispatchImmediatePayment(pageOrderModel, view);
        });
        //确认收货
        holder.btnOrderConfirmReceipt.setOnClickListener(view -> {
            dispatchConfirmReceipt(pageOrderModel, view);
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner class of the adapter. Its annotated view fields are filled by ButterKnife.bind from
     * the item view passed to the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        public TextView tvStoreName;
        @BindView(R.id.tv_order_status)
        public TextView tvOrderStatus;
        @BindView(R.id.iv_order_img)
        public ImageView ivOrderImg;
        @BindView(R.id.tv_order_name)
        public TextView tvOrderName;
        @BindView(R.id.ll_order_one)
        public LinearLayout llOrderOne;
        @BindView(R.id.rv_order_list)
        public RecyclerView rvOrderList;
        @BindView(R.id.tv_order_price)
        public TextView tvOrderPrice;
        @BindView(R.id.tv_several_pieces)
        public TextView tvSeveralPieces;
        @BindView(R.id.ll_order)
        public LinearLayout llOrder;
        @BindView(R.id.tv_time_payment)
        public TextView tvTimePayment;
        @BindView(R.id.btn_order_cancel)
        public Button btnOrderCancel;
        @BindView(R.id.btn_order_delete)
        public Button btnOrderDelete;
        @BindView(R.id.btn_order_return_after_sales)
        public Button btnOrderReturnAfterSales;
        @BindView(R.id.btn_order_immediate_payment)
        public Button btnOrderImmediatePayment;
        @BindView(R.id.btn_order_confirm_receipt)
        public Button btnOrderConfirmReceipt;
        @BindView(R.id.ll_btn)
        public LinearLayout llBtn;
        /**
         * Not filled by ButterKnife. It is set only in onBindViewHolder for pending-payment orders
         * with time left, and it is kept across rebinds so that it can be cancelled.
         */
        public CountDownTimer countDownTimer;
        public ViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor, so every annotated view is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the RecordsDTO from mDatas that was bound to the row that was tapped.
     */
    public interface OrderListListener{
        void onItemClick(PageOrderModel.RecordsDTO pageOrderModel);
        void onOrderCancel(PageOrderModel.RecordsDTO pageOrderModel);
        void onOrderDelete(PageOrderModel.RecordsDTO pageOrderModel);
        void onOrderReturnAfterSales(PageOrderModel.RecordsDTO pageOrderModel);
        void onOrderImmediatePayment(PageOrderModel.RecordsDTO pageOrderModel);
        void onOrderConfirmReceipt(PageOrderModel.RecordsDTO pageOrderModel);
    }
}
