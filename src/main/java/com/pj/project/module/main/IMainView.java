/*
 * Main view contract that adds nothing beyond LoadingView, for MainPresenter.
 */
package com.pj.project.module.main;

import app.base.LoadingView;

public interface IMainView extends LoadingView {
}
