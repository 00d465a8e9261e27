/*
 * Runs a Callable and records its outcome in a TaskCompletionSource. The returned value becomes
 * the result and any Exception is passed unchanged. Any other Throwable is wrapped in a
 * RuntimeException, so the source only ever receives an Exception.
 */
package app.tasks;

import java.util.concurrent.Callable;

final class CallableRunnable implements Runnable {
    final TaskCompletionSource completionSource;
    final Callable callable;

    CallableRunnable(TaskCompletionSource completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }

    @Override
    public final void run() {
        TaskCompletionSource completionSource = this.completionSource;
        try {
            completionSource.setResult(callable.call());
        } catch (Exception exception) {
            completionSource.setException(exception);
        } catch (Throwable exception) {
            completionSource.setException(new RuntimeException(exception));
        }
    }
}
