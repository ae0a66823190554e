/*
 * Passes the view to BasePresenter and adds no behavior of its own.
 */
package com.pj.project.module.client.curriculumregistration.matchinformation;

import app.base.BasePresenter;

public class MatchInformationPresenter extends BasePresenter<IMatchInformationView> {

    public MatchInformationPresenter(IMatchInformationView view) {
        super(view);
    }
}
