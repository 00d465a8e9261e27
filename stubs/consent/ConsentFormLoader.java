/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consent;

import consentform.FormError;

public class ConsentFormLoader {
    public void load(ConsentSuccessListener onLoaded, ConsentFailureListener onFailure) {
        onFailure.onFormError(new FormError("no consent form"));
    }
}
