/*
 * View contract for the catalogue fragment, adding nothing to LoadingView.
 */
package com.pj.project.module.client.coursedetails.fragment.section;

import app.base.LoadingView;

public interface ICourseCatalogueFragmentView extends LoadingView {
}
