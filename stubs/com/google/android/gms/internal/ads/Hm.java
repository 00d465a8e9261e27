/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Executors. */
public class Hm {
    public static final Executor b = Runnable::run;
}
