package com.caldazo.flip.ui.setting;

import base.BaseSettingActivity;

import java.util.LinkedHashMap;

/**
 * Adds no behavior beyond what BaseSettingActivity provides.
 */
public final class SettingActivity extends BaseSettingActivity {

    public SettingActivity() {
        new LinkedHashMap();
    }

}
