/*
 * Presenter with no behaviour of its own; it only hands the view to BasePresenter.
 */
package com.pj.project.module.client.curriculumregistration.parentinformation;

import app.base.BasePresenter;

public class ParentInformationPresenter extends BasePresenter<IParentInformationView> {
    public ParentInformationPresenter(IParentInformationView view) {
        super(view);
    }
}
