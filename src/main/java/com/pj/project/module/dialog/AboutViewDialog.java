/*
 * Shows a dialog whose layout holds an activity name text, and reports that text, trimmed, to an
 * AboutListener when the name or the confirm button is tapped. The caller fills the text with
 * setActivityContent and registers the listener with setAboutListener. With no listener set, both
 * taps do nothing, and neither tap dismisses the dialog.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;

public class AboutViewDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public int getContentView() {
        return R.layout.dialog_activity_view;
    }

    @BindView(R.id.tv_dialog_activity_name)
    public TextView tvDialogActivityName;
    @BindView(R.id.tv_dialog_activity_title)
    public TextView tvDialogActivityTitle;
    @BindView(R.id.tv_activity_name)
    public TextView tvActivityName;
    @BindView(R.id.ll_activity)
    public LinearLayout llActivity;
    @BindView(R.id.btn_determine)
    public Button btnDetermine;
    private AboutListener aboutListener;

    public AboutListener getAboutListener() {
        return aboutListener;
    }

    @OnClick({R.id.tv_activity_name,R.id.btn_determine})
    @Override
    public void onClick(View v) {
        // Both cases read tvActivityName at click time rather than a stored value, so the listener
        // gets whatever is currently shown; e.g. a shown " Yoga " is reported as "Yoga".
        switch (v.getId()){
            case R.id.tv_activity_name:
                if (aboutListener!=null){
                    String text = tvActivityName.getText().toString().trim();
                    aboutListener.onAboutClick(text);
                }
                break;
            case R.id.btn_determine:
                if (aboutListener!=null){
                    String text = tvActivityName.getText().toString().trim();
                    aboutListener.onAboutDetermineClick(text);
                }
                break;

        }
    }

    public interface AboutListener{
        void onAboutClick(String text);
        /**
         * 点击确认按钮
         */
        void onAboutDetermineClick(String text);
    }

    public void setAboutListener(AboutListener aboutListener) {
        this.aboutListener = aboutListener;
    }

    /**
     * 设置文本内容
     */
    public void setActivityContent(String text){
        // tvActivityName is only assigned by the binding class's constructor and is set back to
        // null by its unbind, so this must run between the two.
        tvActivityName.setText(text);
    }

    public AboutViewDialog(Context context) {
        super(context);
    }
}
