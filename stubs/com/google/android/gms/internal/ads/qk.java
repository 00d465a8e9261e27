/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Error reporter: logs the error. */
public class qk {
    public static qk a(Context context) {
        return new qk();
    }

    public void c(String where, Throwable error) {
        Log.w("ads", where, error);
    }
}
