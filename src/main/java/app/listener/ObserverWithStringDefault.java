package app.listener;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Every change goes to DefaultStringConsumer, which relayouts the floating clock window.
 */
public final class ObserverWithStringDefault implements Observer {
    public final Function1 source = DefaultStringConsumer.INSTANCE;

    @Override
    public final void onChanged(Object obj) {
        this.source.invoke(obj);
    }
}
