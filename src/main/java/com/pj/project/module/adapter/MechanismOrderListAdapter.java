/*
 * Shows a page of organisation orders in a RecyclerView, one row per RecordsDTO from the list
 * passed in. onCreateViewHolder inflates item_mechanism_order_list, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder fills the text, picks a single-item or horizontal
 * multi-item layout, and forwards clicks to the OnItemClickListener. For rows whose status matches
 * OrderEnum.TOBESHIPPED or TOBESHIPPED_01 it runs a CountDownTimer stored on the holder and in
 * countDownMap, so the owner can stop them all with cancelAllTimers. agreeDeadlines is an
 * IdentityHashMap, so a re-fetched RecordsDTO object for the same order is a new key.
 */
package com.pj.project.module.adapter;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.utils.GlideUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.common.DateUtils;

/**
 * 机构订单列表适配器
 */
public class MechanismOrderListAdapter extends RecyclerView.Adapter<MechanismOrderListAdapter.ViewHolder> {

    /**
     * Timers keyed by the hashCode of the row's countdown TextView. Rebinding the same holder puts
     * under the same key and replaces its earlier entry.
     */
    private final SparseArray<CountDownTimer> countDownMap;
    /**
     * Confirm deadline per order, in elapsedRealtime milliseconds, set on the order's first bind.
     */
    private final Map<PageOrgOrderModel.RecordsDTO, Long> agreeDeadlines = new IdentityHashMap<>();
    /**
     * The caller's list is held by reference, not copied, so its changes show after the adapter is
     * notified.
     */
    private List<PageOrgOrderModel.RecordsDTO> mDatas;
    public OnItemClickListener mOnItemClickListener;

    public MechanismOrderListAdapter(Context context, List<PageOrgOrderModel.RecordsDTO> datas) {
        mDatas = datas;
        this.countDownMap = new SparseArray<>();
    }

    /**
     * Cancels each stored timer but leaves the entries in the map, so a later call cancels the
     * same timers again. A timer not cancelled keeps ticking and writing into its holder's views.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;
        for (int i = 0; i < countDownMap.size(); i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) timer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives 0 rows, so onBindViewHolder is never reached without a list.
        if (mDatas == null || mDatas.isEmpty()) {
            return 0;
        }
        return mDatas.size();
    }

    public interface OnItemClickListener {
        /**
         * item点击
         *
         * @param holder   holder
         * @param position position
         */
        void onItemClick(RecyclerView.ViewHolder holder, int position);

        /**
         * item按钮点击
         *
         * @param recordsDTO recordsDTO
         * @param position   position
         */
        void onOrderConfirmOrderClick(PageOrgOrderModel.RecordsDTO recordsDTO, int position);

