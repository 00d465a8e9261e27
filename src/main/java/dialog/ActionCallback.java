/*
 * Receives the negative or positive outcome forwarded by MessageDialogFragment.notifyNegative and
 * notifyPositive.
 */
package dialog;

public interface ActionCallback {
    void onNegative();

    void onPositive();
}
