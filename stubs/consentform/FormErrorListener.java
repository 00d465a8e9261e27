/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consentform;

public interface FormErrorListener {
    void onFormError(FormError error);
}
