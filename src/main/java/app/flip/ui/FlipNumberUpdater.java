/*
 * When run, copies the front lower number icon's current resource id onto the back lower icon, so
 * both show the same image.
 */
package app.flip.ui;

import com.caldazo.walkr.theme.ThemeIcon;

public final class FlipNumberUpdater implements Runnable {
    public final ThemeIcon backLowerNum;
    public final ThemeIcon frontLowerNum;

    public FlipNumberUpdater(ThemeIcon themeIcon, ThemeIcon themeIcon2) {
        this.backLowerNum = themeIcon;
        this.frontLowerNum = themeIcon2;
    }

    public final void run() {
        this.backLowerNum.setResourceId(this.frontLowerNum.getResourceId());
    }
}
