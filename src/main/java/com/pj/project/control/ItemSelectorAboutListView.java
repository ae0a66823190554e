/*
 * Shows a list of items in a dialog and reports the picked one through a callback. The static
 * show(items, callback) replaces any previous dialog held in the shared instance field. It wraps
 * the callback in a listener, passes the items to setItems and then shows the dialog, which slides
 * its container in. A row tap, a root-view tap or the back key goes through hideWithAnim, which
 * slides the container out and dismisses. It then notifies the listener with the row index and
 * item, or with -1 and null.
 */
package com.pj.project.control;

import app.base.BaseDialog;
import app.base.ActivityStack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import app.callback.ResultCallback;

import com.pj.project.R;

import java.util.List;

import app.common.AnimationUtil;
import app.common.ViewUtil;

public class ItemSelectorAboutListView<T> extends BaseDialog {
    
    @BindView(R.id.view_container)
    public View mViewContainer;
    @BindView(R.id.lv_numbers)
    public ListView mLvNumbers;
    
    private ItemSelectorAboutListViewListener mListener;
    
    /**
     * Dialog created by the static show, cleared when that dialog detaches from its window.
     */
    private static ItemSelectorAboutListView instance;
    private List<T> mItems;
    
    private static Context context;

    /**
     * True from the start of a hide until show runs again, so repeated taps start one animation
     * and send one notification.
     */
    private boolean mHiding;

    public ItemSelectorAboutListView(Context context) {
        super(context);
        
    }
    
    @Override
    public int getContentView() {
        return R.layout.view_item_selector_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        
        mLvNumbers.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        rootView.setOnClickListener(v -> onRootClick(v));
    }

    
    @Override
    public void onBackPressed() {
        hideWithAnim(() -> notifyBackDismissed());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A replaced dialog that detaches later must not clear the newer dialog's reference, hence
        // the identity check.
        if (instance == this) {
            instance = null;
            context = null;
        }
    }

    private void notifyBackDismissed() {
        if (mListener != null) {
            mListener.onSelected(this, -1, null);
        }
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hideWithAnim(() -> notifySelected(position));
    }

    private void onRootClick(View v) {
        hideWithAnim(() -> notifyDismissed());
    }

    private void notifySelected(int position) {
        if (mListener != null) {
            // The ListView position indexes mItems directly, since the adapter shows mItems in
            // order.
            mListener.onSelected(this, position, mItems.get(position));
        }
    }

    private void notifyDismissed() {
        if (mListener != null) {
            mListener.onSelected(this, -1, null);
        }
    }

    private void hideWithAnim(Runnable completeRunnable) {
        if (mHiding) {
            return;
        }
        mHiding = true;
        // The runnable handed to slideOut dismisses first and notifies second.
        AnimationUtil.slideOut(mViewContainer, 3, new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (completeRunnable != null) {
                    completeRunnable.run();
                }
            }
        });
    }

    /**
     * Must be called before show, which reads mItems and returns early when the list is empty.
     */
    public void setItems(List<T> items) {
        this.mItems = items;

        // 超过5项时限制列表高度，否则自适应内容
        ViewGroup.LayoutParams linearParams = mLvNumbers.getLayoutParams();
        // For example, 6 items get a fixed 240dp list that scrolls, while 5 or fewer use -2,
        // WRAP_CONTENT, so the list is as tall as its rows.
        if (mItems.size() > 5) {
            linearParams.height = ViewUtil.dpToPx(240.0F);
            mLvNumbers.setLayoutParams(linearParams);
        } else {
            linearParams.height = -2;
            mLvNumbers.setLayoutParams(linearParams);
        }
        
        mLvNumbers.setAdapter(new SelectorAdapter(getContext(), R.layout.item_selector));
    }
    
    public void setListener(ItemSelectorAboutListViewListener listener) {
        this.mListener = listener;
    }

    
    @Override
    public void show() {
        // Shows nothing for an empty list, and mHiding is reset only when the dialog actually
        // shows.
        if(mItems.size() == 0){
            return;
        }
        mHiding = false;
        super.show();

        Window window = getWindow();
        // The container is made visible and slid in 30 ms after the window is shown, through the
        // decor view's message queue.
        window.getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewContainer.setVisibility(View.VISIBLE);
                AnimationUtil.slideIn(mViewContainer, 3, null);
            }
        }, 30);
    }
    
    public static <ItemType> void show(List<ItemType> items, ResultCallback<ItemSelectorAboutListView, Integer, ItemType> callback) {
        // Null or empty items return without touching the dialog currently held.
        if (items == null || items.size() == 0) {
            return;
        }

        // Only one such dialog exists at a time. The previous one is dismissed directly, bypassing
        // hideWithAnim and its notifications.
        if(instance!=null){
            instance.dismiss();
            instance=null;
        }
        instance = new ItemSelectorAboutListView<>(ActivityStack.lastOrDefault());
        instance.setListener(new ItemSelectorAboutListViewListener<ItemType>() {
            @Override
            public void onSelected(ItemSelectorAboutListView dialog, int index, ItemType item) {
                if (callback != null) {
                    callback.run(dialog, index, item);
                }
            }
        });
        instance.setItems(items);
        
        instance.show();
    }
    
    public static ItemSelectorAboutListView getInstance() {
        return instance;
    }
    
    /**
     * Returns false when no dialog has been created or the last one has detached.
     */
    public static boolean isshow(){
        if(instance!=null){
            return instance.isShowing();
        }
        return false;
    }
    
    public interface ItemSelectorAboutListViewListener<T> {
        
        public void onSelected(ItemSelectorAboutListView dialog, int index, T item);
    }
    
    /**
     * Adapter over the outer dialog's mItems. getView inflates a fresh row each time, ignoring
     * convertView, and shows the item's toString in tv_title.
     */
    public class SelectorAdapter extends ArrayAdapter<T> {
        public SelectorAdapter(Context context, int resource) {
            super(context, resource, ItemSelectorAboutListView.this.mItems);
            instance.context = context;
        }
        
        @Override
        public int getCount() {
            return ItemSelectorAboutListView.this.mItems == null ? 0 : ItemSelectorAboutListView.this.mItems.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) {
                return null;
            }
            View view = getLayoutInflater().inflate(R.layout.item_selector, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

            tvTitle.setText(ItemSelectorAboutListView.this.mItems.get(position).toString());
            
            return view;
        }
    }
    
}
