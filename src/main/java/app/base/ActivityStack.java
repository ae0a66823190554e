/*
 * Keeps a static, synchronized list of live activities in the order they were added, and launches
 * new screens with it. The start helpers build an intent for a class that must pass the Activity
 * check. They copy alternating key/value varargs into its extras by runtime type. startForResult
 * then starts the intent from the given activity. startNew(Intent) starts it from the most
 * recently added activity, or from the application context with a new-task flag when the list is
 * empty. lastOrDefault only reflects activities that callers have added and not yet removed.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selsarel.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.ReflectUtils;

public class ActivityStack {

    /**
     * The synchronized methods hold the class lock, but code that uses this public field directly
     * does not take it.
     */
    public static List<Activity> activities = new ArrayList<>();

    public synchronized static void addActivity(Activity activity) {
        // Duplicates are ignored, so an activity appears at most once and a single remove clears
        // it.
        if (activities.contains(activity)) {
            return;
        }
        activities.add(activity);
    }

    public synchronized static boolean hasActivity() {
        return activities.size() > 0;
    }

    public synchronized static Activity lastOrDefault() {
        // Returns the most recently added activity, or null when the list is empty.
        return activities.size() > 0 ? activities.get(activities.size() - 1) : null;
    }
    public synchronized static void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * datas is read in pairs: each even index must be a String key, or the cast throws, and the
     * next index is its value. Extras are copied only when the count is even and non-zero, so
     * three arguments drop all of them. Null values are skipped. When activityClass fails the
     * Activity check, nothing is started.
     */
    public static void startForResult(Activity current, Class activityClass, int requestCode,Object... datas) {
        if (ReflectUtils.isAssignable(activityClass, Activity.class)) {
            Intent intent = new Intent(BaseApplication.getApp(), activityClass);
            if (datas != null && datas.length > 0 && datas.length % 2 == 0) {
                for (int i = 0; i < datas.length; i += 2) {
                    String key = (String) datas[i];
                    Object val = datas[i + 1];
                    if (val != null) {
                        // The checks run in order and the first match picks the putExtra overload.
                        // An Integer 5 is stored as an int extra. A String is Serializable, so it
                        // takes the Serializable branch. Any other non-serializable object is
                        // stored as its toString().
                        if (ReflectUtils.isAssignable(val.getClass(), Integer.class)) {
                            intent.putExtra(key, (Integer) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Long.class)) {
                            intent.putExtra(key, (Long) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Float.class)) {
                            intent.putExtra(key, (Float) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Double.class)) {
                            intent.putExtra(key, (Double) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Boolean.class)) {
                            intent.putExtra(key, (Boolean) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Serializable.class)) {
                            intent.putExtra(key, (Serializable) val);
                        } else {
                            intent.putExtra(key, val.toString());
                        }
                    }
                }
            }
            current.startActivityForResult(intent, requestCode);
        }
    }

    public static void startNew(Class activityClass, Object... datas) {
        // Passes null flags, so no flags are added beyond what startNew(Intent) may add.
        startNew(activityClass,null, datas);
    }
    public static void startNew(Class activityClass, Integer flags, Object... datas) {
        if (ReflectUtils.isAssignable(activityClass, Activity.class)) {
            Intent intent = new Intent(BaseApplication.getApp(), activityClass);
            if (flags!=null){
                intent.addFlags(flags);
            }
            // Follows the same pair and type rules as startForResult.
            if (datas != null && datas.length > 0 && datas.length % 2 == 0) {
                for (int i = 0; i < datas.length; i += 2) {
                    String key = (String) datas[i];
                    Object val = datas[i + 1];
                    if (val != null) {
                        if (ReflectUtils.isAssignable(val.getClass(), Integer.class)) {
                            intent.putExtra(key, (Integer) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Long.class)) {
                            intent.putExtra(key, (Long) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Float.class)) {
                            intent.putExtra(key, (Float) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Double.class)) {
                            intent.putExtra(key, (Double) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Boolean.class)) {
                            intent.putExtra(key, (Boolean) val);
                        } else if (ReflectUtils.isAssignable(val.getClass(), Serializable.class)) {
                            intent.putExtra(key, (Serializable) val);
                        } else {
                            intent.putExtra(key, val.toString());
                        }
                    }
                }
            }
            startNew(intent);
        }
    }

    public static void startNew(Intent intent) {
        Context ctx;
        // Starting from an activity context keeps the new screen in that activity's task. Android
        // requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity context, so the flag
        // is added only when the list is empty.
        if (hasActivity()){
            ctx = lastOrDefault();
        }else{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx = BaseApplication.getApp();
        }
        ctx.startActivity(intent);
    }
}
