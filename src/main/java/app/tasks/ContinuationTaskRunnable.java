/*
 * Runs a task-returning continuation on a finished task. Failures thrown by the continuation go
 * straight to the completion source, and a null return fails it with a NullPointerException.
 * Otherwise the returned task's outcome is forwarded by registering the listener on it with the
 * background executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationTaskRunnable implements Runnable {
    final ContinuationTaskListener listener;
    final Task task;

    ContinuationTaskRunnable(ContinuationTaskListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        ContinuationTaskListener listener = this.listener;
        Task continuationTask;
        try {
            continuationTask = (Task) ContinuationTaskListener.getContinuation(listener).then(task);
        } catch (TaskExecutionException exception) {
            // A wrapped Exception is unwrapped, so the source fails with the real cause rather
            // than the wrapper.
            if (exception.getCause() instanceof Exception) {
                ContinuationTaskListener.getCompletionSource(listener).setException((Exception) exception.getCause());
                return;
            }
            ContinuationTaskListener.getCompletionSource(listener).setException(exception);
            return;
        } catch (Exception exception2) {
            ContinuationTaskListener.getCompletionSource(listener).setException(exception2);
            return;
        }
        // A null return goes through onFailure, which sets the exception on the same completion
        // source.
        if (continuationTask == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            Executor executor = TaskExecutors.BACKGROUND;
            continuationTask.addOnSuccessListener(executor, listener);
            continuationTask.addOnFailureListener(executor, listener);
            continuationTask.addOnCompleteListener(executor, listener);
        }
    }
}
