/*
 * Callback bound to one HomeActivity that runs its static applyTextSizeTheme on every call,
 * whatever value arrives. It keeps that activity reachable for as long as it is held.
 */
package com.caldazo.flip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextSizeThemeLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    /**
     * The value is ignored. Every change reapplies the text-size theme.
     */
    @Override
    public final Object invoke(Object obj) {
        HomeActivity.applyTextSizeTheme(this.homeActivity);
        return Unit.INSTANCE;
    }

    TextSizeThemeLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
