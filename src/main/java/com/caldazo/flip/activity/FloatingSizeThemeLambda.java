package com.caldazo.flip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeRefreshLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    /**
     * The string value is ignored. Any change just reapplies the color theme.
     */
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        HomeActivity.applyColorTheme(this.homeActivity);
        return Unit.INSTANCE;
    }

    HomeRefreshLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
