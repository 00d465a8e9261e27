/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import M0.a_2;

/** Rewarded-interstitial loader: a load answers with an ad. */
public class Cl {
    public Cl(Context context, String unitId) {
    }

    public void a(Object request, a_2 loadCallback) {
        loadCallback.N(new c1.a_2());
    }
}
