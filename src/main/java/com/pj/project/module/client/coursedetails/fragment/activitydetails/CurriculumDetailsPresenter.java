/*
 * Presenter for the course detail fragment. It passes its view to BasePresenter and adds no
 * behaviour of its own.
 */
package com.pj.project.module.client.coursedetails.fragment.activitydetails;

import app.base.BasePresenter;

public class CurriculumDetailsPresenter extends BasePresenter<ICurriculumDetailsFragmentView> {
    public CurriculumDetailsPresenter(ICurriculumDetailsFragmentView view) {
        super(view);
    }
}
