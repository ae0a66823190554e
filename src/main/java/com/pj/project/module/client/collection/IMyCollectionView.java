/*
 * Marker view contract for the collection screen, adding nothing beyond loading behaviour.
 */
package com.pj.project.module.client.collection;

import app.base.LoadingView;

public interface IMyCollectionView extends LoadingView {
}
