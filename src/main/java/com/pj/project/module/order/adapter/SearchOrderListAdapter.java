/*
 * Binds a list of order records to rows that show store, price, item count and status text, plus
 * either one item's image and name or a horizontal strip of item images. onBindViewHolder picks
 * which action buttons are visible from the record's status code. For pending-payment orders it
 * also runs a per-row CountDownTimer that shows the time left and hides the pay button when the
 * timer ends. Timers are kept on the holder, cancelled before a rebind and also collected in
 * countDownMap, so cancelAllTimers can stop them all. Row and button taps go through private
 * dispatch methods to an optional OrderListListener, which receives the bound record.
 */
package com.pj.project.module.order.adapter;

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
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.module.order.model.SearchOrderListModel;
import com.pj.project.utils.GlideUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.common.DateUtils;

/**
 * 订单列表适配器
 */
public class SearchOrderListAdapter extends RecyclerView.Adapter<SearchOrderListAdapter.ViewHolder> {

    /**
     * Backing list, stored by reference. getItemCount treats null as empty, but onBindViewHolder
     * indexes it directly.
     */
    private List<SearchOrderListModel.RecordsDTO> mDatas;
    /**
     * May be null, in which case every dispatch method does nothing.
     */
    private OrderListListener listListener;
    /**
     * Timers are keyed by the hash code of a row's countdown TextView. A holder keeps the same
     * view, so rebinding it replaces its own entry instead of adding another.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * Payment deadline of each record, on the elapsed-realtime clock, set when it is first bound.
     */
    private Map<SearchOrderListModel.RecordsDTO, Long> payDeadlines = new IdentityHashMap<>();

    /**
     * The record list is stored as given and the timer map starts empty. The listener has to be
     * supplied separately through setListListener.
     */
    public SearchOrderListAdapter(Context context, List<SearchOrderListModel.RecordsDTO> mDatas) {
        super();
        this.mDatas = mDatas;
        this.countDownMap = new SparseArray<>();
    }

    /**
     * Callbacks for row and button taps. Each receives the record that was bound to that row at
     * its most recent bind.
     */
    public interface OrderListListener {
        void onItemClick(SearchOrderListModel.RecordsDTO data);

        void onOrderCancel(SearchOrderListModel.RecordsDTO data);

        void onOrderDelete(SearchOrderListModel.RecordsDTO data);

        void onOrderReturnAfterSales(SearchOrderListModel.RecordsDTO data);

        void onOrderImmediatePayment(SearchOrderListModel.RecordsDTO data);

        void onOrderConfirmReceipt(SearchOrderListModel.RecordsDTO data);
    }


    /**
     * The tapped view is passed in but not forwarded, so only the record reaches the listener; the
     * same holds for each dispatch method below.
     */
    private void dispatchItemClick(SearchOrderListModel.RecordsDTO data, View view) {
        if (listListener != null) {
            listListener.onItemClick(data);
        }
    }

    private void dispatchOrderCancel(SearchOrderListModel.RecordsDTO data, View v) {
        if (listListener != null) {
            listListener.onOrderCancel(data);
        }
    }

    private void dispatchOrderDelete(SearchOrderListModel.RecordsDTO data, View v) {
        if (listListener != null) {
            listListener.onOrderDelete(data);
        }
    }

    private void dispatchReturnAfterSales(SearchOrderListModel.RecordsDTO data, View v) {
        if (listListener != null) {
            listListener.onOrderReturnAfterSales(data);
        }
    }

    private void dispatchImmediatePayment(SearchOrderListModel.RecordsDTO data, View v) {
        if (listListener != null) {
            listListener.onOrderImmediatePayment(data);
        }
    }

    private void dispatchConfirmReceipt(SearchOrderListModel.RecordsDTO data, View v) {
        if (listListener != null) {
            listListener.onOrderConfirmReceipt(data);
        }
    }

