/*
 * A search box built from a layout whose four views are bound into fields: an input, a separate
 * hint label, a style label and a background frame. Typing is debounced on the main thread, so the
 * listener hears the text only after 500 ms without further edits. Focus changes are forwarded to
 * the listener and switch the hint between the input's own hint and the label; gaining focus also
 * shows the keyboard. The watchers are attached in initViews, and every setter uses the bound
 * fields.
 */
package com.pj.project.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pj.project.R;
import com.selsarel.common.BaseView;

import app.common.ViewUtil;

public class SearchTextView extends BaseView {

    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.view_style_num)
    public TextView viewStyleNum;
    @BindView(R.id.view_bg_search)
    public FrameLayout viewBgSearch;

    /**
     * Last text the watcher saw; starting empty means an empty input never produces a notification
     * until something is typed.
     */
    private String text = "";
    private boolean focus = false;
    private String hint = "输入搜索内容";
    private SearchTextViewListener listener;
    /**
     * Main-looper handler, so the delayed notification runs on the UI thread.
     */
    private android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

    public interface SearchTextViewListener {
        /**
         * Default body lets listeners that only care about text skip this callback.
         */
        default void onFocusChange(boolean hasFocus) {}
        void onTextChanged(String text);
    }

    public SearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the focus state before updateHint reads it, notifies the listener, and shows the
     * keyboard only when focus arrives.
     */
    private void handleFocusChange(View v, boolean hasFocus) {
        focus = hasFocus;

        if (listener != null) {
            listener.onFocusChange(focus);
        }

        updateHint();

        if (hasFocus) {
            ViewUtil.showKeyboard(edtSearch);
        }
    }

    private void notifyTextChanged(String text) {
        if (listener != null) {
            listener.onTextChanged(text);
        }
    }

    private void textChanged(String newText) {
        // Dropping all pending messages restarts the 500 ms window, e.g. edits at 0, 200 and 400
        // ms give one notification at 900 ms carrying the last text.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            notifyTextChanged(newText);
        }, 500);
    }

    /**
     * Focused: the label is hidden and the input shows the hint itself. Unfocused: the input hint
     * is cleared and the label appears only while the input is empty, so the hint is never shown
     * twice.
     */
    private void updateHint() {
        if (focus) {
            tvHint.setVisibility(View.GONE);
            edtSearch.setHint(hint);
        } else {
            edtSearch.setHint("");
            String text = edtSearch.getText().toString();
            tvHint.setVisibility(TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        }
    }

    public SearchTextViewListener getListener() {
        return listener;
    }

    public String getText() {
       return edtSearch.getText().toString();
    }

    @Override
    public int getContentView() {
        return R.layout.view_search_text;
    }

    @Override
    public void initViews() {
        super.initViews();


        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Content identical to the last seen text is ignored, so no debounce is started
                // for it.
                if (text.equals(s.toString())) {
                    return;
                }
                text = s.toString();
                textChanged(s.toString());
            }
        });

        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            handleFocusChange(v, hasFocus);
        });
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        viewBgSearch.setBackgroundColor(backgroundColor);
    }

    public void setBackgroundEdtSearchColor(int color){
        // The argument is applied as a background resource id, not as a colour value.
        edtSearch.setBackgroundResource(color);
    }

    public void setBackgroundRec(int norId, boolean focus) {
        ViewUtil.setBackgroundRes(edtSearch, norId, focus);
    }

    public void setFocusable() {
        edtSearch.setFocusable(true);
        edtSearch.requestFocus();
    }

    /**
     * Replaces the label's layout params with new wrap-content ones, so any margins from the
     * layout are dropped.
     */
    public void setGravity(int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        tvHint.setLayoutParams(params);
    }

    /**
     * Keeps the hint for focused mode and puts it on the label, then re-runs updateHint so the
     * current focus state decides where it shows.
     */
    public void setHint(String hint) {
        this.hint = hint;
        tvHint.setText(hint);
        updateHint();
    }

    public void setHintColor(int color) {
        // Label and input hint get the same colour so the hint looks alike in both focus states.
        tvHint.setTextColor(ViewUtil.getColor2(color));
        edtSearch.setHintTextColor(ViewUtil.getColor2(color));
    }

    public void setInputType(int inputType) {
        edtSearch.setInputType(inputType);
    }

    public void setListener(SearchTextViewListener listener) {
        this.listener = listener;
    }

    public void setStyle(String info) {
        viewStyleNum.setText(info);
    }

    public void setTextColor(int color) {
        edtSearch.setTextColor(ViewUtil.getColor2(color));
    }

    public void setTextSize(int size) {
        // Label and input share the size so the hint lines up with typed text.
        tvHint.setTextSize(size);
        edtSearch.setTextSize(size);
    }
}
