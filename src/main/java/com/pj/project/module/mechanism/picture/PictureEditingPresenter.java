/*
 * Passes a picture file to the OrganManager singleton for upload and routes the callback to the
 * view. A true success goes to showUploadImageSuccess, and anything else goes to
 * showUploadImageFailed.
 */
package com.pj.project.module.mechanism.picture;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;

public class PictureEditingPresenter extends BasePresenter<IPictureEditingView> {
    public PictureEditingPresenter(IPictureEditingView baseView) {
        super(baseView);
    }
    public void submitPic(File pic){
        getOrganManager().submitPic(pic, (success, uploadPicModel, message) -> {
            dispatchUploadResult(success,uploadPicModel,message);
        });

    }

    private OrganManager getOrganManager() {
        return OrganManager.getInstance();
    }



    private void dispatchUploadResult(Boolean success, UploadPicModel uploadPicModel, String message) {
        // If baseView is null by the time the upload finishes, the result is dropped without
        // notice.
        if (this.baseView==null) return;
        if (success) {
            this.baseView.showUploadImageSuccess(uploadPicModel, message);
        } else {
            this.baseView.showUploadImageFailed(message);
        }
    }




}
