/*
 * Immutable pair of a label and a minute count; TimeWheelListener casts the screen's option
 * entries to this type to read each label.
 */
package com.caldazo.sound.activity;

/**
 * A sleep-timer length offered by the picker: its label and its minutes.
 */
public final class TimeOption {
    private final String label;
    private final int minutes;

    public TimeOption(String label, int minutes) {
        this.label = label;
        this.minutes = minutes;
    }

    public String getLabel() {
        return label;
    }

    public int getMinutes() {
        return minutes;
    }
}
