/*
 * Lists searched orders in a RecyclerView, one row per order, and runs a countdown for orders
 * awaiting confirmation. onBindViewHolder fills the store name, status text, amount and piece
 * count. It shows either a single item row or a horizontal strip of item pictures, and it wires
 * three clicks to the optional OnItemClickListener. Each holder owns at most one running
 * CountDownTimer, which is cancelled before every rebind. The timers are also kept in
 * countDownMap, so cancelAllTimers can stop them all when the owner is done with the list. The
 * data list is held by reference, not copied.
 */
package com.pj.project.module.mechanism.mechanismorder.adapter;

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
import com.pj.project.module.mechanism.mechanismorder.model.SearchMechanismOrderModel;
import com.pj.project.module.mechanism.organenum.OrderEnum;
import com.pj.project.module.mechanism.organenum.OrderEnum1;
import com.pj.project.utils.GlideUtils;

import java.util.List;

import app.common.DateUtils;

public class MechanismSearchOrderListAdapter extends RecyclerView.Adapter<MechanismSearchOrderListAdapter.ViewHolder>{
    private List<SearchMechanismOrderModel.RecordsDTO> mDatas;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Timers are keyed by the hash code of each holder's countdown view. One holder therefore
     * fills one slot, and a rebind replaces its old timer in that slot.
     */
    private SparseArray<CountDownTimer> countDownMap;
    public MechanismSearchOrderListAdapter(List<SearchMechanismOrderModel.RecordsDTO> datas) {
        mDatas = datas;
        countDownMap = new SparseArray<>();
    }

