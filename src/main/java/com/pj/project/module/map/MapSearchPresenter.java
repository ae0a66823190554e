/*
 * Adds no behaviour of its own; it only passes the IMapSearchView to BasePresenter.
 */
package com.pj.project.module.map;

import app.base.BasePresenter;

public class MapSearchPresenter extends BasePresenter<IMapSearchView> {
  public MapSearchPresenter(IMapSearchView view) {
    super(view);
  }
}
