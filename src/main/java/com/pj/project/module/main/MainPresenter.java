/*
 * Presenter for the main screen that only hands its view to BasePresenter.
 */
package com.pj.project.module.main;

import app.base.BasePresenter;

public class MainPresenter extends BasePresenter<IMainView> {

    public MainPresenter(IMainView iMainView) {
        super(iMainView);
    }
}
