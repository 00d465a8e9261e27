/*
 * Base for work queued on MeasurementService. The constructor stamps both wall-clock and elapsed
 * time. run skips execute when the service reports disabled, and sends any exception from execute
 * to handleException. onFailure follows in both of those cases.
 */
package app.measurement;

import android.os.RemoteException;
import android.os.SystemClock;

abstract class BaseTask implements Runnable {
    final MeasurementService owner;
    final long createdAt;
    /**
     * Elapsed realtime since boot, unaffected by wall-clock changes; lifecycle tasks send this
     * value.
     */
    final long startElapsed;
    final boolean flag;

    BaseTask(MeasurementService owner, boolean flag) {
        this.owner = owner;
        // fails fast when the owner has no clock
        owner.clock.getClass();
        createdAt = System.currentTimeMillis();
        owner.clock.getClass();
        startElapsed = SystemClock.elapsedRealtime();
        this.flag = flag;
    }

    abstract void execute() throws RemoteException;

    /**
     * Does nothing here; a subclass can override it to react when the task is skipped or fails.
     */
    protected void onFailure() {
    }

    @Override
    public final void run() {
        MeasurementService owner2 = this.owner;
        if (MeasurementService.isDisabled(owner2)) {
            onFailure();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // The exception is reported, not rethrown, so run always returns normally after a
            // failure.
            MeasurementService.handleException(owner2, e, false, this.flag);
            onFailure();
        }
    }
}
