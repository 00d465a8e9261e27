package com.caldazo.flip.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DateVisibilityLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    /**
     * true shows the date view, and false hides it with GONE, which frees its
     * space. A missing view ends in a throw.
     */
    @Override
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        View dateView = HomeActivity.getDateView(this.homeActivity);
        if (dateView != null) {
            Intrinsics.checkNotNull(it);
            dateView.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("date");
        throw null;
    }

    DateVisibilityLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
