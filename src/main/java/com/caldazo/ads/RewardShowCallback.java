/*
 * The callback is built with a listener, an activity, a unit id and a shared ObjectRef. N calls
 * onDismiss on the listener, then passes the activity and a new AdUnitLoadCallback, made from the
 * unit id, the ref and the listener, to the c method of the b1.a_2 object. F calls onStart
 * instead.
 */
package com.caldazo.ads;

import kotlin.jvm.internal.Intrinsics;

import K0.k_2;

import app.ads.ui.AdLoadListener;
import app.ads.ui.AdUnitLoadCallback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Ref;

public final class RewardShowCallback extends M0.a_2 {
    final AdLoadListener adController;
    final Activity activity;
    /**
     * A Kotlin ObjectRef is a mutable box, so its creator and the AdUnitLoadCallback see the same
     * element.
     */
    final Ref.ObjectRef callback;
    final String unitId;

    @Override
    public final void N(Object ad) {
        b1.a_2 rewardedAd = (b1.a_2) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "reward");
        this.adController.onDismiss();
        AdUnitLoadCallback adUnitLoadCallback = new AdUnitLoadCallback(this.unitId, this.callback, this.adController);
        rewardedAd.c(this.activity, adUnitLoadCallback);
    }

    RewardShowCallback(AdLoadListener adLoadListener, FragmentActivity activity, String unitId, Ref.ObjectRef callback) {
        super();
        this.adController = adLoadListener;
        this.activity = activity;
        this.unitId = unitId;
        this.callback = callback;
    }

    @Override
    public final void F(k_2 adError) {
        this.adController.onStart();
    }
}