    /**
     * All three dispatchers ignore the clicked View and do nothing when no listener is set.
     */
    private void dispatchItemClick(ViewHolder mViewHolder, int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mViewHolder, position);
        }
    }

    private void dispatchOrderConfirmClick(SearchMechanismOrderModel.RecordsDTO data, int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onOrderConfirmOrderClick(data, position);
        }
    }

    private void dispatchContactBuyerClick(SearchMechanismOrderModel.RecordsDTO data, int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onContactBuyerClick(data, position);
        }
    }

    /**
     * Cancels every stored timer but leaves the entries in the map; a later bind of the same
     * holder overwrites its slot anyway.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null data and empty data both report zero rows.
        return (null == mDatas || mDatas.isEmpty()) ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);

        void onOrderConfirmOrderClick(SearchMechanismOrderModel.RecordsDTO searchOrderResponse, int position);

        void onContactBuyerClick(SearchMechanismOrderModel.RecordsDTO searchOrderResponse, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchMechanismOrderModel.RecordsDTO sportOrder = mDatas.get(position);

        // Each bind gives the holder fresh listeners, and their lambdas capture this bind's
        // position and sportOrder.
        holder.clOrder.setOnClickListener(view -> dispatchItemClick(holder, position, view));
        //确认订单
        holder.btnOrderConfirmOrder.setOnClickListener(view -> dispatchOrderConfirmClick(sportOrder, position, view));
        //联系买家
        holder.btnOrderContactBuyer.setOnClickListener(view -> dispatchContactBuyerClick(sportOrder, position, view));
        holder.tvStoreName.setText(sportOrder.username);
        // OrderEnum1 maps the numeric status to its display text.
        holder.tvOrderStatus.setText(OrderEnum1.getDescription(sportOrder.status).getDescription());
        holder.tvOrderPrice.setText(String.valueOf(sportOrder.productAmount));
        // The piece count fills the template, so 3 shows "共3件".
        holder.tvSeveralPieces.setText(String.format("共%s件", sportOrder.productCount));

        // With an empty item list neither branch runs, so the single row and the strip keep the
        // visibility they had from this holder's previous bind.
        if (sportOrder.sportOrderItemList.size() != 0) {

            // With one item, its picture and name go into the single row. With two or more, that
            // row is hidden and the nested list gets a horizontal layout and a new
            // MechanismSearchOrderItemAdapter over the same item list.
            if (sportOrder.sportOrderItemList.size() == 1) {
                holder.rvOrderList.setVisibility(View.GONE);
                holder.llOrderOne.setVisibility(View.VISIBLE);
                SearchMechanismOrderModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO = sportOrder.sportOrderItemList.get(0);
                GlideUtils.setRoundedCornersBitmap(holder.itemView.getContext(), holder.ivOrderImg, sportOrderItemListDTO.itemPic, 4);
                holder.tvOrderName.setText(sportOrderItemListDTO.itemName);
            } else {
                holder.rvOrderList.setVisibility(View.VISIBLE);
                holder.llOrderOne.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvOrderList.setLayoutManager(layoutManager);
                MechanismSearchOrderItemAdapter sportOrderItemAdapter = new MechanismSearchOrderItemAdapter(holder.itemView.getContext(), R.layout.item_order_image, sportOrder.sportOrderItemList);
                holder.rvOrderList.setAdapter(sportOrderItemAdapter);
            }
        }

        // Reset first: hide the countdown and stop any timer left from the order this holder
        // showed before, so a recycled row never ticks for another order.
        holder.tvCountDown.setVisibility(View.GONE);
        if (holder.countDownTimer != null)
            holder.countDownTimer.cancel();
        // Only the two to-be-shipped statuses show the confirm area; every other status hides it.
        if (sportOrder.status == OrderEnum.TOBESHIPPED.getStatus() || sportOrder.status == OrderEnum.TOBESHIPPED_01.getStatus()) {
            holder.llOrderConfirmOrder.setVisibility(View.VISIBLE);
            holder.btnOrderConfirmOrder.setVisibility(View.VISIBLE);
            // orgAgreeCountdown is passed unchanged as the timer's total in milliseconds, with a
            // tick every 1000 ms. For example, 90000 gives about 90 ticks, the first with close to
            // 90000 ms remaining.
            long countDownSeconds = sportOrder.orgAgreeCountdown;

            if (countDownSeconds > 0) {
                holder.tvCountDown.setVisibility(View.VISIBLE);
                holder.countDownTimer = new CountDownTimer(countDownSeconds, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // formatDuration receives an hour-minute-second pattern and a
                        // minute-second pattern along with the remaining milliseconds.
                        String str = DateUtils.formatDuration("%02d:%02d:%02d 后自动确认", "%02d:%02d 后自动确认", millisUntilFinished);
                        holder.tvCountDown.setText(str);
                    }

                    @Override
                    public void onFinish() {
                        // The finish handler changes only the views: the status reads "待收货" and
                        // the confirm button hides. sportOrder keeps its old status, so a later
                        // rebind starts a new timer from orgAgreeCountdown.
                        holder.tvCountDown.setText("00:00:00");
                        holder.tvCountDown.setVisibility(View.GONE);
                        holder.tvOrderStatus.setText("待收货");
                        holder.btnOrderConfirmOrder.setVisibility(View.GONE);
                    }
                }.start();
                // Recorded so cancelAllTimers can stop this timer even after the holder has
                // scrolled off screen.
                countDownMap.put(holder.tvCountDown.hashCode(), holder.countDownTimer);
            } else {
                // With a zero or negative countdown the confirm button stays and the text is set
                // to zeros, but the countdown view stays hidden from the reset above.
                holder.tvCountDown.setText("00:00:00");
            }
        } else {
            // Only the container is hidden; the button's own visibility is left as it was.
            holder.llOrderConfirmOrder.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MechanismSearchOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated against the parent so it gets the parent's layout parameters, but not attached,
        // since RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mechanism_order_list, viewGroup, false);
        MechanismSearchOrderListAdapter.ViewHolder holder = new MechanismSearchOrderListAdapter.ViewHolder(view);
        return holder;
    }


    /**
     * Holds the row's views, which ButterKnife binds in the constructor, plus the timer currently
     * running for this row.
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
        /**
         * Timer for the order this holder shows now; onBindViewHolder cancels it before binding
         * another order.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
