/*
 * Holds one digit font: a name, an LED flag and two maps from digit strings to resource ids, which
 * FontRegistry fills in place through the getters.
 */
package app.clock;

import java.util.HashMap;

public final class FontStyle {
    private boolean led;
    private String name;
    private HashMap digitResIds;
    private HashMap altDigitResIds;

    /**
     * The name starts empty and led starts false, so a style is unnamed until setName runs.
     */
    public FontStyle() {
        this.name = "";
        this.digitResIds = new HashMap();
        this.altDigitResIds = new HashMap();
    }

    public final String getName() {
        return this.name;
    }

    public final HashMap getAltDigitResIds() {
        return this.altDigitResIds;
    }

    public final HashMap getDigitResIds() {
        return this.digitResIds;
    }

    public final boolean isLed() {
        return this.led;
    }

    public final void setLed(boolean led) {
        this.led = led;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
