/*
 * Shows an action dialog for taking a photo, picking from the album or picking a video, and
 * reports the choice as an integer code. The static show(callback) replaces any dialog held in the
 * shared instance field and shows a new one. Each button, the root view and the back key go
 * through hideWithAnim. hideWithAnim slides the container out, dismisses, clears instance and then
 * passes the code to the listener.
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

public class ItemSelectorPhoneVideoView extends BaseDialog {

	@BindView(R.id.view_container)
	public View mViewContainer;
	@BindView(R.id.btn_phone_photograph)
	public TextView btnPhonePhotograph;
	@BindView(R.id.btn_phone_select_from_album)
	public TextView btnPhoneSelectFromAlbum;
	@BindView(R.id.view_video)
	public View viewVideo;
	@BindView(R.id.btn_phone_select_video)
	public TextView btnPhoneSelectVideo;
	@BindView(R.id.btn_phone_cancel)
	public TextView btnPhoneCancel;


	private ItemSelectorViewListener mListener;

	private static ItemSelectorPhoneVideoView instance;

	private boolean mHiding;

	public ItemSelectorPhoneVideoView(Context context) {
		super(context);

	}

	@Override
	public int getContentView() {
		return R.layout.item_phone_dialog_view;
	}

	@Override
	public void initViews() {
		super.initViews();

		// Shares its layout with ItemSelectorPhoneView, which never touches these two views. Here
		// they are made visible so the video choice appears.
		viewVideo.setVisibility(View.VISIBLE);
		btnPhoneSelectVideo.setVisibility(View.VISIBLE);

		btnPhonePhotograph.setOnClickListener(v -> onPhotographClick(v));
		btnPhoneSelectVideo.setOnClickListener(v -> onSelectVideoClick(v));
		btnPhoneSelectFromAlbum.setOnClickListener(v -> onSelectAlbumClick(v));
		btnPhoneCancel.setOnClickListener(v -> onCancelClick(v));
		rootView.setOnClickListener(v -> onRootClick(v));
	}

	@Override
	public void onBackPressed() {
		// The back key and a root-view tap both report -1.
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

	private void onSelectVideoClick(View v) {
		hideWithAnim(() -> notifySelectVideo());
	}

	private void onCancelClick(View v) {
		hideWithAnim(() -> notifyCancelButton());
	}

	private void onRootClick(View v) {
		hideWithAnim(() -> notifyDismissed());
	}

	/**
	 * Codes here are 1 photograph, 3 album, 2 video, 4 cancel, and -1 for back or a root tap.
	 * ItemSelectorPhoneView uses 2 for album and 3 for cancel, so callers must match the class
	 * they used.
	 */
	private void notifySelectVideo() {
		if (mListener != null) {
			mListener.onSelected(2);
		}
	}

	private void notifyPhotograph() {
		if (mListener != null) {
			mListener.onSelected(1);
		}
	}

	private void notifySelectAlbum() {
		if (mListener != null) {
			mListener.onSelected(3);
		}
	}

	private void notifyCancelButton() {
		if (mListener != null) {
			mListener.onSelected(4);
		}
	}

	private void notifyDismissed() {
		if (mListener != null) {
			mListener.onSelected(-1);
		}
	}

	private void hideWithAnim(Runnable completeRunnable) {
		if (mHiding) {
			return;
		}
		// Set before the animation starts, so a second tap during it is ignored. show resets it.
		mHiding = true;
		AnimationUtil.slideOut(mViewContainer, 3, new Runnable() {
			@Override
			public void run() {
				dismiss();
				// Clears the shared reference only if no newer dialog has replaced this one in the
				// meantime.
				if (instance == ItemSelectorPhoneVideoView.this) {
					instance = null;
				}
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
		super.show();
		mHiding = false;

		Window window = getWindow();
		// The slide-in is posted 30 ms later on the decor view rather than run inside show.
		window.getDecorView().postDelayed(new Runnable() {
			@Override
			public void run() {
				AnimationUtil.slideIn(mViewContainer, 3, null);
			}
		}, 30);
	}

	public static void show(ValueCallback<Integer> callback) {

		// An earlier dialog is dismissed directly, bypassing hideWithAnim, so it sends no code to
		// its listener.
		if (instance != null) {
			instance.dismiss();
			instance = null;
		}
		instance = new ItemSelectorPhoneVideoView(ActivityStack.lastOrDefault());
		instance.setListener(new ItemSelectorPhoneVideoView.ItemSelectorViewListener() {
			@Override
			public void onSelected(int index) {
				if (callback != null) {
					callback.onResult(index);
				}
			}
		});

		instance.show();

	}

	public static ItemSelectorPhoneVideoView getInstance() {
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
