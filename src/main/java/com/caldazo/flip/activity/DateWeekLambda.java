/*
 * Applies a chosen ClockBean to the home screen. It loads the bean's background mask into the
 * ImageMaskView and resets the flip clock's digits. It colors the date and week text with the flat
 * font color, and last asks FloatingClockWindow to resize and relayout.
 */
package com.caldazo.flip.activity;

import kotlin.jvm.internal.Intrinsics;

import com.caldazo.flip.view.FlipClockView;
import com.caldazo.flip.view.ImageMaskView;
import com.caldazo.walkr.theme.ThemeTextView;

import app.clock.FloatingClockWindow;
import app.clock2.ClockBean;
import app.clock2.ImageMaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DateWeekLambda extends Lambda implements Function1 {
    final FlipClockView clockView;
    final ImageMaskView imageMask;
    final HomeActivity homeActivity;

    @Override
    public final Object invoke(Object obj) {
        ClockBean it = (ClockBean) obj;
        ImageMaskBean[] backgroundMask = it.getBackgroundMask();
        ImageMaskView imageMaskView = this.imageMask;
        imageMaskView.setImageItems(backgroundMask);
        this.clockView.resetDigits();
        HomeActivity homeActivity = this.homeActivity;
        ThemeTextView dateView = HomeActivity.getDateView(homeActivity);
        // The date view is checked before the week view. An unset view throws
        // UninitializedPropertyAccessException naming it, and the mask and digit changes already
        // made stay in place.
        if (dateView != null) {
            dateView.setTextColor2(it.getFontFlatColor());
            ThemeTextView weekView = HomeActivity.getWeekView(homeActivity);
            if (weekView != null) {
                weekView.setTextColor2(it.getFontFlatColor());
                // The relayout runs only after both text colors are set.
                FloatingClockWindow.resizeAndRelayout();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("date");
        throw null;
    }

    DateWeekLambda(ImageMaskView imageMaskView, FlipClockView flipClockView, HomeActivity homeActivity) {
        super(1);
        this.imageMask = imageMaskView;
        this.clockView = flipClockView;
        this.homeActivity = homeActivity;
    }
}
