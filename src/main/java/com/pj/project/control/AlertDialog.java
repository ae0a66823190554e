/*
 * Fills the layout inflated by the base class with a title, a message and either one button or a
 * left/right pair, and passes each button tap to the base class's listener with a button code. The
 * constructor leaves title and content hidden and shows the single button with its default label;
 * callers then choose the mode and the texts.
 */
package com.pj.project.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pj.project.R;

/**
 * 提示框: title, content and either one button or a left/right pair.
 */
public class AlertDialog extends AlertDialogBase {

    private TextView tvTitle;
    private TextView tvContent;
    private View llTwoButtons;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvSingle;

    public AlertDialog(Context context) {
        super(context);
        tvTitle = rootView.findViewById(R.id.tv_alert_title);
        tvContent = rootView.findViewById(R.id.tv_alert_content);
        llTwoButtons = rootView.findViewById(R.id.ll_alert_buttons);
        tvLeft = rootView.findViewById(R.id.tv_alert_left);
        tvRight = rootView.findViewById(R.id.tv_alert_right);
        tvSingle = rootView.findViewById(R.id.tv_alert_single);
        // The left and single buttons both report 1 and the right one reports 0, matching
        // DialogListener's codes; rootView is usable here because the base constructor has already
        // inflated it.
        tvLeft.setOnClickListener(v -> onButtonClick(1));
        tvRight.setOnClickListener(v -> onButtonClick(0));
        tvSingle.setOnClickListener(v -> onButtonClick(1));
        setTitle("");
        setContent("");
        setSingleMode(null);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_alert;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // An empty or null title hides the view so no blank gap is left; setContent follows the
        // same rule.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    /**
     * One button; "确定" when no text is given.
     */
    public void setSingleMode(String text) {
        tvSingle.setText(TextUtils.isEmpty(text) ? "确定" : text);
        tvSingle.setVisibility(View.VISIBLE);
        llTwoButtons.setVisibility(View.GONE);
    }

    /**
     * Null or empty labels fall back to 确定 on the left and 取消 on the right; the single button is
     * hidden so only the pair can be tapped.
     */
    public void setLeftRightMode(String left, String right) {
        tvLeft.setText(TextUtils.isEmpty(left) ? "确定" : left);
        tvRight.setText(TextUtils.isEmpty(right) ? "取消" : right);
        llTwoButtons.setVisibility(View.VISIBLE);
        tvSingle.setVisibility(View.GONE);
    }
}
