/*
 * Relays out the floating clock window on every call and ignores the argument. When called through
 * the raw Function1 interface, the argument is first cast to String, so a non-String value throws
 * ClassCastException; null passes.
 */
package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.clock.FloatingClockWindow;

/**
 * Single shared instance; each call relayouts the floating clock window whatever string arrives.
 */
final class FloatingRelayoutConsumer extends Lambda<Unit> implements Function1<String, Unit> {
    public static final FloatingRelayoutConsumer INSTANCE = new FloatingRelayoutConsumer();

    FloatingRelayoutConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(String str) {
        FloatingClockWindow.resizeAndRelayout();
        return Unit.INSTANCE;
    }
}
