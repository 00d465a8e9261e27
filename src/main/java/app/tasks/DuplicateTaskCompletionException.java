/*
 * Builds, without throwing, the exception for completing a task a second time and names how the
 * task first completed. An incomplete task yields a plain IllegalStateException instead.
 */
package app.tasks;

public final class DuplicateTaskCompletionException extends IllegalStateException {

    private DuplicateTaskCompletionException(String message, Exception cause) {
        super(message, cause);
    }

    public static IllegalStateException create(Task task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        } else {
            String str;
            // The checks run in the order failure, success, cancellation. A successful task with
            // result 42 gives "Complete with: result 42", and the cause is non-null only in the
            // failure case.
            Exception exception = task.getException();
            if (exception != null) {
                str = "failure";
            } else if (task.isSuccessful()) {
                str = "result ".concat(String.valueOf(task.getResult()));
            } else if (task.isCanceled()) {
                str = "cancellation";
            } else {
                str = "unknown issue";
            }
            return new DuplicateTaskCompletionException(str.length() != 0 ? "Complete with: ".concat(str) : new String("Complete with: "), exception);
        }
    }
}
