/*
 * Adds no behaviour to AppCompatRadioButton; the attribute-set constructor is the one that layout
 * inflation calls.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of a group that RadioGroupManager keeps to one checked button.
 */
public class RadioView extends AppCompatRadioButton {
    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
