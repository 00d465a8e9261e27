/*
 * Runnable that asks its DraggableOverlay to recompute its position; the null check throws first
 * if the owner is null.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerRunnable implements Runnable {
    public final DraggableOverlay owner;

    @Override
    public final void run() {
        DraggableOverlay draggableOverlay = this.owner;
        Intrinsics.checkNotNullParameter(draggableOverlay, "this$0");
        draggableOverlay.updatePosition();
    }

    public OwnerRunnable(DraggableOverlay draggableOverlay) {
        this.owner = draggableOverlay;
    }
}
