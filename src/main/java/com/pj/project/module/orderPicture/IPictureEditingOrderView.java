/*
 * Callbacks the presenter uses to report results back to the picture and video editing screen.
 * There is one success and one failure method for each request: creating a video upload, looking
 * up play info, refreshing the upload credential, and uploading an image. The loading methods come
 * from LoadingView.
 */
package com.pj.project.module.orderPicture;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CreateUploadVideoModel;
import com.pj.project.module.mechanism.model.PlayInfoModel;
import com.pj.project.module.mechanism.model.RefreshUploadVideoModel;
import com.pj.project.module.model.UploadPicModel;

public interface IPictureEditingOrderView extends LoadingView {

    void showCreateUploadVideoFailed(String msg);

    void showCreateUploadVideoSuccess(String filePath, String fileName, CreateUploadVideoModel model, String msg);

    void showPlayInfoFailed(String msg);

    void showPlayInfoSuccess(PlayInfoModel playInfoModel, String msg);

    void showRefreshUploadVideoFailed(String msg);

    void showRefreshUploadVideoSuccess(RefreshUploadVideoModel refreshUploadVideoModel, String msg);

    void showUploadImageFailed(String msg);

    void showUploadImageSuccess(UploadPicModel uploadPicModel, String msg);
}
