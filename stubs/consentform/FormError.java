/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consentform;

public class FormError {
    public final String message;

    public FormError(String message) {
        this.message = message;
    }
}
