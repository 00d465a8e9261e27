/*
 * Static helper that stores a digit's resource id, boxed as an Integer, under the digit string in
 * a raw HashMap.
 */
package digits;

import java.util.HashMap;

import app.clock.FontStyle;

public final class AltDigitMapBuilder {
    /**
     * Puts the digit into the map passed in, then returns the style's digit map, whatever map was
     * given.
     */
    public static HashMap putDigitResId(int resId, HashMap map, String digit, FontStyle style) {
        map.put(digit, resId);
        return style.getDigitResIds();
    }
}
