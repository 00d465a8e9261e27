/*
 * Runs the full-screen flip clock home screen: it wires the size options, buttons and switches to
 * listener classes, observes ClockLayout state to repaint theme colors, date, week and sizes, and
 * fades a function panel in and out. The static accessors take the activity so outside listener
 * classes can reach its private views. The isAnimating flag set by toggleFunctionContainer blocks
 * further toggles until clearAnimatingFlag resets it. Three main-looper handlers share the work:
 * one reapplies window setup after focus changes, one auto-hides the panel after 5 seconds, and
 * one refreshes the date every 30 seconds. onStop saves the playing sound's key and onStart
 * prepares it again.
 */
package com.caldazo.flip.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.base.BaseActivity;
import app.clock.ClockRegistry;
import app.clock.FloatingClockWindow;
import app.clock2.ClockBean;
import app.layout2.ClockLayout;
import app.listener.ClockFontClickListener;
import app.listener.ClockSoundClickListener;
import app.listener.ClockThemeClickListener;
import app.listener.FloatingAlphaObserver;
import app.listener.FloatingRelayoutObserver;
import app.listener.FloatingViewClickListener;
import app.listener.FunctionObserver;
import app.listener.HomeActionClickListener;
import app.listener.HomeButtonClickListener;
import app.listener.HomeClickListener;
import app.listener.HomeMenuClickListener;
import app.listener.SettingsClickListener;
import app.listener.SettingsDispatchClickListener;
import app.listener.SizeViewClickListener;
import app.listener.SwitchClickListener;
import app.media.volume.SoundBean;
import app.media.volume.SoundPlayer;
import app.util.FlipPreferences;
import app.util.LocaleHelper;

