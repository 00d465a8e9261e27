/*
 * Coordinates loading and showing of interstitial, rewarded, rewarded-interstitial, native and
 * app-open ads through static state reached through a single instance. init starts SDK
 * initialization once. Until onAdsInitialized sets initComplete, load calls only queue requests,
 * deduplicated by unit id where checked, and onAdsInitialized replays and then clears those
 * queues. After that, each load or show first passes a SharedPreferences limiter keyed by unit id
 * or ad name, which holds request windows, daily counts and a reward cooldown. attachActivity
 * supplies the interstitial unit id and the current activity, which showInterstitial either shows
 * the ad on or advances.
 */
package com.caldazo.ads;

import S0.Q0_2;
import S0.p_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.caldazo.flip.activity.HomeActivity;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.zd;

import j1.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ui.AdLoadCallback;
import app.ads.ui.AdLoadListener;
import app.ads.ui.AdStatusForwarder;
import app.ads.ui.DialogAdListener;
import app.ads.ui.FragmentAdListener;
import app.ads.ui.TemplateHolder;
import app.ads.rewarded.RewardedInterstitialLoader;
import app.base.AppContext;
import initialization.AdsInitStatus;
import android.content.Intent;

@SuppressLint({"StaticFieldLeak", "VisibleForTests", "MissingPermission"})
public final class AdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    // Single shared instance. The static methods that take an AdManager argument only call
    // getClass on it, and attachActivity registers this instance as a lifecycle observer.
    public static final AdManager instance = new AdManager();

    // Replaced by the application context on the first init call. Every SharedPreferences file and
    // SDK call below goes through this context.
    private static Context appContext = AppContext.getContext();

    // Set by the first init so later init calls return early. The load paths open only once
    // initComplete is set, which onAdsInitialized does.
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean initComplete = new AtomicBoolean(false);

    // Native requests queued before initialization. onAdsInitialized replays them and then clears
    // the list.
    private static final ArrayList pendingNativeRequests = new ArrayList();

    private static Function0 adPolicy = AdStartLambda.INSTANCE;

    private static AdActivity currentActivity;

    // Passed unchanged to every interstitial load.
    private static int orientation = 1;

    // Paired with interstitialLoadTime to decide freshness in isInterstitialReady.
    private static M0.b_2 interstitialAd;
    private static long interstitialLoadTime;
    private static boolean openAdLoading;
    // Stays empty until the first attachActivity call copies its unit id. While empty, it also
    // shows that the lifecycle listeners have not been registered yet.
    private static String interstitialUnitId = "";
    // Set when an interstitial is requested before initialization. onAdsInitialized then runs
    // requestInterstitial once and clears the flag.
    private static boolean pendingReload;
    private static M0.a_2 interstitialLoadCallback;
    private static final ArrayList pendingInterstitialRequests = new ArrayList();

    private static final ArrayList pendingRewardedInterstitialRequests = new ArrayList();

    private static b1.a_2 rewardedAd;
    private static long rewardedAdLoadTime;

    private static final ArrayList pendingAppOpenRequests = new ArrayList();
    private static V0.a_2 appOpenAd;
    private static long appOpenAdLoadTime;
    // Cleared by every attachActivity call and set by suppressAppOpen. Within this class it is
    // read only through isAppOpenSuppressed.
    private static boolean appOpenSuppressed;
    private static Class homeActivityClass;

    // Example: an ad loaded 3 hours ago is ready. At 4 hours, or when the ad is null, it is not
    // ready, and callers load again.
    private static final boolean isInterstitialReady() {
        long time = new Date().getTime() - interstitialLoadTime;
        if (interstitialAd != null && time < TimeUnit.HOURS.toMillis(4L)) {
            return true;
        }
        return false;
    }

    // Starts a fresh load without showing anything. Each call replaces the stored callback with a
    // new BannerLoadCallback, whereas requestInterstitial uses an InterstitialShowCallback.
    private static final void preloadInterstitial() {
        interstitialLoadCallback = new BannerLoadCallback();
        K0.e_2 request = new K0.d_2().c();
        String unitId = interstitialUnitId;
        Context context = appContext;
        int orientation2 = orientation;
        M0.a_2 adLoadCallback = interstitialLoadCallback;
        M0.b_2.a(context, unitId, request, orientation2, adLoadCallback);
    }

    private static final void requestInterstitial() {
        ((AdStartLambda) adPolicy).getClass();
        if (!initComplete.get()) {
            // retried once the SDK has finished initializing
            pendingReload = true;
            return;
        }
        // A fresh ad is shown at once. Otherwise a load starts whose callback is an
        // InterstitialShowCallback rather than a BannerLoadCallback.
        if (isInterstitialReady()) {
            showInterstitial();
            return;
        }
        interstitialLoadCallback = new InterstitialShowCallback();
        K0.e_2 request = new K0.d_2().c();
        String unitId = interstitialUnitId;
        Context context = appContext;
        int orientation2 = orientation;
        M0.a_2 adLoadCallback = interstitialLoadCallback;
        M0.b_2.a(context, unitId, request, orientation2, adLoadCallback);
    }

    // Stamps the current time under the ad name. isRewardCooldownOver compares against this stamp
    // to enforce its 5-minute gap.
    private static void recordRewardShowTime(String adName) {
        SharedPreferences sp = appContext.getSharedPreferences("com_caldazo_ads", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(adName + "_reward_show_last_time", System.currentTimeMillis());
        editor.apply();
    }

    // Replays the requests that were queued before the SDK finished initializing.
    public static final void onAdsInitialized(AdsInitStatus initStatus) {
        // Set before the replay loops so that the queue checks inside them take the load path
        // instead of queuing again.
        initComplete.set(true);
        ArrayList nativeRequests = pendingNativeRequests;
        for (Object element : nativeRequests) {
            NativeAdRequest request = (NativeAdRequest) element;
            Context context = appContext;
            ViewGroup parent = request.getParent();
            String unitId = request.getUnitId();
            int type = request.getType();
            Object listener = request.getListener();
            if (!initComplete.get()) {
                nativeRequests.add(new NativeAdRequest(parent, unitId, type, listener));
            } else {
                // lastRequestTime marks the start of the 10-minute window, not the latest request,
                // because it is rewritten only when the window has expired. Example: the first
                // call after a day's gap resets both counts to 1. Calls at 2, 5, 7, 8 and 9
                // minutes raise the window count to 6, so a call at 9.5 minutes is refused. At 11
                // minutes a new window starts with count 1. Stored values default to 0, so the
                // very first call takes the reset branch.
                SharedPreferences sp = context.getSharedPreferences("com_caldazo_ads", 0);
                long lastRequestTime = sp.getLong(unitId + "_last_request_time", 0L);
                int durationCount = sp.getInt(unitId + "_request_duration_count", 0);
                long dayTime = sp.getLong(unitId + "_request_day_time", 0L);
                int dayCount = sp.getInt(unitId + "_request_day_count", 0);
                long now = System.currentTimeMillis();
                // at most 6 requests per 10 minutes and 30 per day for each unit
                boolean allowed;
                if (now - dayTime < TimeUnit.DAYS.toMillis(1L)) {
                    if (dayCount >= 30) {
                        allowed = false;
                    } else if (now - lastRequestTime < 600000L && durationCount >= 6) {
                        allowed = false;
                    } else {
                        if (now - lastRequestTime < 600000L) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt(unitId + "_request_duration_count", durationCount + 1);
                            editor.apply();
                        } else {
                            SharedPreferences.Editor editor2 = sp.edit();
                            editor2.putLong(unitId + "_last_request_time", now);
                            editor2.apply();
                            SharedPreferences.Editor editor3 = sp.edit();
                            editor3.putInt(unitId + "_request_duration_count", 1);
                            editor3.apply();
                        }
                        SharedPreferences.Editor editor4 = sp.edit();
                        editor4.putInt(unitId + "_request_day_count", dayCount + 1);
                        editor4.apply();
                        allowed = true;
                    }
                } else {
                    SharedPreferences.Editor editor5 = sp.edit();
                    editor5.putLong(unitId + "_last_request_time", now);
                    editor5.apply();
                    SharedPreferences.Editor editor6 = sp.edit();
                    editor6.putLong(unitId + "_request_day_time", now);
                    editor6.apply();
                    SharedPreferences.Editor editor7 = sp.edit();
                    editor7.putInt(unitId + "_request_duration_count", 1);
                    editor7.apply();
                    SharedPreferences.Editor editor8 = sp.edit();
                    editor8.putInt(unitId + "_request_day_count", 1);
                    editor8.apply();
                    allowed = true;
                }
                if (allowed) {
                    parent.removeAllViews();
                    parent.setVisibility(View.GONE);
                    // Type 2 selects one template layout, and any other type selects the other.
                    // The parent was emptied and hidden just before, and it is handed with the
                    // inflated view to a TemplateHolder.
                    int layout = type == 2 ? 2131427364 : 2131427368;
                    TemplateView template = (TemplateView) LayoutInflater.from(context).inflate(layout, null);
                    K0.b_2 builder = new K0.b_2(context, unitId);
                    builder.c(new TemplateHolder(template, parent));
                    builder.e(listener);
                    // When the limiter refuses, no request is made and the listener is not called.
                    builder.a().a(new K0.d_2().c());
                }
            }
        }
        // Each entry was queued by loadRewardedAd and is passed back to it. With initComplete now
        // set, that call checks the daily cap and loads instead of queuing.
        ArrayList rewardedRequests = pendingRewardedInterstitialRequests;
        for (Object element : rewardedRequests) {
            UnitAdRequest request = (UnitAdRequest) element;
            loadRewardedAd(appContext, request.getUnitId());
        }
        // Entries queued by loadInterstitial are replayed through that method in the same way.
        ArrayList interstitialRequests = pendingInterstitialRequests;
        for (Object element : interstitialRequests) {
            UnitAdRequest request = (UnitAdRequest) element;
            loadInterstitial(request.getUnitId());
        }
        ArrayList appOpenRequests = pendingAppOpenRequests;
        for (Object element : appOpenRequests) {
            UnitAdRequest request = (UnitAdRequest) element;
            String unitId = request.getUnitId();
            if (!initComplete.get()) {
                boolean queued = false;
                for (Object pending : appOpenRequests) {
                    if (Objects.equals(((UnitAdRequest) pending).getUnitId(), unitId)) {
                        queued = true;
                        break;
                    }
                }
                if (!queued) {
                    appOpenRequests.add(new UnitAdRequest(unitId));
                }
            } else {
                // 14400000 ms is 4 hours, the same freshness rule as isInterstitialReady. A fresh
                // ad skips both the limiter and the load.
                long time = new Date().getTime() - appOpenAdLoadTime;
                boolean loaded = appOpenAd != null && time < 14400000L;
                if (!loaded) {
                    // Same limiter scheme as the native path, but with a 5-minute window that
                    // allows 12 requests. Example: the 13th request within 5 minutes of the window
                    // start is refused, while the daily cap stays at 30.
                    SharedPreferences sp = appContext.getSharedPreferences("com_caldazo_ads", 0);
                    long lastRequestTime = sp.getLong(unitId + "_last_request_time", 0L);
                    int durationCount = sp.getInt(unitId + "_request_duration_count", 0);
                    long dayTime = sp.getLong(unitId + "_request_day_time", 0L);
                    int dayCount = sp.getInt(unitId + "_request_day_count", 0);
                    long now = System.currentTimeMillis();
                    // at most 12 requests per 5 minutes and 30 per day for each unit
                    boolean allowed;
                    if (now - dayTime < TimeUnit.DAYS.toMillis(1L)) {
                        if (dayCount >= 30) {
                            allowed = false;
                        } else if (now - lastRequestTime < 300000L && durationCount >= 12) {
                            allowed = false;
                        } else {
                            if (now - lastRequestTime < 300000L) {
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putInt(unitId + "_request_duration_count", durationCount + 1);
                                editor.apply();
                            } else {
                                SharedPreferences.Editor editor2 = sp.edit();
                                editor2.putLong(unitId + "_last_request_time", now);
                                editor2.apply();
                                SharedPreferences.Editor editor3 = sp.edit();
                                editor3.putInt(unitId + "_request_duration_count", 1);
                                editor3.apply();
                            }
                            SharedPreferences.Editor editor4 = sp.edit();
                            editor4.putInt(unitId + "_request_day_count", dayCount + 1);
                            editor4.apply();
                            allowed = true;
                        }
                    } else {
                        SharedPreferences.Editor editor5 = sp.edit();
                        editor5.putLong(unitId + "_last_request_time", now);
                        editor5.apply();
                        SharedPreferences.Editor editor6 = sp.edit();
                        editor6.putLong(unitId + "_request_day_time", now);
                        editor6.apply();
                        SharedPreferences.Editor editor7 = sp.edit();
                        editor7.putInt(unitId + "_request_duration_count", 1);
                        editor7.apply();
                        SharedPreferences.Editor editor8 = sp.edit();
                        editor8.putInt(unitId + "_request_day_count", 1);
                        editor8.apply();
                        allowed = true;
                    }
                    if (allowed) {
                        K0.e_2 adRequest = new K0.d_2().c();
                        V0.a_2.a(appContext, unitId, adRequest, new InterstitialLoadCallback());
                    }
                }
            }
        }
        // Runs after the queues are replayed. Because initComplete is set, requestInterstitial
        // cannot set the flag again before it is cleared here.
        if (pendingReload) {
            requestInterstitial();
            pendingReload = false;
        }
        // Cleared only after every loop has finished, so no list changes while it is being
        // iterated. Calls made after this point no longer queue, because initComplete is set.
        nativeRequests.clear();
        rewardedRequests.clear();
        interstitialRequests.clear();
        appOpenRequests.clear();
    }

    // Stamps the cooldown under adName and adds one to the daily count under unitId, the two keys
    // that isRewardCooldownOver and isRewardDailyAllowed read. Only then is the listener notified.
    public static final void onRewardGranted(String adName, String unitId, AdLoadListener listener, vl reward) {
        instance.getClass();
        recordRewardShowTime(adName);
        incrementRewardShowCount(unitId);
        listener.onLoaded();
    }

    public static final void init(Application application) {
        // getAndSet lets only the first caller proceed, even when several threads call at once.
        if (initialized.getAndSet(true)) {
            return;
        }
        Context applicationContext = application.getApplicationContext();
        // The context is replaced before SDK initialization starts, so all later preference files
        // and loads use the application context.
        appContext = applicationContext;
        AdStatusForwarder callback = new AdStatusForwarder();
        Q0_2.d().i(applicationContext, callback);
    }

    // Before initialization, at most one pending entry is kept per unit id. Afterwards, the unit's
    // daily limit is checked before a rewarded interstitial is loaded.
    public static void loadInterstitial(String unitId) {
        Context context = appContext;
        if (!initComplete.get()) {
            boolean queued = false;
            for (Object pending : pendingInterstitialRequests) {
                if (Objects.equals(((UnitAdRequest) pending).getUnitId(), unitId)) {
                    queued = true;
                    break;
                }
            }
            if (!queued) {
                pendingInterstitialRequests.add(new UnitAdRequest(unitId));
            }
        } else {
            // The day window resets the count to 0 once 24 hours have passed since the window
            // started. Within a window, a count of 30 or more blocks the load, so a count of 29
            // still allows it. This method only reads the count and never increments it.
            SharedPreferences sp = appContext.getSharedPreferences("com_caldazo_ads", 0);
            long dayTime = sp.getLong(unitId + "_reward_interstitial_show_day_time", 0L);
            long now = System.currentTimeMillis();
            // at most 30 shows per day for each unit
            boolean allowed;
            if (now - dayTime < TimeUnit.DAYS.toMillis(1L)) {
                allowed = sp.getInt(unitId + "_reward_interstitial_show_day_count", 0) < 30;
            } else {
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong(unitId + "_reward_interstitial_show_day_time", now);
                editor.apply();
                SharedPreferences.Editor editor2 = sp.edit();
                editor2.putInt(unitId + "_reward_interstitial_show_day_count", 0);
                editor2.apply();
                allowed = true;
            }
            if (allowed) {
                K0.e_2 adRequest = new K0.d_2().c();
                AdEmptyCallback loadCallback = new AdEmptyCallback();
                s_2.b("#008 Must be called on the main UI thread.");
                zd.a(context);
                // When both flags read true, the load is passed to Hm.b.execute as a
                // RewardedInterstitialLoader and the method returns. Otherwise Cl performs the
                // load with the same request and callback.
                if ((Boolean) ke.h.d()) {
                    td flag = zd.I7;
                    if ((Boolean) p_2.c().b(flag)) {
                        Hm.b.execute(new RewardedInterstitialLoader(context, unitId, adRequest, loadCallback));
                        return;
                    }
                }
                new Cl(context, unitId).a(adRequest.a(), loadCallback);
            }
        }
    }

    // No rewarded interstitial is kept once loaded, so the activity starts with no ad before it.
    public static void startActivityWithAd(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    private AdManager() {
    }

    // Before initialization, a request is queued unless the same unit id is already pending. After
    // initialization, the daily cap decides whether to load, and the result goes to a
    // RewardLoadCallback.
    public static void loadRewardedAd(Context context, String unitId) {
        if (!initComplete.get()) {
            ArrayList list = pendingRewardedInterstitialRequests;
            for (Object element : list) {
                if (Objects.equals(((UnitAdRequest) element).getUnitId(), unitId)) {
                    return;
                }
            }
            list.add(new UnitAdRequest(unitId));
            return;
        }
        if (!isRewardDailyAllowed(unitId)) {
            return;
        }
        b1.a_2.b(context, unitId, new K0.d_2().c(), new RewardLoadCallback());
    }

    public static final boolean isRewardedReady() {
        long time = new Date().getTime() - rewardedAdLoadTime;
        if (rewardedAd != null && time < TimeUnit.HOURS.toMillis(4L)) {
            return true;
        }
        return false;
    }

    // More than 300000 ms (5 minutes) must have passed, strictly. When nothing has been stored the
    // value read is 0, so the first check passes.
    public static final boolean isRewardCooldownOver(String name) {
        SharedPreferences sp = AdManager.appContext.getSharedPreferences("com_caldazo_ads", 0);
        long lastShown = sp.getLong(name.concat("_reward_show_last_time"), 0L);
        return System.currentTimeMillis() - lastShown > 300000;
    }

    public static final void triggerShowInterstitial(AdManager manager) {
        manager.getClass();
        showInterstitial();
    }

    private static final void showInterstitial() {
        boolean timeToShowAd;
        // The current activity's delayed finish is cancelled first, so whichever branch follows
        // decides how that activity moves on.
        AdActivity currentActivity2 = currentActivity;
        if (currentActivity2 != null) {
            currentActivity2.cancelDelayedFinish();
        }
        ((AdStartLambda) adPolicy).getClass();
        // While openAdLoading is set or no fresh ad exists, the activity advances at once and a
        // new load is started for a later call.
        if (openAdLoading || !isInterstitialReady()) {
            AdActivity currentActivity3 = currentActivity;
            if (currentActivity3 != null) {
                currentActivity3.launchNextScreen();
            }
            AdManager.preloadInterstitial();
            return;
        }
        Context context = appContext;
        SharedPreferences sp2 = context.getSharedPreferences("com_caldazo_ads", 0);
        // Unlike the per-unit request limiter, the last time here is rewritten on every accepted
        // show, so the one-minute gap is measured between shows. Example: with shows at 0 s and 30
        // s, the second is refused. A show at 61 s is accepted and raises the day count to 2.
        long lastRequestTime = sp2.getLong("key_open_ad_last_request_time", 0L);
        long dayTime = sp2.getLong("key_open_ad_day_request_time", 0L);
        int dayCount = sp2.getInt("key_open_ad_day_request_count", 0);
        long now = System.currentTimeMillis();
        // at most one show per minute and 30 per day
        if (now - dayTime < TimeUnit.DAYS.toMillis(1L)) {
            timeToShowAd = (dayCount >= 30 || now - lastRequestTime < TimeUnit.MINUTES.toMillis(1L)) ? false : true;
            if (timeToShowAd) {
                SharedPreferences.Editor editor = sp2.edit();
                editor.putLong("key_open_ad_last_request_time", now);
                editor.apply();
                SharedPreferences.Editor editor2 = sp2.edit();
                editor2.putInt("key_open_ad_day_request_count", dayCount + 1);
                editor2.apply();
            }
        } else {
            timeToShowAd = true;
            SharedPreferences.Editor editor3 = sp2.edit();
            editor3.putLong("key_open_ad_last_request_time", now);
            editor3.apply();
            SharedPreferences.Editor editor4 = sp2.edit();
            editor4.putLong("key_open_ad_day_request_time", now);
            editor4.apply();
            SharedPreferences.Editor editor5 = sp2.edit();
            editor5.putInt("key_open_ad_day_request_count", 1);
            editor5.apply();
        }
        // A refused show is treated like having no ad: the activity advances.
        if (!timeToShowAd) {
            AdActivity currentActivity4 = currentActivity;
            if (currentActivity4 != null) {
                currentActivity4.launchNextScreen();
                return;
            }
            return;
        }
        // interstitialAd is non-null at this point because isInterstitialReady passed above.
        AdFullScreenCallback callback = new AdFullScreenCallback();
        M0.b_2 ad = interstitialAd;
        ad.b(callback);
        M0.b_2 ad2 = interstitialAd;
        AdActivity currentActivity5 = currentActivity;
        ad2.c(currentActivity5);
    }

    // Plain read-modify-write with no day check. The window reset happens only in
    // isRewardDailyAllowed.
    private static final void incrementRewardShowCount(String unitId) {
        SharedPreferences sp = appContext.getSharedPreferences("com_caldazo_ads", 0);
        int dayCount = sp.getInt(unitId + "_reward_show_day_count", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(unitId + "_reward_show_day_count", dayCount + 1);
        editor.apply();
    }

    public static final void triggerRecordRewardShow(AdManager manager, String adName) {
        manager.getClass();
        recordRewardShowTime(adName);
    }

    public static Function0 getAdPolicy() {
        return adPolicy;
    }

    public static final AdActivity getCurrentActivity() {
        return currentActivity;
    }

    // Always stores HomeActivity.class. getHomeActivityClass returns null until this has run.
    public static void setHomeActivityClass() {
        homeActivityClass = HomeActivity.class;
    }

    public static Class getHomeActivityClass() {
        return homeActivityClass;
    }

    public static boolean isAppOpenSuppressed() {
        return appOpenSuppressed;
    }

    public static void suppressAppOpen() {
        appOpenSuppressed = true;
    }

    // The activity callbacks registered in attachActivity all have empty bodies.
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }


    // The empty unit id marks the first call. Only then is the id stored and this instance
    // registered for activity and process lifecycle events, so registration happens once. Later
    // calls keep the first unit id even if a different one is passed. Every call still updates
    // currentActivity, lifts app-open suppression and requests an interstitial.
    public final void attachActivity(AdActivity activity, String unitId) {
        if (interstitialUnitId.length() == 0) {
            interstitialUnitId = unitId;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
        currentActivity = activity;
        appOpenSuppressed = false;
        requestInterstitial();
    }

    public static final void setInterstitialAd(M0.b_2 ad) {
        interstitialAd = ad;
    }

    // Load times are subtracted from new Date().getTime(), so they must be epoch milliseconds.
    public static final void setInterstitialLoadTime(long time) {
        interstitialLoadTime = time;
    }

    public static final void setOpenAdLoading(boolean loading) {
        openAdLoading = loading;
    }

    public static final void setAppOpenAd(V0.a_2 ad) {
        appOpenAd = ad;
    }

    public static final void setAppOpenAdLoadTime(long time) {
        appOpenAdLoadTime = time;
    }

    public static final void setRewardedAd(b1.a_2 ad) {
        rewardedAd = ad;
    }

    public static final void setRewardedAdLoadTime(long time) {
        rewardedAdLoadTime = time;
    }

    // Counts a show toward the daily cap without stamping the cooldown, unlike onRewardGranted.
    public static final void onRewardShown(AdManager manager, String unitId) {
        manager.getClass();
        incrementRewardShowCount(unitId);
    }

    public static final void reloadInterstitialFallback(AdManager manager) {
        manager.getClass();
        preloadInterstitial();
    }

    // During the cooldown it returns without touching the ad or the listener. Otherwise the stored
    // ad, if there is one, is shown with an AdLoadCallback that carries the ad name, the ad's unit
    // id and the listener.
    public static final void showRewardedAd(FragmentActivity activity, String adName, FragmentAdListener listener) {
        boolean cooledDown = isRewardCooldownOver(adName);
        if (!cooledDown) {
            return;
        }
        b1.a_2 ad = rewardedAd;
        if (ad != null) {
            String unitId = ad.a();
            ad.c(activity, new AdLoadCallback(adName, unitId, listener));
        }
        // Cleared even when no ad was stored. Each loaded ad is therefore shown at most once, and
        // isRewardedReady stays false until the next load sets an ad.
        rewardedAd = null;
    }

    // Example: a window that started 23 hours ago allows a show when the count is 29 and refuses
    // it when the count is 30. The refusal lasts until 24 hours have passed, when the window
    // restarts at 0. Only the reset path writes here; the counting happens in
    // incrementRewardShowCount.
    private static final boolean isRewardDailyAllowed(String baseId) {
        SharedPreferences sp = appContext.getSharedPreferences("com_caldazo_ads", 0);
        long dayTime = sp.getLong(baseId + "_reward_show_day_time", 0L);
        int dayCount = sp.getInt(baseId + "_reward_show_day_count", 0);
        long now = System.currentTimeMillis();
        boolean allowed = false;
        // at most 30 rewarded shows per day for each unit
        if (now - dayTime >= TimeUnit.DAYS.toMillis(1L)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(baseId + "_reward_show_day_time", now);
            editor.apply();
            SharedPreferences.Editor editor2 = sp.edit();
            editor2.putInt(baseId + "_reward_show_day_count", 0);
            editor2.apply();
            allowed = true;
        } else if (dayCount < 30) {
            allowed = true;
        }
        if (allowed) {
            return true;
        }
        return false;
    }

    // The cooldown is keyed by baseId, while the daily cap is keyed by the unit id. A cooldown
    // refusal only dismisses the progress indicator, whereas a daily refusal reports onLoadFailed.
    public static final void loadAndShowRewarded(FragmentActivity activity, String adUnitId, String baseId, DialogAdListener listener) {
        // The unit id is wrapped in a Ref.ObjectRef, and this same ref is handed to
        // RewardShowCallback together with the listener, activity and baseId.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = adUnitId;
        boolean cooledDown = isRewardCooldownOver(baseId);
        if (!cooledDown) {
            listener.dismissProgress();
            return;
        }
        boolean dailyAllowed = isRewardDailyAllowed((String) ref.element);
        if (!dailyAllowed) {
            listener.onLoadFailed();
            return;
        }
        K0.e_2 request = new K0.d_2().c();
        b1.a_2.b(activity, (String) ref.element, request, new RewardShowCallback(listener, activity, baseId, ref));
    }
}
