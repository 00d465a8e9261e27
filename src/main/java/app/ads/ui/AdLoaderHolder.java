package app.ads.ui;

import com.caldazo.ads.AdActivity;

import consent.ConsentInformation;

/**
 * Only pairs the consent information with its activity. It has no behavior.
 */
public final class AdLoaderHolder {
    public final ConsentInformation loader;
    public final AdActivity activity;

    public AdLoaderHolder(ConsentInformation consentInformation, AdActivity adActivity) {
        this.loader = consentInformation;
        this.activity = adActivity;
    }
}
