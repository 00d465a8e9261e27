/*
 * Supplies, on each invoke, a new Runnable that writes the sleep timer's remaining time into a
 * cached TextView and then reposts itself on the activity's handler a second later, so once posted
 * it keeps ticking until it is removed from that handler.
 */
package com.caldazo.sound.activity;

import android.widget.TextView;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timer.SleepTimer;

/**
 * Makes the task that shows the time left, as minutes and seconds, and shows it again every second.
 */
final class CountdownTaskProvider extends Lambda<Runnable> implements Function0<Runnable> {
    private final TimePickerActivity activity;

    CountdownTaskProvider(TimePickerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Runnable invoke() {
        return new Runnable() {
            @Override
            public void run() {
                // Start is in milliseconds and duration in seconds. For example, start 1,000,000,
                // duration 300 and now 1,010,000 leave 290,000 ms, which shows as 04:50; once the
                // end has passed it clamps to 00:00.
                long left = Math.max(0L, SleepTimer.getStartTime() + SleepTimer.getDuration() * 1000L - System.currentTimeMillis()) / 1000L;
                ((TextView) activity.findCachedView(2131231506)).setText(String.format(Locale.getDefault(), "%02d:%02d", left / 60, left % 60));
                TimePickerActivity.getHandler(activity).postDelayed(this, 1000L);
            }
        };
    }
}
