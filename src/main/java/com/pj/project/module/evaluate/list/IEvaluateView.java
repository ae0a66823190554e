/*
 * View contract for the evaluation list screen, adding nothing to LoadingView.
 */
package com.pj.project.module.evaluate.list;

import app.base.LoadingView;

public interface IEvaluateView extends LoadingView {
}
