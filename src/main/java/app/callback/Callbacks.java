/*
 * Abstract base declaring two argument-less hooks, for showing and hiding.
 */
package app.callback;

public abstract class Callbacks {
    public abstract void onShow();

    public abstract void onHide();
}
