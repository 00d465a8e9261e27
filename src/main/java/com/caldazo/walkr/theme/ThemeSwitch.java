/*
 * Registers with ThemeManager on construction and paints at once, so the switch is coloured before
 * any theme change. Each applyTheme rebuilds both tint lists from the current primary colour.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import theme.ThemeListener;
import theme.ThemeManager;

/**
 * A switch whose thumb and track take the theme's primary colour when on.
 */
public class ThemeSwitch extends SwitchCompat implements ThemeListener {
    public ThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemeManager.addListener(this);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        // ColorStateList uses the first set that matches, and the empty set matches anything, so
        // it must stay last to act as the unchecked fallback.
        int[][] states = {{android.R.attr.state_checked}, {}};
        int on = ThemeManager.getPrimaryColor();
        setThumbTintList(new ColorStateList(states, new int[]{on, 0xFFBDBDBD}));
        setTrackTintList(new ColorStateList(states, new int[]{on, 0xFF757575}));
    }
}
