/*
 * Mutable holder for two strings; nothing checks them, and both can be reassigned.
 */
package app.util;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
