/*
 * Factories for tasks backed by a TaskCompletionSource. forException and forResult return tasks
 * that are already settled, while call settles its task once the executor runs the callable.
 */
package app.tasks;

import com.google.android.gms.internal.ads.Y3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    @Deprecated
    public static Task call(Callable callable, Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        TaskCompletionSource completionSource = new TaskCompletionSource();
        // The task is returned at once, and CallableRunnable sets its result or exception later,
        // on whatever thread the executor uses.
        executor.execute(new CallableRunnable(completionSource, callable));
        return completionSource;
    }

    public static Task forException(Exception exception) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        completionSource.setException(exception);
        return completionSource;
    }

    public static Task forResult(Y3 result) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        completionSource.setResult(result);
        return completionSource;
    }

}
