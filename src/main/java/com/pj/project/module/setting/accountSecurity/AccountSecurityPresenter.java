package com.pj.project.module.setting.accountSecurity;

import app.base.BasePresenter;

/**
 * Adds no behaviour of its own. It only ties BasePresenter to IAccountSecurityView.
 */
public class AccountSecurityPresenter extends BasePresenter<IAccountSecurityView> {
    public AccountSecurityPresenter(IAccountSecurityView view) {
        super(view);
    }
}
