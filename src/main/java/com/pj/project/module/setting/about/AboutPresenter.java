package com.pj.project.module.setting.about;

import app.base.BasePresenter;

/**
 * Adds no behaviour of its own. It only ties BasePresenter to IAboutView.
 */
public class AboutPresenter extends BasePresenter<IAboutView> {
    public AboutPresenter(IAboutView view) {
        super(view);
    }
}
