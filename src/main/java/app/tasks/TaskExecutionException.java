/*
 * Unchecked wrapper for an Exception; the continuation runnables unwrap its cause.
 */
package app.tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Exception exception) {
        super(exception);
    }
}
