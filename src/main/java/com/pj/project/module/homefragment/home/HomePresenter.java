/*
 * Presenter for the home screen; it only hands its view to BasePresenter.
 */
package com.pj.project.module.homefragment.home;

import app.base.BasePresenter;

public class HomePresenter extends BasePresenter<IHomeView> {


  public HomePresenter(IHomeView iHomeView) {
    super(iHomeView);
  }
}
