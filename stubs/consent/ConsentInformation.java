/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package consent;

import android.app.Activity;

import consentform.FormError;
import requests.AdRequestBuilder;

public class ConsentInformation {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public boolean canRequestAds() {
        return true;
    }

    public void requestConsentInfoUpdate(Activity activity, AdRequestBuilder.Params params, SuccessListener onSuccess, FailureListener onFailure) {
        activity.getWindow().getDecorView().post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
