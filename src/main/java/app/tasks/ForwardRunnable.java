/*
 * Runs on the forwarder's executor and passes the finished task to its CompleteCallback while
 * holding the forwarder's lock, so the callback itself runs inside that lock. A null callback
 * means nothing is called.
 */
package app.tasks;

final class ForwardRunnable implements Runnable {
    final CompleteForwarder forwarder;
    final Task task;

    ForwardRunnable(CompleteForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompleteForwarder.getLock(forwarder)) {
            CompleteForwarder completeTimerTaskManager = forwarder;
            if (CompleteForwarder.getListener(completeTimerTaskManager) == null) {
                return;
            }
            CompleteForwarder.getListener(completeTimerTaskManager).onComplete(task);
        }
    }
}
