/*
 * A zero-argument Kotlin function whose invoke has no effect and returns Unit; INSTANCE is a
 * shared, ready-made copy.
 */
package com.caldazo.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdStartLambda extends Lambda implements Function0 {
    public static final AdStartLambda INSTANCE = new AdStartLambda();

    AdStartLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
