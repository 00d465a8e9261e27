/*
 * Stores one digit's id in the given map, then returns the style's alternate-digit map for the
 * next chained call.
 */
package app.clock;

import java.util.HashMap;

public final class DigitMapBuilder {
    public static HashMap putDigitResId(int resId, HashMap map, String digit, FontStyle style) {
        map.put(digit, resId);
        return style.getAltDigitResIds();
    }
}
