/*
 * Presenter for the collection screen; only hands the view to its base presenter.
 */
package com.pj.project.module.client.collection;

import app.base.BasePresenter;

public class MyCollectionPresenter extends BasePresenter<IMyCollectionView> {
  public MyCollectionPresenter(IMyCollectionView view) {
    super(view);
  }
}
