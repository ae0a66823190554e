/*
 * Callbacks through which the report presenter returns report and image-upload outcomes to the
 * screen, alongside the inherited loading-view behavior.
 */
package com.pj.project.module.report;

import app.base.LoadingView;

import com.pj.project.module.model.UploadPicModel;

public interface IReportView extends LoadingView {

    void showReportFailed(String message);

    void showReportSuccess(Boolean param, String message);

    void showUploadImageFailed(String message);

    void showUploadImageSuccess(UploadPicModel param, String message);
}
