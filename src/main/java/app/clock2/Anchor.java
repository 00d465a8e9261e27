/*
 * Nine placement positions, named for the four corners, the four sides and the centre.
 */
package app.clock2;

/**
 * Where ImageMaskView places a mask image.
 */
public enum Anchor {
    TOP_LEFT, TOP_RIGHT, TOP, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT, LEFT, RIGHT, CENTER
}
