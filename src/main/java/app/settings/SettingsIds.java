/*
 * Holds eleven fixed int values, each equal to the number in its own name, and gives each one its
 * own static getter.
 */
package app.settings;

public final class SettingsIds {
    /**
     * The fields are private, so other classes read these values only through the getters, and
     * changing a constant needs only this class recompiled.
     */
    private static final int id666001 = 666001;
    private static final int id666002 = 666002;
    private static final int id666003 = 666003;
    private static final int id666004 = 666004;
    private static final int id666006 = 666006;
    private static final int id666007 = 666007;
    private static final int id666008 = 666008;
    private static final int id666009 = 666009;
    private static final int id666010 = 666010;
    private static final int id666011 = 666011;
    private static final int id666012 = 666012;

    /**
     * The getters are not in numeric order; each one returns the constant that matches its name.
     */
    public static int getId666002() {
        return id666002;
    }

    public static int getId666004() {
        return id666004;
    }

    public static int getId666003() {
        return id666003;
    }

    public static int getId666010() {
        return id666010;
    }

    public static int getId666009() {
        return id666009;
    }

    public static int getId666011() {
        return id666011;
    }

    public static int getId666007() {
        return id666007;
    }

    public static int getId666008() {
        return id666008;
    }

    public static int getId666012() {
        return id666012;
    }

    public static int getId666006() {
        return id666006;
    }

    public static int getId666001() {
        return id666001;
    }
}