import com.caldazo.ads.AdManager;
import com.caldazo.flip.R;
import com.caldazo.flip.view.FlipClockView;
import com.caldazo.flip.view.ImageMaskView;
import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSeekBar;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class HomeActivity extends BaseActivity {
    private Handler focusHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one pending autoHide, because resetAutoHideTimer clears it before posting and
     * hiding the panel clears it outright.
     */
    private Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the single pending updateTime tick, since each tick clears it before posting the next
     * one.
     */
    private Handler timeHandler = new Handler(Looper.getMainLooper());

    /**
     * True from the start of a fade until clearAnimatingFlag runs; while set,
     * toggleFunctionContainer returns at once.
     */
    private boolean isAnimating = false;
    /**
     * Same value as the platform's WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, added to the
     * window in setupWindow.
     */
    private static final int FLAG_KEEP_SCREEN_ON = 128;

    /**
     * Passed once to AdManager.loadInterstitial in onCreate.
     */
    private final String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Its current visibility decides which way toggleFunctionContainer fades it.
     */
    private ThemeCardLayout functionContainer;
    private ThemeTextView date;
    private ThemeTextView week;
    /**
     * The three panels below are switched by showPanel so that at most one is visible.
     */
    private View functionEntry;
    private View sizeEntry;
    private View floatingEntry;
    /**
     * Option views by the ClockLayout value they select, in the order they are laid out.
     */
    private final Map<String, ThemeRectRelativeLayout> textSizeViews = new LinkedHashMap<>();
    /**
     * Filled in onCreate with the same five keys as textSizeViews, so a key names one view in each
     * map.
     */
    private final Map<String, ThemeRectRelativeLayout> floatingSizeViews = new LinkedHashMap<>();

    /**
     * Static accessors let listener and lambda classes reach views that are private to the
     * activity.
     */
    public static ThemeCardLayout getFunctionContainer(HomeActivity activity) {
        return activity.functionContainer;
    }

    public static ThemeTextView getDateView(HomeActivity activity) {
        return activity.date;
    }

    public static ThemeTextView getWeekView(HomeActivity activity) {
        return activity.week;
    }

    /**
     * The date and week lines follow the clock's text size.
     */
    public static void refreshTextSize(HomeActivity activity) {
        // The size comes back in pixels and is applied with COMPLEX_UNIT_PX, so it is not scaled
        // again as sp.
        float size = ClockLayout.getTextSizePx(activity);
        activity.date.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        activity.week.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * All options are first painted unselected, then the stored one is inverted. Without that
     * reset a previously selected option would stay highlighted.
     */
    public static void applyFloatingSizeTheme(HomeActivity activity) {
        activity.highlight(activity.floatingSizeViews, ClockLayout.getFloatingSize());
    }

    /**
     * Same reset-then-highlight order as applyFloatingSizeTheme, for the text size options.
     */
    public static void applyTextSizeTheme(HomeActivity activity) {
        activity.highlight(activity.textSizeViews, ClockLayout.getTextSize());
    }

    /**
     * Inverts the colors of the chosen option: its fill takes the font color and its label the
     * accent color, while every other option gets the background fill and a font-colored label.
     * For example, with "text_size_large" selected only the third view is inverted. If selected
     * matches no key, nothing is inverted. Each option view's first child must be a ThemeTextView,
     * or the cast fails.
     */
    private void highlight(Map<String, ThemeRectRelativeLayout> options, String selected) {
        ClockBean clock = ClockRegistry.getCurrentClockBean();
        for (Map.Entry<String, ThemeRectRelativeLayout> entry : options.entrySet()) {
            boolean on = entry.getKey().equals(selected);
            entry.getValue().setFillColor(on ? clock.getFontColor() : clock.getBackgroundColor());
            ((ThemeTextView) entry.getValue().getChildAt(0)).setTextColor2(on ? clock.getAccentColor() : clock.getFontColor());
        }
    }

    /**
     * A tap while a fade is running is dropped, not queued.
     */
    public static void toggleFunctionContainer(HomeActivity activity) {
        if (activity.isAnimating) {
            return;
        }
        activity.isAnimating = true;
        // Holds the target state: true when the container is not VISIBLE now, so a hidden
        // container fades from alpha 0 to 1, and a shown one from 1 to 0.
        boolean visible = activity.functionContainer.getVisibility() != View.VISIBLE;
        // Only alpha is animated here; the animator is given a FunctionContainerAnimListener built
        // from the activity and the target state.
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.functionContainer, "alpha", visible ? 0.0F : 1.0F, visible ? 1.0F : 0.0F);
        animator.setDuration(500L);
        animator.addListener(new FunctionContainerAnimListener(activity, visible));
        animator.start();
        // Showing arms the 5-second auto-hide, while hiding drops any pending one.
        if (visible) {
            activity.resetAutoHideTimer();
        } else {
            activity.hideHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The only place isAnimating is set back; toggleFunctionContainer stays blocked until this
     * clears it.
     */
    public static void clearAnimatingFlag(HomeActivity activity) {
        activity.isAnimating = false;
    }

    public static void showFunctionEntry(HomeActivity activity) {
        activity.showPanel(activity.functionEntry);
    }

    public static void showSizeEntry(HomeActivity activity) {
        activity.showPanel(activity.sizeEntry);
    }

    public static void showFloatingEntry(HomeActivity activity) {
        activity.showPanel(activity.floatingEntry);
    }

    /**
     * Compares by reference, so passing a view other than the three hides all of them. Switching
     * panels while the container is shown restarts the 5-second auto-hide, so the container stays
     * up while the user is using it.
     */
    private void showPanel(View panel) {
        functionEntry.setVisibility(panel == functionEntry ? View.VISIBLE : View.GONE);
        sizeEntry.setVisibility(panel == sizeEntry ? View.VISIBLE : View.GONE);
        floatingEntry.setVisibility(panel == floatingEntry ? View.VISIBLE : View.GONE);
        if (functionContainer.getVisibility() == View.VISIBLE) {
            resetAutoHideTimer();
        }
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode and keeps the screen on. This
     * is reapplied after focus changes.
     */
    @Override
    public final void setupWindow() {
        // Sticky immersive mode lets a swipe bring the bars back briefly, after which they hide
        // again by themselves.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // 1 is the platform's short-edges cutout mode, which lets the layout extend into a
            // display cutout on the short edges; the field exists only from API 28, hence the
            // version check.
            attributes.layoutInDisplayCutoutMode = 1;
            this.getWindow().setAttributes(attributes);
        }
        // LAYOUT_FULLSCREEN lays the content out behind the status bar area, so the clock does not
        // shift when the bars appear or hide.
        this.getWindow().getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, or each lookup returns null.
        this.setContentView(R.layout.activity_home);
        AdManager.loadInterstitial(adUnitId);
        FlipClockView clockView = findViewById(R.id.clock_view);
        ImageMaskView imageMask = findViewById(R.id.image_mask);
        functionContainer = findViewById(R.id.function_container);
        date = findViewById(R.id.date);
        week = findViewById(R.id.week);
        functionEntry = findViewById(R.id.function_entry);
        sizeEntry = findViewById(R.id.size_entry);
        floatingEntry = findViewById(R.id.floating_entry);
        // The three arrays are index-aligned: keys[i] maps to sizeIds[i] in textSizeViews and to
        // floatingIds[i] in floatingSizeViews, and the LinkedHashMaps keep this small-to-largest
        // order.
        String[] keys = {"text_size_small", "text_size_normal", "text_size_large", "text_size_larger", "text_size_largest"};
        int[] sizeIds = {R.id.size_small, R.id.size_normal, R.id.size_large, R.id.size_larger, R.id.size_largest};
        int[] floatingIds = {R.id.floating_small, R.id.floating_normal, R.id.floating_large, R.id.floating_larger, R.id.floating_largest};
        for (int i = 0; i < keys.length; i++) {
            textSizeViews.put(keys[i], findViewById(sizeIds[i]));
            floatingSizeViews.put(keys[i], findViewById(floatingIds[i]));
        }
        // Each listener receives its whole map entry, so the key it selects travels with the view
        // it was attached to.
        for (Map.Entry<String, ThemeRectRelativeLayout> entry : textSizeViews.entrySet()) {
            entry.getValue().setOnClickListener(new SizeViewClickListener(entry, this));
        }
        for (Map.Entry<String, ThemeRectRelativeLayout> entry : floatingSizeViews.entrySet()) {
            entry.getValue().setOnClickListener(new FloatingViewClickListener(entry, this));
        }

        clockView.setOnClickListener(new HomeActionClickListener(this));
        imageMask.setOnClickListener(new HomeActionClickListener(this));
        findViewById(R.id.theme_button).setOnClickListener(new ClockThemeClickListener(this));
        findViewById(R.id.font_button).setOnClickListener(new ClockFontClickListener(this));
        findViewById(R.id.sound_button).setOnClickListener(new ClockSoundClickListener(this));
        findViewById(R.id.setting_button).setOnClickListener(new SettingsDispatchClickListener(this, 0));
        findViewById(R.id.size_button).setOnClickListener(new HomeMenuClickListener(this));
        findViewById(R.id.size_back).setOnClickListener(new HomeButtonClickListener(this));
        findViewById(R.id.floating_button).setOnClickListener(new SettingsClickListener(0, this));
        findViewById(R.id.floating_back).setOnClickListener(new HomeClickListener(0, this));
        ThemeSwitch floatingSwitch = findViewById(R.id.floating_switch);
        // Starts from the floating window's actual state instead of a stored setting.
        floatingSwitch.setChecked(FloatingClockWindow.isShowing());
        floatingSwitch.setOnClickListener(new SwitchClickListener(0, this));
        ThemeSeekBar alphaBar = findViewById(R.id.floating_alpha);
        // The listener is attached before setProgress, so a stored alpha that differs from the
        // bar's current progress also reaches the label through the listener.
        alphaBar.setOnSeekBarChangeListener(new SeekBarListener((TextView) findViewById(R.id.floating_alpha_text), this));
        alphaBar.setProgress(ClockLayout.getFloatingAlpha());

        // Two observers on the current clock state repaint the theme and the date/week views, and
        // two on the text size state resize the clock and re-highlight the options. Floating size
        // changes both re-highlight and relayout the floating window.
        ClockLayout.getCurrentClockState().observe(this, new FunctionObserver(new ThemeUpdateLambda(this)));
        ClockLayout.getCurrentClockState().observe(this, new FunctionObserver(new DateWeekLambda(imageMask, clockView, this)));
        ClockLayout.getShowDateState().observe(this, new FunctionObserver(new DateVisibilityLambda(this)));
        ClockLayout.getShowWeekState().observe(this, new FunctionObserver(new WeekVisibilityLambda(this)));
        ClockLayout.getShowSecondState().observe(this, new FunctionObserver(new ShowSecondLambda(clockView, this)));
        ClockLayout.getShowMaskState().observe(this, new FunctionObserver(new ShowMaskLambda(clockView, this)));
        ClockLayout.getTextSizeState().observe(this, new FunctionObserver(new TextSizeLambda(clockView, this)));
        ClockLayout.getTextSizeState().observe(this, new FunctionObserver(new TextSizeThemeLambda(this)));
        ClockLayout.getFloatingSizeState().observe(this, new FunctionObserver(new FloatingSizeThemeLambda(this)));
        ClockLayout.getFloatingSizeState().observe(this, new FloatingRelayoutObserver());
        ClockLayout.getFloatingAlphaState().observe(this, new FloatingAlphaObserver());
        // Starts the self-rescheduling 30-second date tick.
        this.updateTime();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the sound only if one was playing when the screen last stopped.
        String lastPlaying = FlipPreferences.getString("last_playing", "");
        // The empty-string default means nothing was saved, or nothing was playing at the last
        // stop.
        if (lastPlaying.length() > 0) {
            SoundPlayer.prepare(this, lastPlaying);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The playing sound must be saved before stop, or it would always be saved as none.
        String playing = "";
        // If several sounds report as current, the last one wins. If none does, the empty string
        // is saved, so onStart prepares nothing.
        for (Object sound : SoundPlayer.getSoundBeans()) {
            if (SoundPlayer.isCurrent(((SoundBean) sound).getKey())) {
                playing = ((SoundBean) sound).getKey();
            }
        }
        FlipPreferences.putString("last_playing", playing);
        // Playback stops only after the key is saved, since isCurrent is read above.
        SoundPlayer.stop();
    }

    /**
     * Opens a screen through AdManager rather than calling startActivity directly.
     */
    public final void launchActivity(Class activityClass) {
        AdManager.startActivityWithAd(this, new Intent(this, activityClass));
    }

    private final void updateTime() {
        Date now = new Date();
        // Both views are formatted in LocaleHelper.locale; "EEEE" gives the full weekday name.
        date.setText(new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.locale).format(now));
        week.setText(new SimpleDateFormat("EEEE", LocaleHelper.locale).format(now));
        // Clearing before posting keeps a single tick pending even if updateTime is called again
        // while a tick is queued.
        this.timeHandler.removeCallbacksAndMessages(null);
        // With a 30-second period, a date or weekday change shows up at most about 30 seconds
        // late.
        this.timeHandler.postDelayed(this::updateTime, 30000L);
    }

    /**
     * Does nothing when the container is not VISIBLE, so a stale timer can only hide the panel and
     * never open it.
     */
    private void autoHide() {
        if (functionContainer.getVisibility() == View.VISIBLE) {
            toggleFunctionContainer(this);
        }
    }

    public final void resetAutoHideTimer() {
        // Restarts the countdown from zero, so each call pushes the auto-hide 5 seconds past the
        // latest interaction.
        this.hideHandler.removeCallbacksAndMessages(null);
        this.hideHandler.postDelayed(this::autoHide, 5000L);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both gaining and losing focus; the 500 ms delay reapplies the immersive flags
        // once the focus change has settled, for example after a dialog or system bar has been
        // shown.
        this.focusHandler.postDelayed(this::setupWindow, 500L);
    }
}
