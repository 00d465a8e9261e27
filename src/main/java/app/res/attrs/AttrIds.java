/*
 * Groups integer attribute resource ids into five named arrays: frame, shape, item, text and
 * button. Each array is in ascending order, and an entry's position is its index within its array,
 * so inserting or removing an entry shifts every later index. The first frame id also appears as
 * the first button id.
 */
package app.res.attrs;

public final class AttrIds {

    public static final int[] frameAttrs = {
            16843173,
            16843551,
            2130903084
    };

    public static final int[] shapeAttrs = {
            2130903491,
            2130903492,
            2130903493,
            2130903494,
            2130903495,
            2130903496,
            2130903497
    };

    public static final int[] itemAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903489,
            2130903498,
            2130903499,
            2130903500,
            2130904104
    };

    public static final int[] textAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] buttonAttrs = {
            16843173,
            16844052
    };
}
