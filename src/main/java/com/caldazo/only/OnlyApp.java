/*
 * Application class that overrides the themed base context's two binder factories, an ad loader as
 * primary and a daily ad presenter as secondary, and configures the ad manager at startup.
 */
package com.caldazo.only;

import app.ads.AdLoader;
import app.ads.DailyAdPresenter;
import app.ui.presenter.ItemBinder;

import com.caldazo.ads.AdManager;

import base.ThemedContext;

public class OnlyApp extends ThemedContext {
    @Override
    public ItemBinder createPrimaryFactory() {
        return new AdLoader();
    }

    @Override
    public ItemBinder createSecondaryFactory() {
        return new DailyAdPresenter();
    }

    @Override
	public void onCreate() {
		super.onCreate();

        // Runs after super.onCreate(), so the base context setup is done first.
        AdManager.setHomeActivityClass();
    }
}
