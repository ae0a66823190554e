package com.pj.project.module.setting.about;

import app.base.LoadingView;

/**
 * 关于我们 View. The screen loads nothing, so only LoadingView is needed.
 */
public interface IAboutView extends LoadingView {
}
