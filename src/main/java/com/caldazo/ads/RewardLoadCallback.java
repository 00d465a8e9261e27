/*
 * N takes a b1.a_2 object and stores it as AdManager's rewarded ad, with the current time in epoch
 * milliseconds; F sets it back to null.
 */
package com.caldazo.ads;

import kotlin.jvm.internal.Intrinsics;

import K0.k_2;

import java.util.Date;

public final class RewardLoadCallback extends M0.a_2 {
    @Override
    public final void N(Object reward) {
        b1.a_2 rewardedAd = (b1.a_2) reward;
        // A null argument throws here, so nothing is stored.
        Intrinsics.checkNotNullParameter(rewardedAd, "reward");
        AdManager.setRewardedAd(rewardedAd);
        AdManager.setRewardedAdLoadTime(new Date().getTime());
    }

    RewardLoadCallback() {
    }

    @Override
    public final void F(k_2 adError) {
        AdManager.setRewardedAd(null);
    }
}
