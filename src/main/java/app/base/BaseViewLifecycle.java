/*
 * Forwards destroy, pause or resume to every BaseView-typed field of an object, found by
 * reflection. Each method scans only the fields declared on the object's own runtime class, not
 * inherited ones, and it skips fields that hold null. Any failure, whether reading a field or in
 * the view's callback, is printed and the scan moves on to the next field.
 */
package app.base;

import com.selsarel.common.BaseView;

import java.lang.reflect.Field;

import app.common.ReflectUtils;

public class BaseViewLifecycle {

    public static void destroyViews(Object from) {
        for (Field field : from.getClass().getDeclaredFields()) {
            // Fields are picked by declared type, so a field declared as Object that holds a
            // BaseView is not reached. setAccessible lets private fields be read.
            if (ReflectUtils.isAssignable(field.getType(), BaseView.class)) {
                field.setAccessible(true);
                try {
                    BaseView baseView = (BaseView) field.get(from);
                    if (baseView != null) {
                        baseView.onDestroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void pauseViews(Object from) {
        for (Field field : from.getClass().getDeclaredFields()) {
            if (ReflectUtils.isAssignable(field.getType(), BaseView.class)) {
                field.setAccessible(true);
                try {
                    BaseView baseView = (BaseView) field.get(from);
                    if (baseView != null) {
                        baseView.onPause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void resumeViews(Object from) {
        for (Field field : from.getClass().getDeclaredFields()) {
            if (ReflectUtils.isAssignable(field.getType(), BaseView.class)) {
                field.setAccessible(true);
                try {
                    BaseView baseView = (BaseView) field.get(from);
                    if (baseView != null) {
                        baseView.onResume();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
