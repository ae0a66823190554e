/*
 * Keeps the running Application instance in a static field set in onCreate, then hands an InitTask
 * to TaskRunner.start. The process name is looked up once by matching this process's pid against
 * the running processes and is cached in a static field. isMainProcess compares that name with the
 * package name.
 */
package com.selsarel;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import startup.InitTask;
import startup.TaskRunner;

import java.util.List;

public class BaseApplication extends Application {
    private static BaseApplication app;

    public static BaseApplication getApp(){
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before the tasks start, so code reached from them can call
        // getApp.
        app = this;
        TaskRunner.start(new InitTask());
    }

    /**
     * Cached across calls; if no running process matches this pid it stays null, and each later
     * call scans again.
     */
    private static String processName = null;

    public boolean isMainProcess() {
        String processName = getProcessName();
        if (processName.equals(getApp().getPackageName())) {
            return true;
        }
        return false;
    }

    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        } else {
            // Reaches the system service through getApp, so this works only after onCreate has
            // run.
            ActivityManager activityManager = (ActivityManager) BaseApplication.getApp().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        processName = appProcess.processName;
                    }
                }
            }
        }
        return processName;
    }

    public static boolean isBadsubAccount;
    public static boolean isBadToken;
}
