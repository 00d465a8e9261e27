/*
 * Shows a message with three buttons and turns each click into an ad action. The load button goes
 * through ClickDispatcher type 0 to onLoadClick. The negative button reports a cancel. The
 * positive button hands the activity to the callback's showAd. Every handler dismisses the dialog
 * first and then acts, using the key and callback captured in the constructor.
 */
package app.ads.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.ads.AdManager;

import dialog.BaseDialogFragment;
import dialog.LoadingDialogFragment;
import dialog.MessageDialogFragment;

public final class AdDialogFragment extends BaseDialogFragment {
    private final String adKey;
    private final String adUnitId;
    private final String message;
    private final AdDialogCallback listener;

    /**
     * Dismisses first, then reports onCancel with this dialog's key, so the callback sees a closed
     * dialog.
     */
    public static void onNegativeClick(AdDialogFragment adDialogFragment) {
        adDialogFragment.dismiss();
        adDialogFragment.listener.onCancel(adDialogFragment.adKey);
    }

    public static void onPositiveClick(AdDialogFragment adDialogFragment) {
        adDialogFragment.dismiss();
        FragmentActivity activity = adDialogFragment.requireActivity();
        adDialogFragment.listener.showAd(activity);
    }

    public static void onLoadClick(AdDialogFragment adDialogFragment) {
        adDialogFragment.dismiss();
        // The ready check picks the path. A ready rewarded ad is shown at once and reported
        // through FragmentAdListener. Otherwise a loading dialog is shown and AdManager loads and
        // then shows the ad, reporting through DialogAdListener, which owns closing that loading
        // dialog.
        boolean rewardedReady = AdManager.isRewardedReady();
        String adKey = adDialogFragment.adKey;
        if (rewardedReady) {
            AdManager.showRewardedAd(adDialogFragment.requireActivity(), adKey, new FragmentAdListener(adDialogFragment, adKey));
        } else {
            // The loading dialog stays up until DialogAdListener dismisses it on one of its
            // callbacks.
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            String title = adDialogFragment.getString(2131689695);
            loadingDialogFragment.setTitle(title);
            String loadingMessage = adDialogFragment.getString(2131689694);
            loadingDialogFragment.setMessage(loadingMessage);
            loadingDialogFragment.showDialog(adDialogFragment.requireActivity());
            FragmentActivity activity = adDialogFragment.requireActivity();
            DialogAdListener dialogAdListener = new DialogAdListener(loadingDialogFragment, adDialogFragment);
            String unitId = adDialogFragment.adUnitId;
            AdManager.loadAndShowRewarded(activity, unitId, adKey, dialogAdListener);
        }
    }

    /**
     * Builds the failure dialog whose callback can still route to showAd. getString and
     * requireActivity throw when the fragment is detached, and the catch swallows that, so in that
     * case no dialog appears and nothing is reported.
     */
    public static final void showErrorDialog(AdDialogFragment adDialogFragment) {
        try {
            String errorMessage = adDialogFragment.getString(2131689696);
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment(errorMessage, 5);
            messageDialogFragment.setCallback(new ShowAdDialogCallback(messageDialogFragment, adDialogFragment));
            messageDialogFragment.showDialog(adDialogFragment.requireActivity());
        } catch (Exception ignored) {
        }
    }

    public AdDialogFragment(String key, String message, AdDialogCallback adDialogCallback) {
        this.adKey = key;
        this.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        this.message = message;
        this.listener = adDialogCallback;
    }

    @Override
    protected final void setupViews() {
        ((TextView) getRootView().findViewById(2131230995)).setText(message);
        // Type 0 makes ClickDispatcher treat this fragment as its target and run onLoadClick.
        getRootView().findViewById(2131230848).setOnClickListener(new ClickDispatcher(0, this));
        getRootView().findViewById(2131230846).setOnClickListener(new NegativeClickListener(this));
        getRootView().findViewById(2131231321).setOnClickListener(new PositiveClickListener(this));
    }

    /**
     * These getters exist because the listener classes reach the private key and callback through
     * them.
     */
    public final String getAdKey() {
        return adKey;
    }

    public final AdDialogCallback getListener() {
        return listener;
    }

    @Override
    protected final int getLayoutId() {
        return 2131427399;
    }
}
