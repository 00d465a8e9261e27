package app.ads.ui;

import com.caldazo.ads.AdActivity;

import consent.ConsentInformation;
import consentform.FormError;

/**
 * Pairs the consent information with its activity, and hands the outcome of a consent update on
 * to the activity.
 */
public final class AdLoaderHolder implements ConsentInformation.SuccessListener, ConsentInformation.FailureListener {
    public final ConsentInformation loader;
    public final AdActivity activity;

    public AdLoaderHolder(ConsentInformation consentInformation, AdActivity adActivity) {
        this.loader = consentInformation;
        this.activity = adActivity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdActivity.handleConsentUpdate(loader, activity);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        AdActivity.onConsentRequestFailed(loader, activity);
    }
}
