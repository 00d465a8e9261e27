/*
 * Builds the five digit fonts once at class load, each with two maps from the digit strings "0" to
 * "9" to resource ids, and registers them in an ordered list and a by-name map. ClockRegistry
 * reads a font by the current font name through getFont. The list order gives each font's index,
 * with index 0 the default.
 */
package app.clock;

import digits.AltDigitMapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FontRegistry {
    /**
     * Set to 0, the index of font_default in fonts.
     */
    public static final int DEFAULT_ID;
    private static final ArrayList fonts;
    private static final HashMap fontsByName;

    static {
        DEFAULT_ID = 0;
        fonts = new ArrayList();
        fontsByName = new HashMap();
        // A new FontStyle has empty maps and an empty name until they are set here.
        FontStyle font0 = new FontStyle();
        font0.setName("font_default");
        font0.setLed(false);
        FontStyle font01 = font0;
        // Java evaluates the innermost call first and passes each result on as the next call's map
        // argument. The innermost AltDigitMapBuilder call gets digitResIds and key "0", and the
        // nine AltDigitMapBuilder calls take keys "0" to "8"; the DigitMapBuilder call with key
        // "9" writes into whatever map the last of those returned. Every DigitMapBuilder call
        // returns altDigitResIds, so the next nine calls, keys "0" to "8", and the closing
        // put("9") all write there: 2131165499 goes to "0" and 2131165508 to "9".
        DigitMapBuilder.putDigitResId(2131165507, DigitMapBuilder.putDigitResId(2131165506, DigitMapBuilder.putDigitResId(2131165505, DigitMapBuilder.putDigitResId(2131165504, DigitMapBuilder.putDigitResId(2131165503, DigitMapBuilder.putDigitResId(2131165502, DigitMapBuilder.putDigitResId(2131165501, DigitMapBuilder.putDigitResId(2131165500, DigitMapBuilder.putDigitResId(2131165499, DigitMapBuilder.putDigitResId(2131165518, AltDigitMapBuilder.putDigitResId(2131165517, AltDigitMapBuilder.putDigitResId(2131165516, AltDigitMapBuilder.putDigitResId(2131165515, AltDigitMapBuilder.putDigitResId(2131165514, AltDigitMapBuilder.putDigitResId(2131165513, AltDigitMapBuilder.putDigitResId(2131165512, AltDigitMapBuilder.putDigitResId(2131165511, AltDigitMapBuilder.putDigitResId(2131165510, AltDigitMapBuilder.putDigitResId(2131165509, font01.getDigitResIds(), "0", font01), "1", font01), "2", font01), "3", font01), "4", font01), "5", font01), "6", font01), "7", font01), "8", font01), "9", font01), "0", font01), "1", font01), "2", font01), "3", font01), "4", font01), "5", font01), "6", font01), "7", font01), "8", font01).put("9", 2131165508);
        // The four fonts below are built the same way; only the name, the led flag and the block
        // of ids differ.
        FontStyle font1 = new FontStyle();
        font1.setName("font_round");
        font1.setLed(false);
        FontStyle font12 = font1;
        // As above, the outer DigitMapBuilder calls and the final put fill altDigitResIds with
        // 2131165539 for "0" through 2131165548 for "9".
        DigitMapBuilder.putDigitResId(2131165547, DigitMapBuilder.putDigitResId(2131165546, DigitMapBuilder.putDigitResId(2131165545, DigitMapBuilder.putDigitResId(2131165544, DigitMapBuilder.putDigitResId(2131165543, DigitMapBuilder.putDigitResId(2131165542, DigitMapBuilder.putDigitResId(2131165541, DigitMapBuilder.putDigitResId(2131165540, DigitMapBuilder.putDigitResId(2131165539, DigitMapBuilder.putDigitResId(2131165558, AltDigitMapBuilder.putDigitResId(2131165557, AltDigitMapBuilder.putDigitResId(2131165556, AltDigitMapBuilder.putDigitResId(2131165555, AltDigitMapBuilder.putDigitResId(2131165554, AltDigitMapBuilder.putDigitResId(2131165553, AltDigitMapBuilder.putDigitResId(2131165552, AltDigitMapBuilder.putDigitResId(2131165551, AltDigitMapBuilder.putDigitResId(2131165550, AltDigitMapBuilder.putDigitResId(2131165549, font12.getDigitResIds(), "0", font12), "1", font12), "2", font12), "3", font12), "4", font12), "5", font12), "6", font12), "7", font12), "8", font12), "9", font12), "0", font12), "1", font12), "2", font12), "3", font12), "4", font12), "5", font12), "6", font12), "7", font12), "8", font12).put("9", 2131165548);
        FontStyle font2 = new FontStyle();
        font2.setName("font_led");
        // font_led, font_box and font_rect set led to true, while font_default and font_round set
        // it to false.
        font2.setLed(true);
        FontStyle font22 = font2;
        // Here altDigitResIds gets 2131165429 for "0" through 2131165438 for "9".
        DigitMapBuilder.putDigitResId(2131165437, DigitMapBuilder.putDigitResId(2131165436, DigitMapBuilder.putDigitResId(2131165435, DigitMapBuilder.putDigitResId(2131165434, DigitMapBuilder.putDigitResId(2131165433, DigitMapBuilder.putDigitResId(2131165432, DigitMapBuilder.putDigitResId(2131165431, DigitMapBuilder.putDigitResId(2131165430, DigitMapBuilder.putDigitResId(2131165429, DigitMapBuilder.putDigitResId(2131165448, AltDigitMapBuilder.putDigitResId(2131165447, AltDigitMapBuilder.putDigitResId(2131165446, AltDigitMapBuilder.putDigitResId(2131165445, AltDigitMapBuilder.putDigitResId(2131165444, AltDigitMapBuilder.putDigitResId(2131165443, AltDigitMapBuilder.putDigitResId(2131165442, AltDigitMapBuilder.putDigitResId(2131165441, AltDigitMapBuilder.putDigitResId(2131165440, AltDigitMapBuilder.putDigitResId(2131165439, font22.getDigitResIds(), "0", font22), "1", font22), "2", font22), "3", font22), "4", font22), "5", font22), "6", font22), "7", font22), "8", font22), "9", font22), "0", font22), "1", font22), "2", font22), "3", font22), "4", font22), "5", font22), "6", font22), "7", font22), "8", font22).put("9", 2131165438);
        FontStyle font3 = new FontStyle();
        font3.setName("font_box");
        font3.setLed(true);
        FontStyle font32 = font3;
        // Here altDigitResIds gets 2131165300 for "0" through 2131165309 for "9".
        DigitMapBuilder.putDigitResId(2131165308, DigitMapBuilder.putDigitResId(2131165307, DigitMapBuilder.putDigitResId(2131165306, DigitMapBuilder.putDigitResId(2131165305, DigitMapBuilder.putDigitResId(2131165304, DigitMapBuilder.putDigitResId(2131165303, DigitMapBuilder.putDigitResId(2131165302, DigitMapBuilder.putDigitResId(2131165301, DigitMapBuilder.putDigitResId(2131165300, DigitMapBuilder.putDigitResId(2131165319, AltDigitMapBuilder.putDigitResId(2131165318, AltDigitMapBuilder.putDigitResId(2131165317, AltDigitMapBuilder.putDigitResId(2131165316, AltDigitMapBuilder.putDigitResId(2131165315, AltDigitMapBuilder.putDigitResId(2131165314, AltDigitMapBuilder.putDigitResId(2131165313, AltDigitMapBuilder.putDigitResId(2131165312, AltDigitMapBuilder.putDigitResId(2131165311, AltDigitMapBuilder.putDigitResId(2131165310, font32.getDigitResIds(), "0", font32), "1", font32), "2", font32), "3", font32), "4", font32), "5", font32), "6", font32), "7", font32), "8", font32), "9", font32), "0", font32), "1", font32), "2", font32), "3", font32), "4", font32), "5", font32), "6", font32), "7", font32), "8", font32).put("9", 2131165309);
        FontStyle font4 = new FontStyle();
        font4.setName("font_rect");
        font4.setLed(true);
        FontStyle font42 = font4;
        // Here altDigitResIds gets 2131165519 for "0" through 2131165528 for "9".
        DigitMapBuilder.putDigitResId(2131165527, DigitMapBuilder.putDigitResId(2131165526, DigitMapBuilder.putDigitResId(2131165525, DigitMapBuilder.putDigitResId(2131165524, DigitMapBuilder.putDigitResId(2131165523, DigitMapBuilder.putDigitResId(2131165522, DigitMapBuilder.putDigitResId(2131165521, DigitMapBuilder.putDigitResId(2131165520, DigitMapBuilder.putDigitResId(2131165519, DigitMapBuilder.putDigitResId(2131165538, AltDigitMapBuilder.putDigitResId(2131165537, AltDigitMapBuilder.putDigitResId(2131165536, AltDigitMapBuilder.putDigitResId(2131165535, AltDigitMapBuilder.putDigitResId(2131165534, AltDigitMapBuilder.putDigitResId(2131165533, AltDigitMapBuilder.putDigitResId(2131165532, AltDigitMapBuilder.putDigitResId(2131165531, AltDigitMapBuilder.putDigitResId(2131165530, AltDigitMapBuilder.putDigitResId(2131165529, font42.getDigitResIds(), "0", font42), "1", font42), "2", font42), "3", font42), "4", font42), "5", font42), "6", font42), "7", font42), "8", font42), "9", font42), "0", font42), "1", font42), "2", font42), "3", font42), "4", font42), "5", font42), "6", font42), "7", font42), "8", font42).put("9", 2131165528);
        // Insertion order sets each font's index, from font_default at 0 up to font_rect at 4.
        FontRegistry.fonts.add(font01);
        FontRegistry.fonts.add(font12);
        FontRegistry.fonts.add(font22);
        FontRegistry.fonts.add(font32);
        FontRegistry.fonts.add(font42);
        // The five names are distinct, so each font has its own map entry.
        FontRegistry.fontsByName.put(font01.getName(), font01);
        FontRegistry.fontsByName.put(font12.getName(), font12);
        FontRegistry.fontsByName.put(font22.getName(), font22);
        FontRegistry.fontsByName.put(font32.getName(), font32);
        FontRegistry.fontsByName.put(font42.getName(), font42);
    }

    public static FontStyle getFont(String name) {
        // An unregistered name, null included, gives null here and checkNotNull throws a
        // NullPointerException, so callers must pass one of the five registered names.
        Object objC = FontRegistry.fontsByName.get(name);
        Intrinsics.checkNotNull(objC);
        return (FontStyle) objC;
    }

    /**
     * Returns the registry's own list, not a copy, so a change made by a caller is seen by every
     * later reader.
     */
    public static ArrayList getFonts() {
        return FontRegistry.fonts;
    }
}
