/*
 * Receives a consent form error and, without reading the error, passes the consent information and
 * activity it was built with to AdActivity.onConsentFailure.
 */
package app.ads.ui;

import com.caldazo.ads.AdActivity;

import consent.ConsentInformation;
import consentform.FormError;
import consentform.FormErrorListener;

public final class AdActivityCallback implements FormErrorListener {
    public final ConsentInformation loader;
    public final AdActivity activity;

    public AdActivityCallback(ConsentInformation consentInformation, AdActivity adActivity) {
        this.loader = consentInformation;
        this.activity = adActivity;
    }

    @Override
    public final void onFormError(FormError error) {
        AdActivity.onConsentFailure(loader, activity);
    }
}
