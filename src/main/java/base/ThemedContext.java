/*
 * Application base whose onCreate sets up shared state in a fixed order before any screen runs.
 * Its two abstract factories supply the binders that BindingViewHolder.attach adds to a row's
 * view.
 */
package base;

import android.app.Application;

import app.ads.ui.ThemeSettings;
import app.base.AppContext;
import app.media.volume.SoundCatalog;
import app.media.volume.SoundPlayer;
import app.ui.presenter.ItemBinder;
import app.util.FlipPreferences;
import app.util.LocaleHelper;

import theme.ThemeManager;

/**
 * The application base: runs the start-up that every screen relies on, then lets the app supply
 * the binders that list screens attach to their header.
 */
public abstract class ThemedContext extends Application {
    public abstract ItemBinder createPrimaryFactory();

    public abstract ItemBinder createSecondaryFactory();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        FlipPreferences.init(this);
        // Preferences are set up on the line above, so this read works. With no stored language,
        // the system language is applied.
        LocaleHelper.applyLocale(this, FlipPreferences.getString("KEY_PREFERENCE_LANGUAGE", LocaleHelper.systemLanguage));
        ThemeManager.init(this, new ThemeSettings());
        SoundPlayer.setSoundBeans(SoundCatalog.getSounds());
    }
}
