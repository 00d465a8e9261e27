/*
 * Used when a rewarded ad was ready at once. It maps onStart to the callback's onError and
 * onLoaded to onLoadAd, both with the captured key, and ignores onDismiss.
 */
package app.ads.ui;

public final class FragmentAdListener implements AdLoadListener {
    final AdDialogFragment fragment;
    final String adKey;

    FragmentAdListener(AdDialogFragment adDialogFragment, String adKey) {
        this.fragment = adDialogFragment;
        this.adKey = adKey;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onStart() {
        fragment.getListener().onError(adKey);
    }

    @Override
    public final void onLoaded() {
        fragment.getListener().onLoadAd(adKey);
    }
}
