/*
 * An immutable pair of an event name and a value, both stored as given, so either may be null.
 */
package app.event;

/**
 * An event posted on the event bus: its name and an optional value.
 */
public final class BusEvent {
    private final String name;
    private final Object value;

    public BusEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String name() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
