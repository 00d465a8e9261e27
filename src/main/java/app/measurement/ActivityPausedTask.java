/*
 * Queued task that reports an activity pause to the measurement service. It looks up the service
 * from the owner when it runs and passes the wrapped activity with the elapsed time taken when the
 * pause callback fired.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.common.Assertions;
import app.dynamic.Wrappers;

final class ActivityPausedTask extends BaseTask {
    final LifecycleCallbacks callbacks;
    final Activity activity;

    ActivityPausedTask(LifecycleCallbacks callbacks, Activity activity) {
        // true is stored as BaseTask.flag and only matters if execute throws.
        super(callbacks.owner, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        IMeasurementService service = MeasurementService.getService(this.callbacks.owner);
        Assertions.checkNotNull(service);
        service.onActivityPaused(Wrappers.wrap(this.activity), this.startElapsed);
    }
}
