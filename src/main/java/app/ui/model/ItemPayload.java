/*
 * An immutable row value whose fields are set once by the constructor. The three Object slots
 * carry no type and may be null, so what each one holds is fixed only by the code that reads that
 * view type.
 */
package app.ui.model;

/**
 * One row of a list: its view type and up to three values for the row's binder.
 */
public final class ItemPayload {
    private final int viewType;
    private final Object first;
    private final Object second;
    private final Object third;

    public ItemPayload(int viewType, Object first, Object second, Object third) {
        this.viewType = viewType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getViewType() {
        return viewType;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getThird() {
        return third;
    }
}
