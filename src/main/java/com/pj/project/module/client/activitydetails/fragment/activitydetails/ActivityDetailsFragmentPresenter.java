/*
 * Presenter for the detail fragment that only hands its view to BasePresenter and issues no
 * requests.
 */
package com.pj.project.module.client.activitydetails.fragment.activitydetails;

import app.base.BasePresenter;

public class ActivityDetailsFragmentPresenter extends BasePresenter<IActivityDetailsFragmentView> {

    public ActivityDetailsFragmentPresenter(IActivityDetailsFragmentView baseView) {
        super(baseView);
    }


}
