package app.ads.rewarded;

import adcallback.AdLoadCallback;
import adrequest.AdRequestSource;

import android.content.Context;

import com.caldazo.ads.AdEmptyCallback;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.qk;

/**
 * Loads with the fields captured at construction, so it can be posted to another thread and run
 * there.
 */
public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestSource request;
    public final AdLoadCallback callback;

    public RewardedInterstitialLoader(Context context, String adUnitId, AdRequestSource request, AdEmptyCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context c = context;
        String adUnitId = this.adUnitId;
        AdRequestSource request = this.request;
        AdLoadCallback callback = this.callback;
        try {
            new Cl(c, adUnitId).a(request.toRequest(), callback);
        } catch (IllegalStateException e) {
            qk.a(c).c("RewardedInterstitialAd.load", e);
        }
    }
}
