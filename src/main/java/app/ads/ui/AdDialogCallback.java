/*
 * Callbacks the ad dialog reports to, keyed by the ad key it was created with.
 */
package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

public interface AdDialogCallback {
    void onCancel(String key);
    void onError(String key);
    void onLoadAd(String key);
    void showAd(FragmentActivity activity);
}
