package com.pj.project.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 提示框基类: a centred card on a dimmed screen. A button reports to the DialogListener, and the
 * dialog closes when the listener returns true (or when there is none); closing by back key or
 * outside touch reports onDialogCancel.
 */
public abstract class AlertDialogBase extends Dialog {

    public interface DialogListener {
        /**
         * @param which 1 for the left (or only) button, 0 for the right button
         * @return true to close the dialog
         */
        boolean onClick(Dialog dialog, int which);

        void onDialogCancel();
    }

    protected View rootView;
    private DialogListener listener;

    public AlertDialogBase(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(context).inflate(getContentView(), null);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onDialogCancel();
            }
        });
    }

    public abstract int getContentView();

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    protected void onButtonClick(int which) {
        if (listener == null || listener.onClick(this, which)) {
            dismiss();
        }
    }
}
