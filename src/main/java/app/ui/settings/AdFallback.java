/*
 * Gives the ad dialog's other button a target; calling show has no effect.
 */
package app.ui.settings;

import androidx.fragment.app.FragmentActivity;

/**
 * What the ad dialog's other button leads to when the user does not watch. It grants nothing.
 */
public final class AdFallback {
    public static void show(FragmentActivity activity) {
    }
}
