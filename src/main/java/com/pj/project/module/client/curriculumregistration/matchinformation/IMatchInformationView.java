/*
 * Contract for the match information view, declaring nothing beyond LoadingView.
 */
package com.pj.project.module.client.curriculumregistration.matchinformation;

import app.base.LoadingView;

public interface IMatchInformationView extends LoadingView {
}
