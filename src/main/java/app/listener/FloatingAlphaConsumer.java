/*
 * Reapplies the floating clock's alpha on every call and ignores the argument. When called through
 * the raw Function1 interface, the argument is first cast to Integer, so a non-Integer value
 * throws ClassCastException; null passes.
 */
package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.clock.FloatingClockWindow;

/**
 * Single shared instance; each call reapplies the floating clock alpha whatever number arrives.
 */
final class FloatingAlphaConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final FloatingAlphaConsumer INSTANCE = new FloatingAlphaConsumer();

    FloatingAlphaConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer num) {
        FloatingClockWindow.applyAlpha();
        return Unit.INSTANCE;
    }
}
