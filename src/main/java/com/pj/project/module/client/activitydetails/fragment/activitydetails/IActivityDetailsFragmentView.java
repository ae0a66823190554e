/*
 * Adds nothing to LoadingView and serves as the type of the fragment presenter's view.
 */
package com.pj.project.module.client.activitydetails.fragment.activitydetails;

import app.base.LoadingView;

public interface IActivityDetailsFragmentView extends LoadingView {


}
