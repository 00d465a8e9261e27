/*
 * Shared executors created once at class load, with MAIN_THREAD public and BACKGROUND
 * package-private.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    static final Executor BACKGROUND = new BackgroundExecutor();
}