        /**
         * item按钮点击
         *
         * @param recordsDTO recordsDTO
         * @param position   position
         */
        void onContactBuyerClick(PageOrgOrderModel.RecordsDTO recordsDTO, int position);
    }

    public MechanismOrderListAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(MechanismOrderListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MechanismOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_mechanism_order_list, parent, false);
        return new MechanismOrderListAdapter.ViewHolder(view);
    }

    /**
     * Each of the three handlers does nothing when no listener is set, so clicks are dropped until
     * setOnItemClickListener is called.
     */
    private void handleItemClick(ViewHolder holder, int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(holder, position);
        }
    }

    private void handleConfirmOrderClick(PageOrgOrderModel.RecordsDTO item, int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onOrderConfirmOrderClick(item, position);
        }
    }

    private void handleContactBuyerClick(PageOrgOrderModel.RecordsDTO item, int position, View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onContactBuyerClick(item, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are set again on every bind. The lambdas capture this bind's item and
        // position, replacing those of whatever order the recycled holder showed before.
        PageOrgOrderModel.RecordsDTO item = mDatas.get(position);
        holder.clOrder.setOnClickListener(view -> handleItemClick(holder, position, view));
        holder.btnOrderConfirmOrder.setOnClickListener(v -> handleConfirmOrderClick(item, position, v));
        holder.btnOrderContactBuyer.setOnClickListener(v -> handleContactBuyerClick(item, position, v));

        holder.tvStoreName.setText(item.username);
        // item.status is unboxed here and at the countdown check, so a null status throws. The
        // label comes from OrderEnum1, while the countdown branch below compares against
        // OrderEnum.
        holder.tvOrderStatus.setText(OrderEnum1.getDescription(item.status.intValue()).getDescription());
        holder.tvOrderPrice.setText(String.valueOf(item.productAmount));
        // productCount fills the count text; for example, 3 gives 共3件.
        holder.tvSeveralPieces.setText(String.format("共%s件", item.productCount));

        // sportOrderItemList must be non-null. One item shows its picture (corner radius 4) and
        // name in llOrderOne, two or more go to the horizontal rvOrderList, and none hides both,
        // so a recycled row never keeps the previous order's items.
        if (item.sportOrderItemList.size() != 0) {
            if (item.sportOrderItemList.size() == 1) {

                holder.rvOrderList.setVisibility(View.GONE);
                holder.llOrderOne.setVisibility(View.VISIBLE);

                PageOrgOrderModel.RecordsDTO.SportOrderItemListDTO dto = item.sportOrderItemList.get(0);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), holder.ivOrderImg, dto.itemPic, 4);
                holder.tvOrderName.setText(dto.itemName);
            } else {

                holder.rvOrderList.setVisibility(View.VISIBLE);
                holder.llOrderOne.setVisibility(View.GONE);

                // A fresh layout manager and MechanismOrderItemAdapter are built on every bind of
                // a multi-item row, each over this order's own item list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                holder.rvOrderList.setLayoutManager(layoutManager);

                MechanismOrderItemAdapter goodsTypeAdapter = new MechanismOrderItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, item.sportOrderItemList);
                holder.rvOrderList.setAdapter(goodsTypeAdapter);
            }
        } else {
            holder.rvOrderList.setVisibility(View.GONE);
            holder.llOrderOne.setVisibility(View.GONE);
        }

        // Hidden by default so that rows of other statuses, and recycled rows, show no stale
        // countdown. Only a started timer makes it visible again.
        holder.tvCountDown.setVisibility(View.GONE);
        if (item.status.intValue() == OrderEnum.TOBESHIPPED.getStatus() || item.status.intValue() == OrderEnum.TOBESHIPPED_01.getStatus()) {

            holder.llOrderConfirmOrder.setVisibility(View.VISIBLE);
            // Raw countdown in milliseconds from the order. Only a positive value is passed
            // through remainingMillis with agreeDeadlines, and zero or negative goes straight to
            // the expired branch below.
            long orgAgreeCountdown = item.orgAgreeCountdown;
            if (orgAgreeCountdown > 0) {
                orgAgreeCountdown = DateUtils.remainingMillis(agreeDeadlines, item, orgAgreeCountdown);
            }
            // 取消该holder上旧的计时器
            if (holder.countDownTimer != null) {
                // Without this cancel, a recycled holder would keep an earlier order's timer,
                // which would go on writing into these views.
                holder.countDownTimer.cancel();
            }

            if (orgAgreeCountdown > 0) {
                holder.tvCountDown.setVisibility(View.VISIBLE);
                holder.btnOrderConfirmOrder.setVisibility(View.VISIBLE);
                // 启动倒计时
                holder.countDownTimer = new CountDownTimer(orgAgreeCountdown, 1000) { // 每秒更新
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 将剩余时间转换为时分秒格式并显示
                        String formattedTime = DateUtils.formatDuration("%02d:%02d:%02d 后自动确认", "%02d:%02d 后自动确认", millisUntilFinished);
                        holder.tvCountDown.setText(formattedTime);
                    }

                    // On reaching zero the row ends in the same state as an order bound with no
                    // time left, as in the else branch below: countdown hidden, status text set to
                    // 待收货 and the confirm button hidden.
                    @Override
                    public void onFinish() {
                        holder.tvCountDown.setText("00:00:00");
                        holder.tvCountDown.setVisibility(View.GONE);
                        holder.tvOrderStatus.setText("待收货");
                        holder.btnOrderConfirmOrder.setVisibility(View.GONE);
                    }
                }.start();
                // 将计时器放入Map中管理
                countDownMap.put(holder.tvCountDown.hashCode(), holder.countDownTimer);
            } else {
                // The time is already used up, so the finished state is shown directly instead of
                // starting a timer.
                holder.tvCountDown.setText("00:00:00");
                holder.tvCountDown.setVisibility(View.GONE);
                holder.tvOrderStatus.setText("待收货");
                holder.btnOrderConfirmOrder.setVisibility(View.GONE);
            }
        } else {
            // Other statuses hide the confirm area and stop any timer the recycled holder still
            // runs; its countDownMap entry stays, cancelled.
            holder.llOrderConfirmOrder.setVisibility(View.GONE);
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }
    }

    /**
     * Non-static inner holder. Besides the bound views, it owns the countdown timer of the order
     * it currently shows, which is replaced or cancelled on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_order)
        public ConstraintLayout clOrder;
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
        @BindView(R.id.btn_order_contact_buyer)
        public Button btnOrderContactBuyer;
        @BindView(R.id.tv_count_down)
        public TextView tvCountDown;
        @BindView(R.id.btn_order_confirm_order)
        public Button btnOrderConfirmOrder;
        @BindView(R.id.ll_order_confirm_order)
        public LinearLayout llOrderConfirmOrder;
        @BindView(R.id.ll_btn)
        public LinearLayout llBtn;
        public CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
