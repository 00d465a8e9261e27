/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package K0;

/** Load error. */
public class k_2 {
    public final String message;

    public k_2(String message) {
        this.message = message;
    }
}
