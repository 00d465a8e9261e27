/*
 * Adapts any Kotlin Function1 to a LiveData Observer. The constructor accepts a null source, which
 * then fails with NullPointerException only at the first change.
 */
package app.listener;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Forwards each observed value unchanged to source, which must not be null.
 */
public final class FunctionObserver implements Observer {
    public final Function1 source;

    public FunctionObserver(Function1 source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        this.source.invoke(obj);
    }
}
