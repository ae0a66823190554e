/*
 * Sends ReportActivity's requests to the network managers and turns their callbacks into
 * IReportView calls. report posts the JSON string as an application/json body, and submitPic
 * uploads one file. Each result is split by requestOk into the success or failure callback, and
 * nothing happens if baseView is null.
 */
package com.pj.project.module.report;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportPresenter extends BasePresenter<IReportView> {
    public ReportPresenter(IReportView iBaseView) {
        super(iBaseView);
    }

    /**
     * requestOk covers the request itself; isReported is passed through, so a success call can
     * still carry a rejected report.
     */
    private void onReportResult(Boolean requestOk, Boolean isReported, String message) {
        if (baseView != null) {
            if (requestOk) {
                baseView.showReportSuccess(isReported, message);
            } else {
                baseView.showReportFailed(message);
            }
        }
    }

    private void onUploadPicResult(Boolean requestOk, UploadPicModel data, String message) {
        if (baseView == null) {
            return;
        }
        if (requestOk) {
            baseView.showUploadImageSuccess(data, message);
        } else {
            baseView.showUploadImageFailed(message);
        }
    }

    /**
     * 信息举报
     */
    public void report(String data) {
        // The charset is declared in the media type, so the string body is encoded as UTF-8.
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, data);
        HomeManager.getInstance().report(body,
                (requestOk, isReported, message) -> {
                    onReportResult(requestOk, isReported, message);
                }
        );
    }

    /**
     * Makes one call per file; the activity counts these calls and waits for each reply before
     * allowing submit.
     */
    public void submitPic(File scaledFile) {
        OrganManager.getInstance().submitPic(scaledFile,
                (requestOk, picResonse, message) -> {
                    onUploadPicResult(requestOk, picResonse, message);
                }
        );
    }
}
