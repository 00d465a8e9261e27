/*
 * Queued task that asks the measurement service to add its state for an activity being saved. It
 * sends the wrapped activity, a BundleReceiver for the reply and the elapsed time taken when the
 * callback built the task.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.common.Assertions;
import app.dynamic.Wrappers;

final class ActivitySaveInstanceStateTask extends BaseTask {
    final LifecycleCallbacks callbacks;
    final Activity activity;
    final BundleReceiver outState;

    ActivitySaveInstanceStateTask(LifecycleCallbacks callbacks, Activity activity, BundleReceiver outState) {
        super(callbacks.owner, true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    final void execute() throws RemoteException {
        IMeasurementService service = MeasurementService.getService(this.callbacks.owner);
        Assertions.checkNotNull(service);
        // outState is shared with LifecycleCallbacks, which waits on the same receiver for the
        // bundle passed back here.
        service.onActivitySaveInstanceState(Wrappers.wrap(this.activity), this.outState, this.startElapsed);
    }
}
