package com.caldazo.flip.ui.home;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import com.caldazo.flip.R;
import com.caldazo.flip.view.ImageMaskView;
import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSeekBar;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

import listeners.ClickBinder;
import listeners.FloatingAlphaObserver;
import listeners.FloatingEnabledObserver;
import listeners.HomeClickListener;
import listeners.HomeObserver;
import listeners.HomeRunnable;

import mvvm.ViewModelFactoryOwner;

import settings.FloatingSettings;

import sound.SoundPlayer;

import theme.ThemeColors;

import utils.PreferenceUtil;
import utils.TimeUtil;

import viewmodel.HomeViewModel;

/**
 * Full-screen clock screen whose controls card fades in on a tap and fades out again after five
 * seconds.
 */
public class FlipHomeActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Keyed by layout id. Only views that were found are stored.
     */
    public Map viewCache = new LinkedHashMap();
    public HomeViewModel viewModel;

    /**
     * Separate main-thread handlers, so clearing one handler's queue never cancels another's work.
     */
    private Handler focusHandler = new Handler(Looper.getMainLooper());
    private Handler hideHandler = new Handler(Looper.getMainLooper());
    private Handler timeHandler = new Handler(Looper.getMainLooper());

    private boolean isControlsVisible = true;
    private boolean isAnimating = false;
    /**
     * Same value as WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
     */
    private static final int FLAG_KEEP_SCREEN_ON = 128;

    private static final String KEY_TEXT_SIZE = "key_text_size";
    /**
     * The stored preference value is this exact string. Altering it would stop saved values from
     * matching any case below.
     */
    private static final String TEXT_SIZE_NORMAL = "text_size_noraml";
    private static final String TEXT_SIZE_LARGE = "text_size_large";
    private static final String TEXT_SIZE_SMALL = "text_size_small";
    private static final String TEXT_SIZE_LARGEST = "text_size_largest";

    private static final String KEY_FLOATING_SIZE = "key_floating_size";

    /**
     * A miss returns null and is looked up again on the next call. Callers cast and dereference
     * the result, so every id they pass must exist in activity_home.
     */
    public View getCachedView(int resId) {
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            if (view != null) {
                this.viewCache.put(resId, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Buttons get the background color, icons and texts the text color, and the main card the
     * accent color.
     */
    public static void applyThemeState(FlipHomeActivity activity, ThemeColors state) {
        int bgColor = state.getBgColor();
        int textColor = state.getTextColor();
        int accentColor = state.getAccentColor();
        ((ThemeCardLayout) activity.getCachedView(R.id.surface_main)).setFixedColor(accentColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_capture))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_capture_icon))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_stop_music))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_stop_music_icon))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_home))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_home_icon))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_202))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_202_icon))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_200))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_200_icon))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_204))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_204_icon))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.btn_206))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.btn_206_icon))
                .setFixedColor(textColor);
        ((ThemeTextView) activity.getCachedView(R.id.text_dialog_title))
                .setFixedTextColor(textColor);
        ((ThemeTextView) activity.getCachedView(R.id.text_dialog_message))
                .setFixedTextColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.switch_max_refresh_rate))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.icon_max_refresh_rate))
                .setFixedColor(textColor);
        ((ThemeRectRelativeLayout) activity.getCachedView(R.id.switch_dark_theme))
                .setFixedColor(bgColor);
        ((ThemeIcon) activity.getCachedView(R.id.icon_dark_theme))
                .setFixedColor(textColor);
        ((ThemeTextView) activity.getCachedView(R.id.text_max_refresh_rate_title))
                .setFixedTextColor(textColor);
        ((ThemeTextView) activity.getCachedView(R.id.text_max_refresh_rate_message))
                .setFixedTextColor(textColor);
        ((ThemeSeekBar) activity.getCachedView(R.id.seekbar_floating))
                .setFixedColor(textColor);
        // Reapplied here so the highlighted size options follow the new colors.
        activity.applyFloatingTheme();
        activity.applyTextTheme();
    }

    // Lambda bodies invoked from the listeners package.
    public static void onTimeTick(FlipHomeActivity activity) {
        activity.updateTime();
    }

    public static void hideControls(FlipHomeActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void onFloatingSizeChanged(FlipHomeActivity activity, String size) {
        activity.applyFloatingTheme();
    }

    public static void onMaskClicked(FlipHomeActivity activity, View view) {
        activity.setupWindow();
        // The controls toggle on a tap; setControlsVisible ignores the tap while a fade is
        // running.
        activity.setControlsVisible(!activity.isControlsVisible);
    }

    public static void autoHideControls(FlipHomeActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void hideControlsOnTimeout(FlipHomeActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void onTextSizeChanged(FlipHomeActivity activity, String size) {
        activity.applyTextTheme();
    }

    public static void onWindowFocusDelayed(FlipHomeActivity activity) {
        activity.setupWindow();
    }

    /**
     * All four options are first painted unselected, then the stored one is inverted. Without that
     * reset a previously selected option would stay highlighted.
     */
    private final void applyFloatingTheme() {
        ThemeColors themeState = (ThemeColors) this.getViewModel().getThemeColors().d();
        int bgColor = themeState.getBgColor();
        themeState = (ThemeColors) this.getViewModel().getThemeColors().d();
        int textColor = themeState.getTextColor();
        themeState = (ThemeColors) this.getViewModel().getThemeColors().d();
        int accentColor = themeState.getAccentColor();
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_large_large))
                .setFixedColor(bgColor);
        ((ThemeTextView) this.getCachedView(R.id.icon_floating_large_large))
                .setFixedTextColor(textColor);
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_large))
                .setFixedColor(bgColor);
        ((ThemeTextView) this.getCachedView(R.id.icon_floating_large))
                .setFixedTextColor(textColor);
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating))
                .setFixedColor(bgColor);
        ((ThemeTextView) this.getCachedView(R.id.icon_floating))
                .setFixedTextColor(textColor);
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_small))
                .setFixedColor(bgColor);
        ((ThemeTextView) this.getCachedView(R.id.icon_floating_small))
                .setFixedTextColor(textColor);
        // Mapping of stored values: large selects switch_floating, small selects
        // switch_floating_large_large, normal selects switch_floating_large, largest selects
        // switch_floating_small. Any other value leaves all four unselected.
        switch (PreferenceUtil.getString(KEY_FLOATING_SIZE, TEXT_SIZE_NORMAL)) {
            case TEXT_SIZE_LARGE:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating))
                        .setFixedColor(textColor);
                ((ThemeTextView) this.getCachedView(R.id.icon_floating))
                        .setFixedTextColor(accentColor);
                break;
            case TEXT_SIZE_SMALL:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_large_large))
                        .setFixedColor(textColor);
                ((ThemeTextView) this.getCachedView(R.id.icon_floating_large_large))
                        .setFixedTextColor(accentColor);
                break;
            case TEXT_SIZE_NORMAL:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_large))
                        .setFixedColor(textColor);
                ((ThemeTextView) this.getCachedView(R.id.icon_floating_large))
                        .setFixedTextColor(accentColor);
                break;
            case TEXT_SIZE_LARGEST:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_small))
                        .setFixedColor(textColor);
                ((ThemeTextView) this.getCachedView(R.id.icon_floating_small))
                        .setFixedTextColor(accentColor);
                break;
        }
    }

    /**
     * Same reset-then-highlight order as applyFloatingTheme, for the text size options.
     */
    private final void applyTextTheme() {
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_tiny))
                .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getBgColor());
        ((ThemeTextView) this.getCachedView(R.id.text_tiny))
                .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_small))
                .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getBgColor());
        ((ThemeTextView) this.getCachedView(R.id.text_small))
                .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_normal))
                .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getBgColor());
        ((ThemeTextView) this.getCachedView(R.id.text_normal))
                .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
        ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_large))
                .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getBgColor());
        ((ThemeTextView) this.getCachedView(R.id.text_large))
                .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
        // large selects switch_normal, small selects switch_tiny, normal selects switch_small,
        // largest selects switch_large.
        switch (PreferenceUtil.getString(KEY_TEXT_SIZE, TEXT_SIZE_NORMAL)) {
            case TEXT_SIZE_LARGE:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_normal))
                        .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
                ((ThemeTextView) this.getCachedView(R.id.text_normal))
                        .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getAccentColor());
                break;
            case TEXT_SIZE_SMALL:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_tiny))
                        .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
                ((ThemeTextView) this.getCachedView(R.id.text_tiny))
                        .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getAccentColor());
                break;
            case TEXT_SIZE_NORMAL:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_small))
                        .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
                ((ThemeTextView) this.getCachedView(R.id.text_small))
                        .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getAccentColor());
                break;
            case TEXT_SIZE_LARGEST:
                ((ThemeRectRelativeLayout) this.getCachedView(R.id.switch_large))
                        .setFixedColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getTextColor());
                ((ThemeTextView) this.getCachedView(R.id.text_large))
                        .setFixedTextColor(((ThemeColors) this.getViewModel().getThemeColors().d()).getAccentColor());
                break;
        }
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode and keeps the screen on. This
     * is reapplied after focus changes and mask taps.
     */
    private final void setupWindow() {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES lets content extend into the cutout area
            // on API 28 and later.
            attributes.layoutInDisplayCutoutMode = 1;
            this.getWindow().setAttributes(attributes);
        }
        // Below API 21 only SYSTEM_UI_FLAG_FULLSCREEN, value 4, is set.
        this.getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= 21 ? flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 4);
        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupWindow();
        this.setContentView(R.layout.activity_home);
        // Uses the activity's own factory when it supplies one, otherwise the default provider.
        ViewModel viewModel = this instanceof ViewModelFactoryOwner ? (new ViewModelProvider(this, ((ViewModelFactoryOwner) this).getFactory())).get(HomeViewModel.class) : (new ViewModelProvider(this)).get(HomeViewModel.class);
        HomeViewModel vm = (HomeViewModel) viewModel;
        // Must be assigned before any getViewModel call below, or those calls throw.
        this.viewModel = vm;
        this.getViewModel().getThemeColors().f(this, new HomeObserver(this, 0));
        this.getViewModel().getShowSeconds().f(this, new HomeObserver(this, 1));
        this.getViewModel().getHourFormat().f(this, new HomeObserver(this, 2));
        this.getViewModel().getClockStyle().f(this, new HomeObserver(this, 3));
        this.getViewModel().getFontStyle().f(this, new HomeObserver(this, 4));
        this.getViewModel().getFloatingEnabled().f(this, FloatingEnabledObserver.INSTANCE);
        this.getViewModel().getFloatingAlpha().f(this, FloatingAlphaObserver.INSTANCE);
        this.getViewModel().getTextSize().f(this, new HomeObserver(this, 5));
        ((ImageMaskView) this.getCachedView(R.id.image_mask)).setOnClickListener(new HomeClickListener(this, 0));
        // Controls visible at start hide after five seconds unless something clears hideHandler
        // first.
        this.hideHandler.postDelayed(new HomeRunnable(this, 0), 5000L);
        // Starts the self-rescheduling 30-second clock tick.
        this.updateTime();
        this.getViewModel().getThemeColors().f(this, new HomeObserver(this, 8));
        // Each bind call attaches a click listener to the given view and returns the view with the next id.
        ((ThemeRectRelativeLayout) ClickBinder.bind(this, 11, (ThemeRectRelativeLayout) ClickBinder.bind(this, 10, (ThemeRectRelativeLayout) this.getCachedView(R.id.btn_capture),
                R.id.btn_stop_music), R.id.btn_home)).setOnClickListener(new HomeClickListener(this, 12));
        this.getViewModel().getFontStyle().f(this, new HomeObserver(this, 7));
        ((ThemeSwitch) ClickBinder.bind(this, 2,
                (ThemeRectRelativeLayout) ClickBinder.bind(this, 1, (ThemeRectRelativeLayout) ClickBinder.bind(this, 9,
                        (ThemeRectRelativeLayout) ClickBinder.bind(this, 8, (ThemeRectRelativeLayout) ClickBinder.bind(this, 7,
                                (ThemeRectRelativeLayout) ClickBinder.bind(this, 6, (ThemeRectRelativeLayout) ClickBinder.bind(this, 5, (ThemeRectRelativeLayout) ClickBinder.bind(this, 4, (ThemeRectRelativeLayout) this.getCachedView(R.id.btn_202), R.id.btn_200),
                                        R.id.switch_tiny), R.id.switch_small), R.id.switch_normal), R.id.switch_large), R.id.btn_204), R.id.btn_206),
                R.id.switch_dialog)).setOnClickListener(new HomeClickListener(this, 3));
        this.getViewModel().getTextSize().f(this, new HomeObserver(this, 6));
        this.getViewModel().getFloatingEnabled().f(this, new HomeObserver(this, 9));
        ((ThemeSwitch) ClickBinder.bind(this, 14, (ThemeRectRelativeLayout) ClickBinder.bind(this, 13,
                (ThemeRectRelativeLayout) this.getCachedView(R.id.switch_max_refresh_rate), R.id.switch_dark_theme), R.id.switch_kill_home))
                .setChecked(FloatingSettings.INSTANCE.isEnabled());
        ((ThemeSwitch) this.getCachedView(R.id.switch_kill_home)).setOnClickListener(new HomeClickListener(this, 15));
        ((ThemeSeekBar) ClickBinder.bind(this, 19,
                (ThemeRectRelativeLayout) ClickBinder.bind(this, 18, (ThemeRectRelativeLayout) ClickBinder.bind(this, 17,
                        (ThemeRectRelativeLayout) ClickBinder.bind(this, 16, (ThemeRectRelativeLayout) this.getCachedView(R.id.switch_floating_large_large), R.id.switch_floating_large),
                        R.id.switch_floating), R.id.switch_floating_small),
                R.id.seekbar_floating)).setProgress(PreferenceUtil.getInt("key_floating_alpha", 70));
        ((ThemeSeekBar) this.getCachedView(R.id.seekbar_floating)).setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the sound only if it was playing when the screen last stopped.
        if (PreferenceUtil.getBoolean("last_playing", false)) {
            SoundPlayer.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The playing state must be saved before stop, or it would always be saved as false.
        PreferenceUtil.putBoolean("last_playing", SoundPlayer.isPlaying());
        SoundPlayer.stop();
    }

    private final void updateTime() {
        ((TextView) this.getCachedView(R.id.text_time))
                .setText(TimeUtil.formatTime(new Date()));
        ((TextView) this.getCachedView(R.id.text_date))
                .setText(TimeUtil.formatDate(new Date()));
        // Drops any pending tick first so only one 30-second chain runs. Otherwise each extra call
        // would start another loop.
        this.timeHandler.removeCallbacksAndMessages(null);
        this.timeHandler.postDelayed(new HomeRunnable(this, 3), 30000L);
    }

    /**
     * The only place isAnimating is set back; setControlsVisible stays blocked until this clears
     * it.
     */
    public static final void setAnimating(FlipHomeActivity activity, boolean isAnimating) {
        activity.isAnimating = isAnimating;
    }

    private final void setControlsVisible(boolean visible) {
        // Requests that change nothing, or that arrive while a fade is running, are dropped, not
        // queued.
        if (visible != this.isControlsVisible && !this.isAnimating) {
            // Cancels a pending auto-hide so it cannot fire mid-fade.
            this.hideHandler.removeCallbacksAndMessages(null);
            this.isControlsVisible = visible;
            this.isAnimating = true;
            // Fades 0 to 1 when showing and 1 to 0 when hiding, over 500 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat((ThemeCardLayout) this.getCachedView(R.id.surface_main), "alpha", new float[]{visible ? 0.0F : 1.0F, visible ? 1.0F : 0.0F});
            animator.setDuration(500L);
            animator.addListener(new FadeAnimatorListener(this, visible));
            animator.start();
            if (visible) {
                // Shown controls hide again five seconds later.
                this.hideHandler.postDelayed(new HomeRunnable(this, 2), 5000L);
            }

        }
    }

    /**
     * Restarts the five-second hide countdown. Anything else queued on hideHandler is dropped too.
     */
    public final void resetHideTimer() {
        this.hideHandler.removeCallbacksAndMessages(null);
        this.hideHandler.postDelayed(new HomeRunnable(this, 4), 5000L);
    }

    @Override
    public void onSetup() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getViewModel().refresh();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both gaining and losing focus. Earlier posts are not removed, so quick focus
        // changes queue several runs.
        this.focusHandler.postDelayed(new HomeRunnable(this, 1), 500L);
    }

    /**
     * Throws when read before onCreate has assigned the view model.
     */
    public final HomeViewModel getViewModel() {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw new UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
        }

        return viewModel;
    }
}
