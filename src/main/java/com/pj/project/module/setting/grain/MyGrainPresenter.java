/*
 * Presenter that fetches the grain amount from HomeManager and hands the outcome to IMyGrainView.
 */
package com.pj.project.module.setting.grain;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.model.GrainFindGrainModel;

public class MyGrainPresenter extends BasePresenter<IMyGrainView> {

    public MyGrainPresenter(IMyGrainView baseView) {
        super(baseView);
    }


    /**
     * Routes the callback to the view's success or failure method; results that arrive after the
     * view reference is null are discarded.
     */
    private void handleGrainResult(Boolean success, GrainFindGrainModel model, String msg) {
        if (baseView != null){
            if (success) {
                baseView.showGrainFindGrainSuccess(model, msg);
            } else {
                baseView.showGrainFindGrainFailed(msg);
            }
        }
    }

    public void getGrainFindGrain() {
        HomeManager.getInstance().getGrainFindGrain((success, model, msg) -> {
            handleGrainResult(success, model, msg);
        });
    }
}
