/*
 * Recolors the home screen's function panel from a ClockBean. The panel's stroke takes the mask
 * color and seven rect layouts take the background fill. Seven icons, two text views and a seek
 * bar take the font color. The floating-size and text-size theme steps run last.
 */
package com.caldazo.flip.activity;

import kotlin.jvm.internal.Intrinsics;

import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSeekBar;
import com.caldazo.walkr.theme.ThemeTextView;

import app.clock2.ClockBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThemeUpdateLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    @Override
    public final Object invoke(Object obj) {
        ClockBean it = (ClockBean) obj;
        // The three colors are read once and reused for every view below.
        int backgroundColor = it.getBackgroundColor();
        int fontColor = it.getFontColor();
        int maskColor = it.getMaskColor();
        final HomeActivity homeActivity = this.homeActivity;
        ThemeCardLayout functionContainer = HomeActivity.getFunctionContainer(homeActivity);
        // If the panel was never set, this throws UninitializedPropertyAccessException before any
        // view is recolored.
        if (functionContainer != null) {
            // Each findViewById result is cast and used directly. An id that finds no view throws
            // NullPointerException, and a view of another class throws ClassCastException; views
            // recolored before that point keep their new colors.
            functionContainer.setStrokeColor(maskColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231363)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231365)).setCustomColor(fontColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231492)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231495)).setCustomColor(fontColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231393)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231394)).setCustomColor(fontColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231373)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231375)).setCustomColor(fontColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231371)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231372)).setCustomColor(fontColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231057)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231051)).setCustomColor(fontColor);
            ((ThemeRectRelativeLayout) homeActivity.findViewById(2131231055)).setFillColor(backgroundColor);
            ((ThemeIcon) homeActivity.findViewById(2131231056)).setCustomColor(fontColor);
            ((ThemeTextView) homeActivity.findViewById(2131231067)).setTextColor2(fontColor);
            ((ThemeTextView) homeActivity.findViewById(2131231058)).setTextColor2(fontColor);
            ((ThemeSeekBar) homeActivity.findViewById(2131231053)).setCustomColor(fontColor);
            // These two HomeActivity steps run only after every direct recolor is done.
            HomeActivity.applyFloatingSizeTheme(homeActivity);
            HomeActivity.applyTextSizeTheme(homeActivity);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("functionContainer");
        throw null;
    }

    ThemeUpdateLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
