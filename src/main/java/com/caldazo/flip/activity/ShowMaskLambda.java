/*
 * Mask-setting callback bound to a clock view and its HomeActivity. Each call refreshes the
 * on-screen clock, then the floating clock window, then the activity's text size, and ignores the
 * new value.
 */
package com.caldazo.flip.activity;

import com.caldazo.flip.view.FlipClockView;

import app.clock.FloatingClockWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowMaskLambda extends Lambda implements Function1 {
    final FlipClockView clockView;
    final HomeActivity homeActivity;

    /**
     * The Boolean value is ignored. After scheduling the update, this also resets the digits, then
     * relays out the floating window.
     */
    @Override
    public final Object invoke(Object obj) {
        this.clockView.scheduleUpdate();
        this.clockView.resetDigits();
        FloatingClockWindow.resizeAndRelayout();
        // Text size is refreshed only after both clock refreshes above have run.
        HomeActivity.refreshTextSize(this.homeActivity);
        return Unit.INSTANCE;
    }

    ShowMaskLambda(FlipClockView flipClockView, HomeActivity homeActivity) {
        super(1);
        this.clockView = flipClockView;
        this.homeActivity = homeActivity;
    }
}
