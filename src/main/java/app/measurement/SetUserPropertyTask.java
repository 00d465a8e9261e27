/*
 * Queues a user-property update for the measurement service. The name, the origin and the wrapped
 * value are sent together with a flag that is always true.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Assertions;
import app.dynamic.Wrappers;

final class SetUserPropertyTask extends BaseTask {
    /**
     * Refers to the same service that BaseTask.owner holds, since both come from the constructor
     * argument.
     */
    final MeasurementService owner2;
    final String name;
    final String origin;
    final Object value;
    final boolean flag2;

    SetUserPropertyTask(MeasurementService owner2, String name, String origin, Object value) {
        super(owner2, true);
        this.owner2 = owner2;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.flag2 = true;
    }

    @Override
    final void execute() throws RemoteException {
        MeasurementService owner2 = this.owner2;

        IMeasurementService service = MeasurementService.getService(owner2);
        Assertions.checkNotNull(service);
        // Unlike the lifecycle tasks, this sends createdAt, the System.currentTimeMillis
        // wall-clock time from construction, rather than startElapsed.
        service.setUserProperty(name, origin, Wrappers.wrap(value), flag2, this.createdAt);
    }
}
