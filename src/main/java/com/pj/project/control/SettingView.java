/*
 * A settings row built from a layout with an icon, title, content text, a shift label and a more
 * arrow. When inflated from XML it reads namespace-less title, content and workShift attributes,
 * taking each as a string resource or a literal, and removes the shift label when that text is
 * blank. Code can later change the content text and the icon.
 */
package com.pj.project.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pj.project.R;
import com.selsarel.common.BaseView;

import app.common.StringUtil;
import app.common.ViewUtil;

/**
 * 设置项布局View
 */

public class SettingView extends BaseView {

    @BindView(R.id.iv_view_settings_img)
    public ImageView ivViewSettingsImg;
    @BindView(R.id.tv_setting_title)
    public TextView tvSettingTitle;
    @BindView(R.id.tv_setting_content)
    public TextView tvSettingContent;
    @BindView(R.id.tv_work_shift)
    public TextView tvWorkShift;
    @BindView(R.id.iv_more)
    public ImageView ivMore;

    /**
     * Rows created in code skip attribute reading, so their texts stay as the layout defines them.
     */
    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initWithAttribute writes to the view fields, so they must be bound by the time super
        // returns.
        initWithAttribute(attrs);
    }

    @Override
    public int getContentView() {
        return R.layout.view_setting_item;
    }

    private void initWithAttribute(final AttributeSet attributeSet) {
        // A resource reference gives a nonzero id that is resolved to its string; a literal or
        // absent attribute gives 0, and the raw value is used instead, which is null when the
        // attribute is absent.
        int titleResId = attributeSet.getAttributeResourceValue(null, "title", 0);
        String title = titleResId != 0 ? ViewUtil.getString2(titleResId) :
                attributeSet.getAttributeValue(null, "title");
        int contentResId = attributeSet.getAttributeResourceValue(null, "content", 0);
        String content = contentResId != 0 ? ViewUtil.getString2(contentResId) :
                attributeSet.getAttributeValue(null, "content");
        int workshiftStrId = attributeSet.getAttributeResourceValue(null, "workShift", 0);
        String workshift = workshiftStrId != 0 ? ViewUtil.getString2(workshiftStrId) :
                attributeSet.getAttributeValue(null, "workShift");
        tvSettingTitle.setText(title);
        tvSettingContent.setText(content);
        tvWorkShift.setText(workshift);
        // Blank or missing shift text makes the label GONE, so it takes no space in the row.
        tvWorkShift.setVisibility(StringUtil.isBlank(workshift) ? View.GONE : View.VISIBLE);
    }

    /**
     * Exposes the content view so callers can style it directly.
     */
    public TextView getTextView() {
        return tvSettingContent;
    }

    public void setContent(String content) {
        tvSettingContent.setText(content);
    }

    public void setIvViewSettingsImg(int id) {
        ivViewSettingsImg.setImageResource(id);
    }

}
