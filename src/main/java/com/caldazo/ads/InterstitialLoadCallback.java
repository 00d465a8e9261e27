/*
 * N stores the received object as AdManager's app-open ad, with its load time in epoch
 * milliseconds; F sets that ad back to null.
 */
package com.caldazo.ads;

import K0.k_2;

import java.util.Date;

public final class InterstitialLoadCallback extends M0.a_2 {
    @Override
    public final void N(Object ad) {
        AdManager.setAppOpenAd((V0.a_2) ad);
        AdManager.setAppOpenAdLoadTime(new Date().getTime());
    }

    InterstitialLoadCallback() {
    }

    @Override
    public final void F(k_2 adError) {
        AdManager.setAppOpenAd(null);
    }
}
