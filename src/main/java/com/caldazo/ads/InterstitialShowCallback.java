/*
 * N stores the received interstitial with its load time and then asks AdManager to show it at
 * once, unless AdManager.isAppOpenSuppressed() is true; under the same check, F moves the current
 * activity on.
 */
package com.caldazo.ads;

import K0.k_2;

import java.util.Date;

public final class InterstitialShowCallback extends M0.a_2 {
    @Override
    public final void N(Object ad) {
        AdManager.setInterstitialAd((M0.b_2) ad);
        AdManager.setInterstitialLoadTime(new Date().getTime());
        AdManager adManager = AdManager.instance;
        // getClass() throws NullPointerException if AdManager.instance is null, before any further
        // step.
        adManager.getClass();
        if (!AdManager.isAppOpenSuppressed()) {
            AdManager.triggerShowInterstitial(adManager);
        }
    }

    InterstitialShowCallback() {
    }

    @Override
    public final void F(k_2 adError) {
        AdManager adManager = AdManager.instance;
        adManager.getClass();
        if (!AdManager.isAppOpenSuppressed()) {
            AdActivity activity = AdManager.getCurrentActivity();
            if (activity != null) {
                activity.launchNextScreen();
            }
        }
    }
}
