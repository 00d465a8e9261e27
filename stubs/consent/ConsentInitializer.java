/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consent;

public class ConsentInitializer {
    public static void initialize() {
    }
}
