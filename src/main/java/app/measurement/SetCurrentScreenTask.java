/*
 * Sends an activity-created event to the measurement service. Of the activity's saved-state
 * bundle, it passes on only one nested entry.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.common.Assertions;
import app.dynamic.Wrappers;

final class SetCurrentScreenTask extends BaseTask {
    final LifecycleCallbacks callbacks;
    final Bundle bundle;
    final Activity activity;

    SetCurrentScreenTask(LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.owner, true);
        this.callbacks = callbacks;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        LifecycleCallbacks callbacks = this.callbacks;

        Bundle source = this.bundle;
        // Filters the saved state. A null input gives null. A bundle without the screen_service
        // key, or whose value there is not a Bundle, gives an empty Bundle. Otherwise the result
        // holds just that nested Bundle, e.g. {screen_service: B, x: 1} becomes {screen_service:
        // B}.
        Bundle result = null;
        if (source != null) {
            result = new Bundle();
            if (source.containsKey("com.google.app_measurement.screen_service")) {
                Object value = source.get("com.google.app_measurement.screen_service");
                if (value instanceof Bundle) {
                    result.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                }
            }
        }

        IMeasurementService service = MeasurementService.getService(callbacks.owner);
        Assertions.checkNotNull(service);
        // The call made is onActivityCreated, with startElapsed taken when the creation callback
        // built this task.
        service.onActivityCreated(Wrappers.wrap(this.activity), result, this.startElapsed);
    }
}
