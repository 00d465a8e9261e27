/*
 * a() and b() send the current AdActivity, if there is one, to its next screen; c() sets the
 * open-ad loading flag, which a() clears.
 */
package com.caldazo.ads;

public final class AdFullScreenCallback extends K0.j_2 {
    AdFullScreenCallback() {
    }

    @Override
    public final void a() {
        AdActivity activity = AdManager.getCurrentActivity();
        if (activity != null) {
            activity.launchNextScreen();
        }
        // Only a() resets state: it clears the interstitial and the flag before the fallback
        // reload runs.
        AdManager.setInterstitialAd(null);
        AdManager.setOpenAdLoading(false);
        AdManager.reloadInterstitialFallback(AdManager.instance);
    }

    @Override
    public final void b(K0.a_2 adError) {
        AdActivity activity = AdManager.getCurrentActivity();
        if (activity != null) {
            activity.launchNextScreen();
        }
    }

    @Override
    public final void c() {
        AdManager.setOpenAdLoading(true);
    }
}
