/*
 * Completion listener that schedules a ContinuationRunnable on its executor for each finished
 * task. That runnable applies the Continuation and settles the TaskCompletionSource with its
 * outcome.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationCompleteListener implements OnCompleteListener {

    public ContinuationCompleteListener(Executor executor, Continuation continuation, TaskCompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource completionSource;

    /**
     * Static accessors give ContinuationRunnable access to these private fields.
     */
    static Continuation getContinuation(ContinuationCompleteListener listener) {
        return listener.continuation;
    }

    static TaskCompletionSource getCompletionSource(ContinuationCompleteListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // No outcome check happens here; cancellation and failure are handled inside the runnable.
        ContinuationRunnable continuationRunnable = new ContinuationRunnable(this, task);
        executor.execute(continuationRunnable);
    }
}
