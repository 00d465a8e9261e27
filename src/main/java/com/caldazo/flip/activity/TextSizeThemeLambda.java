package com.caldazo.flip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeStatusLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    /**
     * The value is ignored. Every change reapplies the text-size theme.
     */
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        HomeActivity.applyTextSizeTheme(this.homeActivity);
        return Unit.INSTANCE;
    }

    HomeStatusLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
