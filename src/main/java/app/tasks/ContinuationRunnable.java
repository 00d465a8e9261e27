/*
 * Applies a continuation to a finished task and settles the listener's completion source. A
 * canceled task cancels the source without calling the continuation. Otherwise the continuation's
 * return value becomes the result, and a thrown exception becomes the failure.
 */
package app.tasks;

final class ContinuationRunnable implements Runnable {
    final ContinuationCompleteListener listener;
    final Task task;

    ContinuationRunnable(ContinuationCompleteListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task = this.task;
        boolean canceled = task.isCanceled();
        ContinuationCompleteListener listener = this.listener;
        if (canceled) {
            ContinuationCompleteListener.getCompletionSource(listener).setCanceled();
            return;
        }
        Object returnValue;
        try {
            returnValue = ContinuationCompleteListener.getContinuation(listener).then(task);
        } catch (TaskExecutionException exception) {
            // A TaskExecutionException is unwrapped, so one that wraps an IOException fails the
            // source with that IOException. The wrapper itself is stored only when its cause is
            // not an Exception.
            if (exception.getCause() instanceof Exception) {
                ContinuationCompleteListener.getCompletionSource(listener).setException((Exception) exception.getCause());
                return;
            }
            ContinuationCompleteListener.getCompletionSource(listener).setException(exception);
            return;
        } catch (Exception exception2) {
            ContinuationCompleteListener.getCompletionSource(listener).setException(exception2);
            return;
        }
        ContinuationCompleteListener.getCompletionSource(listener).setResult(returnValue);
    }
}
