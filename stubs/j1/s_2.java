/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package j1;

import android.os.Looper;

/** Preconditions. */
public class s_2 {
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
