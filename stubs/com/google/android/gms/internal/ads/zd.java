/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Flag registry. */
public class zd {
    public static final td I7 = new td();

    public static void a(Context context) {
    }
}
