/*
 * Seconds-setting callback that holds a clock view and its HomeActivity for its whole life. It
 * differs from the mask callback only in leaving the digits unreset.
 */
package com.caldazo.flip.activity;

import com.caldazo.flip.view.FlipClockView;

import app.clock.FloatingClockWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowSecondLambda extends Lambda implements Function1 {
    final FlipClockView clockView;
    final HomeActivity homeActivity;

    /**
     * The flag value is ignored. Any change reschedules the clock, relays out the floating window,
     * then refreshes text size.
     */
    @Override
    public final Object invoke(Object obj) {
        this.clockView.scheduleUpdate();
        FloatingClockWindow.resizeAndRelayout();
        HomeActivity.refreshTextSize(this.homeActivity);
        return Unit.INSTANCE;
    }

    /**
     * Both references are stored as given, so a null one fails only when invoke runs.
     */
    ShowSecondLambda(FlipClockView flipClockView, HomeActivity homeActivity) {
        super(1);
        this.clockView = flipClockView;
        this.homeActivity = homeActivity;
    }
}
