/*
 * Completion listener for any finished task, whatever its outcome. If a CompleteCallback is
 * stored, it schedules a ForwardRunnable on the executor to pass the task to that callback.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CompleteForwarder implements OnCompleteListener {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private CompleteCallback listener;

    public CompleteForwarder(Executor executor, CompleteCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static CompleteCallback getListener(CompleteForwarder forwarder) {
        return forwarder.listener;
    }

    static Object getLock(CompleteForwarder forwarder) {
        return forwarder.lock;
    }

    @Override
    public final void onComplete(Task task) {
        // This early null check skips scheduling, and ForwardRunnable repeats it under the lock
        // when it actually runs.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new ForwardRunnable(this, task));
    }
}
