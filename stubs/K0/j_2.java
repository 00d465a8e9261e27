/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package K0;

/** Full-screen content callback: dismissed, failed to show, shown. */
public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
