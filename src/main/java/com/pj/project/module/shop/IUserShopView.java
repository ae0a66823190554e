/*
 * A view contract for the shop screen that adds nothing beyond LoadingView.
 */
package com.pj.project.module.shop;

import app.base.LoadingView;

public interface IUserShopView extends LoadingView {
}
