/*
 * Callbacks through which the presenter reports the outcome of a collector page request to the
 * screen.
 */
package com.pj.project.module.mechanism.collectionUser;

import app.base.LoadingView;

import com.pj.project.module.mechanism.collectionUser.model.CollectionUserModel;

public interface ICollectionUserView extends LoadingView {

    void showFindCollectorFailed(String msg);

    void showFindCollectorSuccess(CollectionUserModel result, String msg);
}
