/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package M0;

import K0.k_2;

/** Load callback: loaded, failed. */
public abstract class a_2 {
    public abstract void N(Object ad);

    public abstract void F(k_2 error);
}
