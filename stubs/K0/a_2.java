/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package K0;

/** Show error. */
public class a_2 {
}
