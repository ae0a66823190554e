/*
 * Shows the app's label and version name under a title bar whose back action finishes the screen.
 */
package com.pj.project.module.setting.about;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.selsarel.common.XBaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends XBaseActivity<AboutPresenter> implements IAboutView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews() {
        super.initViews();
        GlobalTitleView title = findViewById(R.id.gv_title);
        title.setListener(this::finish);

        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        String versionName = "";
        try {
            // Reads the version name of this app's own package. On NameNotFoundException it stays
            // "", so the label reads just "版本号 V".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本号 V" + versionName);
    }

    @Override
    public AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }
}
