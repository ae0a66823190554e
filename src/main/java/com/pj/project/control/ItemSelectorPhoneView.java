/*
 * Shows an action dialog for taking a photo or picking from the album, and reports the choice as
 * an integer code. The static show(callback) dismisses any dialog in the shared instance field and
 * shows a new one whose container slides in 30 ms later. Every button, the root view and the back
 * key go through hideWithAnim, which slides the container out, dismisses and then notifies the
 * listener.
 */
package com.pj.project.control;

import app.base.BaseDialog;
import app.base.ActivityStack;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import app.callback.ValueCallback;

import com.pj.project.R;

import app.common.AnimationUtil;

public class ItemSelectorPhoneView extends BaseDialog {

	@BindView(R.id.view_container)
	public View mViewContainer;
	@BindView(R.id.btn_phone_photograph)
	public TextView btnPhonePhotograph;
	@BindView(R.id.btn_phone_select_from_album)
	public TextView btnPhoneSelectFromAlbum;
	@BindView(R.id.btn_phone_cancel)
	public TextView btnPhoneCancel;

	private ItemSelectorViewListener mListener;

	private static ItemSelectorPhoneView instance;

	private boolean mHiding;

	public ItemSelectorPhoneView(Context context) {
		super(context);

	}

	@Override
	public int getContentView() {
		return R.layout.item_phone_dialog_view;
	}

	@Override
	public void initViews() {
		super.initViews();
		// Uses the same layout as ItemSelectorPhoneVideoView but leaves its video views as the
		// layout declares them.
		btnPhonePhotograph.setOnClickListener(v -> onPhotographClick(v));
		btnPhoneSelectFromAlbum.setOnClickListener(v -> onSelectAlbumClick(v));
		btnPhoneCancel.setOnClickListener(v -> onCancelClick(v));
		rootView.setOnClickListener(v -> onRootClick(v));
	}

	@Override
	public void onBackPressed() {
		hideWithAnim(() -> notifyBackDismissed());
	}

	private void notifyBackDismissed() {
		if (mListener != null) {
			mListener.onSelected(-1);
		}
	}

	private void onPhotographClick(View v) {
		hideWithAnim(() -> notifyPhotograph());
	}

	private void onSelectAlbumClick(View v) {
		hideWithAnim(() -> notifySelectAlbum());
	}

	private void onCancelClick(View v) {
		hideWithAnim(() -> notifyCancelButton());
	}

	private void onRootClick(View v) {
		hideWithAnim(() -> notifyDismissed());
	}

	/**
	 * Codes here are 1 photograph, 2 album, 3 cancel, and -1 for back or a root tap. Album and
	 * cancel differ from ItemSelectorPhoneVideoView.
	 */
	private void notifyPhotograph() {
		if (mListener != null) {
			mListener.onSelected(1);
		}
	}

	private void notifySelectAlbum() {
		if (mListener != null) {
			mListener.onSelected(2);
		}
	}

	private void notifyCancelButton() {
		if (mListener != null) {
			mListener.onSelected(3);
		}
	}

	private void notifyDismissed() {
		if (mListener != null) {
			mListener.onSelected(-1);
		}
	}

	private void hideWithAnim(Runnable completeRunnable) {
		// Ignores repeat taps while a hide is running, so the listener hears one code per showing.
		if (mHiding) {
			return;
		}
		mHiding = true;
		AnimationUtil.slideOut(mViewContainer, 3, new Runnable() {
			@Override
			public void run() {
				// Unlike ItemSelectorPhoneVideoView, the shared instance is not cleared here.
				// getInstance still returns the dismissed dialog until the static show replaces
				// it.
				dismiss();
				if (completeRunnable != null) {
					completeRunnable.run();
				}
			}
		});
	}

	public void setListener(ItemSelectorViewListener listener) {
		this.mListener = listener;
	}

	@Override
	public void show() {
		mHiding = false;
		super.show();

		Window window = getWindow();
		window.getDecorView().postDelayed(new Runnable() {
			@Override
			public void run() {
				AnimationUtil.slideIn(mViewContainer, 3, null);
			}
		}, 30);
	}

	public static void show(ValueCallback<Integer> callback) {

		// An earlier dialog is dismissed directly, bypassing hideWithAnim, so it sends no code.
		if (instance != null) {
			instance.dismiss();
			instance = null;
		}
		instance = new ItemSelectorPhoneView(ActivityStack.lastOrDefault());
		instance.setListener(new ItemSelectorViewListener() {
			@Override
			public void onSelected(int index) {
				if (callback != null) {
					callback.onResult(index);
				}
			}
		});

		instance.show();

	}

	public static ItemSelectorPhoneView getInstance() {
		return instance;
	}

	public static boolean isshow() {
		if (instance != null) {
			return instance.isShowing();
		}
		return false;
	}

	public interface ItemSelectorViewListener<T> {

		void onSelected(int index);
	}

}
