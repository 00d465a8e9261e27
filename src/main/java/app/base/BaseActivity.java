/*
 * Sets up each subclass screen in a fixed order in onCreate. The system bars are coloured from
 * getThemeStyle first, then setupWindow runs, then the layout is set and initViews is called.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: prepares the window before the content is set, and colours the system
 * bars with the screen's theme colour when it gives one.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public int getThemeStyle() {
        return 0;
    }

    public void setupWindow() {
    }

    /**
     * A screen that names its layout here gets it set, then initViews run, when it is created.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = getThemeStyle();
        // getThemeStyle is used as a colour value, and 0 means none, so a screen that returns 0
        // keeps its theme's own bar colours.
        if (color != 0) {
            getWindow().setStatusBarColor(color);
            getWindow().setNavigationBarColor(color);
        }
        // After the theme colour, so a screen's own window setup (a transparent bar) wins.
        setupWindow();
        // With layout id 0, no content is set and initViews is skipped, so such a screen must set
        // its own content.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            initViews();
        }
    }
}
