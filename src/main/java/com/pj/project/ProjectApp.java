package com.pj.project;

import com.pj.project.module.im.DbController;
import com.selsarel.BaseApplication;

/**
 * The app's Application (named in the manifest). BaseApplication keeps the instance and runs the
 * start-up tasks; this class adds access to the IM database.
 */
public class ProjectApp extends BaseApplication {

    /**
     * The same instance BaseApplication.getApp() returns, seen as ProjectApp.
     */
    public static ProjectApp getInstance() {
        return (ProjectApp) getApp();
    }

    /**
     * IM数据库 (im.db); one DbController for the whole process.
     */
    public DbController getDbController() {
        return DbController.getInstance(this);
    }
}
