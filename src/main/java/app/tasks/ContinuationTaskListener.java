/*
 * Bridges a continuation that returns a Task into a TaskCompletionSource. onComplete schedules a
 * ContinuationTaskRunnable on the executor, and that runnable registers this same object on the
 * returned task. Its onSuccess, onFailure and onCanceled methods copy a result, an exception or a
 * cancellation into the completion source.
 */
package app.tasks;

import continuation.ChainContinuation;

import java.util.concurrent.Executor;

final class ContinuationTaskListener implements ContinuationCallback, OnFailureListener, OnCanceledListener, OnCompleteListener {

    /**
     * Takes a ChainContinuation but stores it as a Continuation, the type that getContinuation
     * hands to the runnable.
     */
    public ContinuationTaskListener(Executor executor, ChainContinuation continuation, TaskCompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource completionSource;

    static Continuation getContinuation(ContinuationTaskListener listener) {
        return listener.continuation;
    }

    static TaskCompletionSource getCompletionSource(ContinuationTaskListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        ContinuationTaskRunnable continuationTaskRunnable = new ContinuationTaskRunnable(this, task);
        executor.execute(continuationTaskRunnable);
    }

    @Override
    public final void onFailure(Exception exception) {
        completionSource.setException(exception);
    }

    public final void onCanceled() {
        completionSource.setCanceled();
    }

    public final void onSuccess(Object result) {
        completionSource.setResult(result);
    }
}
