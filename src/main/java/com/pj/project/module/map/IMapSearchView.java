package com.pj.project.module.map;

import app.base.LoadingView;

/**
 * 地图选点 View. MapSearchPresenter reports nothing of its own, so only LoadingView is needed.
 */
public interface IMapSearchView extends LoadingView {
}
