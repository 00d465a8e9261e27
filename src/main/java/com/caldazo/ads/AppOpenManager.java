/*
 * Shows an app-open ad when the app's process comes to the foreground and keeps one loaded for
 * later. It registers for both per-activity callbacks and process lifecycle events so that it
 * always knows the latest started or resumed activity to show on. On each process start it either
 * shows a loaded ad that is under four hours old, subject to a daily cap stored in
 * SharedPreferences, or starts a new load. Loading and showing report through AppOpenLoadCallback
 * and AppOpenShowCallback, which both receive this instance.
 */
package com.caldazo.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.W9;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.tk;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Package-private, so it can be assigned outside this class; null means no ad to show.
     */
    T0.b_2 appOpenAd = null;
    private T0.a_2 loadCallback;
    private final Application application;
    private Activity currentActivity;

    private static final int REQUEST_INTERVAL = (int) TimeUnit.MINUTES.toMillis(1);

    /**
     * With loadTime left at 0, the age in isAdAvailable is measured from the epoch, far beyond
     * four hours, so any ad counts as stale.
     */
    long loadTime = 0;
    /**
     * Static, so the flag is shared by every instance; onStart will not show an ad while it is
     * true.
     */
    static boolean isAdShowing = false;

    private final String adUnitId;

    public AppOpenManager(Application myApplication, String adUnitId) {
        this.adUnitId = adUnitId;
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Each call that gets past the freshness check creates a new load callback, replacing the
     * previous one.
     */
    final void loadAd() {
        // Do not load an ad while a fresh unused one is available.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        d_2 request = new c_2().c();
        // These checks throw before any load starts if either value is null or the call is not on
        // the main thread.
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        mc.b(application);
        if ((Boolean) Xc.d.l()) {
            gc flag = mc.I7;
            if ((Boolean) Y0.d_2.c().b(flag)) {
                // Returning here stops the direct load below from starting a second request.
                tk.b.execute(new T0.c_2(application, adUnitId, request, 1, loadCallback));
                return;
            }
        }
        new W9(application, adUnitId, request.a(), 1, loadCallback).a();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // While an ad is showing, this falls through to loadAd, which returns at once if the
        // current ad is still fresh.
        if (!isAdShowing && isAdAvailable()) {
            boolean shouldShow = true;
            SharedPreferences preferences = application.getSharedPreferences("com_caldazo_ads", 0);
            long lastRequestTime = preferences.getLong("key_open_ad_last_request_time", 0L);
            long dayRequestTime = preferences.getLong("key_open_ad_day_request_time", 0L);
            int dayRequestCount = preferences.getInt("key_open_ad_day_request_count", 0);
            long currentTime = System.currentTimeMillis();
            // The day window starts at the first show after the previous window ends, not at
            // midnight: with a start at 10:00, the count resets at 10:00 the next day.
            if (currentTime - dayRequestTime < TimeUnit.DAYS.toMillis(1L)) {
                // Shows are blocked after 30 in the window or when fewer than 60000 ms have passed
                // since the last one.
                if (dayRequestCount >= 30 || currentTime - lastRequestTime < REQUEST_INTERVAL) {
                    shouldShow = false;
                } else {
                    // Time and count are recorded only when the ad will actually be shown.
                    preferences.edit().putLong("key_open_ad_last_request_time", currentTime).apply();
                    preferences.edit().putInt("key_open_ad_day_request_count", dayRequestCount + 1).apply();
                }
            } else {
                // A new window begins now, and this show counts as its first.
                preferences.edit().putLong("key_open_ad_last_request_time", currentTime).apply();
                preferences.edit().putLong("key_open_ad_day_request_time", currentTime).apply();
                preferences.edit().putInt("key_open_ad_day_request_count", 1).apply();
            }

            // A blocked ad stays loaded, so the next start tries it again.
            if (shouldShow) {
                AppOpenShowCallback fullScreenContentCallback = new AppOpenShowCallback(
                        this);
                T0.b_2 ad = appOpenAd;
                // The callback is set before showing so that it receives every show event.
                ad.a(fullScreenContentCallback);
                ad.b(currentActivity);
            }
        } else {
            loadAd();
        }
    }

    private boolean isAdAvailable() {
        // 14400000 ms is four hours.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        // A loaded ad is only used within four hours.
        return appOpenAd != null && dateDifference < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one other than the current one.
        currentActivity = null;
    }
}
