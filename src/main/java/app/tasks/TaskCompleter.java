/*
 * Thin wrapper that owns one TaskCompletionSource. getTask exposes that source itself as the Task,
 * and the setters forward to it unchanged. trySetResult accepts only a Boolean.
 */
package app.tasks;

public final class TaskCompleter {
    private final TaskCompletionSource source = new TaskCompletionSource();

    public final Task getTask() {
        return source;
    }

    public final void setException(Exception exception) {
        source.setException(exception);
    }

    public final void setResult(Object result) {
        source.setResult(result);
    }

    public final void trySetException(Exception exception) {
        source.trySetException(exception);
    }

    public final void trySetResult(Boolean result) {
        source.trySetResult(result);
    }
}
