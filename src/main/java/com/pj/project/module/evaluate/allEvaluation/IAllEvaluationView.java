/*
 * View contract for AllEvaluationActivity, adding nothing to LoadingView.
 */
package com.pj.project.module.evaluate.allEvaluation;

import app.base.LoadingView;

public interface IAllEvaluationView extends LoadingView {
}
