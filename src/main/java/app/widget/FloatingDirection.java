/*
 * Six placement modes for the floating window. Any code that reads them by ordinal depends on this
 * declaration order.
 */
package app.widget;

/**
 * Where DraggableOverlay puts its window, by ordinal: centred on the anchor, snapped to the nearer
 * side, to the left or right side, pinned to the top, or left where it was dragged.
 */
public enum FloatingDirection {
    DIRECTION_CENTER, DIRECTION_DEFAULT, DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_TOP, DIRECTION_NONE
}
