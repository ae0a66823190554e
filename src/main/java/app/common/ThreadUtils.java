/*
 * Routes callbacks onto the Android main thread through one Handler bound to the main Looper. Each
 * post helper drops a null callback, wraps the call in a Runnable and passes it to runOnMain.
 * runOnMain runs the task inline when already on the main thread and queues it otherwise;
 * runOnMainDelayed always queues.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import app.callback.ActionCallback;
import app.callback.PairCallback;
import app.callback.ValueCallback;

public class ThreadUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        long threadId = Thread.currentThread().getId();
        long mainThreadId = Looper.getMainLooper().getThread().getId();
        return threadId == mainThreadId;
    }

    public static <T> void postCallback(final ValueCallback<T> callback, final T data) {
        if (callback == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onResult(data);
            }
        });
    }

    public static <T, T1> void postPairCallback(final PairCallback<T, T1> callback, final T t, final T1 t1) {
        if (callback == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onResult(t, t1);
            }
        });
    }

    public static void postTask(final ActionCallback task) {
        if (task == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }

    public static void runOnMain(final Runnable task) {
        if (task == null) {
            return;
        }
        // Running inline means a call from the main thread finishes before runOnMain returns.
        // Calls from other threads run later, in no fixed order with the caller's following code.
        if (isMainThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnMainDelayed(final Runnable task, int delayMS) {
        if (task == null) {
            return;
        }
        // The task is posted even from the main thread, so it runs no sooner than delayMS later,
        // on a later turn of the message loop.
        mainHandler.postDelayed(task, delayMS);
    }
}
