/*
 * Passes the view to BasePresenter and adds no behaviour of its own.
 */
package com.pj.project.module.evaluate.allEvaluation;

import app.base.BasePresenter;

public class AllEvaluationPresenter extends BasePresenter<IAllEvaluationView> {
    public AllEvaluationPresenter(IAllEvaluationView view) {
        super(view);
    }
}
