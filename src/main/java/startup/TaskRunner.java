package startup;

import app.common.TimeRangeLogger;

/**
 * Runs the application's start-up tasks on the calling thread (the main thread in
 * Application.onCreate), so everything they set up is ready before the first screen is created.
 */
public class TaskRunner {

    public static void start(Runnable task) {
        String key = "startup_" + task.getClass().getSimpleName();
        TimeRangeLogger.startTimer(key);
        task.run();
        TimeRangeLogger.logElapsed(key);
    }
}
