/*
 * Screen for starting or cancelling a sleep timer. initViews reads SleepTimer.isRunning() to show
 * either a running panel, posting a lazily built countdown Runnable on a main-looper Handler, or
 * an HScrollPickerView. It then fills timeOptions with eleven durations from 5 to 180 minutes.
 * selectedIndex starts at 0 and is changed only through the static setSelectedIndex.
 * initViews$lambda$2 uses selectedIndex to start SleepTimer and PlayerController's timer, or
 * clears the timer and the Handler's pending work if it is already running; either way the
 * activity then finishes.
 */
package com.caldazo.sound.activity;

import app.base.BaseActivity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.HScrollPickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import listeners.TimePickerClickListener;
import player.PlayerController;
import timer.SleepTimer;

public final class TimePickerActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Holds TimeOption entries indexed by selectedIndex; initViews appends without clearing, so it
     * must run once per instance or entries repeat and indexes shift.
     */
    private final ArrayList timeOptions = new ArrayList();
    /**
     * Bound to the main looper so posted countdown work runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first getValue(), which in this class happens only when the timer was already
     * running as the screen opened.
     */
    private final Lazy countdownTask$delegate = LazyKt.lazy(new CountdownTaskProvider(this));
    private final TimeWheelListener wheelListener = new TimeWheelListener(this);
    /**
     * Defaults to 0, the 5-minute entry, if no selection is made.
     */
    private int selectedIndex;
    public Map viewCache = new LinkedHashMap();

    public TimePickerActivity() {
        super();
    }

    /**
     * On cancel, the duration is reset to 0 and removeCallbacksAndMessages(null) drops every
     * Runnable and message queued on this handler, including the posted countdown. On start, the
     * selected entry's minutes are multiplied by 60, so 30 becomes 1800, and the start is stamped
     * in wall-clock milliseconds. timeOptions must already be filled, or get throws
     * IndexOutOfBoundsException.
     */
    public static void initViews$lambda$2(TimePickerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SleepTimer sleepTimer = SleepTimer.INSTANCE;
        if (SleepTimer.isRunning()) {
            SleepTimer.setRunning(false);
            SleepTimer.setDuration(0L);
            activity.handler.removeCallbacksAndMessages(null);
        } else {
            SleepTimer.setRunning(true);
            SleepTimer.setDuration(((TimeOption) activity.timeOptions.get(activity.selectedIndex)).getMinutes() * 60L);
            SleepTimer.setStartTime(System.currentTimeMillis());
            PlayerController playerController = PlayerController.INSTANCE;
            PlayerController.startTimer();
        }
        // Both branches close the picker.
        activity.finish();
    }

    // Static accessors for the helper classes of this activity
    public static final Handler getHandler(TimePickerActivity activity) {
        return activity.handler;
    }

    public static final ArrayList getTimeOptions(TimePickerActivity activity) {
        return activity.timeOptions;
    }

    public static final void setSelectedIndex(TimePickerActivity activity, int i) {
        activity.selectedIndex = i;
    }

    @Override
    protected int getLayoutId() {
        return 2131427362;
    }

    /**
     * Checks viewCache first and falls back to findViewById, caching only non-null results, so a
     * missing ID returns null and is searched again on every call.
     */
    public View findCachedView(int i2) {
        Map map = viewCache;
        View viewById = (View) map.get(Integer.valueOf(i2));
        if (viewById == null) {
            viewById = findViewById(i2);
            if (viewById == null) {
                viewById = null;
            } else {
                map.put(Integer.valueOf(i2), viewById);
            }
        }
        return viewById;
    }

    @Override
    protected void initViews() {
        SleepTimer sleepTimer = SleepTimer.INSTANCE;
        if (SleepTimer.isRunning()) {
            // INVISIBLE keeps each panel's layout space, so swapping panels does not shift the
            // surrounding views.
            findCachedView(2131231506).setVisibility(View.VISIBLE);
            findCachedView(2131231507).setVisibility(View.INVISIBLE);
            ((ThemeTextView) findCachedView(2131230845)).setText(2131689794);
            // Posted once here; any later runs depend on the task reposting itself to this
            // handler.
            this.handler.post((Runnable) this.countdownTask$delegate.getValue());
        } else {
            findCachedView(2131231506).setVisibility(View.INVISIBLE);
            findCachedView(2131231507).setVisibility(View.VISIBLE);
            ((ThemeTextView) findCachedView(2131230845)).setText(2131689547);
        }
        // Options are added in ascending order and the list order is the index order: index 0 is 5
        // minutes and index 10 is 180 minutes.
        ArrayList arrayList = this.timeOptions;
        String string = getResources().getString(2131689808);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.time_5_min)");
        arrayList.add(new TimeOption(string, 5));
        ArrayList arrayList2 = this.timeOptions;
        String string2 = getResources().getString(2131689800);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.time_10_min)");
        arrayList2.add(new TimeOption(string2, 10));
        ArrayList arrayList3 = this.timeOptions;
        String string3 = getResources().getString(2131689802);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.time_15_min)");
        arrayList3.add(new TimeOption(string3, 15));
        ArrayList arrayList4 = this.timeOptions;
        String string4 = getResources().getString(2131689804);
        Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.time_20_min)");
        arrayList4.add(new TimeOption(string4, 20));
        ArrayList arrayList5 = this.timeOptions;
        String string5 = getResources().getString(2131689805);
        Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.string.time_25_min)");
        arrayList5.add(new TimeOption(string5, 25));
        ArrayList arrayList6 = this.timeOptions;
        String string6 = getResources().getString(2131689806);
        Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.string.time_30_min)");
        arrayList6.add(new TimeOption(string6, 30));
        ArrayList arrayList7 = this.timeOptions;
        String string7 = getResources().getString(2131689807);
        Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(R.string.time_45_min)");
        arrayList7.add(new TimeOption(string7, 45));
        ArrayList arrayList8 = this.timeOptions;
        String string8 = getResources().getString(2131689809);
        Intrinsics.checkNotNullExpressionValue(string8, "resources.getString(R.string.time_60_min)");
        arrayList8.add(new TimeOption(string8, 60));
        ArrayList arrayList9 = this.timeOptions;
        String string9 = getResources().getString(2131689810);
        Intrinsics.checkNotNullExpressionValue(string9, "resources.getString(R.string.time_90_min)");
        arrayList9.add(new TimeOption(string9, 90));
        ArrayList arrayList10 = this.timeOptions;
        String string10 = getResources().getString(2131689801);
        Intrinsics.checkNotNullExpressionValue(string10, "resources.getString(R.string.time_120_min)");
        arrayList10.add(new TimeOption(string10, 120));
        ArrayList arrayList11 = this.timeOptions;
        String string11 = getResources().getString(2131689803);
        Intrinsics.checkNotNullExpressionValue(string11, "resources.getString(R.string.time_180_min)");
        arrayList11.add(new TimeOption(string11, 180));
        ((HScrollPickerView) findCachedView(2131231507)).setSelectListener(this.wheelListener);
        ((ThemeRectRelativeLayout) findCachedView(2131230842)).setOnClickListener(new TimePickerClickListener(this, 0));
        ((ThemeRectRelativeLayout) findCachedView(2131230844)).setOnClickListener(new TimePickerClickListener(this, 1));
    }
}
