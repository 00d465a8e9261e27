/*
 * Completion listener that, when a finished task was canceled, schedules a CanceledRunnable on the
 * given executor to call the stored OnCanceledListener. Completions that are not canceled are
 * ignored.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CanceledForwarder implements OnCompleteListener {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private OnCanceledListener listener;

    public CanceledForwarder(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static OnCanceledListener getListener(CanceledForwarder forwarder) {
        return forwarder.listener;
    }

    static Object getLock(CanceledForwarder forwarder) {
        return forwarder.lock;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            // Checked under the lock here, and CanceledRunnable checks again under the same lock
            // because the executor may run it later on another thread.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CanceledRunnable(this));
        }
    }
}
