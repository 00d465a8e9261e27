/*
 * Binds the night-mode dialog view passed in by its caller. It finds the three radio options,
 * gives all three the presenter's one switch listener and groups them in a new RadioGroupManager
 * stored on the presenter. It then shows or hides one view by API level and preselects an option
 * from preferences. Follow-system wins when KEY_NIGHT_MODE_BY_SYSTEM is set; otherwise
 * KEY_NIGHT_MODE picks always-on or always-off.
 */
package app.settings;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import app.util.FlipPreferences;
import app.widget.RadioGroupManager;

import com.caldazo.walkr.view.RadioView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeManager;

final class RadioBindingAction extends Lambda implements Function1 {
    /**
     * Owner of the switch listener and of the darkRadioGroup property that this binding replaces.
     */
    final NightModePresenter presenter;

    @Override
    public final Object invoke(Object p0) {
        boolean isNightMode;
        View it = (View) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        RadioView alwaysOff = (RadioView) it.findViewById(2131230983);
        RadioView alwaysOn = (RadioView) it.findViewById(2131231269);
        RadioView followSystem = (RadioView) it.findViewById(2131231437);
        alwaysOff.setOnClickListener(this.presenter.getSwitchListener());
        alwaysOn.setOnClickListener(this.presenter.getSwitchListener());
        followSystem.setOnClickListener(this.presenter.getSwitchListener());
        // Each call creates a new group and replaces any group from an earlier binding, so the
        // group holds only the three radios of this view.
        this.presenter.setDarkRadioGroup(new RadioGroupManager());
        RadioGroupManager darkRadioGroupOff = this.presenter.getDarkRadioGroup();
        // The getter is checked after every read, and a null group throws the
        // uninitialized-property exception rather than a plain NullPointerException.
        if (darkRadioGroupOff == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
        }
        darkRadioGroupOff.addRadio(alwaysOff);
        RadioGroupManager darkRadioGroupOn = this.presenter.getDarkRadioGroup();
        if (darkRadioGroupOn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
        }
        darkRadioGroupOn.addRadio(alwaysOn);
        RadioGroupManager darkRadioGroup = this.presenter.getDarkRadioGroup();
        if (darkRadioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
        }
        darkRadioGroup.addRadio(followSystem);
        // Hidden on API 28 and lower, and visible from API 29 on.
        if (Build.VERSION.SDK_INT <= 28) {
            it.findViewById(2131231435).setVisibility(View.GONE);
        } else {
            it.findViewById(2131231435).setVisibility(View.VISIBLE);
        }
        // Example: BY_SYSTEM false with NIGHT_MODE true selects alwaysOn, while BY_SYSTEM true
        // selects followSystem whatever NIGHT_MODE holds.
        boolean isFollowSystem = FlipPreferences.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false);
        if (isFollowSystem) {
            RadioGroupManager darkRadioGroup2 = this.presenter.getDarkRadioGroup();
            if (darkRadioGroup2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
            }
            darkRadioGroup2.selectRadio(followSystem);
        } else {
            // This branch runs only after KEY_NIGHT_MODE_BY_SYSTEM read false, so with an
            // unchanged preference the second clause is false and isNightMode equals
            // KEY_NIGHT_MODE.
            boolean isManualDark = FlipPreferences.getBoolean("KEY_NIGHT_MODE", false);
            // Night mode is chosen only when KEY_NIGHT_MODE is set. When following the system, the
            // configuration must also be night.
            if (!isManualDark || (FlipPreferences.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false) && (ThemeManager.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES)) {
                isNightMode = false;
            } else {
                isNightMode = true;
            }
            darkRadioGroup = this.presenter.getDarkRadioGroup();
            if (isNightMode) {
                if (darkRadioGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                }
                darkRadioGroup.selectRadio(alwaysOn);
            } else {
                if (darkRadioGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("darkRadioGroup");
                }
                darkRadioGroup.selectRadio(alwaysOff);
            }
        }
        return Unit.INSTANCE;
    }

    RadioBindingAction(NightModePresenter nightModePresenter) {
        super(1);
        this.presenter = nightModePresenter;
    }
}
