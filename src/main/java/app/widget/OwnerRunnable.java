package app.widget;

/**
 * Holds the overlay strongly until it runs, unlike the handlers, which use weak references.
 */
public final class OwnerRunnable implements Runnable {
    public final DraggableOverlay owner;

    @Override
    public final void run() {
        DraggableOverlay draggableOverlay = this.owner;
        j2.h_2.f(draggableOverlay, "this$0");
        draggableOverlay.updatePosition();
    }

    public OwnerRunnable(DraggableOverlay draggableOverlay) {
        this.owner = draggableOverlay;
    }
}
