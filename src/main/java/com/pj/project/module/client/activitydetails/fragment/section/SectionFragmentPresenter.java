/*
 * Presenter with no logic of its own; each of the three fragments here creates one with itself as
 * the view.
 */
package com.pj.project.module.client.activitydetails.fragment.section;

import app.base.BasePresenter;

public class SectionFragmentPresenter extends BasePresenter<ISectionFragmentView> {
    public SectionFragmentPresenter(ISectionFragmentView view) {
        super(view);
    }
}
