/*
 * Main-thread handler that triggers a long press on the overlay it weakly references for any
 * message, whatever its what code. If the overlay has been collected, it instead drops pending
 * what-0 messages.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class RefreshHandler extends Handler {
    private final WeakReference viewRef;

    public RefreshHandler(WeakReference weakReference) {
        super(Looper.getMainLooper());
        this.viewRef = weakReference;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        DraggableOverlay draggableOverlay = (DraggableOverlay) this.viewRef.get();
        if(draggableOverlay == null) {
            removeMessages(0);
            return;
        }

        draggableOverlay.triggerLongPress();
    }
}