    /**
     * Cancels every timer in countDownMap but leaves the entries in place. A cancelled
     * CountDownTimer delivers no further ticks or onFinish, so rows keep the countdown text they
     * last showed.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // The size is read once. Cancelling does not change the map, so this bound stays valid for
        // the whole loop.
        int index = countDownMap.size();
        for (int i = 0; i < index; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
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
        SearchOrderListModel.RecordsDTO v = mDatas.get(position);

        holder.tvStoreName.setText(v.orgName);
        holder.tvOrderPrice.setText(String.valueOf(v.productAmount));
        // For example, a productCount of 3 gives 共3件. The %s placeholder accepts the value
        // whatever its numeric type.
        holder.tvSeveralPieces.setText(String.format("共%s件", v.productCount));

        // The status text comes from OrderEnum1's lookup of the numeric status. v.status is
        // unboxed here, so the record must carry a status.
        holder.tvOrderStatus.setText(OrderEnum1.getDescription(v.status.intValue()).getDescription());

        // A single item shows the inline image and name. Two or more items swap in the horizontal
        // RecyclerView instead.
        if (v.sportOrderItemList.size() != 0) {
            if (v.sportOrderItemList.size() == 1) {
                holder.rvOrderList.setVisibility(View.GONE);
                holder.llOrderOne.setVisibility(View.VISIBLE);
                SearchOrderListModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO = v.sportOrderItemList.get(0);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), holder.ivOrderImg, sportOrderItemListDTO.itemPic, 4);
                holder.tvOrderName.setText(sportOrderItemListDTO.itemName);
            } else {
                holder.rvOrderList.setVisibility(View.VISIBLE);
                holder.llOrderOne.setVisibility(View.GONE);
                // A new horizontal layout manager and image adapter are created on every bind, so
                // the strip always shows this record's item list.
                LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvOrderList.setLayoutManager(manager);
                SearchOrderImageItemAdapter itemAdapter = new SearchOrderImageItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, v.sportOrderItemList);
                holder.rvOrderList.setAdapter(itemAdapter);
            }
        }

        // Hidden up front, so only a pending-payment row with time left turns the countdown on
        // again.
        holder.tvTimePayment.setVisibility(View.GONE);

        if (v.status.intValue() == OrderEnum.PENDINGPAYMENT.getStatus()) {
            /**
             * 待付款
             */
            holder.btnOrderCancel.setVisibility(View.VISIBLE);
            holder.btnOrderDelete.setVisibility(View.GONE);
            holder.btnOrderReturnAfterSales.setVisibility(View.GONE);
            holder.btnOrderImmediatePayment.setVisibility(View.VISIBLE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);

            // payCountdown is read as an int and widened to long. When positive, it is passed to
            // DateUtils.remainingMillis along with payDeadlines and the record. That map is an
            // IdentityHashMap keyed by reference, so two equal but distinct records still get
            // separate entries.
            long duration = v.payCountdown.intValue();
            if (duration > 0) {
                duration = DateUtils.remainingMillis(payDeadlines, v, duration);
                // When no time is left, this row no longer offers payment.
                if (duration <= 0) {
                    holder.btnOrderImmediatePayment.setVisibility(View.GONE);
                }
            }
            // A recycled holder may still be running the timer for the record it showed before;
            // cancelling that timer stops it writing into this row.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            if (duration > 0) {
                holder.tvTimePayment.setVisibility(View.VISIBLE);

                // Ticks about once every 1000 ms until duration has elapsed, then calls onFinish.
                // For example, 90000 ms gives roughly ninety text updates. The callbacks write to
                // the holder's views, not to the record.
                holder.countDownTimer = new CountDownTimer(duration, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Two patterns are supplied, one with an hour field and one without.
                        // DateUtils.formatDuration decides which one is used for the remaining
                        // milliseconds.
                        String times = DateUtils.formatDuration("请在%02d时%02d分%02d秒内付款", "请在%02d分%02d秒内付款", millisUntilFinished);
                        holder.tvTimePayment.setText(times);

                    }

