/*
 * Presenter for the registration-information screen; it only passes its view to BasePresenter and
 * adds no requests of its own.
 */
package com.pj.project.module.client.curriculumregistration.activityinformation;

import app.base.BasePresenter;

public class ActivityRegistrationInformationPresenter extends BasePresenter<IActivityRegistrationInformationView> {

    public ActivityRegistrationInformationPresenter(IActivityRegistrationInformationView mView) {
        super(mView);
    }
}
