/*
 * Callback that receives the Exception a failure is reported with.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
