/*
 * A single click listener serving two targets, chosen by an int tag. Type 0 treats the target as
 * an AdDialogFragment and runs its load flow. Any other type treats the target as an Activity and
 * triggers back navigation.
 */
package app.ads.ui;

import android.view.View;

import android.app.Activity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AdDialogFragment.onLoadClick((AdDialogFragment) target);
                break;
            // Casting throws ClassCastException if a non-zero type was paired with a target that
            // is not an Activity.
            default:
                ((Activity) target).onBackPressed();
                break;
        }
    }
}
