/*
 * Runs a Runnable after an optional delay, once or repeatedly, from a loop on a cached-pool
 * thread, either on that thread or posted to the main looper. The wrapped task always calls
 * notifyAll on this object when it finishes, which lets a blocking main-thread loop wait until the
 * posted run is done before sleeping for the period. stop only sets a flag that is checked after
 * each run and after each sleep, so a run already under way still completes.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeriodicTask {
    private Handler handler;
    private Runnable task;
    private boolean mainThread = false;
    private boolean blocking = true;
    private volatile boolean stopped = true;
    private ExecutorService executor = Executors.newCachedThreadPool();

    public static PeriodicTask createScheduled(int initialDelay, int period, Runnable task, boolean mainThread, boolean blocking) {
        PeriodicTask t = new PeriodicTask(task, mainThread, blocking);
        t.start(initialDelay, period);
        return t;
    }

    public static PeriodicTask createDelayed(int initialDelay, Runnable task, boolean mainThread) {
        PeriodicTask t = new PeriodicTask(task, mainThread, false);
        t.startDelayed(initialDelay);
        return t;
    }

    public PeriodicTask(Runnable task, boolean mainThread, boolean blocking) {
        this.mainThread = mainThread;
        this.blocking = blocking;
        // The wrapper holds this object's lock while the task runs and wakes waiters in finally,
        // so a waiting loop is released even when the task throws.
        final Runnable task2 = task;
        this.task = new Runnable() {
            @Override
            public void run() {
                synchronized (PeriodicTask.this) {
                    try {
                        task2.run();
                    } finally {
                        PeriodicTask.this.notifyAll();
                    }
                }
            }
        };
        if (mainThread)
            handler = new Handler(Looper.getMainLooper());
    }

    public void startDelayed(long initialDelay) {
        start(initialDelay, -1);
    }

    /**
     * Each call submits a new loop, so two calls run two loops that share the same stopped flag.
     */
    public synchronized void start(final long initialDelay, final long period) {
        stopped = false;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (initialDelay > 0) {
                        Thread.sleep(initialDelay);
                    }
                    while (true) {
                        if (mainThread) {
                            // The lock is taken before posting so the main thread cannot run the
                            // task and call notifyAll before wait begins; wait releases the lock
                            // so the task can then acquire it.
                            synchronized (PeriodicTask.this) {
                                handler.post(task);
                                if (blocking) {
                                    PeriodicTask.this.wait();
                                }
                            }
                        } else {
                            if (blocking) {
                                task.run();
                            } else {
                                // Non-blocking background runs are submitted to the same pool, so
                                // a slow run can overlap the next one.
                                executor.submit(task);
                            }
                        }
                        if (stopped)
                            break;
                        // A period of 0 loops again at once with no sleep, while -1 from
                        // startDelayed ends after a single run.
                        if (period > 0) {
                            Thread.sleep(period);
                            // 休眠期间可能已被停止
                            if (stopped) {
                                break;
                            }
                        } else if (period < 0) {
                            // 不再继续反复次数.
                            break;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public synchronized void stop() {
        stopped = true;
    }

}
