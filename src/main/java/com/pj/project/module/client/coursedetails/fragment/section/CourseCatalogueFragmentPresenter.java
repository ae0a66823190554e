/*
 * Presenter for the chapter catalogue fragment. It passes its view to BasePresenter and adds no
 * behaviour of its own.
 */
package com.pj.project.module.client.coursedetails.fragment.section;

import app.base.BasePresenter;

public class CourseCatalogueFragmentPresenter extends BasePresenter<ICourseCatalogueFragmentView> {
    public CourseCatalogueFragmentPresenter(ICourseCatalogueFragmentView view) {
        super(view);
    }
}
