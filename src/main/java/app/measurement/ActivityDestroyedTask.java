/*
 * Forwards an activity-destroyed lifecycle event to the measurement service as a queued task. It
 * sends the wrapped activity and the elapsed-realtime stamp that BaseTask took when this task was
 * built.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.common.Assertions;
import app.dynamic.Wrappers;

final class ActivityDestroyedTask extends BaseTask {
    final LifecycleCallbacks callbacks;
    final Activity activity;

    ActivityDestroyedTask(LifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.owner, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        IMeasurementService service = MeasurementService.getService(this.callbacks.owner);
        Assertions.checkNotNull(service);
        // startElapsed was fixed at construction, so the time sent is when the callback fired, not
        // when the task ran.
        service.onActivityDestroyed(Wrappers.wrap(this.activity), this.startElapsed);
    }
}
