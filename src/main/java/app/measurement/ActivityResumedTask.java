/*
 * Reports an activity resume to the measurement service from a queued task. It sends the wrapped
 * activity and the elapsed-realtime value taken in the constructor.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.common.Assertions;
import app.dynamic.Wrappers;

final class ActivityResumedTask extends BaseTask {
    final LifecycleCallbacks callbacks;
    final Activity activity;

    ActivityResumedTask(LifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.owner, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        IMeasurementService service = MeasurementService.getService(this.callbacks.owner);
        Assertions.checkNotNull(service);
        // Any exception thrown while getting, checking or calling the service is caught in
        // BaseTask.run and passed to handleException.
        service.onActivityResumed(Wrappers.wrap(this.activity), this.startElapsed);
    }
}
