/*
 * A LiveData Observer that forwards every value to the one shared alpha consumer. Its instances
 * hold no state of their own.
 */
package app.listener;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Every change goes to FloatingAlphaConsumer, which reapplies the floating clock alpha.
 */
public final class FloatingAlphaObserver implements Observer {
    public final Function1 source = FloatingAlphaConsumer.INSTANCE;

    @Override
    public final void onChanged(Object obj) {
        this.source.invoke(obj);
    }
}
