package com.caldazo.flip.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WeekVisibilityLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    /**
     * true shows the week view, and false hides it with GONE, which frees its
     * space. A missing view ends in a throw.
     */
    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        View weekView = HomeActivity.getWeekView(this.homeActivity);
        if (weekView != null) {
            Intrinsics.checkNotNull(it);
            weekView.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("week");
        throw null;
    }

    WeekVisibilityLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
