/*
 * Screen contract adding nothing beyond what LoadingView already declares.
 */
package com.pj.project.module.client.curriculumregistration.parentinformation;

import app.base.LoadingView;

public interface IParentInformationView extends LoadingView {

}
