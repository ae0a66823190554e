/*
 * Marks the mechanism screen's view for its presenter, adding nothing beyond LoadingView.
 */
package com.pj.project.module.mechanism.mechanismmain;

import app.base.LoadingView;

public interface IMechanismView extends LoadingView {
}
