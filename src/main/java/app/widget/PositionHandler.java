/*
 * Main-thread handler that clamps a stored offset into the overlay's bounds, writes it to the
 * window params and relayouts, then reposts itself every 10 ms while the overlay is still
 * reachable through the weak reference. setOffset sets the target and sendRefresh starts a loop.
 * Each handled message posts exactly one more, so every sendRefresh call starts another chain.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

final class PositionHandler extends Handler {
    private int offsetX;
    private int offsetY;
    /**
     * Weak, so pending messages do not keep the overlay alive; once the overlay is collected, the
     * loop removes its messages and stops.
     */
    private final WeakReference viewRef;

    public final void sendRefresh() {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = 1;
        sendMessage(msg);
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        DraggableOverlay view = (DraggableOverlay) this.viewRef.get();
        if(view == null) {
            removeMessages(1);
            return;
        }

        Rect bounds = view.getBounds();

        // For example, offsetX 500 with bounds left 0 and right 300 gives x 300, and -20 gives 0.
        // If right is below left, coerceIn throws IllegalArgumentException.
        view.getWindowParams().x = RangesKt.coerceIn(offsetX, bounds.left, bounds.right);
        view.getWindowParams().y = RangesKt.coerceIn(offsetY, bounds.top, bounds.bottom);
        view.updateLayout();

        // Keep repositioning every 10 ms until the view is gone
        Message next = Message.obtain();
        next.what = 1;
        next.arg1 = 2;

        sendMessageAtTime(next, SystemClock.uptimeMillis() + 10L);
    }

    public PositionHandler(WeakReference viewRef) {
        super(Looper.getMainLooper());
        this.viewRef = viewRef;
    }

    /**
     * Only stores the target; it takes effect at the next handled message.
     */
    public final void setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }
}
