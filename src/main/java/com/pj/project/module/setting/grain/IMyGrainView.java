/*
 * Callbacks through which MyGrainPresenter delivers the grain lookup result, on top of
 * LoadingView.
 */
package com.pj.project.module.setting.grain;

import app.base.LoadingView;

import com.pj.project.module.model.GrainFindGrainModel;

public interface IMyGrainView extends LoadingView {

    void showGrainFindGrainSuccess(GrainFindGrainModel model, String successMessage);

    void showGrainFindGrainFailed(String errorMessage);
}
