/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package c1;

/** Rewarded interstitial ad. */
public class a_2 {
}
