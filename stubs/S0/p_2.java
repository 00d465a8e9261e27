/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package S0;

import com.google.android.gms.internal.ads.td;

/** Flag reader: every flag is off. */
public class p_2 {
    private static final p_2 instance = new p_2();

    public static p_2 c() {
        return instance;
    }

    public Object b(td flag) {
        return Boolean.FALSE;
    }
}
