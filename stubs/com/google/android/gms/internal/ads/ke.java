/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.internal.ads;

/** Flag holder: the flag is off. */
public class ke {
    public static final ke h = new ke();

    public Object d() {
        return Boolean.FALSE;
    }
}
