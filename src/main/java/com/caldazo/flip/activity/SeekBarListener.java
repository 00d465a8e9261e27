/*
 * Each slider move stores the progress through ClockLayout.setFloatingAlpha, shows the stored
 * value with a percent sign and restarts the home screen's auto-hide timer. fromUser is ignored,
 * so changes made by code do the same.
 */
package com.caldazo.flip.activity;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;
import android.widget.TextView;

import app.layout2.ClockLayout;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final HomeActivity homeActivity;
    final TextView percentText;

    SeekBarListener(TextView textView, HomeActivity homeActivity) {
        this.percentText = textView;
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        ClockLayout.setFloatingAlpha(progress);
        // The label reads getFloatingAlpha back instead of using progress, so it shows the value
        // ClockLayout kept.
        this.percentText.setText(ClockLayout.getFloatingAlpha() + "%");
        this.homeActivity.resetAutoHideTimer();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
