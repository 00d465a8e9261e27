package app.listener;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Every change goes to DefaultIntConsumer, which reapplies the floating clock alpha.
 */
public final class ObserverWithIntDefault implements Observer {
    public final Function1 source = DefaultIntConsumer.INSTANCE;

    @Override
    public final void onChanged(Object obj) {
        this.source.invoke(obj);
    }
}
