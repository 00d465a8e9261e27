/*
 * A one-argument callback bound to one HomeActivity. Each call runs that activity's static
 * applyFloatingSizeTheme, and the callback keeps the activity reachable for as long as it is held.
 */
package com.caldazo.flip.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FloatingSizeThemeLambda extends Lambda implements Function1 {
    final HomeActivity homeActivity;

    /**
     * The string value is ignored. Any change just reapplies the color theme.
     */
    @Override
    public final Object invoke(Object obj) {
        HomeActivity.applyFloatingSizeTheme(this.homeActivity);
        return Unit.INSTANCE;
    }

    FloatingSizeThemeLambda(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }
}
