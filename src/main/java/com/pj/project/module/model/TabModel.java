package com.pj.project.module.model;

import androidx.annotation.DrawableRes;

/**
 * 底部导航项: the tab's text and its icon (a selector drawable for the checked state).
 */
public class TabModel {
    private String text;
    @DrawableRes
    private int drawable;

    public TabModel(String text, @DrawableRes int drawable) {
        this.text = text;
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }
}
