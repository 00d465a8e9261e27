/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package S0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import initialization.AdsInitListener;
import initialization.AdsInitStatus;

/** SDK entry: initialisation completes on the main looper. */
public class Q0_2 {
    private static final Q0_2 instance = new Q0_2();

    public static Q0_2 d() {
        return instance;
    }

    public void i(Context context, AdsInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new AdsInitStatus()));
    }
}
