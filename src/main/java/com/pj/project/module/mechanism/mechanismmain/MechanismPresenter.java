/*
 * Presenter for the mechanism screen; it only passes its view to BasePresenter.
 */
package com.pj.project.module.mechanism.mechanismmain;

import app.base.BasePresenter;

public class MechanismPresenter extends BasePresenter<IMechanismView> {
    public MechanismPresenter(IMechanismView mechanismView) {
        super(mechanismView);
    }
}
