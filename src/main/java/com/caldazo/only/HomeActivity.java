package com.caldazo.only;

import android.content.Intent;
import android.os.Bundle;

import com.caldazo.ads.AdManager;

import helper.HomeHelper;

import base.BaseActivity;

public final class HomeActivity extends BaseActivity {

  private final String adUnitId;

  public HomeActivity() {
    this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
  }

  /**
   * super.onCreate must run first; Android throws if an activity's onCreate skips it.
   */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    var helper = new HomeHelper();
    helper.init();
    helper.bind(this);
    AdManager.loadInterstitial(adUnitId);
  }

  /**
   * Launches go through AdManager rather than calling startActivity directly.
   */
  @Override
  public final void launchActivity(Class activityClass) {
    Intent intent = new Intent(this, activityClass);
    AdManager.startActivityWithAd(this, intent);
  }
}