                    @Override
                    public void onFinish() {
                        // On expiry the countdown text and the pay button disappear, while the
                        // timer's entry stays in countDownMap.
                        holder.tvTimePayment.setText("00:00:00");
                        holder.tvTimePayment.setVisibility(View.GONE);
                        holder.btnOrderImmediatePayment.setVisibility(View.GONE);
                    }
                };

                // 开始计时
                holder.countDownTimer.start();
                // Registered so that cancelAllTimers can stop this timer.
                countDownMap.put(holder.tvTimePayment.hashCode(), holder.countDownTimer);
            } else {
                // With zero or negative time no timer runs and the countdown stays hidden, but the
                // pay button set visible above remains unless the countdown has run out.
                holder.tvTimePayment.setText("00:00:00");
            }
        } else if (v.status.intValue() == OrderEnum.TOBESHIPPED.getStatus() || v.status.intValue() == OrderEnum.TOBESHIPPED_01.getStatus()) {
            /**
             * 待发货
             */
            holder.btnOrderCancel.setVisibility(View.GONE);
            // Two status codes share this layout, where only return/after-sales stays available.
            holder.btnOrderDelete.setVisibility(View.GONE);
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);

        } else if (v.status.intValue() == OrderEnum.GOODSTOBERECEIVED.getStatus() || v.status.intValue() == OrderEnum.GOODSTOBERECEIVED_01.getStatus()) {
            /**
             * 待收货
             */
            holder.btnOrderCancel.setVisibility(View.GONE);
            // In this group, confirming receipt is offered alongside return/after-sales.
            holder.btnOrderDelete.setVisibility(View.GONE);
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.VISIBLE);

        } else if (v.status.intValue() == OrderEnum.COMPLETED.getStatus() || v.status.intValue() == OrderEnum.EVALUATED.getStatus()
                || v.status.intValue() == OrderEnum.REVIEWED.getStatus() || v.status.intValue() == OrderEnum.COMPLETED_23.getStatus()) {
            /**
             * 已完成
             */
            holder.btnOrderCancel.setVisibility(View.GONE);
            // Four status codes count as finished here, and they offer both delete and
            // return/after-sales.
            holder.btnOrderDelete.setVisibility(View.VISIBLE);
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);

        } else if (v.status.intValue() == OrderEnum.COMPLETED_01.getStatus() || v.status.intValue() == OrderEnum.EVALUATED_11.getStatus()
                || v.status.intValue() == OrderEnum.COMPLETED_21.getStatus()) {
            // These codes keep return/after-sales but, unlike the finished group above, do not
            // offer delete.
            holder.btnOrderCancel.setVisibility(View.GONE);
            holder.btnOrderDelete.setVisibility(View.GONE);
            holder.btnOrderReturnAfterSales.setVisibility(View.VISIBLE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);

        } else if (v.status.intValue() == OrderEnum.CANCELLED.getStatus()) {
            /**
             * 已取消
             */
            holder.btnOrderCancel.setVisibility(View.GONE);
            // A cancelled order offers only delete.
            holder.btnOrderDelete.setVisibility(View.VISIBLE);
            holder.btnOrderReturnAfterSales.setVisibility(View.GONE);
            holder.btnOrderImmediatePayment.setVisibility(View.GONE);
            holder.btnOrderConfirmReceipt.setVisibility(View.GONE);

        }

        /**
         * 列表 item click
         */
        holder.itemView.setOnClickListener(view -> dispatchItemClick(v, view));
        // Listeners are set again on every bind so each lambda captures this position's record,
        // replacing the listeners left from the holder's previous record.
        holder.btnOrderCancel.setOnClickListener(view -> dispatchOrderCancel(v, view));
        holder.btnOrderDelete.setOnClickListener(view -> dispatchOrderDelete(v, view));
        holder.btnOrderReturnAfterSales.setOnClickListener(view -> dispatchReturnAfterSales(v, view));
        holder.btnOrderImmediatePayment.setOnClickListener(view -> dispatchImmediatePayment(v, view));
        holder.btnOrderConfirmReceipt.setOnClickListener(view -> dispatchConfirmReceipt(v, view));

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent to get layout params but not attached to it; the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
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
        public RecyclerView rvOrderList; // 多个商品列表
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
         * The timer for this row's pending-payment countdown. It is null until the first such
         * bind, then stays set and is cancelled before each new timer is created.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the BindView fields from itemView through the generated binding class. A
            // missing view id throws here, while the holder is being created.
            ButterKnife.bind(this, itemView);
        }
    }
}
