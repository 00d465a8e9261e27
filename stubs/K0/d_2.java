/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package K0;

/** Ad request builder. */
public class d_2 {
    public e_2 c() {
        return new e_2();
    }
}
