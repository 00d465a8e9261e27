/*
 * Text-size callback that holds a clock view and its HomeActivity. Each call reschedules the clock
 * and then refreshes the activity's text size, leaving the digits and the floating window as they
 * are.
 */
package com.caldazo.flip.activity;

import com.caldazo.flip.view.FlipClockView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextSizeLambda extends Lambda implements Function1 {
    final FlipClockView clockView;
    final HomeActivity homeActivity;

    /**
     * The string value is ignored. Unlike the Boolean variants, this does not relayout the
     * floating window.
     */
    @Override
    public final Object invoke(Object obj) {
        this.clockView.scheduleUpdate();
        HomeActivity.refreshTextSize(this.homeActivity);
        return Unit.INSTANCE;
    }

    /**
     * Both references are stored as given and are kept for the callback's lifetime.
     */
    TextSizeLambda(FlipClockView flipClockView, HomeActivity homeActivity) {
        super(1);
        this.clockView = flipClockView;
        this.homeActivity = homeActivity;
    }
}
