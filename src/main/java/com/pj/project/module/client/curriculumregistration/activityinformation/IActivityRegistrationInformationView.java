/*
 * View contract for that screen, adding nothing beyond LoadingView.
 */
package com.pj.project.module.client.curriculumregistration.activityinformation;

import app.base.LoadingView;

public interface IActivityRegistrationInformationView extends LoadingView {
}
