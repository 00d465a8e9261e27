package app.listener;

import com.caldazo.flip.activity.HomeActivity;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

/**
 * Every change goes to DefaultIntConsumer, which reapplies the floating clock alpha.
 */
public final class ObserverWithIntDefault implements Observer {
    public final Function1 source = DefaultIntConsumer.INSTANCE;

    @Override
    public final void onChanged(Object obj) {
        int i = HomeActivity.DEFAULT_CODE;
        this.source.invoke(obj);
    }
}
