/*
 * A LiveData Observer that forwards every value to the one shared relayout consumer. Its instances
 * hold no state of their own.
 */
package app.listener;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Every change goes to FloatingRelayoutConsumer, which relayouts the floating clock window.
 */
public final class FloatingRelayoutObserver implements Observer {
    public final Function1 source = FloatingRelayoutConsumer.INSTANCE;

    @Override
    public final void onChanged(Object obj) {
        this.source.invoke(obj);
    }
}
