/*
 * Runs on the forwarder's executor and calls its OnCanceledListener while holding the forwarder's
 * lock. A null listener at that moment means nothing is called.
 */
package app.tasks;

final class CanceledRunnable implements Runnable {
    final CanceledForwarder forwarder;

    CanceledRunnable(CanceledForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        synchronized (CanceledForwarder.getLock(forwarder)) {
            CanceledForwarder cancelledTimerTaskManager = forwarder;
            if (CanceledForwarder.getListener(cancelledTimerTaskManager) != null) {
                CanceledForwarder.getListener(cancelledTimerTaskManager).onCanceled();
            }
        }
    }
}
