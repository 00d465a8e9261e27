/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consent;

import consentform.FormError;
import consentform.FormErrorListener;

public class ConsentFailureListener {
    private final FormErrorListener listener;

    public ConsentFailureListener(FormErrorListener listener) {
        this.listener = listener;
    }

    public void onFormError(FormError error) {
        listener.onFormError(error);
    }
}
