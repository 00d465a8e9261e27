/*
 * N stores the received object as AdManager's interstitial ad, with the current time in epoch
 * milliseconds as its load time; F ignores errors.
 */
package com.caldazo.ads;

import K0.k_2;

import java.util.Date;

public final class BannerLoadCallback extends M0.a_2 {
    @Override
    public final void N(Object ad) {
        AdManager.setInterstitialAd((M0.b_2) ad);
        AdManager.setInterstitialLoadTime(new Date().getTime());
    }

    BannerLoadCallback() {
    }

    @Override
    public final void F(k_2 adError) {
    }
}
