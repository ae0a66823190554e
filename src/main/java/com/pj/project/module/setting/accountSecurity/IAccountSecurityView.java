package com.pj.project.module.setting.accountSecurity;

import app.base.LoadingView;

/**
 * 账户安全 View. The screen only opens other screens, so only LoadingView is needed.
 */
public interface IAccountSecurityView extends LoadingView {
}
