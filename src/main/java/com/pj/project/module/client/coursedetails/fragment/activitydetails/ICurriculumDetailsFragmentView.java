/*
 * View contract for the course detail fragment, adding nothing to LoadingView.
 */
package com.pj.project.module.client.coursedetails.fragment.activitydetails;

import app.base.LoadingView;

public interface ICurriculumDetailsFragmentView extends LoadingView {
}
