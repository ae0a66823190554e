/*
 * View contract for the activity-detail fragments; adds nothing to LoadingView.
 */
package com.pj.project.module.client.activitydetails.fragment.section;

import app.base.LoadingView;

public interface ISectionFragmentView extends LoadingView {}
