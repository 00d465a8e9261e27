/*
 * Turns each Android activity lifecycle callback into a task object that is handed to
 * MeasurementService.enqueue. Each task captures its timestamps when it is built, so the time
 * recorded is that of the callback itself. Only the save-state callback waits for an answer,
 * copying back whatever bundle the service returns through a receiver.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Service that every task built here is queued on and that its tasks call through.
     */
    final MeasurementService owner;

    LifecycleCallbacks(MeasurementService owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Argument order differs from the other tasks: the saved-state bundle comes before the
        // activity.
        SetCurrentScreenTask task = new SetCurrentScreenTask(this, bundle, activity);
        MeasurementService.enqueue(owner, task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyedTask task = new ActivityDestroyedTask(this, activity);
        MeasurementService.enqueue(owner, task);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityStartedTask task = new ActivityStartedTask(this, activity);
        MeasurementService.enqueue(owner, task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityStoppedTask task = new ActivityStoppedTask(this, activity);
        MeasurementService.enqueue(owner, task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumedTask task = new ActivityResumedTask(this, activity);
        MeasurementService.enqueue(owner, task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityPausedTask task = new ActivityPausedTask(this, activity);
        MeasurementService.enqueue(owner, task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // A new receiver is made for each call and given to the task as the out-parameter for the
        // service.
        BundleReceiver outState = new BundleReceiver();
        ActivitySaveInstanceStateTask task = new ActivitySaveInstanceStateTask(this, activity, outState);
        MeasurementService.enqueue(owner, task);
        // waits up to 50 ms for the service's saved state
        Bundle saved = outState.awaitBundle(50L);
        // When awaitBundle returns null, the framework's bundle is left as it was. Otherwise
        // putAll merges the returned entries, replacing any with the same key.
        if (saved != null) {
            bundle.putAll(saved);
        }
    }
}
