/*
 * An entry screen that settles ad consent before ads start. onCreate posts a runnable to run after
 * 5 seconds and asks for a consent info update. The update's callbacks show a consent form, start
 * ads, or open the home screen. Starting ads hands the application and the ad_unit_id string to
 * AdManager at most once per instance. Leaving for home and destroying the activity both clear the
 * handler queue.
 */
package com.caldazo.ads;

import app.base.BaseActivity;
import app.ads.ui.AdActivityCallback;
import app.ads.ui.AdLoaderHolder;
import app.ads.ui.AdShowRunnable;
import app.util.StatusBarHelper;

import com.caldazo.flip.R;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import requests.AdRequestBuilder;
import consent.ConsentFormLoader;
import consent.ConsentInformation;
import consent.ConsentManager;
import consent.ConsentInitializer;
import consent.ConsentSuccessListener;
import consent.ConsentFailureListener;

public final class AdActivity extends BaseActivity {
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread. Every removal uses
     * a null token, which drops all of its pending work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first startAds call and never reset.
     */
    private boolean navigated = false;

    /**
     * When a form is available, the pending runnable is cancelled first. If ads are already
     * allowed, the form is skipped by calling onFormError(null) directly. Otherwise the form is
     * loaded, and both of its listeners report to the same callback. Without a form, consent state
     * alone picks between starting ads and going home.
     */
    public static void handleConsentUpdate(ConsentInformation consentInfo, AdActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (consentInfo.isConsentFormAvailable()) {
            activity.cancelDelayedFinish();
            AdActivityCallback adActivityCallback = new AdActivityCallback(consentInfo, activity);
            if (ConsentManager.getInstance(activity).getConsentInformation().canRequestAds()) {
                adActivityCallback.onFormError(null);
            } else {
                ConsentFormLoader formLoader = ConsentManager.getInstance(activity).getFormLoader();
                ConsentInitializer.initialize();
                ConsentSuccessListener successListener = new ConsentSuccessListener(activity, adActivityCallback);
                ConsentFailureListener failureListener = new ConsentFailureListener(adActivityCallback);
                formLoader.load(successListener, failureListener);
            }
        } else if (consentInfo.canRequestAds()) {
            activity.startAds();
        } else {
            activity.launchNextScreen();
        }
    }

    /**
     * Makes the same choice as the no-form branch of handleConsentUpdate.
     */
    public static void onConsentFailure(ConsentInformation consentInfo, AdActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (consentInfo.canRequestAds()) {
            activity.startAds();
        } else {
            activity.launchNextScreen();
        }
    }

    public static void onConsentRequestFailed(ConsentInformation consentInfo, AdActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (consentInfo.canRequestAds()) {
            activity.startAds();
        } else {
            activity.launchNextScreen();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setFullscreenLayout(this);
        setContentView(R.layout.ad_activity);

        AdManager.instance.getClass();
        AdStartLambda policy = (AdStartLambda) AdManager.getAdPolicy();
        policy.getClass();
        // Runs 5000 ms after creation unless handleConsentUpdate, launchNextScreen or onDestroy
        // removes it first.
        handler.postDelayed(new AdShowRunnable(this), 5000L);

        ConsentInformation consentInformation = ConsentManager.getInstance(this).getConsentInformation();
        Intrinsics.checkNotNull(consentInformation);
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.applyDefaults();
        // One AdLoaderHolder class serves as both the success and the failure listener, each bound
        // to this consent object and activity.
        consentInformation.requestConsentInfoUpdate(this, builder.build(), new AdLoaderHolder(consentInformation, this), new AdLoaderHolder(consentInformation, this));
        // Consent already held before the update returns can allow ads, so they start at once. If
        // a callback later also sees ads allowed, navigated makes that second startAds do nothing.
        if (consentInformation.canRequestAds()) {
            startAds();
        }
    }

    private void startAds() {
        if (!navigated) {
            navigated = true;
            AdManager manager = AdManager.instance;
            Application app = getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
            manager.getClass();
            AdManager.init(app);
            String string = getString(R.string.ad_unit_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            manager.attachActivity(this, string);
        }
    }

    @Override
    protected final void onDestroy() {
        // A screen gone before the fallback fires leaves nothing queued to act on it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void cancelDelayedFinish() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the handler first so the delayed runnable cannot fire on a finishing activity. It
     * then opens AdManager's home class and finishes this activity.
     */
    public void launchNextScreen() {
        handler.removeCallbacksAndMessages(null);
        AdManager.instance.getClass();
        startActivity(new Intent(this, AdManager.getHomeActivityClass()));
        finish();
    }

    public static final int DEFAULT_STATE = 0;
}
