/*
 * Holds no state and forwards the ads initialization status unchanged to
 * AdManager.onAdsInitialized.
 */
package app.ads.ui;

import com.caldazo.ads.AdManager;

import initialization.AdsInitListener;
import initialization.AdsInitStatus;

public final class AdStatusForwarder implements AdsInitListener {
    @Override
    public final void onInitialized(AdsInitStatus status) {
        AdManager.onAdsInitialized(status);
    }
}
