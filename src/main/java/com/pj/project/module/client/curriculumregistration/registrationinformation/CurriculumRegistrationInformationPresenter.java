/*
 * Presenter for the registration screen that only passes the view to BasePresenter and adds no
 * logic of its own.
 */
package com.pj.project.module.client.curriculumregistration.registrationinformation;

import app.base.BasePresenter;

/**     填写报名信息*/
public class CurriculumRegistrationInformationPresenter extends BasePresenter<ICurriculumRegistrationInformationView> {

    public CurriculumRegistrationInformationPresenter(ICurriculumRegistrationInformationView view) {
        super(view);
    }

}
