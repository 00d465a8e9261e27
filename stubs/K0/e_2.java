/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package K0;

/** Ad request. */
public class e_2 {
    public Object a() {
        return this;
    }
}
