/*
 * Both overrides only read AdManager.instance and change no state; N still casts its argument to
 * c1.a_2, so an object of another type throws ClassCastException.
 */
package com.caldazo.ads;

import K0.k_2;

public final class AdEmptyCallback extends M0.a_2 {
    @Override
    public final void N(Object ad) {
        c1.a_2 loadedAd = (c1.a_2) ad;
        AdManager adManager = AdManager.instance;
    }

    AdEmptyCallback() {
    }

    @Override
    public final void F(k_2 adError) {
        AdManager adManager = AdManager.instance;
    }
}
