/*
 * View contract for the home screen; it adds nothing beyond LoadingView.
 */
package com.pj.project.module.homefragment.home;

import app.base.LoadingView;

public interface IHomeView extends LoadingView {
}
