/*
 * Executor that hands each command to post on a TaskHandler created with the main thread's Looper.
 */
package app.tasks;

import android.os.Looper;

import handler.TaskHandler;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final TaskHandler handler = new TaskHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
