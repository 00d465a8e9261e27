package app.ui.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shared instance of a function that does nothing
final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
