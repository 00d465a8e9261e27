/*
 * A Runnable that loads one rewarded interstitial with the context, ad unit id, request and
 * callback fixed at construction, so the load can happen later on whatever thread runs it. The
 * four fields are assigned only in the constructor, and run only reads them.
 */
package app.ads.rewarded;

import K0.e_2;
import M0.a_2;

import android.content.Context;

import com.caldazo.ads.AdEmptyCallback;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.qk;

public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    public final a_2 callback;

    public RewardedInterstitialLoader(Context context, String adUnitId, e_2 request, AdEmptyCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context c = context;
        String adUnitId = this.adUnitId;
        e_2 request = this.request;
        a_2 callback = this.callback;
        try {
            new Cl(c, adUnitId).a(request.a(), callback);
        } catch (IllegalStateException e) {
            // An IllegalStateException from the load does not escape run. It is passed to
            // qk.a(c).c under this label instead.
            qk.a(c).c("RewardedInterstitialAd.load", e);
        }
    }
}
