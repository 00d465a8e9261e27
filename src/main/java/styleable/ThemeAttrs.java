/*
 * Holds twenty-six int arrays, ATTRS_SET_A through ATTRS_SET_Z, assigned once in the static
 * initializer, plus three static index checks that use none of them. Each check returns quietly
 * when its range holds and otherwise throws IndexOutOfBoundsException with a formatted message.
 * checkPositionIndex and checkPositionIndexes get their range messages from outOfBoundsMessage,
 * which throws IllegalArgumentException instead when size is negative and the index is not.
 */
package styleable;



public final class ThemeAttrs {
    /**
     * Every ATTRS_SET field is final and set exactly once in the static block, so its reference
     * never changes after class initialization.
     */
    public static final int[] ATTRS_SET_A;
    public static final int[] ATTRS_SET_B;
    public static final int[] ATTRS_SET_C;
    public static final int[] ATTRS_SET_D;
    public static final int[] ATTRS_SET_E;
    public static final int[] ATTRS_SET_F;
    public static final int[] ATTRS_SET_G;
    public static final int[] ATTRS_SET_H;
    public static final int[] ATTRS_SET_I;
    public static final int[] ATTRS_SET_J;
    public static final int[] ATTRS_SET_K;
    public static final int[] ATTRS_SET_L;
    public static final int[] ATTRS_SET_M;
    public static final int[] ATTRS_SET_N;
    public static final int[] ATTRS_SET_O;
    public static final int[] ATTRS_SET_P;
    public static final int[] ATTRS_SET_Q;
    public static final int[] ATTRS_SET_R;
    public static final int[] ATTRS_SET_S;
    public static final int[] ATTRS_SET_T;
    public static final int[] ATTRS_SET_U;
    public static final int[] ATTRS_SET_V;
    public static final int[] ATTRS_SET_W;
    public static final int[] ATTRS_SET_X;
    public static final int[] ATTRS_SET_Y;
    public static final int[] ATTRS_SET_Z;

    /**
     * Passes when 0 <= index < size. Example: index 3 with size 3 throws IndexOutOfBoundsException
     * reading index (3) must be less than size (3); index -1 reports must not be negative whatever
     * the size.
     */
    public static void checkElementIndex(final int index, final int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String s;
        if (index < 0) {
            s = String.format("%s (%s) must not be negative", "index", index);
        }
        else {
            // Reached only for a non-negative index with index >= size; a negative size turns the
            // failure into IllegalArgumentException. Example: index 0, size -2 throws negative
            // size: -2.
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            s = String.format("%s (%s) must be less than size (%s)", "index", index, size);
        }
        throw new IndexOutOfBoundsException(s);
    }

    /**
     * Builds the message for a position that already failed its range check, so index is either
     * negative or above size.
     */
    private static String outOfBoundsMessage(final int index, final int size, final String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        // A non-negative index can only exceed a negative size, so that case is reported as a bad
        // size rather than a bad index.
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Unlike checkElementIndex, index equal to size passes, so size 3 accepts 0 through 3 and
     * rejects 4 with index (4) must not be greater than size (3).
     */
    public static void checkPositionIndex(int index, final int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
    }

    /**
     * Accepts a range with 0 <= start <= end <= size, including an empty range where start equals
     * end, even at size; a negative size with a non-negative start ends in
     * IllegalArgumentException through outOfBoundsMessage.
     */
    public static void checkPositionIndexes(final int start, final int end, final int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        String outOfBoundsMessage;
        // Failures are reported in a fixed order: a bad start first, then a bad end, and only when
        // both lie inside 0..size is their order blamed.
        if (start < 0 || start > size) {
            outOfBoundsMessage = outOfBoundsMessage(start, size, "start index");
        }
        else if (end < 0 || end > size) {
            outOfBoundsMessage = outOfBoundsMessage(end, size, "end index");
        }
        else {
            // Example: start 4, end 2, size 5 passes both bound checks and lands here with end
            // index (2) must not be less than start index (4).
            outOfBoundsMessage = String.format("end index (%s) must not be less than start index (%s)", end, start);
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage);
    }

    static {
        // Runs once when ThemeAttrs is first initialized, including on the first call to any of
        // the checks above.
        ATTRS_SET_A = new int[] { 2130903663, 2130903664, 2130903665 };
        ATTRS_SET_B = new int[] { 16843039, 16843040, 16843840, 2130903111, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903135, 2130903136, 2130903137, 2130903505, 2130903695, 2130903696, 2130903697, 2130903808, 2130903810, 2130903811, 2130903814, 2130903882, 2130903885 };
        ATTRS_SET_C = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903188, 2130903189, 2130903193, 2130903194, 2130903196, 2130903197, 2130903198, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903205, 2130903206, 2130903211, 2130903212, 2130903213, 2130903215, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903418, 2130903516, 2130903529, 2130903533, 2130903861, 2130903882, 2130903885, 2130903892, 2130904026, 2130904036 };
        ATTRS_SET_D = new int[] { 2130903187, 2130903207, 2130903208, 2130903209, 2130903875, 2130903900, 2130903901 };
        ATTRS_SET_E = new int[] { 2130903230, 2130903233 };
        ATTRS_SET_F = new int[] { 2130903231, 2130903726, 2130903876 };
        ATTRS_SET_G = new int[] { 2130903127, 2130903128 };
        ATTRS_SET_H = new int[] { 2130903127 };
        ATTRS_SET_I = new int[] { 2130903583, 2130903670 };
        ATTRS_SET_J = new int[] { 16843017, 16843264, 2130903502 };
        ATTRS_SET_K = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903111, 2130903112, 2130903331, 2130903403, 2130903528, 2130903530, 2130903531, 2130903532, 2130903534, 2130903535, 2130903861, 2130903882, 2130903885, 2130903931, 2130903932 };
        ATTRS_SET_L = new int[] { 2130903186, 2130903875, 2130903901 };
        ATTRS_SET_M = new int[] { 16843277, 2130903358, 2130903359, 2130903360, 2130903361, 2130903794, 2130903851, 2130904136, 2130904137, 2130904138 };
        ATTRS_SET_N = new int[] { 16843191, 16843192, 16843193, 16843194, 2130903564, 2130903576, 2130903577, 2130903584, 2130903585, 2130903589 };
        ATTRS_SET_O = new int[] { 2130903882, 2130903885 };
        ATTRS_SET_P = new int[] { 16843958, 16844159, 2130903669 };
        ATTRS_SET_Q = new int[] { 16842804, 16844159, 2130903669 };
        ATTRS_SET_R = new int[] { 2130903691, 2130903693, 2130903788, 2130903940, 2130904059 };
        ATTRS_SET_S = new int[] { 2130903726 };
        ATTRS_SET_T = new int[] { 2130903134 };
        ATTRS_SET_U = new int[] { 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336 };
        ATTRS_SET_V = new int[] { 16843039, 2130903072, 2130903088, 2130903108, 2130903111, 2130903112, 2130903403, 2130903736 };
        ATTRS_SET_W = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903490, 2130903499, 2130903986, 2130904035 };
        ATTRS_SET_X = new int[] { 2130904030 };
        ATTRS_SET_Y = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903428, 2130903511, 2130903512, 2130903513, 2130903514, 2130903519, 2130903520, 2130903521, 2130903522, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903831, 2130903832, 2130903833, 2130903839, 2130903840, 2130903841, 2130903882, 2130903885, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903944, 2130903945, 2130903946 };
        ATTRS_SET_Z = new int[] { 16842804, 2130903416, 2130903417 };
    }
}
