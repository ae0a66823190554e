/*
 * Callbacks through which an image upload reports its outcome to the screen, alongside
 * LoadingView's methods.
 */
package com.pj.project.module.mechanism.picture;

import app.base.LoadingView;

import com.pj.project.module.model.UploadPicModel;

public interface IPictureEditingView extends LoadingView {

    //图片上传成功
    void showUploadImageSuccess(UploadPicModel model, String msg);

    //图片上传失败
    void showUploadImageFailed(String msg);
}
