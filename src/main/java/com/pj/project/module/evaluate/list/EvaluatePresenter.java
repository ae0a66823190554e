/*
 * Presenter for the evaluation list screen, adding nothing to BasePresenter.
 */
package com.pj.project.module.evaluate.list;

import app.base.BasePresenter;

public class EvaluatePresenter extends BasePresenter<IEvaluateView> {
    public EvaluatePresenter(IEvaluateView baseView) {
        super(baseView);
    }
}
