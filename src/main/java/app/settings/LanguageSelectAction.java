/*
 * Callback run with the language tag picked in the language dialog. The tag is compared with the
 * stored preference, which defaults to the system language, and an equal tag does nothing. A
 * different tag is saved, applied to the application locale and followed by a dark-mode refresh.
 * The app's launch activity then restarts in a cleared task.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import app.ui.presenter.ItemBinder;
import app.util.FlipPreferences;
import app.util.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeManager;

final class LanguageSelectAction extends Lambda implements Function1 {
    final LanguageItem item;

    LanguageSelectAction(LanguageItem languageItem) {
        super(1);
        this.item = languageItem;
    }

    @Override
    public final Object invoke(Object p0) {

        String newTag = (String) p0;
        Intrinsics.checkNotNullParameter(newTag, "language");
        String str = "KEY_PREFERENCE_LANGUAGE";

        String str2 = LocaleHelper.systemLanguage;
        Intrinsics.checkNotNullExpressionValue(str2, "systemLanguage");

        // Example: stored "en" and picked "en" skips everything, while picked "fr" saves, applies
        // and restarts.
        if (!Intrinsics.areEqual(FlipPreferences.getString(str, str2), newTag)) {
            FlipPreferences.putString("KEY_PREFERENCE_LANGUAGE", newTag);
            ItemBinder binder = this.item;
            LocaleHelper.applyLocale(binder.getHost().getApplication(), newTag);
            ThemeManager.refreshDarkMode();
            Context context = binder.getHost().getActivity();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // With no launch intent, the preference and locale still change but nothing restarts.
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

        }

        return Unit.INSTANCE;
    }
}
