/*
 * Eight fixed colours, indexed with wrap-around.
 */
package palette;

/**
 * The fixed colours that theme views pick by index (ThemeManager colour types 9 and 10).
 */
public final class ColorPalette {
    private static final int[] colors = {0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFF795548};

    public static int colorAt(int index) {
        // floorMod keeps the index in 0..7 even when it is negative: 9 gives 1 and -1 gives 7.
        return colors[Math.floorMod(index, colors.length)];
    }
}
